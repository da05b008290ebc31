package ly.img.editor.core.ui

import android.app.Application
import ly.img.editor.core.library.AssetLibrary
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.tab_item.TabIconMappings
import ly.img.engine.AssetDefinition
import ly.img.engine.Engine

/**
 * What the editor UI shares across its screens: the engine, the asset library, how tab icons are
 * drawn and the host's upload callback. An editor sets these up when it is composed.
 */
object Environment {
    private const val ENGINE_ID = "ly.img.editor"

    var assetLibrary: AssetLibrary? = null

    var tabIconMappings: TabIconMappings = TabIconMappings()

    var onUpload: (suspend (asset: AssetDefinition, engine: Engine, assetSourceType: UploadAssetSourceType) -> AssetDefinition)? = null

    /**
     * Prepares the engine for this application; called before the editor's engine is used.
     */
    fun init(application: Application) {
        Engine.init(application)
    }

    /**
     * The one engine of the editor.
     */
    fun getEngine(): Engine = Engine.getInstance(ENGINE_ID)
}
