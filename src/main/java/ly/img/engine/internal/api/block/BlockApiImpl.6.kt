package ly.img.engine.internal.api.block

import kotlin.ReplaceWith
import ly.img.engine.BlendMode
import ly.img.engine.BlockApi
import ly.img.engine.GradientColorStop
import ly.img.engine.Source
import ly.img.engine.internal.api.BaseApi
import org.json.JSONObject

// Forwards block property calls (gradient stops, source sets, enums, doubles,
// crop, opacity and blend mode settings) to the native API.
internal class BlockApiImpl(engine: BlockNativeApi) :
  BaseApi<BlockNativeApi>(engine), BlockApi {
  override fun setGradientColorStops(
    block: Int,
    property: String,
    colorStops: List<GradientColorStop>
  ) {
    sync { nativeAPI.setGradientColorStops(ubqId, block, property, colorStops) }
  }

  override fun getGradientColorStops(block: Int, property: String): List<GradientColorStop> {
    return sync {
      // Each stop comes back as a JSON element and is parsed one by one; the list keeps the native
      // order.
      nativeAPI.getGradientColorStops(ubqId, block, property).mapJSONArray {
        GradientColorStop.fromJSON(it)
      }
    }
  }

  override fun setSourceSet(block: Int, property: String, sourceSet: List<Source>) {
    sync { nativeAPI.setSourceSet(ubqId, block, property, sourceSet) }
  }

  override suspend fun addImageFileURIToSourceSet(block: Int, property: String, uri: String) {
    // This is the one suspending call: the native side reports completion through the callback,
    // and async suspends until that callback fires.
    async { callback -> nativeAPI.addImageFileURIToSourceSet(ubqId, block, property, uri, callback) }
  }

  override fun getSourceSet(block: Int, property: String): List<Source> {
    return sync {
      // Each source is parsed from its JSON string, so a malformed entry throws before any list is
      // returned.
      nativeAPI.getSourceSet(ubqId, block, property).mapJSONArray { JSONObject(it).toSource() }
    }
  }

  override fun setEnum(block: Int, property: String, value: String) {
    sync { nativeAPI.setEnum(ubqId, block, property, value) }
  }

  override fun getEnum(block: Int, property: String): String {
    return sync { nativeAPI.getEnum(ubqId, block, property) }
  }

  override fun setDouble(block: Int, property: String, value: Double) {
    sync { nativeAPI.setDouble(ubqId, block, property, value) }
  }

  override fun getDouble(block: Int, property: String): Double {
    return sync { nativeAPI.getDouble(ubqId, block, property) }
  }

  @Suppress("DEPRECATION")
  @Deprecated(message = "Use supportsCrop instead.", replaceWith = ReplaceWith("this.supportsCrop(block)"))
  override fun hasCrop(block: Int): Boolean {
    // This deprecated alias makes the same native call as supportsCrop, so both always agree.
    return sync { nativeAPI.supportsCrop(ubqId, block) }
  }

  override fun supportsCrop(block: Int): Boolean {
    return sync { nativeAPI.supportsCrop(ubqId, block) }
  }

  override fun setCropScaleX(block: Int, scaleX: Float) {
    // The crop setters take Float but the native API takes Double; widening is exact, so no
    // precision is lost on the way in.
    sync { nativeAPI.setCropScaleX(ubqId, block, scaleX.toDouble()) }
  }

  override fun setCropScaleY(block: Int, scaleY: Float) {
    sync { nativeAPI.setCropScaleY(ubqId, block, scaleY.toDouble()) }
  }

  override fun setCropRotation(block: Int, rotation: Float) {
    sync { nativeAPI.setCropRotation(ubqId, block, rotation.toDouble()) }
  }

  override fun setCropScaleRatio(block: Int, scaleRatio: Float) {
    sync { nativeAPI.setCropScaleRatio(ubqId, block, scaleRatio.toDouble()) }
  }

  override fun setCropTranslationX(block: Int, translationX: Float) {
    sync { nativeAPI.setCropTranslationX(ubqId, block, translationX.toDouble()) }
  }

  override fun setCropTranslationY(block: Int, translationY: Float) {
    sync { nativeAPI.setCropTranslationY(ubqId, block, translationY.toDouble()) }
  }

  override fun flipCropHorizontal(block: Int) {
    sync { nativeAPI.flipCropHorizontal(ubqId, block) }
  }

  override fun flipCropVertical(block: Int) {
    sync { nativeAPI.flipCropVertical(ubqId, block) }
  }

  override fun resetCrop(block: Int) {
    sync { nativeAPI.resetCrop(ubqId, block) }
  }

  override fun getCropScaleX(block: Int): Float {
    // The crop getters narrow the native Double to Float, so values beyond Float precision come
    // back rounded.
    return sync { nativeAPI.getCropScaleX(ubqId, block).toFloat() }
  }

  override fun getCropScaleY(block: Int): Float {
    return sync { nativeAPI.getCropScaleY(ubqId, block).toFloat() }
  }

  override fun getCropRotation(block: Int): Float {
    return sync { nativeAPI.getCropRotation(ubqId, block).toFloat() }
  }

  override fun getCropScaleRatio(block: Int): Float {
    return sync { nativeAPI.getCropScaleRatio(ubqId, block).toFloat() }
  }

  override fun getCropTranslationX(block: Int): Float {
    return sync { nativeAPI.getCropTranslationX(ubqId, block).toFloat() }
  }

  override fun getCropTranslationY(block: Int): Float {
    return sync { nativeAPI.getCropTranslationY(ubqId, block).toFloat() }
  }

  override fun adjustCropToFillFrame(block: Int, minScaleRatio: Float) {
    // The minimum scale ratio is widened to Double like the other crop values.
    sync { nativeAPI.adjustCropToFillFrame(ubqId, block, minScaleRatio.toDouble()) }
  }

  @Suppress("DEPRECATION")
  @Deprecated(message = "Use supportsOpacity instead.", replaceWith = ReplaceWith("this.supportsOpacity(block)"))
  override fun hasOpacity(block: Int): Boolean {
    // This deprecated alias makes the same native call as supportsOpacity.
    return sync { nativeAPI.supportsOpacity(ubqId, block) }
  }

  override fun supportsOpacity(block: Int): Boolean {
    return sync { nativeAPI.supportsOpacity(ubqId, block) }
  }

  override fun setOpacity(block: Int, value: Float) {
    sync { nativeAPI.setOpacity(ubqId, block, value.toDouble()) }
  }

  override fun getOpacity(block: Int): Float {
    return sync { nativeAPI.getOpacity(ubqId, block).toFloat() }
  }

  @Suppress("DEPRECATION")
  @Deprecated(message = "Use supportsBlendMode instead.", replaceWith = ReplaceWith("this.supportsBlendMode(block)"))
  override fun hasBlendMode(block: Int): Boolean {
    // This deprecated alias makes the same native call as supportsBlendMode.
    return sync { nativeAPI.supportsBlendMode(ubqId, block) }
  }

  override fun supportsBlendMode(block: Int): Boolean {
    return sync { nativeAPI.supportsBlendMode(ubqId, block) }
  }

  override fun setBlendMode(block: Int, blendMode: BlendMode) {
    // The native side stores the blend mode as its integer value, not its name.
    sync { nativeAPI.setBlendMode(ubqId, block, blendMode.value) }
  }

  override fun getBlendMode(block: Int): BlendMode {
    // The native call runs inside sync, but the enum lookup runs outside it, so only the integer
    // read holds the engine's sync section.
    val value: Int = sync { nativeAPI.getBlendMode(ubqId, block) }
    // Maps the native integer back to the enum by its value field; if no BlendMode has that value,
    // first throws NoSuchElementException.
    return BlendMode.values().first { value == it.value }
  }

  @Suppress("DEPRECATION")
  @Deprecated(message = "Use type safe overload instead.", replaceWith = ReplaceWith("this.createEffect(EffectType.)"))
  override fun createEffect(type: String): Int {
    // The type string is passed through unchecked; any validation happens on the native side.
    return sync { nativeAPI.createEffect(ubqId, type) }
  }
}
