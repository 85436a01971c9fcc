package app.callback;

public interface VerifyCallback {
}
