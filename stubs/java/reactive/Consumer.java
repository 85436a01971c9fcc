// Stand-in for the reactive Consumer used by Firebase In-App Messaging.
package reactive;

public interface Consumer {
    void accept(Object value) throws Exception;
}
