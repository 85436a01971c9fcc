package db;

public class CacheDbHelper {
}
