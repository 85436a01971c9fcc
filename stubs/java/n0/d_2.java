// Stand-in for an AndroidX internal (core Pools.Pool), named only by merged library code: plainest body.
package n0;

public class d_2 {
}
