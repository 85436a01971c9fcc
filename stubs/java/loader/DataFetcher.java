// Stand-in for an image-loading library internal (ModelLoader), named only by merged library code: plainest body.
package loader;

public class DataFetcher {
}
