package listener;

public interface ListListener {
}
