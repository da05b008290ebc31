/*
 * Holds the fixed internal registries of known block, shape, fill, blur, animation and effect
 * types.
 */
package ly.img.engine

/**
 * Iteration follows this listed order, because setOf keeps insertion order.
 */
internal val designBlockSet = setOf<DesignBlockType>(
    DesignBlockType.Scene, DesignBlockType.Stack, DesignBlockType.Track, DesignBlockType.Camera,
    DesignBlockType.Page, DesignBlockType.Graphic, DesignBlockType.Audio, DesignBlockType.Text,
    DesignBlockType.Group, DesignBlockType.Cutout,
)

/**
 * Holds all six ShapeType objects and is what ShapeType.values() returns.
 */
internal val shapeSet = setOf<ShapeType>(
    ShapeType.Rect, ShapeType.Line, ShapeType.Ellipse, ShapeType.Polygon, ShapeType.Star, ShapeType.VectorPath,
)

/**
 * Seven fill kinds, iterated in the order written.
 */
internal val fillSet = setOf<FillType>(
    FillType.Color, FillType.LinearGradient, FillType.RadialGradient, FillType.ConicalGradient,
    FillType.Image, FillType.Video, FillType.PixelStream,
)

/**
 * Four blur kinds, iterated in the order written.
 */
internal val blurSet = setOf<BlurType>(BlurType.Uniform, BlurType.Linear, BlurType.Mirrored, BlurType.Radial)

/**
 * Nineteen entries; setOf drops a repeated entry without any error, so a duplicate would only
 * shrink the set.
 */
internal val animationSet = setOf<AnimationType>(
    AnimationType.Slide, AnimationType.Pan, AnimationType.Fade, AnimationType.Blur, AnimationType.Grow,
    AnimationType.Zoom, AnimationType.Pop, AnimationType.Wipe, AnimationType.Baseline,
    AnimationType.CropZoom, AnimationType.Spin, AnimationType.SpinLoop, AnimationType.FadeLoop,
    AnimationType.BlurLoop, AnimationType.PulsatingLoop, AnimationType.BreathingLoop,
    AnimationType.JumpLoop, AnimationType.SqueezeLoop, AnimationType.SwayLoop,
)

/**
 * Twenty-two effect kinds; a new effect object must be listed here to appear in this set.
 */
internal val effectSet = setOf<EffectType>(
    EffectType.Adjustments, EffectType.CrossCut, EffectType.DotPattern, EffectType.DuoToneFilter,
    EffectType.ExtrudeBlur, EffectType.Glow, EffectType.HalfTone, EffectType.Linocut, EffectType.Liquid,
    EffectType.LutFilter, EffectType.Mirror, EffectType.Outliner, EffectType.Pixelize, EffectType.Posterize,
    EffectType.RadialPixel, EffectType.Sharpie, EffectType.Shifter, EffectType.TiltShift, EffectType.TvGlitch,
    EffectType.Vignette, EffectType.Recolor, EffectType.GreenScreen,
)
