// Stand-in for an image-loading library internal (GlideExecutor), named only by merged library code: plainest body.
package i3;

public class e_2 {
}
