package view;

public class ViewUtils {
}
