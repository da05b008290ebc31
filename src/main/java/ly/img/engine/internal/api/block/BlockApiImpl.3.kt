package ly.img.engine.internal.api.block

import kotlin.ReplaceWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking
import ly.img.engine.BlockApi
import ly.img.engine.BlurType
import ly.img.engine.BooleanOperation
import ly.img.engine.DesignBlockType
import ly.img.engine.EffectType
import ly.img.engine.PositionMode
import ly.img.engine.ShapeType
import ly.img.engine.internal.api.BaseApi

// Block API calls run on a blocking coroutine; after a successful call the engine is marked as not idle.
class BlockApiImpl : BaseApi<BlockNativeApi>(), BlockApi {
  /**
   * The idle mark is set in also, after the result is produced, so a call that throws leaves the
   * idle state unchanged.
   */
  override fun getKind(block: Int): String = runBlocking { getKindSync(block) }.also { engine.markIdleNot() }

  override fun setKind(block: Int, kind: String) = runBlocking { setKindSync(block, kind) }.also { engine.markIdleNot() }

  override fun select(block: Int) = runBlocking { selectSync(block) }.also { engine.markIdleNot() }

  override fun setSelected(block: Int, selected: Boolean) = runBlocking { setSelectedSync(block, selected) }.also { engine.markIdleNot() }

  override fun isSelected(block: Int): Boolean = runBlocking { isSelectedSync(block) }.also { engine.markIdleNot() }

  override fun findAllSelected(): List<Int> = runBlocking { findAllSelectedSync() }.also { engine.markIdleNot() }

  /**
   * No runBlocking here and no idle marking: the flow only registers the native stream, and
   * nothing is emitted until a collector starts it.
   */
  override fun onSelectionChanged(): Flow<Unit> = callbackFlow { onSelectionChangedStream() }

  /**
   * Like onSelectionChanged, this flow marks nothing; each collection opens its own callback
   * stream.
   */
  override fun onClicked(): Flow<Int> = callbackFlow { onClickedStream() }

  override fun isGroupable(blocks: List<Int>): Boolean = runBlocking { isGroupableSync(blocks) }.also { engine.markIdleNot() }

  /**
   * The returned Int is the id of the new group block.
   */
  override fun group(blocks: List<Int>): Int = runBlocking { groupSync(blocks) }.also { engine.markIdleNot() }

  override fun ungroup(block: Int) = runBlocking { ungroupSync(block) }.also { engine.markIdleNot() }

  /**
   * Written with a block body so the function returns Unit; the result of runBlocking is discarded
   * after marking.
   */
  override fun enterGroup(block: Int) {
    runBlocking { enterGroupSync(block) }.also { engine.markIdleNot() }
  }

  override fun exitGroup(block: Int) {
    runBlocking { exitGroupSync(block) }.also { engine.markIdleNot() }
  }

  override fun isCombinable(blocks: List<Int>): Boolean = runBlocking { isCombinableSync(blocks) }.also { engine.markIdleNot() }

  /**
   * Returns the id of the combined result block built with op.
   */
  override fun combine(blocks: List<Int>, op: BooleanOperation): Int = runBlocking { combineSync(blocks, op) }.also { engine.markIdleNot() }

  override fun setName(block: Int, name: String) = runBlocking { setNameSync(block, name) }.also { engine.markIdleNot() }

  override fun getName(block: Int): String = runBlocking { getNameSync(block) }.also { engine.markIdleNot() }

  override fun getUUID(block: Int): String = runBlocking { getUUIDSync(block) }.also { engine.markIdleNot() }

  override fun findByName(name: String): List<Int> = runBlocking { findByNameSync(name) }.also { engine.markIdleNot() }

  /**
   * Kept for string type names; the typed overloads below resolve by parameter type, so passing a
   * DesignBlockType never reaches this one.
   */
  @Deprecated("Use type safe overloads instead.", ReplaceWith("this.findByType()",))
  override fun findByType(type: String): List<Int> = runBlocking { findByTypeSync(type = type) }.also { engine.markIdleNot() }

