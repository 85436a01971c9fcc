package model;

public class Review {
    public String rate;
    public String message;
    public String userName;
    public String userImage;

    public Review(String rate, String message, String userName, String userImage) {
        this.rate = rate;
        this.message = message;
        this.userName = userName;
        this.userImage = userImage;
    }
}
