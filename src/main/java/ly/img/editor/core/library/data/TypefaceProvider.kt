/*
 * Resolves a font name to an engine Typeface through the typeface asset source.
 */
package ly.img.editor.core.library.data

import ly.img.engine.Engine
import ly.img.engine.FindAssetsQuery
import ly.img.engine.Typeface

class TypefaceProvider {

    /**
     * Yields null when no asset matches or the first hit has no payload typeface.
     */
    suspend fun provideTypeface(engine: Engine, name: String): Typeface? =
        engine.asset
            .findAssets(
                sourceId = AssetSourceType.typeface.sourceId,
                query = FindAssetsQuery(
                    1,
                    0,
                    name,
                ),
            )
            .assets
            .firstOrNull()
            ?.payload
            ?.typeface
}
