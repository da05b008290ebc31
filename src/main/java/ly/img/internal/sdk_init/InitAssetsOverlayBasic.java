package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

/**
 * Generated-style initializer of one photo editor SDK module, run by SDK_INIT for each settings
 * holder and loaded by SDK_INIT_UI_STATE. The stand-in SDK has no module settings to register, so
 * there is nothing to set up.
 */
public final class InitAssetsOverlayBasic {
    private InitAssetsOverlayBasic() {
    }

    public static void init(SettingsHolderInterface settingsHolder) {
    }
}
