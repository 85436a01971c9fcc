/*
 * Builds LoadData for UrlModel sources with a TimeoutFetcher. When a cache is present, it first
 * swaps the model for an equal one already stored in a ModelCache. The timeout comes from the
 * options under the TIMEOUT option.
 */
package app.loader;

import android.support.v4.media.f_2;

import app.cache.ModelCache;
import app.fetcher.TimeoutFetcher;
import app.model.DataFetcher;
import app.model.LoadData;
import app.model.PooledKey;
import app.model.UrlModel;
import app.option.Option;
import app.option.Options;

import java.util.ArrayDeque;

public final class TimeoutModelLoader implements DataFetcher {
  public static final Option TIMEOUT = Option.memory(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
  public final f_2 cache;


  public TimeoutModelLoader(f_2 cache) {
    this.cache = cache;
  }

  @Override
  public final boolean handles(Object source) {
    UrlModel url = (UrlModel)source;
    // Every UrlModel is accepted; a source of another type fails the cast first.
    return true;
  }

  @Override
  public final LoadData buildLoadData(Object source, int width, int height, Options options) {
    UrlModel model = (UrlModel)source;
    if (this.cache != null) {
      PooledKey lookupKey = PooledKey.obtain(model);
      ModelCache modelCache = (ModelCache)this.cache.target;
      Object cached = modelCache.get(lookupKey);
      ArrayDeque pool = PooledKey.pool;
      synchronized(pool) {
        // hand the lookup key back to the pool
        pool.offer(lookupKey);
      }

      UrlModel cachedModel = (UrlModel)cached;
      if (cachedModel == null) {
        // A fresh pooled key is stored because the lookup key was just returned to the pool and
        // could be reused by another lookup.
        modelCache.put(PooledKey.obtain(model), model);
      } else {
        model = cachedModel;
      }
    }

    int timeout;
    // If the options return null for TIMEOUT, the unboxing throws NullPointerException.
    timeout = (Integer)options.get(TIMEOUT);
    return new LoadData(model, new TimeoutFetcher(model, timeout));
  }
}
