package ly.img.engine.internal.api.block

import kotlinx.coroutines.runBlocking
import ly.img.engine.BlockApi
import ly.img.engine.internal.api.BaseApi

// Block API overrides for placeholder controls, scopes, metadata, duration, time offset,
// trim, playback, looping, muting and volume. Each one runs its native call on a
// blocking coroutine and marks the engine as not idle afterwards.
class BlockApiImpl : BaseApi<BlockNativeApi>(), BlockApi {

    /**
     * runBlocking holds the calling thread until the native call returns, so none of these methods
     * may be called from a place that cannot block. The .also step runs only after a normal
     * return: if the native call throws, the engine is not marked as not idle and the exception
     * reaches the caller.
     */
    override fun isPlaceholderControlsButtonEnabled(block: Int): Boolean {
        return runBlocking { nativeApi.isPlaceholderControlsButtonEnabled(block) }
            .also { engine.markIdleNot() }
    }

    override fun setMetadata(block: Int, key: String, value: String) {
        // Setters produce Unit, and .also still runs on it, so they mark the engine exactly as the
        // getters do.
        runBlocking { nativeApi.setMetadata(block, key, value) }
            .also { engine.markIdleNot() }
    }

    override fun getMetadata(block: Int, key: String): String {
        // The return type is non-null, so an absent key cannot be reported as null here;
        // hasMetadata is the separate way to test whether a key is present.
        return runBlocking { nativeApi.getMetadata(block, key) }
            .also { engine.markIdleNot() }
    }

    override fun hasMetadata(block: Int, key: String): Boolean {
        return runBlocking { nativeApi.hasMetadata(block, key) }
            .also { engine.markIdleNot() }
    }

    override fun findAllMetadata(block: Int): List<String> {
        return runBlocking { nativeApi.findAllMetadata(block) }
            .also { engine.markIdleNot() }
    }

    override fun removeMetadata(block: Int, key: String) {
        runBlocking { nativeApi.removeMetadata(block, key) }
            .also { engine.markIdleNot() }
    }

    override fun setScopeEnabled(block: Int, key: String, enabled: Boolean) {
        // The block spans several lines, but it behaves like the one-line calls: a blocking call
        // first, then the mark on success.
        runBlocking {
            nativeApi.setScopeEnabled(block, key, enabled)
        }.also { engine.markIdleNot() }
    }

    override fun isScopeEnabled(block: Int, key: String): Boolean {
        // Read-only queries also mark the engine as not idle, so polling any of them keeps doing
        // so on every call.
        return runBlocking { nativeApi.isScopeEnabled(block, key) }
            .also { engine.markIdleNot() }
    }

    override fun isAllowedByScope(block: Int, key: String): Boolean {
        return runBlocking { nativeApi.isAllowedByScope(block, key) }
            .also { engine.markIdleNot() }
    }

    @Deprecated("Use supportsDuration instead.", ReplaceWith("this.supportsDuration(block)"))
    override fun hasDuration(block: Int): Boolean {
        // This still calls its own native hasDuration rather than forwarding to supportsDuration,
        // so the two can differ if the native side treats them differently.
        return runBlocking { nativeApi.hasDuration(block) }
            .also { engine.markIdleNot() }
    }

    override fun supportsDuration(block: Int): Boolean {
        return runBlocking { nativeApi.supportsDuration(block) }
            .also { engine.markIdleNot() }
    }

    override fun setDuration(block: Int, duration: Double) {
        runBlocking { nativeApi.setDuration(block, duration) }
            .also { engine.markIdleNot() }
    }

    override fun getDuration(block: Int): Double {
        return runBlocking { nativeApi.getDuration(block) }
            .also { engine.markIdleNot() }
    }

    @Deprecated("Use supportsTimeOffset instead.", ReplaceWith("this.supportsTimeOffset(block)"))
    override fun hasTimeOffset(block: Int): Boolean {
        return runBlocking { nativeApi.hasTimeOffset(block) }
            .also { engine.markIdleNot() }
    }

    override fun supportsTimeOffset(block: Int): Boolean {
        return runBlocking { nativeApi.supportsTimeOffset(block) }
            .also { engine.markIdleNot() }
    }

    override fun setTimeOffset(block: Int, offset: Double) {
        runBlocking { nativeApi.setTimeOffset(block, offset) }
            .also { engine.markIdleNot() }
    }

    override fun getTimeOffset(block: Int): Double {
        return runBlocking { nativeApi.getTimeOffset(block) }
            .also { engine.markIdleNot() }
    }

    @Deprecated("Use supportsTrim instead.", ReplaceWith("this.supportsTrim(block)"))
    override fun hasTrim(block: Int): Boolean {
        return runBlocking { nativeApi.hasTrim(block) }
            .also { engine.markIdleNot() }
    }

