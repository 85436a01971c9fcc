/*
 * Serializable record of an id, a name and a list of image strings; the list is kept by reference
 * and not copied.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PlayerEvent implements Serializable {
    public String id;
    public String name;
    public ArrayList<String> images;

    public PlayerEvent(String id, String name, ArrayList<String> images) {
        this.id = id;
        this.name = name;
        this.images = images;
    }
}
