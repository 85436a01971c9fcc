package collections;

public class ArrayUtil {
}
