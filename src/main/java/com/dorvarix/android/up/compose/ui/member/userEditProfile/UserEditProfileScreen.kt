/*
 * Builds the profile editing screen in Jetpack Compose and connects it to UserEditProfileVM.
 * UserEditProfileScreen collects the view model's UI state and runs side effects: it loads member
 * data, exits, forwards loading and error state to the host, and saves and restores the list
 * scroll position. It then hands the state and three callbacks to UserEditProfileScreenLayout. The
 * section composables read UserEditProfileDataModel and report clicks, field updates and analytics
 * events upward as action objects instead of changing data themselves. Many labels, editable flags
 * and icons depend on memberInfo's isMerchantUser() result, with a null memberInfo usually handled
 * like a merchant. CustomBasicTextField is the shared text field, providing the underline, the
 * hint and a caller-supplied decoration layer.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.model.BaseComposeViewAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.DropdownMenuObj
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileFirebaseAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUiState
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUpdateAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getBirthMonthDisplayName
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getDescContentLimit
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getEducationDisplayName
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getGenderDisplayName
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getIncomeDisplayName
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getMaritalDisplayName
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.toDropdownMenuObjList
import com.dorvarix.android.up.compose.util.ULFontFamily
import com.dorvarix.android.up.compose.widget.toolbar.CustomToolbarLayout
import com.dorvarix.android.up.compose.widget.toolbar.ToolbarContentModel
import com.dorvarix.android.up.data.model.member.isMerchantUser
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

// Reads the screen state, runs the effects, and passes clicks and updates on to the layout.
@Composable
fun UserEditProfileScreen(
    vm: UserEditProfileVM = hiltViewModel(),
    onBackClick: () -> Unit,
    baseComposeViewAction: (BaseComposeViewAction) -> Unit,
    ) {
        // Context and view are read once here so the click handler below can pass them to
        // handleClickAction for actions that need platform access.
        val context = LocalContext.current
        val localView = LocalView.current
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The
        // effects below read state.value when they run, not when they were launched, so they see
        // the newest state.
        val state = vm.uiState.collectAsStateWithLifecycle()
        // Keyed on isInit, so getMemberData is requested once while isInit is false.
        LaunchedEffect(state.value.isInit) {
            if (!state.value.isInit) {
                vm.getMemberData()
                // The loading indicator is requested together with the data. The isLoading effect
                // further down also forwards its own value on first composition and on every
                // change, with a transparent background.
                baseComposeViewAction(BaseComposeViewAction.Loading(true))
            }
        }
        // Keyed on isExit, so onBackClick is called once when isExit turns true.
        LaunchedEffect(state.value.isExit) {
            if (state.value.isExit) {
                onBackClick()
            }
        }
        // The list state is hoisted here so the scroll collector, the resume handler and the
        // LazyColumn all work on the same instance.
        val listState = rememberLazyListState()
        // listState is remembered, so this key stays the same across recompositions and the
        // collector starts only once while the screen stays in composition.
        LaunchedEffect(key1 = listState) {
            snapshotFlow {
                // Pairing index and offset makes the flow emit when either one changes.
                // debounce(500L) passes on only a position that has held for half a second, so a
                // fling that produces dozens of positions is handled once, at its resting point.
                // collectLatest cancels any handling still in progress when a newer position
                // arrives.
                Pair(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
            }.debounce(500L)
                .collectLatest { (index, offset) ->
                    if (state.value.shouldTriggerAnalyticEvent.triggerAnalytic || state.value.shouldTriggerAnalyticEvent.doibAnalytic) {
                        // While either analytics flag is set, the resting position is handed to
                        // updateIndexAndOffset as Long values. Otherwise the position and
                        // listState go to vm.scrollToItem instead.
                        vm.updateIndexAndOffset(index.toLong(), offset.toLong())
                    } else {
                        vm.scrollToItem(index, offset, listState)
                    }
                }
        }
        // On every ON_RESUME the saved indexAndOffset is passed back to scrollToItem, so returning
        // to this screen asks for the stored position. Values stored by the collector above began
        // as Int, so converting them back with toInt gives the same numbers.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            vm.scrollToItem(
                state.value.indexAndOffset.first.toInt(),
                state.value.indexAndOffset.second.toInt(),
                listState,
                )

            // This logs the "sv" event with an empty bundle on each resume, not only the first, so
            // coming back from another screen logs it again.
            vm.loggingEvent("sv", bundleOf())
        }
        // Keyed on isLoading, so the host receives the initial value and then every change. Each
        // one is sent as a Loading action with a transparent background.
        LaunchedEffect(state.value.isLoading) {
            baseComposeViewAction(
                BaseComposeViewAction.Loading(
                    state.value.isLoading,
                    backgroundColor = Color.Transparent,
                    ),
                )
        }
        // The host receives whatever error holds, both on first composition and on each change.
        // Its retry click calls vm.fetchData.
        LaunchedEffect(state.value.error) {
            baseComposeViewAction(
                BaseComposeViewAction.PopupError(
                    state.value.error,
                    onClick = vm::fetchData,
                    ),
                )
        }

    // Exit bypasses handleClickAction and goes straight to onBackClick.
    val handleOnClickAction: (UserEditProfileClickAction) -> Unit = {
            if (it is UserEditProfileClickAction.Exit)
                onBackClick()
             else
                handleClickAction(context, localView, it, vm)
        }

    // safeDrawingPadding is passed in as the modifier. The layout chains it after its own 16dp
    // side padding, so the system bar insets are applied inside that padding.
    UserEditProfileScreenLayout(
        modifier = Modifier.safeDrawingPadding(),
        state = listState,
        uiState = state.value,
        onClickAction = handleOnClickAction,
        onUpdateAction = { vm.handleOnUpdateAction(it) },
        onFirebaseAction = { vm.loggingEvent(it.eventName, it.passedValue) },
    )
}

// Places the toolbar and the lazy list of profile sections inside a white,
// horizontally padded box that fills the screen.
@Composable
fun UserEditProfileScreenLayout(modifier:Modifier = Modifier,
                                state: LazyListState = rememberLazyListState(),
                                uiState: UserEditProfileUiState,
                                onClickAction: (UserEditProfileClickAction) -> Unit,
                                onUpdateAction: (UserEditProfileUpdateAction) -> Unit,
                                onFirebaseAction: (UserEditProfileFirebaseAction) -> Unit){

    // Modifier order matters here. The white background is set before any padding, so it fills the
    // whole screen, including the area under the system bars. The 16dp side padding and the
    // caller's modifier then shrink only the content.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
        .then(modifier))
    {
        // The Column puts the toolbar above the list. The LazyColumn's fillMaxSize takes the
        // height left below the toolbar.
        Column {
            // The start slot remembers a back lambda keyed on onClickAction, so it stays the same
            // object across recompositions until the callback changes, and emits Exit. The end
            // slot draws the confirm button and returns a model with "Gone" and no callback. Its
            // click handler is built by ConfirmClickAction from the current uiState.
            CustomToolbarLayout(
                startContent = {
                    val onBack = remember(onClickAction) { { onClickAction(UserEditProfileClickAction.Exit) } }
                    ToolbarContentModel("Visible", onBack)
                },
                centerContent = { EditAccountLabel() },
                endContent = {
                    IconButton(
                        modifier = Modifier
                            .wrapContentSize()
                            .alpha(if (uiState.isConfirmBtnShow) 1f else 0f),
                        onClick = ConfirmClickAction(uiState, onClickAction)
                    ) {
                        // The confirm button is hidden with alpha rather than removed from
                        // composition, so it keeps its space and the toolbar layout does not shift
                        // when isConfirmBtnShow changes.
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

            // The list uses the shared listState, so scrollToItem calls from the view model move
            // this list.
            LazyColumn(modifier = Modifier.fillMaxSize(), state = state) {
                // Each section is one list item, so the whole section composes together, and the
                // items always appear in this fixed order: icon, account, personal data, community.
                item { with(UserIconItem(uiState, onClickAction)) { Content() } }
                // The account, personal and community items receive the update callback in
                // different argument orders. Check the order against each item's constructor when
                // editing.
                item { with(AccountDetailItem(uiState, onUpdateAction, onClickAction)) { Content() } }
                item { with(PersonalInformationItem(uiState, onClickAction, onUpdateAction)) { Content() } }
                item { with(CommunitySettingsItem(uiState, onClickAction, onUpdateAction, onFirebaseAction)) { Content() } }
            }
        }
    }
}

/**
 * Lays out the avatar, a camera badge and the member ID text in a ConstraintLayout. Taps on the
 * avatar and on the badge both call changeIconClick.
 */
