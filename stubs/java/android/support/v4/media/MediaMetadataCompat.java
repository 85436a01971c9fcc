// Stand-in for AndroidX media-compat MediaMetadataCompat: the metadata bundle, and c = the known keys with their
// value type (0 long, 1 text, 2 bitmap, 3 rating).
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;
import android.util.ArrayMap;

public final class MediaMetadataCompat {
    public static final ArrayMap<String, Integer> c = new ArrayMap<>();

    static {
        // The library also lists BT_FOLDER_TYPE, ADVERTISEMENT and DOWNLOAD_STATUS as long keys;
        // they are left out here, so c has no type for them.
        String[] longs = {"android.media.metadata.DURATION", "android.media.metadata.YEAR", "android.media.metadata.TRACK_NUMBER", "android.media.metadata.NUM_TRACKS", "android.media.metadata.DISC_NUMBER"};
        String[] texts = {"android.media.metadata.TITLE", "android.media.metadata.ARTIST", "android.media.metadata.ALBUM", "android.media.metadata.AUTHOR", "android.media.metadata.WRITER", "android.media.metadata.COMPOSER", "android.media.metadata.COMPILATION", "android.media.metadata.DATE", "android.media.metadata.GENRE", "android.media.metadata.ALBUM_ARTIST", "android.media.metadata.ART_URI", "android.media.metadata.ALBUM_ART_URI", "android.media.metadata.DISPLAY_TITLE", "android.media.metadata.DISPLAY_SUBTITLE", "android.media.metadata.DISPLAY_DESCRIPTION", "android.media.metadata.DISPLAY_ICON_URI", "android.media.metadata.MEDIA_ID", "android.media.metadata.MEDIA_URI"};
        String[] bitmaps = {"android.media.metadata.ART", "android.media.metadata.ALBUM_ART", "android.media.metadata.DISPLAY_ICON"};
        for (String k : longs) {
            c.put(k, 0);
        }
        for (String k : texts) {
            c.put(k, 1);
        }
        for (String k : bitmaps) {
            c.put(k, 2);
        }
        c.put("android.media.metadata.USER_RATING", 3);
        c.put("android.media.metadata.RATING", 3);
    }

    public final Bundle bundle;

    public MediaMetadataCompat(Parcel parcel) {
        bundle = parcel.readBundle(MediaMetadataCompat.class.getClassLoader());
    }
}
