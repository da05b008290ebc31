/*
 * Lists the easing curves an animation can use; each constant carries a fixed string key, such as
 * "EaseInOut", and holds no other state or behavior.
 */
package ly.img.engine

public enum class AnimationEasingType(val key: String) {
    LINEAR("Linear"),
    EASE_IN("EaseIn"),
    EASE_OUT("EaseOut"),
    EASE_IN_OUT("EaseInOut"),
    EASE_IN_QUART("EaseInQuart"),
    EASE_OUT_QUART("EaseOutQuart"),
    EASE_IN_OUT_QUART("EaseInOutQuart"),
    EASE_IN_QUINT("EaseInQuint"),
    EASE_OUT_QUINT("EaseOutQuint"),
    EASE_IN_OUT_QUINT("EaseInOutQuint"),
    EASE_IN_BACK("EaseInBack"),
    EASE_OUT_BACK("EaseOutBack"),
    EASE_IN_OUT_BACK("EaseInOutBack"),
    EASE_IN_SPRING("EaseInSpring"),
    EASE_OUT_SPRING("EaseOutSpring"),
    EASE_IN_OUT_SPRING("EaseInOutSpring"),
}
