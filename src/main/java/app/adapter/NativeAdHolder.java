/*
 * Keeps the native ad container of one list row, plus a flag about that row's ad state.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

public final class NativeAdHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout adContainer;
    /**
     * Starts false for each new holder and is the only mutable field.
     */
    public boolean adLoaded = false;

    public NativeAdHolder(View view) {
        super(view);
        // The view with this id must be a RelativeLayout, otherwise the cast throws
        // ClassCastException.
        adContainer = (RelativeLayout) view.findViewById(R.id.rl_native_ad);
    }
}
