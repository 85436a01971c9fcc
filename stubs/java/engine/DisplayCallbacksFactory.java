// Stand-in for the Firebase In-App Messaging display-callbacks factory (its shared collaborators).
package engine;

public class DisplayCallbacksFactory {
    public Object impressionStorage;
    public Object clock;
    public Object schedulers;
    public Object rateLimiter;
    public Object campaignCache;
    public Object rateLimit;
    public Object metricsLogger;
    public Object dataCollection;
}
