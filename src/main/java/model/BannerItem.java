/*
 * Serializable banner entry with an id, name, description and image as public strings. Being
 * Serializable lets it go into Intent extras or a Bundle whole.
 */
package model;

import java.io.Serializable;

public class BannerItem implements Serializable {
    public String id;
    public String name;
    public String description;
    public String image;

    public BannerItem(String id, String name, String description, String image) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
    }
}
