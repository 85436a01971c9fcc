// Stand-in for the Firebase transport client-metrics builder.
package builders;

public class ReportBuilder {
    public ReportBuilder(int kind) {
    }
}
