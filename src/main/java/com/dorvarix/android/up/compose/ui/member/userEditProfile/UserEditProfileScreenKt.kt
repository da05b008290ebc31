/*
 * Turns each profile-edit click action into its side effect. Confirm and social-link clicks are
 * forwarded or navigated and then logged. Photo clicks open a camera/gallery choice. Phone
 * verification navigates. Birth year and month clicks open a date picker whose result comes back
 * to the view model as an update action. Error actions show a one-button alert. The handler keeps
 * no state of its own, and any action type not matched falls to the else branch and does nothing.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import android.content.Context
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUpdateAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.DatePickerUtil
import com.dorvarix.android.up.util.InternalDeepLink
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ly.img.editor.core.ui.utils.getActivity

// User edit profile screen helpers: a colour parser and the click-action handler
// that routes each profile click to the view model or dialogs.
fun Color.Companion.fromHex(colorString: String): Color {
    // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException on any other format.
    return Color(android.graphics.Color.parseColor(colorString))
}
internal fun handleClickAction(
    context: Context,
    localView: View,
    action: UserEditProfileClickAction,
    viewModel: UserEditProfileVM
) {
    when (action) {
        is UserEditProfileClickAction.ConfirmClick -> {
            viewModel.callConfirm(
                context = context,
                userEditProfileDataModel = action.userEditProfileDataModel
            )
            viewModel.loggingEvent("confirm", bundleOf())
        }

        is UserEditProfileClickAction.UserIconClick, is UserEditProfileClickAction.CommunityBGCameraClick -> {
            // The !! throws if the context is not backed by an activity. The original action is
            // passed on to both listeners so the view model knows whether the icon or the
            // background image is being replaced.
            CommunityAlertDialogUtil.showIOSStyleTwoButtonDialogWithCancel(
                context.getActivity()!!,
                context.getString(R.string.select_msg),
                context.getString(R.string.camera),
                context.getString(R.string.gallery),
                topBtnListener = {
                    viewModel.takePhotoFromCamera(context, action)
                },
                bottomBtnListener = {
                    viewModel.pickImageFromSystemGallery(context, action)
                }
            )
        }

        is UserEditProfileClickAction.VerifyPhoneClick -> {
            viewModel.toMobileVerificationPage(
                context = context,
                mobile = action.phone ?: ""
            )
        }

        is UserEditProfileClickAction.SocialLinksClick -> {
            InternalDeepLink(localView).goSocialLinksListFragment()
            viewModel.loggingEvent("social_media_setting_tap", bundleOf())
        }

        is UserEditProfileClickAction.BirthYearClick, is UserEditProfileClickAction.BirthMonthClick -> {
            // The picker shows only the year or only the month field, chosen by action type, and
            // the callback ignores its first and last arguments.
            DatePickerUtil.showSingleFieldDatePicker(context, if (action is UserEditProfileClickAction.BirthYearClick) Calendar.YEAR else Calendar.MONTH) { _, year, month, _ ->
                if (action is UserEditProfileClickAction.BirthYearClick) {
                    viewModel.handleOnUpdateAction(UserEditProfileUpdateAction.BirthYear(year.toString()))
                } else {
                    val calendar = Calendar.getInstance()
                    // The day is set to 1 before the month so a current date such as the 31st
                    // cannot roll a short month over into the next one.
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(Calendar.MONTH, month)
                    // This gives a zero-padded month: the zero-based month 0 becomes "01" and 11
                    // becomes "12". The English locale keeps the digits ASCII.
                    val dateFormat = SimpleDateFormat("MM", Locale.ENGLISH)
                    val monthStr = dateFormat.format(calendar.time)

                    viewModel.handleOnUpdateAction(
                        UserEditProfileUpdateAction.BirthMonth(monthStr)
                    )
                }
            }
        }

        is UserEditProfileClickAction.ErrorPopUpAction -> {
            CommunityAlertDialogUtil.showAlertWithOneButton(
                context = context,
                mainText = action.errorMsg,
                buttonName = context.getString(R.string.cmu_post_create_alert_confirm),
                customPositiveClickListener = { dialog, _ ->
                    viewModel.offErrorMsg()
                    dialog.dismiss()
                }
            )
        }

        else -> {
            // No Action
        }
    }
}
