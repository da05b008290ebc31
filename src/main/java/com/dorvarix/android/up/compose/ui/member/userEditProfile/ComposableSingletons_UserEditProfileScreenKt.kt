/*
 * Holds two shared composable lambdas for the edit-profile screen. One draws a text label with a
 * fixed hex-string color, 17sp text and wrap-content sizing. The other draws nothing.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.dorvarix.android.up.R

object `ComposableSingletons$UserEditProfileScreenKt` {
    /** Label of the confirm button. */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            stringResource(R.string.confirm_btn),
            Modifier.wrapContentSize(),
            Color.fromHex("#3087d9"),
            17.sp,
        )
    }

    /**
     * Empty composable content. Invoking it emits nothing.
     */
    internal val lambda_2: @Composable () -> Unit = {}
}
