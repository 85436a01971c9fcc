// Stand-in for an image-loading library internal (HttpUrlFetcher with a timeout), named only by the loader glue: plainest body.
package app.fetcher;

public final class TimeoutFetcher {
    public TimeoutFetcher(app.model.UrlModel url, int timeoutMs) {
    }
}
