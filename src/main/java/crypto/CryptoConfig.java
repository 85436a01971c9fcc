package crypto;

public class CryptoConfig {
}
