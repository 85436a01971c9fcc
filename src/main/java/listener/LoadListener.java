package listener;

public interface LoadListener {
}
