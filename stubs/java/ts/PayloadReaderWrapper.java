// Stand-in for a player-library internal (SectionReader), named only by merged library code: plainest body.
package ts;

public final class PayloadReaderWrapper {
    public PayloadReaderWrapper(PesPayloadReader reader) {
    }
}
