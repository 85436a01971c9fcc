package i4;

public interface ApiCallListener {
}
