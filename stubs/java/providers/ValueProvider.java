// Stand-in for a dependency-injection provider interface (javax.inject.Provider-like) named by
// merged library code.
package providers;

public interface ValueProvider {
}
