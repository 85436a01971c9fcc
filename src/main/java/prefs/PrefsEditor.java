/*
 * Extends the app preferences class, so it reads and writes the same store, and also collects a
 * backend name, priority and extras through setters.
 */
package prefs;

import android.content.Context;

import event.Priority;
import transport.TransportContext;

/**
 * Merged class under one name: the app preferences the now-playing holder keeps (the same store as
 * app.prefs.PrefsEditor), and the event transport's context builder (backend name, priority,
 * extras), which nothing hands out here (TransportContext.builder() gives none).
 */
public class PrefsEditor extends app.prefs.PrefsEditor {
    public byte[] extras;
    String backendName;
    Priority priority;

    public PrefsEditor(Context context) {
        super(context);
    }

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    /**
     * Each call makes a fresh TransportContext from the current backendName and extras, so later
     * setter calls don't reach contexts already built. The extras array is handed over by
     * reference, not copied.
     */
    public TransportContext build() {
        TransportContext context = new TransportContext();
        context.backendName = backendName;
        context.extras = extras;
        return context;
    }
}
