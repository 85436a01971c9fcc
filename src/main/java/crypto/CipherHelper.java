package crypto;

public class CipherHelper {
}
