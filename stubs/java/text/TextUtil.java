// Stand-in for the Kotlin runtime's string equality (Intrinsics.areEqual on strings).
package text;

public final class TextUtil {
    public static boolean equalsText(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
