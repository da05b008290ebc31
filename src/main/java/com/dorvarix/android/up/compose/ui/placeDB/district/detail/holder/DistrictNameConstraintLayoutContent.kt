/*
 * Builds the district name header inside a constraint layout scope. It creates three references,
 * pins the image swiper to the parent top, places a spacer and a rounded text card relative to
 * those references, and passes the swiper's log events back through the click callback. After each
 * composition, a side effect copies the scope's constraint container. The first copy seeds the
 * shared start and end states, and later copies are sent through the channel. The file-level
 * suppressions let this code reach constraint layout members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoUiState
import com.dorvarix.android.up.compose.ui.placeDB.district.model.DistrictOrPlaceClickAction
import com.dorvarix.android.up.compose.widget.ImageSwiperView
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlinx.coroutines.channels.Channel

/**
 * Content of the district name layout: an image swiper on top and the name texts in a
 * rounded white card below it.
 */
class DistrictNameConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val uiState: DistrictDetailOrPlaceInfoUiState,
    private val districtOrPlaceClickAction: (DistrictOrPlaceClickAction) -> kotlin.Unit,
    private val dirty: kotlin.Int,
) {

  @Composable
  operator fun invoke() {
      contentTracker.value = Unit
      // Only an Unknown source is changed to Content, so a source that was already set is kept.
      if (compositionSource.value === CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
      }
      // Resetting must come before createRefs so that references and constraints from the previous
      // composition are cleared first.
      constraintScope.reset()
      val remeasuring = constraintScope
      // Destructuring order matters: the first ref is the image, the second belongs to the spacer,
      // and the third is the card.
      val (refDistrictImage, refTextAddress, refContainer) = remeasuring.createRefs()


      // Centres the swiper horizontally and attaches its top to the parent's top.
      val imageModifier = remeasuring.constrainAs(Modifier, refDistrictImage) {
        linkTo(parent.start, parent.end)
        top.linkTo(parent.top)
      }
      val height = 30.dp
      val imageList = uiState.districtOrPlaceDataModel.toCmuPostListDataModelList()
      // pageFBBundle returns a new empty Bundle on each call. loggingEvent wraps the event name
      // and bundle in a FirebaseAction, so swiper logging goes through the same click callback as
      // clicks.
      val pushLogCallBack = object : PushLogCallBack {
        override fun pageFBBundle() = Bundle()

        override fun loggingEvent(eventName: String, passedValue: Bundle) {
          districtOrPlaceClickAction(
            DistrictOrPlaceClickAction.FirebaseAction(eventName, passedValue)
          )
        }
      }
      ImageSwiperView(
        modifier = imageModifier,
        isMediaModel = true,
        imageLoaderHeight = height,
        imageListFromApi = imageList,
        logUtil = pushLogCallBack,

        onClickAction = remember(districtOrPlaceClickAction) { ImageSwiperClickAction(districtOrPlaceClickAction) }
      )

      val spacerModifier = Modifier.height(30.dp)
      // The constrain block is remembered per image ref and applied to the 30dp spacer under the
      // second ref, which places the spacer relative to the image.
      Spacer(
        modifier = remember(refDistrictImage) { SpacerConstrainBlock(refDistrictImage) }.let { remeasuring.constrainAs(spacerModifier, refTextAddress, it) }
      )


      val localDensity = LocalDensity.current
      val textColumnOffsetValueInDp = 16.dp
      val textColumnOffset = with(localDensity) { textColumnOffsetValueInDp.roundToPx() }
      // RoundedCornerShape with two arguments rounds only the top-start and top-end corners by
      // 20dp and leaves the bottom square. The card is positioned from the spacer's ref through
      // TextColumnConstrainBlock, which is remembered per that ref.
      Column(modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .background(Color.White,RoundedCornerShape(20.dp,20.dp))
          .let { remeasuring.constrainAs(it, refContainer, remember(refTextAddress) { TextColumnConstrainBlock(refTextAddress) }) }) {

        // A null name becomes an empty string, so the Text is still composed and the card's rows
        // do not shift.
        Text(text = uiState.districtOrPlaceDataModel.payload.name1 ?: "",
            style = TextStyle.Default.copy(
                color = Color.fromHex("#2a2a2a"),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center)


        // Gives an empty string when either districtInfo or its districtName is null.
        Text(text = uiState.districtOrPlaceDataModel.payload.districtInfo?.districtName ?: "",
            style = TextStyle.Default.copy(
                color = Color.fromHex("#2a2a2a"),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center)


        Spacer(modifier = Modifier.height(4.dp))
        // The nickname uses a smaller 13sp size and sits 4dp below the district name.
        Text(text = uiState.districtOrPlaceDataModel.payload.districtNickname ?: "",
            style = TextStyle.Default.copy(
                color = Color.fromHex("#2a2a2a"),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center)
      }


      // Sends the rebuilt constraint set once both start and end sets exist, otherwise seeds them.
      val content = remember(constraintScope, channel) {
        {
          // Clones the container so the set holds the constraints as they stand after this
          // composition.
          val set = RawConstraintSet(remeasuring.containerObject.clone())
          // On the first run, both states are null, so start and end are set to the same set.
          // Later runs use trySend, which does not suspend; if the channel is full or closed, the
          // set is dropped.
          if (start.value != null && end.value != null) {
            channel.trySend(set)
          } else {
            start.value = set
            end.value = start.value
          }
        }
      }
      // SideEffect runs after each successful composition, so the clone includes every constraint
      // applied above.
      SideEffect(content)
  }
}
