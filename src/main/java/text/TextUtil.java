package text;

public class TextUtil {
}
