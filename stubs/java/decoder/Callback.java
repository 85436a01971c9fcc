// Stand-in for a player-library internal (DecoderCounters), named only by merged library code: plainest body.
package decoder;

public final class Callback {
}
