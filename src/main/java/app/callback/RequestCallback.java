package app.callback;

public interface RequestCallback {
}
