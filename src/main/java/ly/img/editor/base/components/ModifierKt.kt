package ly.img.editor.base.components

import androidx.compose.ui.Modifier

/**
 * This modifier, followed by [modifier] only if [condition] holds.
 */
inline fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.modifier()) else this
