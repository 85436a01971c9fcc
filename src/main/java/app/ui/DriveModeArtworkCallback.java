/*
 * Image-load callback for the drive-mode screen whose behaviour is fixed by the actionId given at
 * construction. With id 0 it shows a night placeholder and then sets a blurred copy of the loaded
 * bitmap on the blur view. Other ids pass the bitmap to a BitmapAnalyzer, with an ActionDispatcher
 * of kind 9 for id 1 and kind 10 otherwise.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.BlurImage;

import app.dispatch.ActionDispatcher;

import bitmap.BitmapAnalyzer;

import com.gardato.R;
import com.gardato.activity.DriveModeActivity;

import image.ImageLoadCallback;

public final class DriveModeArtworkCallback implements ImageLoadCallback {

    public final int actionId;
    public final AppCompatActivity activity;

    public DriveModeArtworkCallback(AppCompatActivity activity, int id){
        this.actionId = id;
        this.activity = activity;
    }

    @Override
    public void showPlaceholder() {
        // Only id 0 has a placeholder; other ids leave the view as it is.
        switch (actionId) {
            case 0:
                ((DriveModeActivity) activity).imageBlur.setImageResource(R.drawable.placeholder_song_night);
                break;
            default:
        }
    }

    @Override
    public void applyBlurredArt(Bitmap bitmap) {
        switch (actionId) {
            case 0:
                try {
                    // The blur strength comes from the blur_amount_drive preference and is 5 when
                    // unset; any failure while reading or blurring is printed and leaves the view
                    // unchanged.
                    int blurAmount = ((DriveModeActivity) activity).preferences.sharedPreferences.getInt("blur_amount_drive", 5);
                    ((DriveModeActivity) activity).imageBlur.setImageBitmap(BlurImage.fastBlur(bitmap, 1f, blurAmount));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Id 1 analyzes outside a try block, so an exception here reaches the caller, unlike
            // the default case.
            case 1:
                new BitmapAnalyzer(bitmap).analyze(new ActionDispatcher(this,9));
                break;
            default:
                try {
                    new BitmapAnalyzer(bitmap).analyze(new ActionDispatcher(this,10));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * A reset needs no action here.
     */
    @Override
    public void onReset() {
    }
}
