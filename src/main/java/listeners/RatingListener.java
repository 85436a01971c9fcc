package listeners;

public interface RatingListener {
}
