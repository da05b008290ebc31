/*
 * Loads one library category's sections and publishes each stage through the category's ui state
 * flow. It first skips work already done, then shows a single loading item, then replaces it with
 * a header and a placeholder per section. Finally it waits for the per-section loads started by
 * loadSections and marks the state Success. Every item carries the stack index captured at the
 * start, tying it to the stack depth it was built for.
 */
package ly.img.editor.core.ui.library

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import ly.img.editor.core.library.LibraryContent
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.library.components.section.LibrarySectionItem
import ly.img.editor.core.ui.library.state.CategoryLoadState
import ly.img.editor.core.ui.library.state.LibraryCategoryStackData

private suspend fun loadContent(
    categoryData: LibraryCategoryStackData,
    content: LibraryContent.Sections,
    model: LibraryViewModel,
) {
    // Runs only when the state is Idle or the category is marked dirty; any other state with a
    // clean flag means loading already started or finished.
    if (categoryData.uiStateFlow.value.loadState != CategoryLoadState.Idle && !categoryData.dirty) return

    val snapshotStackIndex = categoryData.dataStack.lastIndex

    // create the items to be displayed for each section
    val sectionItems: MutableList<LibrarySectionItem> = mutableListOf()
    // Cleared before loading, so a later change that sets dirty again triggers a fresh load.
    categoryData.dirty = false
    categoryData.uiStateFlow.update {
        it.copy(
            titleRes = content.titleRes,
            loadState = CategoryLoadState.Loading,
            sectionItems = listOf(LibrarySectionItem.Loading(snapshotStackIndex)),
            isRoot = categoryData.dataStack.size == 1,
        )
    }
    content.sections.forEachIndexed { index, sectionData: LibraryContent.Section ->
        // add section header
        sectionData.titleRes?.let {
            // Upload is offered only when showUpload is set and the section has exactly one source
            // type, which must be an upload type.
            sectionItems.add(
                LibrarySectionItem.Header(
                    snapshotStackIndex, index, it,
                    upload = if (sectionData.showUpload) sectionData.sourceTypes.singleOrNull() as? UploadAssetSourceType else null,
                    expandContent = sectionData.expandContent,
                ),
            )
        }
        if (sectionData.addGroupedSubSections) {
            // Adds one placeholder per group of the first source type; if getGroups returns null,
            // the section gets no content items.
            model.engine.asset.getGroups(sourceId = sectionData.sourceTypes[0].sourceId)
                ?.mapIndexed { subIndex, group ->
                    val sectionInfo = sectionData.copy(
                        groups = listOf(group),
                        showUpload = false,
                    )
                    sectionItems.add(
                        LibrarySectionItem.ContentLoading(
                            snapshotStackIndex,
                            index,
                            subIndex,
                            sectionInfo,
                        ),
                    )
                }
        } else {
            // add loading items, which are shown as placeholders until the section is loaded
            sectionItems.add(
                LibrarySectionItem.ContentLoading(
                    snapshotStackIndex,
                    index,
                    0,
                    sectionData,
                ),
            )
        }
    }

    categoryData.uiStateFlow.update {
        it.copy(
            loadState = CategoryLoadState.LoadingSections,
            sectionItems = sectionItems,
        )
    }

    coroutineScope {
        loadSections(categoryData.uiStateFlow, snapshotStackIndex, model)
    }.awaitAll()
    // all sections are loaded
    categoryData.uiStateFlow.update { it.copy(loadState = CategoryLoadState.Success) }
}
