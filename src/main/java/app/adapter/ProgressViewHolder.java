/*
 * Wraps a loading-row view and stores its progress bar in a static field chosen by the position
 * argument, so other code can reach the bar without the holder. Because the fields are static, a
 * new holder for the same position replaces the bar stored by the one before.
 */
package app.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {

    public static ProgressBar progressBar2;
    public static ProgressBar progressBar3;
    public static ProgressBar progressBar4;
    public static ProgressBar progressBar5;
    public static ProgressBar progressBar6;
    public static ProgressBar progressBar8;
    public static ProgressBar progressBar1;

    public ProgressViewHolder(View itemView, int position) {
        super(itemView);
        // Positions 2 to 6 and 8 store into the field with the same number, and any value with no
        // case, such as 0 or 10, goes to progressBar1. Positions 1, 7 and 9 only look the bar up
        // into a local, leaving every static field unchanged.
        switch (position){
            default:
                progressBar1 = itemView.findViewById(R.id.progressBar);
                break;
            case 1:
                ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
                break;
            case 2:
                progressBar2 = itemView.findViewById(R.id.progressBar);
                break;
            case 3:
                progressBar3 = itemView.findViewById(R.id.progressBar);
                break;
            case 4:
                progressBar4 = itemView.findViewById(R.id.progressBar);
                break;
            case 5:
                progressBar5 = itemView.findViewById(R.id.progressBar);
                break;
            case 6:
                progressBar6 = itemView.findViewById(R.id.progressBar);
                break;
            case 7:
                ProgressBar progressBar7 = itemView.findViewById(R.id.progressBar);
                break;
            case 8:
                progressBar8 = itemView.findViewById(R.id.progressBar);
                break;
            case 9:
                ProgressBar progressBar9 = itemView.findViewById(R.id.progressBar);
                break;
        }
    }
}
