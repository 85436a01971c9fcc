package callback;

public interface RatingResultCallback {
}
