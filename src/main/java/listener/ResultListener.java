/*
 * Generic callback: onStart before the work, then three result strings.
 */
package listener;

public interface ResultListener {
    void onStart();

    void onResult(String status, String success, String message);
}
