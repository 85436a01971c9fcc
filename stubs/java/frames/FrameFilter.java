// Stand-in for a player-library internal (frames.FrameFilter), named only by merged code: plainest body.
package frames;

public class FrameFilter {
}
