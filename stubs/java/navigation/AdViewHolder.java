// Stand-in for Material's navigation menu item holder (NormalViewHolder): a NavigationMenuItemView
// that reports taps to the presenter's click listener.
package navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.NavigationMenuItemView;

public class AdViewHolder extends BaseViewHolder {

    public AdViewHolder(LayoutInflater inflater, ViewGroup parent, View.OnClickListener listener) {
        // Builds the row view directly and ignores inflater; Material inflates it from a layout.
        super(new NavigationMenuItemView(parent.getContext(), null));
        itemView.setOnClickListener(listener);
    }
}
