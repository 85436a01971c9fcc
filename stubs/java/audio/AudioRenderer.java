// Stand-in for a player-library internal (MediaCodecAudioRenderer), named only by merged library code: plainest body.
package audio;

public class AudioRenderer {
    public app.ui.TypedHolder eventDispatcher;
}
