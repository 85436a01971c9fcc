package interfaces;

public interface SuccessListener {
}
