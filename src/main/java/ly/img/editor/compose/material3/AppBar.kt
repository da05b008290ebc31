/*
 * Gives callers an app bar that takes its own TopAppBarColors: TopAppBar converts that holder into
 * Material 3's colour type at each composition, and TopAppBarDefaults builds the holder.
 */
package ly.img.editor.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults as Material3TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The editor's top app bar: a title, a navigation icon and actions, drawn by Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.smallTopAppBarColors(),
) {
    // The four colours go to Material 3's topAppBarColors, which is where any Color.Unspecified
    // gets resolved; colours not passed, such as the scrolled container colour, keep Material's
    // defaults.
    androidx.compose.material3.TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = Material3TopAppBarDefaults.topAppBarColors(
            containerColor = colors.containerColor,
            navigationIconContentColor = colors.navigationIconContentColor,
            titleContentColor = colors.titleContentColor,
            actionIconContentColor = colors.actionIconContentColor,
        ),
    )
}

/**
 * The colours of a [TopAppBar]; an unspecified colour is the theme's.
 */
data class TopAppBarColors(
    val containerColor: Color,
    val navigationIconContentColor: Color,
    val titleContentColor: Color,
    val actionIconContentColor: Color,
)

/**
 * Named like Material 3's object, which this file therefore imports under the alias
 * Material3TopAppBarDefaults.
 */
object TopAppBarDefaults {
    /**
     * Not composable and reads no theme; every parameter defaults to Color.Unspecified, so
     * smallTopAppBarColors() gives four unspecified colours.
     */
    fun smallTopAppBarColors(
        containerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ): TopAppBarColors = TopAppBarColors(
        containerColor = containerColor,
        navigationIconContentColor = navigationIconContentColor,
        titleContentColor = titleContentColor,
        actionIconContentColor = actionIconContentColor,
    )
}
