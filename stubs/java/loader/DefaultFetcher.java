// Stand-in for an image-loading library internal (ByteArrayLoader), named only by merged library code: plainest body.
package loader;

public final class DefaultFetcher extends DataFetcher {
    /**
     * The converter is ignored, where ByteArrayLoader keeps it.
     */
    public DefaultFetcher(ByteConverter converter) {
    }
}
