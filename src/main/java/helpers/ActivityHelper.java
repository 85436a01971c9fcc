package helpers;

public class ActivityHelper {
}
