// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. The assets an editor session knows, by id; a later asset replaces one of the same id.
package ly.img.android.pesdk.backend.model.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class AssetConfig {
    private final Map<String, AbstractAsset> assets = new LinkedHashMap<>();

    public void addAsset(AbstractAsset asset) {
        assets.put(asset.getId(), asset);
    }

    public AbstractAsset getAsset(String id) {
        return assets.get(id);
    }
}
