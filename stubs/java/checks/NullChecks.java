// Stand-in for the Kotlin runtime's parameter null check (Intrinsics) under a second name.
package checks;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        NullCheck.checkParameter(value, name);
    }
}
