/*
 * Claims MediaStore URIs on API level 29 and above. For each one it builds LoadData keyed by the
 * URI, with a MediaStoreFetcher that receives both wrapped loaders, the requested size, the
 * options and the data class.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.key.UriKey;
import app.model.DataFetcher;
import app.model.LoadData;
import app.option.Options;
import app.util.ActivityHelper;

/** Loader for MediaStore URIs. */
public final class MediaStoreUriLoader implements DataFetcher {

  public final Context appContext;
  public final DataFetcher httpLoader;
  public final DataFetcher fileLoader;
  public final Class dataClass;
  public MediaStoreUriLoader(Context context, DataFetcher httpLoader, DataFetcher fileLoader, Class dataClass)
  {
    // Keeping the application context lets the loader outlive the activity or service that created
    // it.
    this.appContext = context.getApplicationContext();
    this.httpLoader = httpLoader;
    this.fileLoader = fileLoader;
    this.dataClass = dataClass;
  }

  @Override
  public final boolean handles(Object source)
  {
    Uri uri = (Uri)source;
    // Below API 29 this always returns false, whatever the URI.
    return Build.VERSION.SDK_INT >= 29 && ActivityHelper.isMediaStoreUri(uri);

  }

  @Override
  public final LoadData buildLoadData(Object source, int width, int height, Options options)
  {
    Uri uri = (Uri)source;
    return new LoadData(new UriKey(uri), new MediaStoreFetcher(appContext, httpLoader, fileLoader, uri, width, height, options, dataClass));
  }

}
