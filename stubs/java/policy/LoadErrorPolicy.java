// Stand-in for a player-library internal (DefaultLoadErrorHandlingPolicy), named only by merged library code: plainest body.
package policy;

public final class LoadErrorPolicy {
    public LoadErrorPolicy(int minimumLoadableRetryCount, int unused) {
    }
}
