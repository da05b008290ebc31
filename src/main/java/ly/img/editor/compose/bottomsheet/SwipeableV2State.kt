package ly.img.editor.compose.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A position that rests at one of its anchors, values of type [T] each at an offset in pixels;
 * [offset] is null until the anchors are known, and [maxOffset] is the largest anchor.
 */
class SwipeableV2State<T>(
    initialValue: T,
    private val animationSpec: AnimationSpec<Float> = spring(),
) {
    var currentValue: T by mutableStateOf(initialValue)
        private set

    var targetValue: T by mutableStateOf(initialValue)
        private set

    var anchors: Map<T, Float> by mutableStateOf(emptyMap())
        private set

    var offset: Float? by mutableStateOf(null)
        private set

    val maxOffset: Float
        get() = anchors.values.maxOrNull() ?: Float.POSITIVE_INFINITY

    /**
     * Sets the anchors; the position moves to the anchor of the current value.
     */
    fun updateAnchors(newAnchors: Map<T, Float>) {
        if (newAnchors == anchors) return
        anchors = newAnchors
        val value = if (currentValue in newAnchors) currentValue else newAnchors.keys.first()
        currentValue = value
        targetValue = value
        offset = newAnchors[value]
    }

    /**
     * Moves the position by [delta] pixels, within the anchors.
     */
    fun dispatchRawDelta(delta: Float) {
        val current = offset ?: return
        val min = anchors.values.minOrNull() ?: return
        offset = (current + delta).coerceIn(min, maxOffset)
    }

    /**
     * The anchor value nearest to the position.
     */
    fun closestValue(): T? {
        val current = offset ?: return null
        return anchors.minByOrNull { kotlin.math.abs(it.value - current) }?.key
    }

    suspend fun animateTo(value: T) {
        targetValue = value
        val target = anchors[value]
        val start = offset
        if (target != null && start != null) {
            Animatable(start).animateTo(target, animationSpec) { offset = this.value }
        }
        currentValue = value
    }

    suspend fun snapTo(value: T) {
        targetValue = value
        anchors[value]?.let { offset = it }
        currentValue = value
    }
}
