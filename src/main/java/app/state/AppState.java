/*
 * Process-wide state shared by activities, tasks and listeners through public static fields: the
 * play queue and position, flags about where the queue came from, the loaded catalogue lists, ad
 * settings and update info. Other classes read and write these fields directly. For example,
 * OfflinePlaylistBySongClickListener appends to playQueue, and NowPlayingActivity hides its panel
 * while playQueue is empty.
 */
package app.state;

import java.util.ArrayList;

import app.model.Album;
import app.model.ArtistItem;
import app.model.Song;
import config.Settings;

public class AppState {
    public static String serverUrl = "http://127.0.0.1:8080/";
    public static Settings settings = new Settings();

    /**
     * The queue the player works from. While it is empty, NowPlayingActivity.sendAction sends
     * nothing and onCreate starts with the panel hidden.
     */
    public static ArrayList<Song> playQueue = new ArrayList<>();
    /**
     * Index into playQueue of the current song; onSongChange moves the pager to it.
     */
    public static int playPosition = 0;
    public static String queueId = "";
    public static Boolean isNewQueue = Boolean.FALSE;
    /**
     * When TRUE, artwork strings are loaded as given; otherwise they are parsed into a Uri first.
     * Offline-playlist queueing appends directly only while this and isExternalQueue are both
     * FALSE.
     */
    public static Boolean isOnline = Boolean.FALSE;
    public static Boolean isPlayed = Boolean.FALSE;
    public static Boolean isStreamed = Boolean.FALSE;
    public static Boolean isExternalQueue = Boolean.FALSE;
    /**
     * NowPlayingNavListener preselects this value by finding it in its STYLES array. The value 3
     * sits at index 2 there, which is also that dialog's fallback.
     */
    public static int playerStyle = 3;
    public static Boolean isAppOpen = Boolean.FALSE;
    public static String searchText = "";

    public static ArrayList<Album> albums = new ArrayList<>();
    public static ArrayList<ArtistItem> artists = new ArrayList<>();
    public static ArrayList<Song> songs = new ArrayList<>();

    public static Boolean adsEnabled = Boolean.FALSE;
    public static String adNetwork = "";
    public static String adUnitId = "";
    public static String nativeAdId = "";
    public static Boolean isNativeAdEnabled = Boolean.FALSE;
    public static int nativeAdInterval = 6;
    public static String interstitialId = "";
    public static Boolean isInterstitialEnabled = Boolean.FALSE;
    public static String publisherId = "";
    public static String customAdImageUrl = "";
    public static String customAdUrl = "";

    public static Boolean isProfileUpdated = Boolean.FALSE;
    public static Boolean isDownloaded = Boolean.FALSE;
    public static Boolean isDownload = Boolean.FALSE;
    public static String upgradeDescription = "";
    public static String updateUrl = "";
}
