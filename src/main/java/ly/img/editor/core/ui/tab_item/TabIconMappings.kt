package ly.img.editor.core.ui.tab_item

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

/**
 * Which [TabIconComposable] draws each kind of [TabIcon]; editors add theirs to [mappings].
 */
open class TabIconMappings {
    val mappings = mutableMapOf<KClass<out TabIcon>, TabIconComposable<*>>()

    @Composable
    fun Content(icon: TabIcon) {
        requireNotNull(mappings[icon::class]) { "No composable is mapped for ${icon::class}." }.Content(icon)
    }
}
