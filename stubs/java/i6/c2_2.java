// Stand-in for the player library's Player interface (the type the notification's description adapter is handed).
package i6;

public interface c2_2 {
}
