/*
 * Draws one navigation item per category, in list order. The bar holds no selection state and only
 * reports the tapped index to the caller.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ly.img.editor.core.library.LibraryCategory

/**
 * The tabs of the library sheet, one per category.
 */
@Composable
fun LibraryNavigationBar(
    items: List<LibraryCategory>,
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    onSelectIndex: (Int) -> Unit,
) {
    NavigationBar(modifier = modifier) {
        // The position in items is the tab index, and because selection compares it with
        // selectedIndex, an index out of range selects no tab.
        items.forEachIndexed { index, item ->
            val selected = index == selectedIndex
            NavigationBarItem(
                selected = selected,
                onClick = { onSelectIndex(index) },
                icon = {
                    Icon(
                        imageVector = if (selected) item.tabSelectedIcon else item.tabUnselectedIcon,
                        contentDescription = null,
                    )
                },
                label = { Text(stringResource(item.tabTitleRes)) },
            )
        }
    }
}
