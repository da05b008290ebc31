package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.DropdownMenuObj

// A titled, read-only field with an arrow icon; tapping it opens a dropdown of choices.
@Composable
@Suppress("ktlint:standard:function-naming")
fun PersonalInformationItem(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    dropdownList: List<DropdownMenuObj>? = listOf(),
    onDropdownObjClick: (DropdownMenuObj) -> Unit,
    onClick: () -> Unit,
) {
    // This state survives recomposition but not leaving the composition. The menu starts closed
    // each time the item enters the screen.
    val openPopup = remember { mutableStateOf(false) }
    // The underline starts grey and turns red once the menu is opened.
    val underlineColor = remember { mutableStateOf(Color.fromHex("#e0e0e0")) }

    Box(modifier) {
        Column {
            SubHeaderLabel(s = title)
            Box(
                modifier = Modifier.padding(top = 5.dp, bottom = 2.dp),
            ) {
                // onValueChange ignores input, so the shown text changes only when the caller
                // passes a new text value, for example after onDropdownObjClick.
                CustomBasicTextField(
                    placeholderString = "請選擇",
                    text = text,
                    onValueChange = { },
                    isPassword = false,
                    trailingIcon = {
                        Box(modifier = Modifier
                            .fillMaxSize()
                            .pointerInput(Unit) {
                                // onPress fires as soon as the finger goes down, before release,
                                // so the menu opens or onClick runs without waiting for a
                                // completed tap.
                                detectTapGestures(
                                    onPress = {
                                        if (!dropdownList.isNullOrEmpty()) {
                                            // The menu opens only when the list has entries. A
                                            // null or empty list falls back to onClick, so the
                                            // same field can also act as a plain button that the
                                            // caller handles.
                                            openPopup.value = true
                                            underlineColor.value = Color.fromHex("#fc0007")
                                        } else {
                                            onClick()
                                        }
                                    }
                                )
                            }) {
                            Box(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.BottomEnd)
                                    .padding(bottom = 3.dp)
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.vector_drawable_arrow_down),
                                    contentDescription = ""
                                )
                            }
                        }
                    },
                    underlineColor = underlineColor.value,
                )
            }
        }

        // The menu is placed inside the outer Box, so it anchors to the whole item rather than to
        // the arrow icon.
        DropdownMenu(
            expanded = openPopup.value,
            onDismissRequest = {
                openPopup.value = false
            },
            modifier = Modifier.background(Color.White)
        ) {
            // A null list draws no items, and the menu cannot be opened in that case anyway.
            dropdownList?.forEach { dropdownObj ->
                DropdownMenuItem(
                    text = {
                        Box(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            Text(
                                dropdownObj.displayString, style =
                                TextStyle(
                                    fontSize = 16f.fontSp(),
                                    color = Color.Black,
                                    textAlign = TextAlign.Start
                                )
                            )
                        }
                    },
                    onClick = {
                        openPopup.value = false
                        onDropdownObjClick(dropdownObj)
                    }
                )
            }
        }
    }
}
