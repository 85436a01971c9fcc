package listener;

public interface ResultListener {
}
