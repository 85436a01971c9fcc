/*
 * Holds one home-screen section: its title and type plus one list per kind of content it may
 * carry. Each list starts empty, so callers can add to it without a null check.
 */
package com.gardato.app.model;

import java.util.ArrayList;

import app.model.Album;
import app.model.ArtistItem;
import app.model.CategoryItem;
import app.model.PlaylistItem;
import app.model.Song;
import model.BannerItem;

/** One home section: server sections have isHome set and an id that opens their collection. */
public class HomeItem {
    public Boolean isHome;
    public String id;
    public String title;
    public String type;
    public ArrayList<BannerItem> banners = new ArrayList<>();
    public ArrayList<Song> songs = new ArrayList<>();
    public ArrayList<Album> albums = new ArrayList<>();
    public ArrayList<ArtistItem> artists = new ArrayList<>();
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public ArrayList<PlaylistItem> playlists = new ArrayList<>();

    /**
     * Example: (false, "", "Recent", "recent_songs") stores the id "recent_songs", while (true,
     * "7", ...) keeps "7"; a null id throws at the isEmpty check.
     */
    public HomeItem(boolean isHome, String id, String title, String type) {
        this.isHome = isHome;
        // A fixed section has no id: its type keys it, so each row's queue ("home" + id) is its own.
        this.id = id.isEmpty() ? type : id;
        this.title = title;
        this.type = type;
    }
}
