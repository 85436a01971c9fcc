package listener;

public interface TaskListener {
}
