// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry serves: a small downscale, box-blur and upscale version.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Shows, under its children, a blurred copy of the part of the root view that lies behind it.
 */
public class BlurView extends FrameLayout {
    private static final float SCALE = 6f;

    private ViewGroup root;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private Bitmap bitmap;
    private boolean rendering;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        updateBlur();
        return true;
    };

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the view itself so the setters chain on it; the library's setupWith returns a
     * separate BlurViewFacade that carries these setters.
     */
    public BlurView setupWith(ViewGroup root) {
        if (this.root != null) this.root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        this.root = root;
        setWillNotDraw(false);
        if (isAttachedToWindow()) root.getViewTreeObserver().addOnPreDrawListener(preDraw);
        return this;
    }

    /** Drawn first under the captured root, for the parts the root itself leaves transparent. */
    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        return this;
    }

    /** Radius in px of the downscaled copy. */
    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        return this;
    }

    private void updateBlur() {
        if (root == null || rendering || getWidth() == 0 || getHeight() == 0) return;
        int w = (int) Math.ceil(getWidth() / SCALE);
        int h = (int) Math.ceil(getHeight() / SCALE);
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        bitmap.eraseColor(0);
        int[] rootPos = new int[2];
        int[] pos = new int[2];
        root.getLocationInWindow(rootPos);
        getLocationInWindow(pos);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(w / (float) getWidth(), h / (float) getHeight());
        canvas.translate(rootPos[0] - pos[0], rootPos[1] - pos[1]);
        if (frameClearDrawable != null) frameClearDrawable.draw(canvas);
        rendering = true;
        try {
            root.draw(canvas);
        } finally {
            rendering = false;
        }
        boxBlur(bitmap, Math.max(1, Math.round(blurRadius)));
    }

    private static void boxBlur(Bitmap bitmap, int r) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] src = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        blurPass(src, tmp, w, h, r, 1, w);
        blurPass(tmp, src, h, w, r, w, 1);
        bitmap.setPixels(src, 0, w, 0, 0, w, h);
    }

    /** Averages each line of len pixels (step apart) over a window of 2r+1, lines start lineStep apart. */
    private static void blurPass(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (rendering) return;
        if (bitmap != null) {
            canvas.save();
            canvas.scale(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.restore();
        }
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (root != null) root.getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (root != null) root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }
}
