package model;

import java.io.Serializable;

public class BannerItem implements Serializable {
    public String id;
    public String title;
    public String description;
    public String image;

    public BannerItem(String id, String title, String description, String image) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
    }
}
