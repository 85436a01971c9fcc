// Stand-in for a player-library internal (an I/O failure kind thrown while reading media), named only by merged library code.
package helper;

public class IOExceptionWrapper extends java.io.IOException {
}
