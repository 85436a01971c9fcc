// Stand-in for an image-loading library internal (RequestManagerTreeNode), named only by merged library code: plainest body.
package q3;

public interface i_2 {
}
