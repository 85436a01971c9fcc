package com.gardato.app.model;

import java.util.ArrayList;

public class HomeItem {
    public boolean isSection;
    public String id;
    public String title;
    public String type;
    public ArrayList banners;
    public ArrayList songs;

    public HomeItem(boolean isSection, String id, String title, String type) {
        this.isSection = isSection;
        this.id = id;
        this.title = title;
        this.type = type;
    }
}
