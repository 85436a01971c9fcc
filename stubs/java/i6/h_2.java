// Stand-in for the player library's Bundleable: an object that can be written to and read from a Bundle.
package i6;

public interface h_2 {
}
