package text;

public class TextViewHelper {
}
