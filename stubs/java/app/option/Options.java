// Stand-in for an image-loading library internal (Options): option values, the default when unset.
package app.option;

import java.util.HashMap;
import java.util.Map;

public final class Options {
    private final Map<Option, Object> values = new HashMap<>();

    public Object get(Option option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
