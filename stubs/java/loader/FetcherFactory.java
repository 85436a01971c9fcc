// Stand-in for an image-loading library internal (ModelLoaderFactory), named only by merged library code.
package loader;

public interface FetcherFactory {
    DataFetcher buildLoader(DataSource source);
}
