// Stand-in for an image-loading library internal (ModelLoader.LoadData): the cache key and the fetcher.
package app.model;

public final class LoadData {
    public final Object key;
    public final Object fetcher;

    public LoadData(Object key, Object fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
