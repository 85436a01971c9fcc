/*
 * Notification record of four strings, stored as given. The date is neither parsed nor checked.
 */
package model;

public class NotificationItem {
    public String id;
    public String title;
    public String message;
    public String date;

    public NotificationItem(String id, String title, String message, String date) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.date = date;
    }
}
