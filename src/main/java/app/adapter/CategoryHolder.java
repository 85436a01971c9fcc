/*
 * Holds the title, image and layout views of one category row, found by id once per holder so
 * binding code can reuse them directly.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

public final class CategoryHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final RoundedImageView imageView;
    public final LinearLayout itemLayout;

    /**
     * Any id absent from the inflated row leaves its final field null.
     */
    public CategoryHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_cat);
        imageView = view.findViewById(R.id.iv_cat);
        this.itemLayout = view.findViewById(R.id.ll_cat);
    }
}
