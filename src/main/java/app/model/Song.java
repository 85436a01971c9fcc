/*
 * Serializable song record filled either from server JSON or from files on disk. The constructor
 * sets the catalogue fields. The rating and download fields start as null or false and are
 * assigned later by other code.
 */
package app.model;

import java.io.Serializable;

public class Song implements Serializable {
    public String id;
    public String artist;
    /**
     * The three stream addresses are stored as given; the constructor does not choose between
     * them.
     */
    public String url;
    public String urlHigh;
    public String urlLow;
    public String imageUrl;
    public String title;
    public String description;
    public String lyrics;
    public String averageRating;
    public String views;
    public String downloads;
    /**
     * This is a Boolean object, so it is null when a caller passes null. Search results pass
     * optBoolean, which gives false when the key is absent.
     */
    public Boolean isFavourite;

    // Set after posting a rating (now playing / comments screens).
    public String rating;
    public String ratingText;
    public String ratingComment;
    public String rateCount;
    public String userRating;

    // Downloads: cover file id and the stored file name (url is then the file found on disk).
    public boolean downloaded;
    /**
     * Until a download sets them, both strings stay null and downloaded stays false.
     */
    public String tempId;
    public String fileName;

    public Song(String id, String artist, String url, String urlHigh, String urlLow, String imageUrl, String title,
            String description, String lyrics, String averageRating, String views, String downloads, Boolean isFavourite) {
        this.id = id;
        this.artist = artist;
        this.url = url;
        this.urlHigh = urlHigh;
        this.urlLow = urlLow;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.lyrics = lyrics;
        this.averageRating = averageRating;
        this.views = views;
        this.downloads = downloads;
        this.isFavourite = isFavourite;
    }
}
