// Stand-in for the mini equalizer library's EqualizerView: three bars that bounce while animating
// and stand still when stopped.
package es.claucookie.miniequalizerlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class EqualizerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean animating;
    private long start;

    /**
     * Reads no attributes of its own, so the bar colour is fixed in code, while the library view
     * takes its colour and animation duration from XML attributes.
     */
    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF4081);
    }

    public void animateBars() {
        if (!animating) {
            animating = true;
            start = System.currentTimeMillis();
            invalidate();
        }
    }

    public void stopBars() {
        animating = false;
        invalidate();
    }

    public void a() {
        animateBars();
    }

    public void b() {
        stopBars();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 5f;
        long t = System.currentTimeMillis() - start;
        for (int i = 0; i < 3; i++) {
            float level = animating ? 0.2f + 0.8f * (float) Math.abs(Math.sin(t / (180.0 + 70 * i) + i)) : 0.3f + 0.2f * i;
            canvas.drawRect(w * 2 * i, getHeight() * (1 - level), w * (2 * i + 1), getHeight(), paint);
        }
        if (animating) {
            postInvalidateOnAnimation();
        }
    }
}