@Composable
fun IconLayout(
    userEditProfileDataModel: UserEditProfileDataModel,
    changeIconClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.dp)
    ) {
        // Three references are created: the avatar, the badge placed against the avatar, and the
        // ID text placed below the avatar.
        val (
            iconRef,
            editImageIconRef,
            idRef
        ) = createRefs()

        val context = LocalContext.current
        // A locally picked file takes priority over the server link. If both are null, the request
        // has no data and the error painter, the default profile picture, is shown.
        val iconImage =
            userEditProfileDataModel.userIconFile ?: userEditProfileDataModel.memberDetails?.profilePicFileLink

        // The listener only logs. The same drawable serves as placeholder and as error, so a slow,
        // missing or failing image all show the default picture.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(iconImage)
                .crossfade(true)
                .listener(
                    onSuccess = { _, _ ->
                        LoggerUtil.devInfoLogger("UserEditProfile", "")
                    },
                    onError = { _, result ->
                        LoggerUtil.devInfoLogger("UserEditProfile", "Image loaded fail ${result.throwable}")
                    }
                )
                .build(),
            contentDescription = "",
            modifier = Modifier
                .width(120.dp)
                .height(120.dp)
                .constrainAs(iconRef) {
                    // Linking all four sides to the parent centers the 120dp avatar horizontally
                    // and vertically in the layout.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clip(CircleShape)
                .clickable {
                    changeIconClick()
                },
            placeholder = painterResource(id = R.drawable.profile_pic),
            error = painterResource(id = R.drawable.profile_pic),
            contentScale = ContentScale.Crop,
        )

        // A null memberInfo hides the camera badge and leaves the ID line without a number.
        val memberInfo = userEditProfileDataModel.memberInfo
        // The badge's top and bottom are both linked to the avatar's bottom edge, so it sits
        // centered across that edge and centered horizontally under the avatar.
        Image(
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .constrainAs(editImageIconRef) {
                    top.linkTo(iconRef.bottom)
                    bottom.linkTo(iconRef.bottom)
                    start.linkTo(iconRef.start)
                    end.linkTo(iconRef.end)
                }
                .alpha(
                    if (memberInfo == null || memberInfo.isMerchantUser()) {
                        0f
                    } else {
                        1f
                    }
                )
                .clickable {
                    changeIconClick()
                },
            painter = painterResource(id = R.drawable.vector_drawable_camera),
            contentDescription = ""
        )

        Text(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(idRef) {
                    // The text sits between the avatar's bottom and the parent's bottom, centered
                    // horizontally. The 12dp padding after constrainAs adds the gap below the
                    // avatar.
                    top.linkTo(iconRef.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(
                    top = 12.dp
                ),
            color = Color.fromHex("#7e7e7e"),
            text = "App 會員編號：${memberInfo?.memberId ?: ""}",
            fontWeight = FontWeight.Normal,
            fontSize = 13.sp
        )
    }
}

/**
 * Builds the three account rows: user name, email and phone. Each label and editable flag comes
 * from isMerchantUser(). Because the checks compare with == false, a null memberInfo gets the same
 * locked layout as a merchant.
 */
@Composable
fun AccountDetail(userEditProfileDataModel: UserEditProfileDataModel, onClickAction: (UserEditProfileClickAction) -> Unit, onUpdateAction: (UserEditProfileUpdateAction) -> Unit){
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MainHeaderLabel(modifier = Modifier.padding(top = 24.dp), title = "帳户資料")
        // Example: a non-merchant member gives true. A merchant or a not-yet-loaded memberInfo
        // (null == false is false) gives false.
        val canEditUserName =
            userEditProfileDataModel.memberInfo?.isMerchantUser() == false
        // The label choice follows canEditUserName. The locked variant starts with an icon glyph
        // from the private Unicode range.
        val userNameLabelPrefix = if (canEditUserName) {
            "會員名稱（60天內只能更改一次）"
        } else {
            "\uE850會員名稱"
        }

        // An editable name is one line long, gets an asterisk and sends UserName updates. A locked
        // name is read-only and may wrap to any number of lines. Its clickAction is empty because
        // the row is never verifiable.
        AccountDetailItem(
            labelPrefix = userNameLabelPrefix,
            value = userEditProfileDataModel.memberDetails?.userName ?: "",
            labelHasAsterisk = canEditUserName,
            valueCanEditable = canEditUserName,
            maxLines = if (canEditUserName) 1 else Int.MAX_VALUE,
            onValueChange = { onUpdateAction(UserEditProfileUpdateAction.UserName(it)) },
            clickAction = {},
        )

        // The email value is never editable. Only the label changes, and the non-merchant label
        // already carries its own asterisk, which is why labelHasAsterisk is false here.
        val emailLabelPrefix = if (userEditProfileDataModel.memberInfo?.isMerchantUser() == false) {
            "電郵*"
        } else {
            "\uE850電郵 (非公開)"
        }
        AccountDetailItem(
            labelPrefix = emailLabelPrefix,
            value = userEditProfileDataModel.memberInfo?.email ?: "",
            labelHasAsterisk = false,
            valueCanEditable = false,
            onValueChange = {},
            clickAction = {}
        )

        val cellPhoneLabelPrefix = if (userEditProfileDataModel.memberInfo?.isMerchantUser() == false) {
            "聯絡電話*"
        } else {
            "\uE850聯絡電話 (非公開)"
        }
        // smsVerified is nullable. A null value counts as not verified for both the asterisk and
        // the hint below.
        val isCellPhoneVerified = userEditProfileDataModel.memberDetails?.smsVerified
        // canEditable decides only the asterisk, while the field's enabled state uses the merchant
        // check alone. The non-merchant label already ends in "*", so AccountDetailItem appends
        // nothing. Merchants get false, so either way this flag adds no second asterisk.
        val canEditable =
            userEditProfileDataModel.memberInfo?.isMerchantUser() == false &&
                    isCellPhoneVerified != true
        AccountDetailItem(
            labelPrefix = cellPhoneLabelPrefix,
            value = userEditProfileDataModel.memberDetails?.cellPhone ?: "",
            labelHasAsterisk = canEditable,
            valueCanEditable = userEditProfileDataModel.memberInfo?.isMerchantUser() == false,
            verifiable = userEditProfileDataModel.memberInfo?.isMerchantUser() == false,
            valueIsVerified = isCellPhoneVerified,
            keyboardType = KeyboardType.Number,
            onValueChange = { onUpdateAction(UserEditProfileUpdateAction.Phone(it)) },
            clickAction = {
                if (it is UserEditProfileClickAction.VerifyPhoneClick) {
                    // The row's action is replaced with a new VerifyPhoneClick carrying the
                    // current cellPhone from the data model. The row itself never needs to know
                    // the number, and any other action type from the row is dropped.
                    onClickAction(
                        UserEditProfileClickAction.VerifyPhoneClick(
                            phone = userEditProfileDataModel.memberDetails?.cellPhone
                        )
                    )
                }
            }
        )
        // Shown only for non-merchants with memberInfo loaded. The braceless if applies only to
        // PhotoVerifyHint, so the hint appears while smsVerified is null or false, and the
        // footnote label appears for every non-merchant.
        if (userEditProfileDataModel.memberInfo?.isMerchantUser() == false) {
            if (isCellPhoneVerified != true)
            PhotoVerifyHint()
            SubHeaderLabel(
                modifier = Modifier.padding(top = 12.dp),
                title = stringResource(R.string.footnote_nonpublic),
            )
        }
    }
}

