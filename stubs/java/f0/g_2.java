// Stand-in for an AndroidX internal (core FontResourcesParserCompat.FontFileResourceEntry: a = file name,
// b = weight, c = italic, f = resource id), named only by merged library code.
package f0;

public class g_2 {
    public String a;
    public int b;
    public boolean c;
    public int f;
}
