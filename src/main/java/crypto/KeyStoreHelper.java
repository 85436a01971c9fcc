package crypto;

public class KeyStoreHelper {
}
