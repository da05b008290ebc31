/*
 * Renders a text formatting sheet inside a half-height container that switches between three
 * screens: the main panel of controls, a font list and a font weight list. The active screen lives
 * in local remembered state. The main screen's font card gets a setter for that state so it can
 * open either list, and the nested header's back button or system back returns to the main panel.
 * The sheet holds no formatting values of its own: it reads them all from FormatUiState and
 * reports each user action by passing a BlockEvent or Event to onEvent.
 */
package ly.img.editor.base.dock.options.format

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.base.R
import ly.img.editor.base.components.NestedSheetHeader
import ly.img.editor.base.components.PropertySlider
import ly.img.editor.base.components.SectionHeader
import ly.img.editor.base.dock.HalfHeightContainer
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.ui.SheetHeader
import ly.img.editor.core.ui.UiDefaults
import ly.img.editor.core.ui.inspectorSheetPadding
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.TextCase

@Composable
fun FormatOptionsSheet(uiState: FormatUiState, onEvent: (Event) -> Unit) {
    HalfHeightContainer {
        // Created inside the container with plain remember, so the sheet opens on Main whenever it
        // enters composition, and the chosen screen is not kept across configuration changes.
        var screenState by remember { mutableStateOf(ScreenState.Main) }

        // Back from a nested font list returns to the main format screen.
        BackHandler(screenState != ScreenState.Main) {
            // The handler is enabled only on a nested screen, so a back press on Main is left to
            // whatever handler is registered further out.
            screenState = ScreenState.Main
        }

        when (screenState) {
            // Font family picker: choosing an entry sends OnChangeFont and does not reset
            // screenState, so the list stays open until the user goes back.
            ScreenState.SelectFont          -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    NestedSheetHeader(
                        title = stringResource(id = R.string.ly_img_editor_font),
                        onBack = { screenState = ScreenState.Main },
                        onClose = { onEvent(Event.OnHideSheet) },
                    )
                    // The third argument is passed by position as an empty list, unlike the named
                    // arguments around it.
                    FontListUi(
                        libraryCategory = uiState.libraryCategory,
                        fontFamily = uiState.fontFamily,
                        emptyList(),
                        onClickFont = { onEvent(BlockEvent.OnChangeFont(it)) },
                    )
                }
            }

            // Weight picker for the current family: it uses the same nested header title and the
            // same OnChangeFont event as the font screen.
            ScreenState.SelectFontWeight    -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    NestedSheetHeader(
                        title = stringResource(id = R.string.ly_img_editor_font),
                        onBack = { screenState = ScreenState.Main },
                        onClose = { onEvent(Event.OnHideSheet) },
                    )
                    // Each entry is labelled with its weight enum's name, so an entry with
                    // FontWeight.NORMAL reads "NORMAL". The current family, weight and style are
                    // passed so the list can match the active entry.
                    FontListUi(
                        fonts = uiState.availableWeights,
                        currentFont = uiState.fontFamily,
                        fontWeight = uiState.fontFamilyWeight,
                        fontStyle = uiState.fontFamilyStyle,
                        label = { it.fontWeight.name },
                        onClickFont = { onEvent(BlockEvent.OnChangeFont(it)) },
                    )
                }
            }

            ScreenState.Main                -> {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier,
                ) {
                    // The header sits outside the scrolling column below it, so the title and
                    // close action stay in place while the controls scroll.
                    SheetHeader(
                        title = stringResource(id = R.string.ly_img_editor_format),
                        onClose = { onEvent(Event.OnHideSheet) },
                    )
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier
                            .inspectorSheetPadding()
                            .verticalScroll(rememberScrollState()),
                    ) {
                        Card(colors = UiDefaults.cardColors) {
                            // The lambda is the only route to the two nested screens: fontCard
                            // sets screenState to the screen it wants.
                            fontCard(uiState, { screenState = it }, onEvent)
                        }
                        Spacer(Modifier.height(16.dp))
                        // Every slider follows the same pattern: onChange sends the property event
                        // with the new value, and onFinish sends the shared OnChangeFinish. Font
                        // size is limited to the 6 to 90 range.
                        PropertySlider(
                            label = stringResource(R.string.ly_img_editor_font_size),
                            value = uiState.fontSize,
                            onChange = { onEvent(BlockEvent.OnChangeFontSize(it)) },
                            onFinish = { onEvent(BlockEvent.OnChangeFinish) },
                            valueRange = 6f..90f,
                        )

                        Spacer(Modifier.height(16.dp))
                        SectionHeader(stringResource(R.string.ly_img_editor_alignment))
                        Card(colors = UiDefaults.cardColors) {
                            alignmentCard(uiState, onEvent)
                        }

                        // The resize card, with the spacer that precedes it, is laid out only when
                        // arranging and resizing are allowed, so the gap above the line height
                        // slider does not double when the card is hidden.
                        if (uiState.isArrangeResizeAllowed) {
                            Spacer(Modifier.height(16.dp))
                            Card(colors = UiDefaults.cardColors) {
                                resizeCard(uiState, onEvent)
                            }
                        }
                        Spacer(Modifier.height(16.dp))
                        // Line height uses a 0.5 to 2.5 range, which differs from the spacing
                        // sliders below.
                        PropertySlider(
                            label = stringResource(R.string.ly_img_editor_line_height),
                            value = uiState.lineHeight,
                            onChange = { onEvent(BlockEvent.OnChangeLineHeight(it)) },
                            onFinish = { onEvent(BlockEvent.OnChangeFinish) },
                            valueRange = 0.5f..2.5f,
                        )

                        Spacer(Modifier.height(16.dp))
                        // Paragraph spacing and letter spacing share the range -0.15 to 1.4. The
                        // negative lower bound lets spacing be tightened below zero.
                        PropertySlider(
                            label = stringResource(R.string.ly_img_editor_paragraph_spacing),
                            value = uiState.paragraphSpacing,
                            onChange = { onEvent(BlockEvent.OnChangeParagraphSpacing(it)) },
                            onFinish = { onEvent(BlockEvent.OnChangeFinish) },
                            valueRange = -0.15f..1.4f,
                        )

                        Spacer(Modifier.height(16.dp))
                        SectionHeader(stringResource(R.string.ly_img_editor_latter_case))
                        Card(colors = UiDefaults.cardColors) {
                            letterCaseCard(uiState, onEvent)
                        }
                        Spacer(Modifier.height(16.dp))

                        // The letter spacing slider is the last control. The scroll state
                        // remembered on the column above lets all of the controls be reached
                        // inside the half-height container.
                        PropertySlider(
                            label = stringResource(R.string.ly_img_editor_letter_spacing),
                            value = uiState.letterSpacing,
                            onChange = { onEvent(BlockEvent.OnChangeLetterSpacing(it)) },
                            onFinish = { onEvent(BlockEvent.OnChangeFinish) },
                            valueRange = -0.15f..1.4f,
                        )
                    }
                }
            }
        }
    }
}

