package app.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import app.base.BaseStreamLoader;

import java.io.InputStream;

/**
 * Only chooses the data class that BaseStreamLoader loads, based on type.
 */
public final class StreamResourceLoader extends BaseStreamLoader {
  public StreamResourceLoader(Context context, int type) {
    // type 1 loads an InputStream, any other type a ParcelFileDescriptor
    super(context, type != 1 ? ParcelFileDescriptor.class : InputStream.class);
  }
}
