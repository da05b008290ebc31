package ly.img.engine.internal.api.block

import android.graphics.RectF
import android.net.Uri
import kotlinx.coroutines.runBlocking
import ly.img.engine.BlockApi
import ly.img.engine.Color
import ly.img.engine.HorizontalBlockAlignment
import ly.img.engine.PropertyType
import ly.img.engine.VerticalBlockAlignment
import ly.img.engine.internal.api.BaseApi

// Each block API method forwards its call into a synchronous engine call and marks the engine
// as not idle afterwards.
internal class BlockApiImpl : BaseApi<BlockNativeApi>(), BlockApi {

    /**
     * runBlocking blocks the calling thread until the engine call completes; markIdleNot runs only
     * when the call returns normally, so a thrown exception skips it.
     */
    override fun insertChild(parent: Int, child: Int, index: Int) {
        runBlocking { engine.insertChildSync(parent, child, index) }.also { engine.markIdleNot() }
    }

    override fun appendChild(parent: Int, child: Int) {
        runBlocking { engine.appendChildSync(parent, child) }.also { engine.markIdleNot() }
    }

    /**
     * Even read-only queries mark the engine as not idle, the same as mutating calls.
     */
    override fun referencesAnyVariables(block: Int): Boolean = runBlocking {
        with(engine) {
            referencesAnyVariablesSync(block)
        }
    }.also { engine.markIdleNot() }

    override fun getGlobalBoundingBoxX(block: Int): Float = runBlocking { engine.getGlobalBoundingBoxXSync(block) }.also { engine.markIdleNot() }

    override fun getGlobalBoundingBoxY(block: Int): Float = runBlocking { engine.getGlobalBoundingBoxYSync(block) }.also { engine.markIdleNot() }

    override fun getGlobalBoundingBoxWidth(block: Int): Float = runBlocking { engine.getGlobalBoundingBoxWidthSync(block) }.also { engine.markIdleNot() }

    override fun getGlobalBoundingBoxHeight(block: Int): Float = runBlocking { engine.getGlobalBoundingBoxHeightSync(block) }.also { engine.markIdleNot() }

    /**
     * All listed blocks are combined into one rectangle in screen space, unlike the per-block
     * global bounding box getters above.
     */
    override fun getScreenSpaceBoundingBoxRect(blocks: List<Int>): RectF {
        return runBlocking { engine.getScreenSpaceBoundingBoxRectSync(blocks) }.also { engine.markIdleNot() }
    }

    /**
     * The alignment is passed by ordinal, so the order of HorizontalBlockAlignment's constants
     * must match what the engine expects.
     */
    override fun alignHorizontally(
        blocks: List<Int>,
        alignment: HorizontalBlockAlignment,
    ) = runBlocking { engine.alignHorizontallySync(blocks, alignment.ordinal) }.also { engine.markIdleNot() }

    /**
     * The alignment is passed by ordinal, so reordering VerticalBlockAlignment's constants changes
     * which alignment the engine applies.
     */
    override fun alignVertically(
        blocks: List<Int>,
        alignment: VerticalBlockAlignment,
    ) = runBlocking { engine.alignVerticallySync(blocks, alignment.ordinal) }.also { engine.markIdleNot() }

    override fun isAlignable(blocks: List<Int>): Boolean = runBlocking { engine.isAlignableSync(blocks) }.also { engine.markIdleNot() }

    override fun distributeHorizontally(blocks: List<Int>) = runBlocking { engine.distributeHorizontallySync(blocks) }.also { engine.markIdleNot() }

    override fun distributeVertically(blocks: List<Int>) = runBlocking { engine.distributeVerticallySync(blocks) }.also { engine.markIdleNot() }

    override fun isDistributable(blocks: List<Int>): Boolean = runBlocking { engine.isDistributableSync(blocks) }.also { engine.markIdleNot() }

    override fun fillParent(block: Int) = runBlocking { engine.fillParentSync(block) }.also { engine.markIdleNot() }

    /**
     * The same target width and height are applied across every block in the list.
     */
    override fun resizeContentAware(
        blocks: List<Int>,
        width: Float,
        height: Float,
    ) = runBlocking { engine.resizeContentAwareSync(blocks, width, height) }.also { engine.markIdleNot() }

    /**
     * The anchor values pass through unchanged, so their meaning and range are whatever the engine
     * defines.
     */
    override fun scale(
        block: Int,
        scaleFactor: Float,
        anchorX: Float,
        anchorY: Float,
    ) = runBlocking { engine.scaleSync(block, scaleFactor, anchorX, anchorY) }.also { engine.markIdleNot() }

