// Stand-in for com.yalantis.ucrop.UCropFragmentCallback (uCrop, AndroidX flavour, JitPack only):
// what the host of a UCropFragment hears while and after the crop is saved.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    /** The crop is being saved (true) or is done (false). */
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
