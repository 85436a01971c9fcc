/*
 * Subtype of SongListener that declares no members of its own.
 */
package listener;

public interface TaskListener extends SongListener {
}