// region Previews

@Composable
fun DefaultPreview() {
    // The preview uses a fixed state and a no-op onEvent, so no interaction changes what is shown.
    // The main screen reads the font size of 16 directly, while the empty availableWeights means
    // the weight list has no entries if it is opened. currentResizeState holds a string resource
    // id, not a text value.
    FormatOptionsSheet(
        uiState = FormatUiState(
            libraryCategory = LibraryCategory.text,
            fontFamily = "Roboto",
            fontFamilyWeight = FontWeight.NORMAL,
            fontFamilyStyle = FontStyle.NORMAL,
            currentTextCase = TextCase.UPPER_CASE,
            selectedAlignmentHorizontal = HorizontalAlignment.Left,
            selectedAlignmentVertical = VerticalAlignment.Top,
            fontSize = 16f,
            letterSpacing = 0f,
            lineHeight = 0f,
            paragraphSpacing = 1f,
            isBold = true,
            isItalic = true,
            isUnderline = true,
            isStrikethrough = false,
            canChangeFontFamily = true,
            isArrangeResizeAllowed = true,
            currentResizeState = R.string.ly_img_editor_fixed_size,
            hasMoreThanOneTextBlock = true,
            availableWeights = emptyList(),
        ),
        onEvent = {},
    )
}

// endregion
