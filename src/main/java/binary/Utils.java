package binary;

public class Utils {
}
