// Stand-in for the Meta Audience Network AdView: an empty view; no ad is loaded or shown.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void access$001(AdView view, Configuration configuration) {
    }
}
