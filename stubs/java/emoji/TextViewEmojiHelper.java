// Stand-in for androidx.emoji2.viewsintegration.EmojiTextViewHelper: emoji are drawn by the platform here,
// so the helper only holds its TextView.
package emoji;

import android.widget.TextView;

public final class TextViewEmojiHelper {
    final TextView view;

    public TextViewEmojiHelper(TextView view) {
        this.view = view;
    }
}
