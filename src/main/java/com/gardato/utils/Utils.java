/*
 * Fixed strings that both the sender and the reader of those extras use; the private constructor
 * prevents instances.
 */
package com.gardato.utils;

/** Names of the extras the song-selection screen is opened with. */
public final class Utils {
    public static final String ActivityTitle = "activity_title";
    public static final String ActivitySearch = "activity_search";
    public static final String SongsType = "songs_type";

    private Utils() {
    }
}
