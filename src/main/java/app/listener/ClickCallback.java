package app.listener;

public interface ClickCallback {
}
