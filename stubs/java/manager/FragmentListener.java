// Stand-in for the image loader's request-manager tree node interface (a fragment's place in the tree).
package manager;

public interface FragmentListener {
}