    override fun supportsTrim(block: Int): Boolean {
        return runBlocking { nativeApi.supportsTrim(block) }
            .also { engine.markIdleNot() }
    }

    override fun setTrimOffset(block: Int, offset: Double) {
        runBlocking { nativeApi.setTrimOffset(block, offset) }
            .also { engine.markIdleNot() }
    }

    override fun getTrimOffset(block: Int): Double {
        return runBlocking { nativeApi.getTrimOffset(block) }
            .also { engine.markIdleNot() }
    }

    override fun setTrimLength(block: Int, length: Double) {
        runBlocking { nativeApi.setTrimLength(block, length) }
            .also { engine.markIdleNot() }
    }

    override fun getTrimLength(block: Int): Double {
        return runBlocking { nativeApi.getTrimLength(block) }
            .also { engine.markIdleNot() }
    }

    @Deprecated(
        message = "Use getDuration and pass a page block",
        ReplaceWith("this.getDuration(page)"),
        DeprecationLevel.WARNING,
    )
    /**
     * This takes a scene id, while the named replacement, getDuration, is meant to be given a page
     * block. Swapping calls means passing a different block, not just renaming the method.
     */
    override fun getTotalSceneDuration(scene: Int): Double {
        return runBlocking { nativeApi.getTotalSceneDuration(scene) }
            .also { engine.markIdleNot() }
    }

    override fun setPlaying(block: Int, enabled: Boolean) {
        runBlocking { nativeApi.setPlaying(block, enabled) }
            .also { engine.markIdleNot() }
    }

    override fun isPlaying(block: Int): Boolean {
        return runBlocking { nativeApi.isPlaying(block) }
            .also { engine.markIdleNot() }
    }

    @Deprecated("Use supportsPlaybackTime instead.", ReplaceWith("this.supportsPlaybackTime(block)"))
    override fun hasPlaybackTime(block: Int): Boolean {
        return runBlocking { nativeApi.hasPlaybackTime(block) }
            .also { engine.markIdleNot() }
    }

    override fun supportsPlaybackTime(block: Int): Boolean {
        return runBlocking { nativeApi.supportsPlaybackTime(block) }
            .also { engine.markIdleNot() }
    }

    override fun setPlaybackTime(block: Int, time: Double) {
        // setPlaybackTime moves the time that isVisibleAtCurrentPlaybackTime checks against, so
        // the answer of that query can change after this call.
        runBlocking { nativeApi.setPlaybackTime(block, time) }
            .also { engine.markIdleNot() }
    }

    override fun getPlaybackTime(block: Int): Double {
        return runBlocking { nativeApi.getPlaybackTime(block) }
            .also { engine.markIdleNot() }
    }

    override fun isVisibleAtCurrentPlaybackTime(block: Int): Boolean {
        // The result depends on the block's current playback time, not on a time passed in.
        return runBlocking { nativeApi.isVisibleAtCurrentPlaybackTime(block) }
            .also { engine.markIdleNot() }
    }

    override fun setSoloPlaybackEnabled(block: Int, enabled: Boolean) {
        runBlocking { nativeApi.setSoloPlaybackEnabled(block, enabled) }
            .also { engine.markIdleNot() }
    }

    override fun isSoloPlaybackEnabled(block: Int): Boolean {
        return runBlocking { nativeApi.isSoloPlaybackEnabled(block) }
            .also { engine.markIdleNot() }
    }

    @Deprecated("Use supportsPlaybackControl instead.", ReplaceWith("this.supportsPlaybackControl(block)"))
    override fun hasPlaybackControl(block: Int): Boolean {
        return runBlocking { nativeApi.hasPlaybackControl(block) }
            .also { engine.markIdleNot() }
    }

    override fun supportsPlaybackControl(block: Int): Boolean {
        return runBlocking { nativeApi.supportsPlaybackControl(block) }
            .also { engine.markIdleNot() }
    }

    override fun setLooping(block: Int, looping: Boolean) {
        runBlocking { nativeApi.setLooping(block, looping) }
            .also { engine.markIdleNot() }
    }

    override fun isLooping(block: Int): Boolean {
        return runBlocking { nativeApi.isLooping(block) }
            .also { engine.markIdleNot() }
    }

    override fun setMuted(block: Int, muted: Boolean) {
        runBlocking { nativeApi.setMuted(block, muted) }
            .also { engine.markIdleNot() }
    }

    override fun isMuted(block: Int): Boolean {
        return runBlocking { nativeApi.isMuted(block) }
            .also { engine.markIdleNot() }
    }

    override fun setVolume(block: Int, volume: Float) {
        // Volume is a Float, while durations, offsets, trim values and times in this class are
        // Doubles.
        runBlocking { nativeApi.setVolume(block, volume) }
            .also { engine.markIdleNot() }
    }

    override fun getVolume(block: Int): Float {
        return runBlocking { nativeApi.getVolume(block) }
            .also { engine.markIdleNot() }
    }
}
