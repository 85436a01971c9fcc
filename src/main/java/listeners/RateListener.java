package listeners;

public interface RateListener {
}
