// Stand-in for eightbitlab.com.blurview.BlurAlgorithm (BlurView, JitPack only, served by no
// registry): blurs a bitmap.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap with the given radius in pixels and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
