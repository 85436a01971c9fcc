// Stand-in for an image-loading library internal (Option): a named load option with a default value.
package app.option;

public final class Option {
    public final Object defaultValue;
    public final String key;

    private Option(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static Option memory(Object defaultValue, String key) {
        return new Option(defaultValue, key);
    }
}
