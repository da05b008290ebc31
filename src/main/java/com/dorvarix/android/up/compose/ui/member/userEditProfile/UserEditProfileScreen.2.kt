package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileFirebaseAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUiState
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUpdateAction
import com.dorvarix.android.up.compose.widget.toolbar.CustomToolbarLayout
import com.dorvarix.android.up.compose.widget.toolbar.ToolbarContentModel

// Places the toolbar and the lazy list of profile sections inside a white,
// horizontally padded box that fills the screen.
@Composable
fun UserEditProfileScreenLayout(modifier:Modifier = Modifier,
                                state: LazyListState = rememberLazyListState(),
                                uiState: UserEditProfileUiState,
                                onClickAction: (UserEditProfileClickAction) -> Unit,
                                onUpdateAction: (UserEditProfileUpdateAction) -> Unit,
                                onFirebaseAction: (UserEditProfileFirebaseAction) -> Unit){

    // The caller's modifier is chained after this box's own fill, background and padding, so it
    // applies inside the 16dp horizontal inset and cannot remove the white background.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
        .then(modifier))
    {
        // The toolbar sits above the list in a plain Column, so it stays fixed while only the list
        // scrolls.
        Column {
            // The back handler is remembered with onClickAction as its key, so a new lambda is
            // built only when that callback changes.
            CustomToolbarLayout(
                leftContent = {
                    val onBack = remember(onClickAction) { { toolbarAction(onClickAction) } }
                    ToolbarContentModel("Visible", onBack)
                },
                centerContent = toolbarTitle,
                rightContent = {
                    IconButton(
                        modifier = Modifier
                            .wrapContentSize()
                            .alpha(if (uiState.isConfirmBtnShow()) 1f else 0f),
                        onClick = { confirmClick(uiState, onClickAction) }
                    ) {
                        // The confirm button is hidden with alpha rather than removed from
                        // composition, so it keeps its space and the toolbar layout does not shift
                        // when isConfirmBtnShow() changes.
                        Text(
                            text = "提交",
                            textAlign = TextAlign.End,
                            fontWeight = FontWeight(400),
                            style = TextStyle(
                                fontSize = 14.sp,
                                lineHeight = 24.sp
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    ToolbarContentModel("Gone", null)
                }
            )

            // The caller can pass the list state in to read or restore the scroll position;
            // otherwise a remembered default is used.
            LazyColumn(modifier = Modifier.fillMaxSize(), state = state) {
                // Each section is one list item, so the whole section composes together, and the
                // items always appear in this fixed order: header, info, settings, footer.
                item { profileHeader(uiState, onClickAction) }
                item { profileInfoSection(uiState, onUpdateAction, onClickAction) }
                item { profileSettings(uiState, onClickAction, onUpdateAction) }
                item { profileFooter(uiState, onClickAction, onUpdateAction, onFirebaseAction) }
            }
        }
    }
}
