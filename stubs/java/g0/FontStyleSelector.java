// Stand-in for androidx.core's font style selector: reads the weight and italic flag of a font entry.
// (Kept out of a top-level package named "fonts": that name would hide the host's system fonts on the class path.)
package g0;

public interface FontStyleSelector {
    int getWeight(Object item);

    boolean isItalic(Object item);
}
