/*
 * Turns a loaded Bitmap into a background, in one of three ways picked by mode. Modes 0 and 1 pass
 * the bitmap to p1.e_2, with a PaletteTintListener that tints the given RelativeLayout. Any other
 * mode blurs the bitmap into an ImageView, using the "blur_amount" value that BlurSeekBarListener
 * saves, and then shows the activity's iv_bg_blur view. In that mode, a() puts back a fixed
 * drawable and hides iv_bg_blur.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.nemosofts.view.BlurImage;

import com.gardato.R;

public final class BackgroundImageCallback implements si.f0_2 {

    /**
     * 0 and 1 tint a RelativeLayout; any other value blurs into an ImageView and needs a
     * NowPlayingActivity as context.
     */
    public final int mode;
    /**
     * Read only in the blur mode, so callers using modes 0 and 1 may pass any object here.
     */
    public final Object context;
    public final View view;

    public BackgroundImageCallback(int mode,View view,Object context) {
        this.mode = mode;
        this.context = context;
        this.view = view;
    }

    @Override
    public void b(Bitmap bitmap) {
        switch (mode){
            case 0:
                try {
                    // A view that is not a RelativeLayout throws ClassCastException, which the
                    // catch prints, and no tint is applied.
                    new p1.e_2(bitmap).b(new PaletteTintListener((RelativeLayout) view,0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    new p1.e_2(bitmap).b(new PaletteTintListener((RelativeLayout) view,1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    NowPlayingActivity nowPlayingActivity = (NowPlayingActivity) context;
                    // With no saved value the radius is 50; a saved 3 becomes 5 in the else branch
                    // below.
                    int blurAmount = nowPlayingActivity.preferences.sharedPreferences.getInt("blur_amount", 50);
                    // Amounts from 0 to 5 are raised to a blur radius of 5
                    if (blurAmount < 0 || blurAmount >= 6) {
                        ((ImageView) view).setImageBitmap(BlurImage.fastBlur(bitmap, 1f, blurAmount));
                    } else {
                        ((ImageView) view).setImageBitmap(BlurImage.fastBlur(bitmap, 1f, 5));
                    }
                    // The blur view is only shown after its bitmap has been set.
                    nowPlayingActivity.findViewById(R.id.iv_bg_blur).setVisibility(View.VISIBLE);
                }catch (Exception e){
                    // A wrong context or view type ends up here, and the background stays as it
                    // was.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void a() {
        switch (mode){
            // Modes 0 and 1 ignore this callback, and the layout keeps whatever tint it already
            // has.
            case 0:break;
            case 1:break;
            default:
                ((ImageView) view).setImageResource(R.drawable.shadow_up_now_play);
                ((NowPlayingActivity) context).findViewById(R.id.iv_bg_blur).setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void c() {

    }
}