    override fun findAllProperties(block: Int): List<String> = runBlocking { engine.findAllPropertiesSync(block) }.also { engine.markIdleNot() }

    override fun isPropertyReadable(property: String): Boolean = runBlocking { engine.isPropertyReadableSync(property) }.also { engine.markIdleNot() }

    /**
     * Kept alongside isPropertyWritable and still routed to its own engine call rather than
     * delegating to the replacement.
     */
    @Deprecated("Use isPropertyWritable instead.", ReplaceWith("this.isPropertyWritable(property)"))
    override fun isPropertyWriteable(property: String): Boolean = runBlocking { engine.isPropertyWriteableSync(property) }.also { engine.markIdleNot() }

    override fun isPropertyWritable(property: String): Boolean = runBlocking { engine.isPropertyWritableSync(property) }.also { engine.markIdleNot() }

    /**
     * The engine returns the type as an index into PropertyType.values(), so reordering that
     * enum's constants changes the mapping; an index outside its range throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getPropertyType(property: String): PropertyType = runBlocking { engine.getPropertyTypeSync(property) }
        .also { engine.markIdleNot() }
        .let { PropertyType.values()[it] }

    override fun getEnumValues(enumProperty: String): List<String> = runBlocking { engine.getEnumValuesSync(enumProperty) }.also { engine.markIdleNot() }

    override fun setBoolean(block: Int, property: String, value: Boolean) = runBlocking { engine.setBooleanSync(block, property, value) }.also { engine.markIdleNot() }

    override fun getBoolean(block: Int, property: String): Boolean = runBlocking { engine.getBooleanSync(block, property) }.also { engine.markIdleNot() }

    override fun setInt(block: Int, property: String, value: Int) = runBlocking {
        engine.setIntSync(block, property, value)
    }.also { engine.markIdleNot() }

    override fun getInt(block: Int, property: String): Int = runBlocking { engine.getIntSync(block, property) }.also { engine.markIdleNot() }

    override fun setFloat(block: Int, property: String, value: Float) = runBlocking { engine.setFloatSync(block, property, value) }.also { engine.markIdleNot() }

    override fun getFloat(block: Int, property: String): Float = runBlocking { engine.getFloatSync(block, property) }.also { engine.markIdleNot() }

    override fun setString(block: Int, property: String, value: String) = runBlocking { engine.setStringSync(block, property, value) }.also { engine.markIdleNot() }

    override fun getString(block: Int, property: String): String = runBlocking { engine.getStringSync(block, property) }.also { engine.markIdleNot() }

    /**
     * A Uri is stored as its string form through setString, so getUri reads back whatever string
     * the property holds, including one set by setString directly.
     */
    override fun setUri(block: Int, property: String, value: Uri) = setString(block, property, value.toString())

    /**
     * Uri.parse does not validate its input, so a property holding an empty or malformed string
     * still yields a Uri rather than failing here.
     */
    override fun getUri(block: Int, property: String): Uri = Uri.parse(getString(block, property))

    override fun setColor(block: Int, property: String, value: Color) = runBlocking { engine.setColorSync(block, property, value) }.also { engine.markIdleNot() }

    override fun getColor(block: Int, property: String): Color = runBlocking { engine.getColorSync(block, property) }.also { engine.markIdleNot() }

    // Spot colors

    @Deprecated("Use setColor instead.", ReplaceWith("this.setColor(block, property)"))
    override fun setColorSpot(
        block: Int,
        property: String,
        name: String,
        tint: Float,
    ) = runBlocking { engine.setColorSpotSync(block, property, name, tint) }.also { engine.markIdleNot() }

    /**
     * The spot color name and tint are read with two separate engine calls, so a change between
     * them can return a mismatched pair.
     */
    @Deprecated("Use getColor instead and read from SpotColor object.", ReplaceWith("this.getColor(block, property)"))
    override fun getColorSpotName(block: Int, property: String): String = runBlocking { engine.getColorSpotNameSync(block, property) }.also { engine.markIdleNot() }

    @Deprecated("Use getColor instead and read from SpotColor object.", ReplaceWith("this.getColor(block, property)"))
    override fun getColorSpotTint(block: Int, property: String): Float = runBlocking { engine.getColorSpotTintSync(block, property) }.also { engine.markIdleNot() }

}
