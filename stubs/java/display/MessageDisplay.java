// Stand-in for the Firebase In-App Messaging display callbacks: records nothing.
package display;

import messages.MessageContent;

public class MessageDisplay {
    public MessageDisplay(Object impressionStorage, Object clock, Object schedulers, Object rateLimiter, Object campaignCache,
            Object rateLimit, Object metricsLogger, Object dataCollection, MessageContent content, String eventName) {
    }
}
