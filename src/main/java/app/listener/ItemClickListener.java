package app.listener;

public interface ItemClickListener {
}
