package interfaces;

public interface ListResultListener {
}
