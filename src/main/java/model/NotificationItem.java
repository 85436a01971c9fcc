package model;

public class NotificationItem {
    public String id;
}
