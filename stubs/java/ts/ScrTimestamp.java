// Stand-in for a player-library internal (PsDurationReader's SCR reader), named only by merged library code: plainest body.
package ts;

public final class ScrTimestamp {
    public static long readScrValue(util.ParsableByteArray data) {
        return -9223372036854775807L;
    }
}
