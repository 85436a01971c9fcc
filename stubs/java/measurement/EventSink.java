// Stand-in for the Firebase Analytics event interceptor interface.
package measurement;

public interface EventSink {
}
