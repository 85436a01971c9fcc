// Stand-in for an image-loading library internal (a disk-cache provider), named only by merged library code: plainest body.
package q8;

public class k_2 {
}
