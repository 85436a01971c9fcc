// Stand-in for the image loader's Callback: onSuccess() when the image is shown, m() when it failed.
package si;

public interface f_2 {
    void onSuccess();

    void m();
}
