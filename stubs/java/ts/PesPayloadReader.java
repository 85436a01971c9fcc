// Stand-in for a player-library internal (PmtReader), named only by merged library code: plainest body.
package ts;

public final class PesPayloadReader {
    public PesPayloadReader(TsState state, int pid) {
    }
}
