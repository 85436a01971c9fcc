package callback;

public interface LoginCallback {
}
