// Stand-in for an AndroidX internal (a core WindowInsetsCompat.Builder implementation), named only by merged library code: plainest body.
package o0;

public class c2_2 {
}
