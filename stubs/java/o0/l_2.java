// Stand-in for an AndroidX internal (o0.l_2), named only by merged code: plainest body.
package o0;

public interface l_2 {
}
