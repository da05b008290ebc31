/*
 * Lays out a three-slot toolbar as the content of a ConstraintLayout: a start icon button pinned
 * to the parent's start, a bold title between the two buttons, and an end icon button pinned to
 * the parent's end. Each run resets the shared scope, creates three fresh refs and emits one Row
 * per slot. After composition, a SideEffect snapshots the scope's constraints into a
 * RawConstraintSet. The first snapshot seeds both the start and end states, and later snapshots go
 * to the channel. A visibility string decides each button's slot: "Gone" leaves it empty,
 * "Visible" makes it active, and any other value keeps it invisible and disabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorvarix.android.up.compose.widget.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import kotlinx.coroutines.channels.Channel

class ToolbarLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val startContent: @Composable () -> ToolbarContentModel,
    private val backgroundColor: Color,
    private val centerContent: @Composable () -> String?,
    private val endContent: @Composable () -> ToolbarContentModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only the first run changes the source, from Unknown to Content; a source that is already
        // set is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope before createRefs stops refs and constraints from piling up over
        // recompositions.
        scope.reset()
        // The refs are destructured in order: start button, title, end button.
        val (startRef, centerRef, endRef) = scope.createRefs()
        Row(
            modifier = with(scope) { Modifier.constrainAs(startRef, ToolbarStartConstraint) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val startContentModel = startContent()
            // Returning early leaves an empty, zero-width Row at the parent's start, so the title
            // then begins at the parent's start edge.
            if(startContentModel.visibility == "Gone")return@Row
            // For a value such as "Invisible", the 32dp button still takes up space but is drawn
            // at alpha 0 and ignores clicks, so the title keeps its place; a null onClick becomes
            // a no-op.
            IconButton(
                onClick = startContentModel.onClick?:{},
                enabled = startContentModel.visibility == "Visible",
                modifier = Modifier
                    .wrapContentSize()
                    .alpha(if(startContentModel.visibility == "Visible")1f else 0f)
                    .background(backgroundColor, CircleShape)
                    .then(Modifier.size(32.dp)),
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "",
                    modifier = Modifier
                        .size(15.dp)
                )
            }
        }
        Row(
            modifier = with(scope) {
                Modifier.constrainAs(
                    centerRef,
                    remember<ConstrainScope.() -> Unit>(startRef, endRef) {
                        {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(startRef.end)
                            end.linkTo(endRef.start)
                            // The title's width is the gap between the buttons, for example 360dp
                            // minus 32dp minus 32dp, which is 296dp; a longer title is ellipsized
                            // on one line instead of overlapping the buttons.
                            width = Dimension.fillToConstraints
                        }
                    }
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val centerContentModel = centerContent()
            // A null or empty title still leaves a Row that spans the gap, so the end button keeps
            // its position.
            if(!centerContentModel.isNullOrEmpty()){
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = centerContentModel,
                    fontWeight = FontWeight.Bold,
                    color = Color.fromHex("#333333"),
                    fontSize = 17.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle.Default.copy(textAlign = TextAlign.Center)
                )
            }
        }
        Row(
            modifier = with(scope) {
                // With no start link, the end Row keeps its own width and sits against the
                // parent's end edge.
                Modifier.constrainAs(endRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val endContentModel = endContent()
            // Same visibility handling as the start slot, mirrored at the parent's end.
            if(endContentModel.visibility == "Gone")return@Row
            IconButton(
                onClick = endContentModel.onClick?:{},
                enabled = endContentModel.visibility == "Visible",
                modifier = Modifier
                    .wrapContentSize()
                    .alpha(if(endContentModel.visibility == "Visible")1f else 0f)
                    .background(backgroundColor, CircleShape)
                    .then(Modifier.size(32.dp)),
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "",
                    modifier = Modifier
                        .size(15.dp),
                )
            }
        }
        // The SideEffect runs after composition succeeds, so it reads the constraints that the
        // three constrainAs calls above have just recorded.
        SideEffect(
            remember(scope, channel) {
                {
                    // The clone separates the snapshot from the container object, which the next
                    // pass resets and refills.
                    val contentConstraint = scope.containerObject.clone()
                    // The first pass seeds both sets; later passes go through the channel
                    if(start.value == null || end.value == null){
                        start.value = RawConstraintSet(contentConstraint)
                        end.value = start.value
                    } else {
                        // trySend never suspends; if the channel cannot take the set, this
                        // snapshot is dropped.
                        channel.trySend(RawConstraintSet(contentConstraint))
                    }
                }
            }
        )
    }
}
