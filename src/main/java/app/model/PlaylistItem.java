/*
 * Serializable playlist record of an id, a name and an image, all kept as strings.
 */
package app.model;

import java.io.Serializable;

public class PlaylistItem implements Serializable {
    public String id;
    public String name;
    public String image;

    public PlaylistItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
