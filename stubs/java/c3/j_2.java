// Stand-in for an image-loading library internal (Options), named only by merged library code: plainest body.
package c3;

public class j_2 {
}
