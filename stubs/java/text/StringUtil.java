// Stand-in for a library string helper named by merged code: concatenation.
package text;

public final class StringUtil {
    public static String concat(String text, int value) {
        return text + value;
    }
}
