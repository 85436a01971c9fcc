// Stand-in for the image loader's Callback under its readable name: onSuccess() when shown, onError() when it failed.
package images;

public interface LoadCallback {
    void onSuccess();

    void onError();
}
