/*
 * Holds the form fields of one request in insertion order: method_name, page, then the twelve
 * named slots, plus an optional file.
 */
package app.net;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call to the server's api.php: the method name, the page and the twelve argument slots as
 * form fields, and an optional file to upload.
 */
public class ApiRequest {
    static final String[] SLOTS = {"id", "cat_id", "search_text", "message", "user_id", "name", "email", "phone",
            "gender", "password", "rate", "type"};

    public final Map<String, String> fields = new LinkedHashMap<>();
    public final File file;

    public ApiRequest(String method, int page, String[] args, File file) {
        fields.put("method_name", method);
        fields.put("page", String.valueOf(page));
        // args needs at least twelve entries, matched to SLOTS by index, and a null entry becomes
        // an empty string. For example, args[2] = "rain" sends search_text "rain", and a null
        // args[0] sends id as empty.
        for (int i = 0; i < SLOTS.length; i++) {
            fields.put(SLOTS[i], args[i] == null ? "" : args[i]);
        }
        this.file = file;
    }
}
