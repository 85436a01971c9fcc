package app.data;

public class CacheDbHelper {
}
