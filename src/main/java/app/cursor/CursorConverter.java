package app.cursor;

/**
 * Marks an adapter a CursorFilter can serve in its cursor mode (mode 0, the search suggestions).
 */
public interface CursorConverter {
}
