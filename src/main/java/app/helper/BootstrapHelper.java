package app.helper;

public class BootstrapHelper {
}
