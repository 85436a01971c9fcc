/*
 * Serializable album record of id, name, image and artist strings, stored exactly as the caller
 * passes them.
 */
package app.model;

import java.io.Serializable;

public class Album implements Serializable {
    public String id;
    public String name;
    public String image;
    public String artist;

    public Album(String id, String name, String image, String artist) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.artist = artist;
    }
}
