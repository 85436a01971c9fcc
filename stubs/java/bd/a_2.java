// Stand-in for the Firebase platform-info LibraryVersion component.
package bd;

public class a_2 {
}
