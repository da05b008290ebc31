// Stand-in for eightbitlab.com.blurview.BlurViewFacade (BlurView, JitPack only, served by no
// registry): the settings of a BlurView after setupWith.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);
}
