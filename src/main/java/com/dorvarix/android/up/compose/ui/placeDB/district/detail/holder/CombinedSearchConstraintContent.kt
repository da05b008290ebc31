/*
 * Lays out one search-result row in a ConstraintLayout scope, with the author name on the left and
 * a district block pinned to the right. When invoked during composition, it writes contentTracker,
 * resets the scope, declares both children with their constraints and then schedules a snapshot of
 * the scope's constraint container. The first snapshot fills the start and end states, and later
 * snapshots are sent through the channel. A measure policy reading a contentTracker state, like
 * CombinedSearchMeasurePolicy, is the consumer of the tracker write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.util.getULFontFamily
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedAuthorName
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedAuthorOnClick
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedDisplayDistrict
import kotlinx.coroutines.channels.Channel

class CombinedSearchConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val mcListingModel: MCListingModel,
    private val onDistrictClick: (MCListingModel) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker lets readers of it, such as a measure pass, be invalidated when this
        // content recomposes; whether an equal Unit write counts as a change depends on the
        // state's equality policy.
        contentTracker.value = Unit
        // Only the first composition switches an Unknown source to Content; any other value is
        // left alone.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears references handed out on the previous pass, so createRefs yields a fresh pair on
        // each recomposition.
        scope.reset()
        // Captured here because composition locals can only be read during composition; the click
        // lambda below uses it later.
        val v = LocalView.current
        val createRefs = scope.createRefs()
        val authorRef = createRefs.component1()
        val districtNameRef = createRefs.component2()
        Text(
            getCombinedAuthorName(mcListingModel),
            modifier = with(scope) {
                Modifier
                    .constrainAs(authorRef) {
                        // The author spans from the parent's start to the district block's start,
                        // so its right edge moves with the district's width.
                        linkTo(
                            start = parent.start,
                            top = parent.top,
                            end = districtNameRef.start,
                            bottom = parent.bottom
                        )
                        // With fillToConstraints the width equals that gap, so a long name is cut
                        // with an ellipsis instead of running under the district block.
                        width = Dimension.fillToConstraints
                    }
            }
                .clickable(onClick = {
                    getCombinedAuthorOnClick(mcListingModel, v)
                }),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle.Default.copy(
                color = colorResource(R.color.rll_text_color),
                fontSize = 12.sp,
                textAlign = TextAlign.Start
            )
        )
        Row(
            modifier = with(scope) {
                Modifier
                    .wrapContentWidth()
                    .constrainAs(districtNameRef) {
                        // Centred vertically and pinned to the parent's end; wrapContentWidth
                        // keeps it only as wide as its children.
                        linkTo(top = parent.top, bottom = parent.bottom)
                        end.linkTo(parent.end)
                    }
            }
                .clickable(onClick = {
                    onDistrictClick(mcListingModel)
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With an empty district the row has no children but is still placed and clickable.
            if (getCombinedDisplayDistrict(mcListingModel).isNotEmpty()) {
                // Drawn in the font from getULFontFamily, at a smaller size than the district text
                // beside it.
                Text("\ue89d", style = TextStyle.Default.copy(color = Color.fromHex("#999999"), fontSize = 10.sp, fontFamily = getULFontFamily()))
                Text(getCombinedDisplayDistrict(mcListingModel), overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyle.Default.copy(color = Color.fromHex("#999999"), fontSize = 12.sp))
            }
        }
        val scope = scope
        val start = start
        val end = end
        val channel = channel
        // The first snapshot fills both states; later snapshots are sent through the channel
        val effect = remember<() -> Unit>(scope, channel) {
            {
                // Cloning keeps this snapshot unchanged when a later reset or recomposition edits
                // the scope's container.
                val set = RawConstraintSet(scope.containerObject.clone())
                // Trace: on the first run both states are null, so start and end get the same set;
                // on the next run both are set, so the new set goes to the channel. trySend does
                // not suspend and fails if the channel cannot take it.
                if (start.value != null && end.value != null) {
                    channel.trySend(set)
                } else {
                    start.value = set
                    end.value = start.value
                }
            }
        }
        // Runs the snapshot after each successful composition, once the constraints above are
        // declared.
        SideEffect(effect)
    }
}
