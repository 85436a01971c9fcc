package interfaces;

public interface FavouriteListener {
}
