// Stand-in for Kotlin runtime helpers named by merged library code: an unchecked cast and a toString builder.
package common;

public final class Helpers {
    public static void castCheck(Object value) {
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
