package util;

public class ColorUtil {
}
