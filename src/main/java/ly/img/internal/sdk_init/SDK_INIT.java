/*
 * Passes one settings holder, given as a plain Object, to the init method of each of twenty-one
 * Init classes in a fixed sequence, so all of them work on the same shared settings object.
 * Nothing is returned, and any effect comes only through those calls.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

public class SDK_INIT {
    public static void init(Object settingsHolder) {
        // The caller must pass a SettingsHolderInterface: any other type makes this cast throw
        // ClassCastException before any init runs, while null passes the cast and reaches every
        // init call.
        SettingsHolderInterface settingsHolderInterface = (SettingsHolderInterface) settingsHolder;

        InitAssetsFrameBasic.init(settingsHolderInterface);
        InitUiFrame.init(settingsHolderInterface);
        InitUiFilter.init(settingsHolderInterface);
        InitUiSticker.init(settingsHolderInterface);
        InitUiFocus.init(settingsHolderInterface);
        InitAssetsOverlayBasic.init(settingsHolderInterface);
        InitUiOverlay.init(settingsHolderInterface);
        InitUiAll.init(settingsHolderInterface);
        InitUiAdjustments.init(settingsHolderInterface);
        InitUiTransform.init(settingsHolderInterface);
        InitAssetsFontBasic.init(settingsHolderInterface);
        InitAssetsFontShared.init(settingsHolderInterface);
        InitUiText.init(settingsHolderInterface);
        InitUiBrush.init(settingsHolderInterface);
        InitUiCore.init(settingsHolderInterface);
        InitAssetsStickerShape.init(settingsHolderInterface);
        InitAssetsFilterBasic.init(settingsHolderInterface);
        InitAssetsStickerEmoticons.init(settingsHolderInterface);
        InitBackendFrame.init(settingsHolderInterface);
        InitBackendOverlay.init(settingsHolderInterface);
        InitUiSpriteDuration.init(settingsHolderInterface);
    }
}
