// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo: the weight and italic flag of a font.
package provider;

public class FontInfo {
    public int weight;
    public boolean italic;
}
