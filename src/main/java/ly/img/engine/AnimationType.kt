/*
 * Names each animation kind as a singleton object whose key is a path-style type identifier handed
 * up to ObjectType. Because the class is sealed, a when over AnimationType can be exhaustive. The
 * companion implements GenericBlockType, so callers can ask AnimationType itself for the set of
 * known kinds.
 */
package ly.img.engine

/**
 * The key is not stored here; it goes straight to the ObjectType constructor.
 */
public sealed class AnimationType(key: String) : ObjectType(key) {
    public object Slide : AnimationType("//ly.img.ubq/animation/slide")
    public object Pan : AnimationType("//ly.img.ubq/animation/pan")
    public object Fade : AnimationType("//ly.img.ubq/animation/fade")
    public object Blur : AnimationType("//ly.img.ubq/animation/blur")
    public object Grow : AnimationType("//ly.img.ubq/animation/grow")
    public object Zoom : AnimationType("//ly.img.ubq/animation/zoom")
    public object Pop : AnimationType("//ly.img.ubq/animation/pop")
    public object Wipe : AnimationType("//ly.img.ubq/animation/wipe")
    public object Baseline : AnimationType("//ly.img.ubq/animation/baseline")
    public object CropZoom : AnimationType("//ly.img.ubq/animation/crop_zoom")
    public object Spin : AnimationType("//ly.img.ubq/animation/spin")
    /**
     * Looping variants have their own keys with a _loop suffix, so Spin and SpinLoop are distinct
     * kinds.
     */
    public object SpinLoop : AnimationType("//ly.img.ubq/animation/spin_loop")
    public object FadeLoop : AnimationType("//ly.img.ubq/animation/fade_loop")
    public object BlurLoop : AnimationType("//ly.img.ubq/animation/blur_loop")
    public object PulsatingLoop : AnimationType("//ly.img.ubq/animation/pulsating_loop")
    public object BreathingLoop : AnimationType("//ly.img.ubq/animation/breathing_loop")
    public object JumpLoop : AnimationType("//ly.img.ubq/animation/jump_loop")
    public object SqueezeLoop : AnimationType("//ly.img.ubq/animation/squeeze_loop")
    public object SwayLoop : AnimationType("//ly.img.ubq/animation/sway_loop")

    public companion object : GenericBlockType<AnimationType> {
        /**
         * Returns animationSet on every call instead of building a set from the objects declared
         * above.
         */
        override fun values(): Set<AnimationType> = animationSet
    }
}
