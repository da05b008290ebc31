/*
 * Shows a bottom dock of editor actions as a horizontally scrolling row of buttons.
 * getRootDockItems builds the item list, and CustomRootDockView draws it. When an item is tapped,
 * the view acts on the item's action type. An OnEvent item passes its event to the caller's
 * onEvent callback. A gallery item opens an image picker, and the picked result goes to
 * LibraryViewModel instead.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.`object`.customRootDock

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ly.img.editor.base.components.VectorIcon
import ly.img.editor.base.rootdock.RootDockItem
import ly.img.editor.base.rootdock.RootDockItemActionType
import ly.img.editor.base.rootdock.RootDockItemData
import ly.img.editor.base.ui.Event
import ly.img.editor.core.R
import ly.img.editor.core.library.AssetLibrary
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.addgalleryforeground
import ly.img.editor.core.ui.iconpack.addsticker
import ly.img.editor.core.ui.iconpack.addtext
import ly.img.editor.core.ui.library.LibraryViewModel
import ly.img.editor.core.ui.library.resultcontract.GalleryMimeType
import ly.img.editor.core.ui.library.resultcontract.rememberGalleryLauncherForActivityResult
import ly.img.engine.SceneMode

/**
 * Draws one RootDockItem per entry of rootBarItems, keeping the list's order.
 */
@Composable
fun CustomRootDockView(
    onEvent: (Event) -> Unit,
    rootBarItems: List<RootDockItemData>,
    customRootDockViewBGColor: Int?
) {
    Box(
        modifier = Modifier.background(Color.Green)
    ) {
        // A non-null customRootDockViewBGColor is read as a packed ARGB Int through Color(Int). A
        // null value falls back to the theme's surface color. The bar has a fixed height of 84dp
        // and is anchored to the bottom-start of the Box.
        Surface(
            color = customRootDockViewBGColor?.let { Color(it) }
                ?: MaterialTheme.colorScheme.surface,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .height(84.dp)
        ) {
            // Horizontal scrolling keeps items that don't fit the width reachable. The vertical
            // padding of 8dp plus 12dp leaves 64dp of the 84dp bar for the items.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 12.dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The ViewModel and launcher are created inside composition, so every item shares
                // the same picker. The picker's result is sent to the LibraryViewModel, not to
                // onEvent.
                val viewModel = viewModel<LibraryViewModel>()
                val launcher = rememberGalleryLauncherForActivityResult {
                    viewModel.onEvent(it)
                }
                rootBarItems.forEach { rootDockItemData ->
                    RootDockItem(
                        item = rootDockItemData,
                        onClick = {
                            when (val type = rootDockItemData.type) {
                                is RootDockItemActionType.OnEvent -> onEvent(type.event)
                                // Limits the picker to images, and the chosen result comes back
                                // through the launcher callback above.
                                RootDockItemActionType.OpenGallery -> launcher.launch(
                                    GalleryMimeType.image,
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Returns three items in a fixed order: gallery, text, then stickers. The text and sticker
 * categories come from assetLibrary for SceneMode.DESIGN.
 */
fun getRootDockItems(assetLibrary: AssetLibrary): List<RootDockItemData> {
    // Wraps a library category in an OnEvent action carrying OnAddLibraryCategoryClick.
    // CustomRootDockView then forwards that event unchanged to its onEvent callback.
    fun getType(category: LibraryCategory) = RootDockItemActionType.OnEvent(
        Event.OnAddLibraryCategoryClick(
            category = category,
        ),
    )

    return listOf(
        RootDockItemData(
            type = RootDockItemActionType.OpenGallery,
            titleId = R.string.ly_img_editor_gallery,
            icon = VectorIcon(IconPack.addgalleryforeground),
        ),
        RootDockItemData(
            type = getType(assetLibrary.text(SceneMode.DESIGN)),
            titleId = R.string.ly_img_editor_text,
            icon = VectorIcon(IconPack.addtext),
        ),
        RootDockItemData(
            type = getType(assetLibrary.stickers(SceneMode.DESIGN)),
            titleId = R.string.ly_img_editor_sticker,
            icon = VectorIcon(IconPack.addsticker),
        ),
    )
}