  /**
   * Each typed overload passes type by name so the matching findByTypeSync overload is chosen at
   * compile time.
   */
  override fun findByType(type: DesignBlockType): List<Int> = runBlocking { findByTypeSync(type = type) }.also { engine.markIdleNot() }

  override fun findByType(type: ShapeType): List<Int> = runBlocking { findByTypeSync(type = type) }.also { engine.markIdleNot() }

  override fun findByType(type: EffectType): List<Int> = runBlocking { findByTypeSync(type = type) }.also { engine.markIdleNot() }

  override fun findByType(type: BlurType): List<Int> = runBlocking { findByTypeSync(type = type) }.also { engine.markIdleNot() }

  override fun findByKind(blockKind: String): List<Int> = runBlocking { findByKindSync(blockKind) }.also { engine.markIdleNot() }

  override fun findAll(): List<Int> = runBlocking { findAllSync() }.also { engine.markIdleNot() }

  override fun findAllPlaceholders(): List<Int> = runBlocking { findAllPlaceholdersSync() }.also { engine.markIdleNot() }

  /**
   * The string form remains for callers not yet on ShapeType; both forms return the new shape's
   * block id.
   */
  @Deprecated("Use type safe overload instead.", ReplaceWith("this.createShape(ShapeType.)",))
  override fun createShape(type: String): Int = runBlocking { createShapeSync(type = type) }.also { engine.markIdleNot() }

  override fun createShape(type: ShapeType): Int = runBlocking { createShapeSync(type = type) }.also { engine.markIdleNot() }

  /**
   * Delegates to its own native call rather than to supportsShape, so the two may not answer
   * alike.
   */
  @Deprecated("Use supportsShape instead.", ReplaceWith("this.supportsShape(block)",))
  override fun hasShape(block: Int): Boolean = runBlocking { hasShapeSync(block) }.also { engine.markIdleNot() }

  override fun supportsShape(block: Int): Boolean = runBlocking { supportsShapeSync(block) }.also { engine.markIdleNot() }

  override fun getShape(block: Int): Int = runBlocking { getShapeSync(block) }.also { engine.markIdleNot() }

  override fun setShape(block: Int, shape: Int) = runBlocking { setShapeSync(block, shape) }.also { engine.markIdleNot() }

  override fun isVisible(block: Int): Boolean = runBlocking { isVisibleSync(block) }.also { engine.markIdleNot() }

  override fun setVisible(block: Int, visible: Boolean) {
    runBlocking { setVisibleSync(block, visible) }.also { engine.markIdleNot() }
  }

  override fun isClipped(block: Int): Boolean = runBlocking { isClippedSync(block) }.also { engine.markIdleNot() }

  override fun setClipped(block: Int, clipped: Boolean) {
    runBlocking { setClippedSync(block, clipped) }.also { engine.markIdleNot() }
  }

  override fun isTransformLocked(block: Int): Boolean = runBlocking { isTransformLockedSync(block) }.also { engine.markIdleNot() }

  override fun setTransformLocked(block: Int, locked: Boolean) = runBlocking { setTransformLockedSync(block, locked) }.also { engine.markIdleNot() }

  override fun getPositionX(block: Int): Float = runBlocking { getPositionXSync(block) }.also { engine.markIdleNot() }

  /**
   * The native call returns an ordinal, which is mapped through PositionMode.values(), so the
   * native numbering must match the enum's declaration order; an out-of-range value throws
   * IndexOutOfBoundsException.
   */
  override fun getPositionXMode(block: Int): PositionMode = runBlocking {
    getPositionXModeSync(block)
  }.also { engine.markIdleNot() }.let(PositionMode.values()::get)

  /**
   * Unlike getPositionXMode, the value is returned as is, with no enum mapping.
   */
  override fun getPositionY(block: Int): Float = runBlocking {
    getPositionYSync(block)
  }.also { engine.markIdleNot() }
}
