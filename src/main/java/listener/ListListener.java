/*
 * Joins SongListener and PlaylistListener into one type with no added members.
 */
package listener;

public interface ListListener extends SongListener, PlaylistListener {
}
