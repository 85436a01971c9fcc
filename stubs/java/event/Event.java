// Stand-in for a Firebase transport Event (its payload).
package event;

public class Event {
    public Object payload;
}
