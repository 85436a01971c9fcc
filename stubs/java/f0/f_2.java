// Stand-in for an AndroidX internal (core FontResourcesParserCompat.FontFamilyFilesResourceEntry: a = its
// font entries), named only by merged library code.
package f0;

public class f_2 {
    public g_2[] a;
}
