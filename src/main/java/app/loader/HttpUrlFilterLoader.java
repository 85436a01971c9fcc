/*
 * Accepts only http and https URIs and forwards them to the wrapped loader as a UrlModel built
 * from the URI's string.
 */
package app.loader;

import android.net.Uri;

import app.model.DataFetcher;
import app.model.LoadData;
import app.model.UrlModel;
import app.option.Options;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUrlFilterLoader implements DataFetcher {
  public static final Set NETWORK_SCHEMES;

  static {
    NETWORK_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
  }

  public final DataFetcher urlLoader;

  public HttpUrlFilterLoader(DataFetcher urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public final boolean handles(Object uri) {
    return NETWORK_SCHEMES.contains(((Uri) uri).getScheme());
  }

  @Override
  public final LoadData buildLoadData(Object uri, int width, int height, Options options) {
    return urlLoader.buildLoadData(new UrlModel(((Uri) uri).toString()), width, height, options);
  }
}
