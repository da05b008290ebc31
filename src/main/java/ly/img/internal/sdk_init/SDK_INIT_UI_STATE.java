/*
 * Forces the same twenty-one Init classes that SDK_INIT uses to be loaded and statically
 * initialized, without any settings holder. Each class goes through forceInit, which triggers its
 * static initializer by reflection.
 */
package ly.img.internal.sdk_init;

public class SDK_INIT_UI_STATE {
    public static void init() {
        forceInit(InitAssetsFrameBasic.class);
        forceInit(InitUiFrame.class);
        forceInit(InitUiFilter.class);
        forceInit(InitUiSticker.class);
        forceInit(InitUiFocus.class);
        forceInit(InitAssetsOverlayBasic.class);
        forceInit(InitUiOverlay.class);
        forceInit(InitUiAll.class);
        forceInit(InitUiAdjustments.class);
        forceInit(InitUiTransform.class);
        forceInit(InitAssetsFontBasic.class);
        forceInit(InitAssetsFontShared.class);
        forceInit(InitUiText.class);
        forceInit(InitUiBrush.class);
        forceInit(InitUiCore.class);
        forceInit(InitAssetsStickerShape.class);
        forceInit(InitAssetsFilterBasic.class);
        forceInit(InitAssetsStickerEmoticons.class);
        forceInit(InitBackendFrame.class);
        forceInit(InitBackendOverlay.class);
        forceInit(InitUiSpriteDuration.class);
    }

    private static <T> void forceInit(Class<T> forInit) {
        try {
            // Passing true makes forName run the class's static initializers if they have not yet
            // run, and the JVM runs them at most once, so repeated init calls add no work.
            Class.forName(forInit.getName(), true, forInit.getClassLoader());
        } catch (ClassNotFoundException e) {
            // Missing class is ignored; there is nothing to initialize.
        }
    }
}
