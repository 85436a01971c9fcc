/*
 * Serializable news entry: a title and the page URL that ApiListener opens on a tap.
 */
package model;

import java.io.Serializable;

public class NewsItem implements Serializable {
    public String title;
    public String url;

    public NewsItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
