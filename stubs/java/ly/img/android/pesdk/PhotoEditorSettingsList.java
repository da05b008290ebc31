// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. The settings of one photo editor session: one model object per settings class, made on first
// use, and the session's assets.
package ly.img.android.pesdk;

import java.util.HashMap;
import java.util.Map;

import ly.img.android.pesdk.backend.model.config.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

public class PhotoEditorSettingsList implements SettingsHolderInterface {
    private final boolean serializable;
    private final Map<Class<?>, Object> models = new HashMap<>();
    private AssetConfig config = new AssetConfig();

    public PhotoEditorSettingsList(boolean serializable) {
        this.serializable = serializable;
    }

    public synchronized <T> T getSettingsModel(Class<T> type) {
        Object model = models.get(type);
        if (model == null) {
            try {
                model = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No settings model for " + type.getName(), e);
            }
            models.put(type, model);
        }
        return type.cast(model);
    }

    public AssetConfig getConfig() {
        return config;
    }

    /** Drops the models and assets; a released list starts empty again. */
    public synchronized void release() {
        models.clear();
        config = new AssetConfig();
    }
}
