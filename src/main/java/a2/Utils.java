package a2;

public class Utils {
}
