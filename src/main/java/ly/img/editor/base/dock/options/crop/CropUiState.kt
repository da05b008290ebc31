/*
 * Builds the crop sheet's state by reading a block's straighten rotation, crop scale ratio and
 * reset ability from the engine.
 */
package ly.img.editor.base.dock.options.crop

import ly.img.editor.base.engine.canResetCrop
import ly.img.engine.DesignBlock
import ly.img.engine.Engine

/**
 * A non-null cropScaleRatio replaces the engine's value, so passing 1.5f yields 1.5f whatever the
 * block holds, while rotation and canResetCrop still come from the engine.
 */
fun createCropUiState(
    designBlock: DesignBlock,
    engine: Engine,
    cropScaleRatio: Float? = null,
): CropUiState =
    CropUiState(
        rotation = engine.getStraightenDegrees(designBlock),
        cropScaleRatio = cropScaleRatio ?: engine.block.getCropScaleRatio(designBlock),
        canResetCrop = engine.canResetCrop(designBlock),
    )

/**
 * The crop of a block as the crop sheet shows it.
 */
data class CropUiState(
    val rotation: Float,
    val cropScaleRatio: Float,
    val canResetCrop: Boolean,
)
