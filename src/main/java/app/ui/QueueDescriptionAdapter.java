package app.ui;

import android.support.v4.media.MediaDescriptionCompat;

import app.state.AppState;
import mediasession.QueueNavigator;
import app.model.Song;
import text.StringUtil;

public final class QueueDescriptionAdapter extends QueueNavigator {
    @Override // mediasession.QueueNavigator
    public final MediaDescriptionCompat getMediaDescription(int index) {
        // index must lie within AppState.playQueue or get throws; title and artist come from the Song
        // at that index.
        return new MediaDescriptionCompat(null, ((Song) AppState.playQueue.get(index)).title, ((Song) AppState.playQueue.get(index)).artist, StringUtil.concat("MediaDescription description for ", index), null, null, null, null);
    }

    protected QueueDescriptionAdapter() {
        super(null);
    }
}
