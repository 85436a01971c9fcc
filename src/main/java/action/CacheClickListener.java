package action;

public class CacheClickListener {
}
