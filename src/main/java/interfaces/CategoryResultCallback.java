package interfaces;

public interface CategoryResultCallback {
}
