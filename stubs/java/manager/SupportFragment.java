// Stand-in for the image loader's support request-manager fragment, shown by the tree node's toString.
package manager;

public class SupportFragment {
}
