package rating;

public interface RatingListener {
}
