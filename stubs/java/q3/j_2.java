// Stand-in for an image-loading library internal (SupportRequestManagerFragment), named only by merged library code: plainest body.
package q3;

public class j_2 {
}
