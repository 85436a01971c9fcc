// Stand-in for androidx.core's font style selector: reads the weight and italic flag of a font entry.
package fonts;

public interface FontStyleSelector {
    int getWeight(Object item);

    boolean isItalic(Object item);
}
