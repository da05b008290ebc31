package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Custom basic text field with an optional underline and hint.
@Composable
fun CustomBasicTextField(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    hint: String = "",
    textFieldString: String,
    onTextChanged: (String) -> Unit,
    enabled: Boolean = true,
    showUnderline: Boolean = true,
    maxLines: Int = 1,
    keyboardType: KeyboardType = KeyboardType.Text,
    customDecorationBox: @Composable () -> Unit,
    underlineColor: Color = Color.fromHex("#e0e0e0")
) {
    // Only the keyboard type is set, and the other options keep their defaults.
    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType
    )

    // The caller's modifier is chained after fillMaxWidth and wrapContentHeight, so it can narrow
    // or further constrain the field but starts from full width.
    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        value = textFieldString,
        onValueChange = onTextChanged,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // Caller content is drawn first, so it sits beneath the underline, hint and input.
                customDecorationBox()

                // The underline is aligned to the Box's bottom edge, so it follows the height of
                // the tallest child, which grows with multi-line input up to maxLines.
                if (showUnderline) {
                    // add bottom border
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(color = underlineColor)
                            .align(Alignment.BottomCenter)
                    )
                }

                // when no string has entered
                if (textFieldString.isEmpty()) {
                    // The hint shows only while the value is empty, and it disappears on the first
                    // typed character. It uses the same 16.sp size as the input so the two line up
                    // at CenterStart.
                    Text(
                        hint,
                        modifier = Modifier
                            .align(Alignment.CenterStart),
                        style = TextStyle(
                            fontSize = 16.sp,
                            color = Color.LightGray
                        )
                    )
                }

                // Drawn after the hint and underline so the editable text sits on top in the Box's
                // z-order. The 1.dp bottom padding keeps the text clear of the 1.dp underline.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterStart)
                        .padding(bottom = 1.dp),
                ) {
                    innerTextField()
                }
            }
        },
        textStyle = TextStyle(
            fontSize = 16.sp,
            color = Color.fromHex("#333333"),
        ),
        keyboardOptions = keyboardOptions,
        singleLine = false,
        maxLines = maxLines,
        enabled = enabled,
        interactionSource = interactionSource
    )

}