// Account detail row: a title, a text field and an optional SMS verification box.
@Composable
fun AccountDetailItem(
    labelPrefix: String,
    value: String,
    labelHasAsterisk: Boolean = false,
    valueCanEditable: Boolean = true,
    showUnderline: Boolean = true,
    verifiable: Boolean = false,
    valueIsVerified: Boolean? = null,
    maxLines: Int = 1,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit,
    clickAction: (UserEditProfileClickAction) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The label is drawn above the field; the column's 12dp top padding separates
        // consecutive rows. A required field gets an asterisk unless its label already ends
        // with one.
        SubHeaderLabel(
            modifier = Modifier,
            if (labelHasAsterisk && !labelPrefix.endsWith("*")) "$labelPrefix*" else labelPrefix
        )

        // The 5dp top and 2dp bottom padding match the dropdown fields in PersonalInformationItem,
        // so text rows and dropdown rows line up at the same height.
        Box(
            modifier = Modifier
                .padding(top = 5.dp, bottom = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The verification box is passed as decoration, so it is drawn inside the field
            // and is shown only when verifiable is true; editing state, line count and
            // keyboard type are forwarded unchanged.
            CustomBasicTextField(
                textFieldString = value,
                customDecorationBox = {
                    if (verifiable) {
                        // The box is aligned to the bottom end of the decoration layer, which puts
                        // the badge or the prompt at the right end just above the underline.
                        Box(
                            modifier = Modifier
                                .padding(bottom = 3.dp)
                                .align(Alignment.BottomEnd)
                        ) {
                            // valueIsVerified is nullable, so both null (status unknown) and false
                            // fall through to the "verify now" prompt; only an explicit true shows
                            // the succeeded badge.
                            if (valueIsVerified == true) {
                                Text(
                                    stringResource(R.string.redeem_mobile_verification_succeeded),
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .border(
                                            BorderStroke(1.dp, Color.fromHex("#00C891")),
                                            RoundedCornerShape(5.dp)
                                        )
                                        .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
                                    color = Color.fromHex("#00C891"),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            } else {
                                Text(
                                    stringResource(R.string.personal_phone_verify_now),
                                    modifier = Modifier
                                        .wrapContentSize()
                                        // Verification is not done here; the row only reports
                                        // VerifyPhoneClick upward, so the caller decides what
                                        // happens and later passes valueIsVerified back in.
                                        .clickable(onClick = AccountDetailItemVerifyPhoneClick(clickAction)),
                                    color = Color.fromHex("#3087d9"),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                },
                showUnderline = showUnderline,
                onTextChanged = onValueChange,
                maxLines = maxLines,
                keyboardType = keyboardType,
                enabled = valueCanEditable
            )
        }
    }
}

/**
 * Draws a centered pointer image above a grey rounded box of hint text. It is placed directly
 * under the phone row when the number is not verified.
 */
@Composable
fun PhotoVerifyHint() {
    Column(
        modifier = Modifier.padding(top = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(R.drawable.pointer),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.fromHex("#f2f2f2"),
                    shape = RoundedCornerShape(5.dp)
                )
        ) {
            Text(
                text = "填寫並驗證手機號碼，讓您換領禮遇更省時！",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 8.dp, bottom = 8.dp),
                color = Color.fromHex("#757575"),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Section title style, 18sp bold dark grey. The caller's modifier supplies the spacing above each
 * section.
 */
@Composable
fun MainHeaderLabel(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = Color.fromHex("#333333"),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun SubHeaderLabel(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = Color.fromHex("#7e7e7e"),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ULFontFamily
    )
}

// Personal information section: income, education, birth year and month, title and marital status.
@Composable
fun PersonalInformation(
    userEditProfileDataModel: UserEditProfileDataModel,
    onClickAction: (UserEditProfileClickAction) -> Unit,
    onUpdateAction: (UserEditProfileUpdateAction) -> Unit
) {
    // Lays out income and education side by side, then birth year and month side by side, then
    // full-width title and marital status, followed by a footnote. The menu choices come from
    // incomeEducation or string resources, and each selection is reported by its key.
    Column {
        MainHeaderLabel(Modifier.padding(top = 24.dp), stringResource(id = R.string.personal_data))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Both fields in a row use weight 1, so they split the width left after the 15dp
            // spacer equally. While incomeEducation is still null, the list is null, and a tap
            // runs the empty onDropdownExpandedAction, so nothing opens until the options load.
            PersonalInformationItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(id = R.string.monthly_income),
                value = userEditProfileDataModel.getIncomeDisplayName(),
                dropDownList = userEditProfileDataModel.incomeEducation?.income?.toDropdownMenuObjList(),
                onDropdownSelected = { onUpdateAction(UserEditProfileUpdateAction.Income(it.key)) },
                onDropdownExpandedAction = {}
            )
            Spacer(modifier = Modifier.width(15.dp))
            PersonalInformationItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(id = R.string.education),
                value = userEditProfileDataModel.getEducationDisplayName(),
                dropDownList = userEditProfileDataModel.incomeEducation?.education?.toDropdownMenuObjList(),
                onDropdownSelected = { onUpdateAction(UserEditProfileUpdateAction.Education(it.key)) },
                onDropdownExpandedAction = {}
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // No dropDownList is passed, so the default empty list applies and a tap goes to
            // onDropdownExpandedAction, which emits BirthYearClick. The month field below works
            // the same way with BirthMonthClick. The picker itself is handled by the screen's
            // click handler.
            PersonalInformationItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(id = R.string.birthday_year),
                value = userEditProfileDataModel.memberDetails?.birthYear ?: "",
                onDropdownSelected = {},
                onDropdownExpandedAction = {
                    onClickAction(UserEditProfileClickAction.BirthYearClick)
                }
            )
            Spacer(modifier = Modifier.width(15.dp))
            PersonalInformationItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(id = R.string.birthday_month),
                value = userEditProfileDataModel.getBirthMonthDisplayName(),
                onDropdownSelected = {},
                onDropdownExpandedAction = {
                    onClickAction(UserEditProfileClickAction.BirthMonthClick)
                }
            )
        }
        // One string array resource supplies both the shown value, through getGenderDisplayName,
        // and the menu entries. Changing that array changes both together.
        PersonalInformationItem(
            modifier = Modifier.padding(top = 12.dp),
            title = stringResource(id = R.string.title),
            value = userEditProfileDataModel.getGenderDisplayName(
                stringArrayResource(id = R.array.title_array)
            ),
            dropDownList = stringArrayResource(id = R.array.title_array).toDropdownMenuObjList(),
            onDropdownSelected = { onUpdateAction(UserEditProfileUpdateAction.Gender(it.key)) },
            onDropdownExpandedAction = {}
        )
        PersonalInformationItem(
            modifier = Modifier.padding(top = 12.dp),
            title = stringResource(id = R.string.marriage_status),
            value = userEditProfileDataModel.getMaritalDisplayName(),
            dropDownList = userEditProfileDataModel.incomeEducation?.marriage?.toDropdownMenuObjList(),
            onDropdownSelected = { onUpdateAction(UserEditProfileUpdateAction.Marital(it.key)) },
            onDropdownExpandedAction = {}
        )
        SubHeaderLabel(Modifier.padding(top = 12.dp), stringResource(id = R.string.footnote_nonpublic))
    }
}

// A titled, read-only field with an arrow icon; tapping it opens a dropdown of choices.
@Composable
@Suppress("ktlint:standard:function-naming")
fun PersonalInformationItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    dropDownList: List<DropdownMenuObj>? = listOf(),
    onDropdownSelected: (DropdownMenuObj) -> Unit,
    onDropdownExpandedAction: () -> Unit,
) {
    // Both states are remembered per field, so they survive recomposition but start again from
    // their initial values if the field leaves composition. Opening the menu turns the underline a
    // highlight color.
    val openPopup = remember { mutableStateOf(false) }
    val underlineColor = remember { mutableStateOf(Color.fromHex("#e0e0e0")) }

    Box(modifier) {
        Column {
            SubHeaderLabel(title = title)
            Box(
                modifier = Modifier.padding(top = 5.dp, bottom = 2.dp),
            ) {
                // onTextChanged ignores input, so the shown text changes only when the caller
                // passes a new value, for example after onDropdownSelected.
                CustomBasicTextField(
                    hint = "請選擇",
                    textFieldString = value,
                    onTextChanged = { },
                    customDecorationBox = {
                        Box(modifier = Modifier
                            .fillMaxSize()
                            .pointerInput(dropDownList) {
                                // The pointerInput is keyed on dropDownList, so gesture detection
                                // restarts when the list changes, for example when income options
                                // arrive. The press handler then sees the current list instead of
                                // the null or empty one captured at first composition.
                                detectTapGestures(
                                    onPress = {
                                        if (!dropDownList.isNullOrEmpty()) {
                                            // The menu opens only when the list has entries. A
                                            // null or empty list falls back to
                                            // onDropdownExpandedAction, so the same field can also
                                            // act as a plain button that the caller handles.
                                            openPopup.value = true
                                            underlineColor.value = Color.fromHex("#fc0007")
                                        } else {
                                            onDropdownExpandedAction()
                                        }
                                    }
                                )
                            }) {
                            // The arrow is aligned to the bottom end, just above the underline, in
                            // the decoration layer that fills the field.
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

        // The menu is anchored to the enclosing Box, so it opens at this field. It shows while
        // openPopup is true, and dismissing it by tapping outside sets the flag back to false.
        DropdownMenu(
            expanded = openPopup.value,
            onDismissRequest = {
                openPopup.value = false
            },
            modifier = Modifier.background(Color.White)
        ) {
            // A null list adds no items. Choosing an entry closes the menu first and then passes
            // the whole DropdownMenuObj to onDropdownSelected, whose callers send only its key.
            dropDownList?.forEach { dropdownObj ->
                DropdownMenuItem(
                    text = {
                        Box(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            Text(
                                dropdownObj.value, style =
                                TextStyle(
                                    fontSize = 16.sp,
                                    color = Color.Black,
                                    textAlign = TextAlign.Start
                                )
                            )
                        }
                    },
                    onClick = {
                        openPopup.value = false
                        onDropdownSelected(dropdownObj)
                    }
                )
            }
        }
    }
}

// Community settings section: header, description, social links, background image and merchant notice.
@Composable
fun CommunitySettings(
    userEditProfileDataModel: UserEditProfileDataModel,
    onClickAction: (UserEditProfileClickAction) -> Unit,
    onUpdateAction: (UserEditProfileUpdateAction) -> Unit,
    onFirebaseAction: (UserEditProfileFirebaseAction) -> Unit,
) {
    // Stacks the description, the social links when allowed, the background image, a merchant
    // notice for merchants only, and a bottom spacer. Every decision here reads memberInfo.
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        MainHeaderLabel(Modifier.padding(top = 24.dp), "社群設定")

        CommunityDescription(
            userEditProfileDataModel,
            onUpdateAction = onUpdateAction,
            onFirebaseAction = onFirebaseAction
        )

        // Social links only for a known member who is not blocked in the community
        val isShowGroupAccountLink = userEditProfileDataModel.memberInfo?.isBlockedInCmu == false
        // isBlockedInCmu == false is false when memberInfo is null, so the links are hidden
        // until member info loads.
        if (isShowGroupAccountLink) {
            // The lambda is remembered with onClickAction as the key, so CommunitySocialLinks
            // receives the same lambda across recompositions until the callback changes.
            CommunitySocialLinks(onClick = remember(onClickAction) {
                {
                    onClickAction(UserEditProfileClickAction.SocialLinksClick)
                }
            })
        }

        // This holds the nullable result of isMerchantUser() and is passed as
        // CommunityBackgroundImage's isMerchantUser parameter. Null means memberInfo has not
        // loaded. A missing banner becomes an empty string before reaching the image path helper.
        val isShowBackgroundImage = userEditProfileDataModel.memberInfo?.isMerchantUser()
        CommunityBackgroundImage(
            isShowBackgroundImage,
            userEditProfileDataModel.memberDetails?.communityBanner ?: "",
            onClickAction = onClickAction
        )

        // The notice appears only when memberInfo is present and marks a merchant user, never
        // while it is null.
        if (userEditProfileDataModel.memberInfo?.isMerchantUser() == true) {
            SubHeaderLabel(
                modifier = Modifier.padding(top = 16.dp),
                title = "\ue850此資料與商戶中心戶口相連，如要更新可前往商戶中心更改。",
            )
        }

        // The fixed 34dp spacer leaves room below the last section, so the end of the list is not
        // flush with the screen edge.
        Spacer(modifier = Modifier.height(34.dp))
    }
}

// Community description section: a sub-header followed by a multi-line intro text field.
@Composable
fun CommunityDescription(
    userEditProfileDataModel: UserEditProfileDataModel,
    onUpdateAction: (UserEditProfileUpdateAction) -> Unit,
    onFirebaseAction: (UserEditProfileFirebaseAction) -> Unit
) {
    // Shows a label and a multi-line description field. Each press on the field logs "intro_tap",
    // and edits are filtered before being sent as CommunityDesc updates.
    Column(
        modifier = Modifier.padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only a loaded non-merchant gets the first label. Merchants and a null memberInfo both
        // get the second one.
        SubHeaderLabel(
            title = if (userEditProfileDataModel.memberInfo?.isMerchantUser() == false) "\u81ea\u6211\u7c21\u4ecb"
            else "\u54c1\u724c\u7c21\u4ecb"
        )
        Box(
            modifier = Modifier.padding(top = 5.dp, bottom = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The fallback value is shown when communityDescription is null. The variable is
            // recreated on every composition, so it holds no state between recompositions.
            var blankStr = ""
            // The same interaction source is handed to the text field, so presses on the field
            // reach isPressed here.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()
            // Keyed on isPressed, so the tap event is sent once each time the field becomes
            // pressed.
            LaunchedEffect(isPressed) {
                if (isPressed) {
                    onFirebaseAction.invoke(UserEditProfileFirebaseAction("intro_tap", bundleOf()))
                }
            }
            CustomBasicTextField(
                hint = "\u60f3\u8aaa\u9ede\u751a\u9ebc\u55ce\uff1f",
                textFieldString = userEditProfileDataModel.memberDetails?.communityDescription
                    ?: blankStr,
                onTextChanged = { newText ->
                    // Accept the input only while it stays within three lines and the length limit
                    if (
                        newText.lines().count() <= 3
                        && newText.length <= userEditProfileDataModel.getDescContentLimit()
                    ) {
                        // A rejected edit sends nothing, and the field keeps showing the model's
                        // old text because its value always comes from the model. Example:
                        // "a\nb\nc\n" splits into four lines, the last one empty, so a line break
                        // typed after the third line is refused. Newlines also count toward the
                        // length limit.
                        onUpdateAction.invoke(
                            UserEditProfileUpdateAction.CommunityDesc(newText)
                        )
                    }
                },
                interactionSource = interactionSource,
                maxLines = Int.MAX_VALUE,
                customDecorationBox = {}
            )
        }
    }
}

// Links section: a sub-header and a tappable row that opens the social media link settings.
@Composable
fun CommunitySocialLinks(
    onClick: () -> Unit
) {
    // Shows a "links" label and a grey rounded bar with an icon glyph and text. Tapping the bar
    // calls onClick.
    Column(
        modifier = Modifier.padding(top = 12.dp)
    ) {
        SubHeaderLabel(title = "連結")

        Box(
            modifier = Modifier
                .padding(top = 5.dp)
        ) {
            // clickable comes after the 5dp vertical padding, so only the inner area takes taps.
            // The 5dp grey strips at the top and bottom of the bar do not respond.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color.fromHex("#f2f2f2"),
                        shape = RoundedCornerShape(size = 6.dp)
                    )
                    .padding(top = 5.dp, bottom = 5.dp)
                    .clickable(onClick = { onClick() })
            ) {
                Text(
                    text = "\uE89E 設定社交媒體連結",
                    color = Color.fromHex("#3087d9"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = ULFontFamily,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 8.dp, bottom = 8.dp),
                )
            }
        }
    }
}

/**
 * Shows the community banner with a camera button in its top-right corner. The label glyph, the
 * button's visibility and its click action all depend on the nullable merchant flag.
 */
@Composable
fun CommunityBackgroundImage(
    isMerchantUser: Boolean?,
    communityBanner: String,
    onClickAction: (action: UserEditProfileClickAction) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SubHeaderLabel(
            Modifier.padding(bottom = 8.dp),
            if (isMerchantUser == false) "\u80cc\u666f\u5716" else "\ue850\u80cc\u666f\u5716"
        )
        ConstraintLayout(
            modifier = Modifier
        ) {
            val community = createRef()
            // ImageUtils.genListingImagePath builds the URL from the banner string. fillMaxWidth
            // followed by aspectRatio(2f) makes the height half the width, so a 328dp-wide box is
            // 164dp tall. The same drawable is used as placeholder and as error.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(ImageUtils.genListingImagePath(communityBanner, 4, 3))
                    .crossfade(true)
                    .listener(CommunityBackgroundImageListener())
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(community) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .aspectRatio(2f)
                    .clip(RoundedCornerShape(12.dp)),
                placeholder = painterResource(id = R.drawable.badge_list_bg),
                error = painterResource(id = R.drawable.badge_list_bg),
                contentScale = ContentScale.Crop,
            )
            // The edit button is linked to the parent's top and end, so it overlaps the banner's
            // top-right corner, inset by 12dp of padding.
            val editBackground = createRef()
            // The edit icon is hidden for merchant users
            Box(
                modifier = Modifier
                    .constrainAs(editBackground) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .padding(12.dp)
                    .alpha(if (isMerchantUser == true) 0f else 1f)
                    .clickable(
                        // Setting alpha to 0 only hides the box; it still takes taps, so the
                        // action's own check is what stops merchant users from triggering the
                        // banner edit.
                        onClick = remember(isMerchantUser, onClickAction) {
                            CommunityBackgroundCameraClickAction(isMerchantUser, onClickAction)
                        }
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The icon glyph sits in a dark grey circle. The 6dp padding sets the circle's
                // size around the 20sp glyph.
                Text(
                    text = "\uE803",
                    modifier = Modifier
                        .background(
                            color = Color.fromHex("#5c5c5c"),
                            shape = CircleShape,
                        )
                        .padding(4.dp + 2.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = ULFontFamily,
                )
            }
        }
    }
}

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
    customDecorationBox: @Composable BoxScope.() -> Unit,
    underlineColor: Color = Color.fromHex("#e0e0e0")
) {
    // Only the keyboard type is set. No IME action or other keyboard options are configured.
    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType
    )

    // The caller's modifier is chained after fillMaxWidth and wrapContentHeight, so it can add to
    // the sizing but is applied after it. singleLine is false, so Enter can insert a line break
    // even when maxLines is 1, and maxLines caps only the visible height. Passing enabled false
    // makes the field read-only, and it still shows its value.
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
                // The decoration layer is composed first, so the underline, the hint and the text
                // are drawn on top of it. Callers place arrows, badges and tap areas here.
                customDecorationBox()

                // The 1dp line is aligned to the bottom center of the decoration box, so it
                // follows the field's bottom edge as the field grows with extra lines.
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
                    // The hint is shown only while textFieldString is empty and disappears as soon
                    // as the caller passes a non-empty value. It is drawn before the inner field,
                    // so the cursor sits over it.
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

                // The inner field is centered vertically at the start edge. The 1dp bottom padding
                // keeps the text from touching the underline.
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

/**
 * Renders the layout with a default UiState, a fresh list state and no-op callbacks. It uses no
 * view model and runs none of the screen's effects.
 */
@Composable
fun UserEditProfileScreenPreview() {
    UserEditProfileScreenLayout(
        uiState = UserEditProfileUiState(),
        onClickAction = {},
        onUpdateAction = {},
        onFirebaseAction = {},
    )
}
