// Stand-in for eightbitlab.com.blurview.BlurView (BlurView, JitPack only, served by no registry): a
// FrameLayout that draws, behind its children, a blurred copy of what the root view given to
// setupWith shows under it. Each time the view draws, the root is drawn (without this view) into a
// bitmap at a sixth of the size, blurred with the algorithm and drawn back scaled up.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final int SCALE = 6;

    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private float blurRadius = 16f;
    private boolean rendering;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] ownLocation = new int[2];
    private final int[] rootLocation = new int[2];
    private final BlurViewFacade facade = new BlurViewFacade() {
        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            blurRadius = radius;
            invalidate();
            return this;
        }
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        invalidate();
        return facade;
    }

    @Override
    public void draw(Canvas canvas) {
        // while the root is drawn into the snapshot, this view leaves itself out
        if (rendering) return;
        if (rootView != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            Bitmap blurred = snapshot();
            canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        super.draw(canvas);
    }

    private Bitmap snapshot() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth() / SCALE), Math.max(1, getHeight() / SCALE),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        getLocationInWindow(ownLocation);
        rootView.getLocationInWindow(rootLocation);
        canvas.scale(bitmap.getWidth() / (float) getWidth(), bitmap.getHeight() / (float) getHeight());
        canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        rendering = true;
        try {
            rootView.draw(canvas);
        } finally {
            rendering = false;
        }
        return algorithm.blur(bitmap, blurRadius);
    }
}
