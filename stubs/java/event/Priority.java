// Stand-in for the Firebase transport Priority.
package event;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
