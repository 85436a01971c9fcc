package crypto;

public class VersionCheck {
}
