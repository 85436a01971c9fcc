// Stand-in for a player-library internal (Util), named only by merged library code.
package util;

public final class Util {
    public static final byte[] EMPTY = new byte[0];
}
