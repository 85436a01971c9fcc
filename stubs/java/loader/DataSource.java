// Stand-in for an image-loading library internal (MultiModelLoaderFactory), named only by merged library code: plainest body.
package loader;

public class DataSource {
}
