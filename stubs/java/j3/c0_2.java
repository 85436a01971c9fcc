// Stand-in for a merged library string helper: the text followed by the number.
package j3;

public final class c0_2 {
    public static String j(String text, int number) {
        return text + number;
    }
}
