/*
 * One review row: the rating as text, the comment, and the reviewer's name and image, all stored
 * unchecked.
 */
package model;

public class Review {
    public String rate;
    public String comment;
    public String userName;
    public String userImage;

    public Review(String rate, String comment, String userName, String userImage) {
        this.rate = rate;
        this.comment = comment;
        this.userName = userName;
        this.userImage = userImage;
    }
}
