/*
 * Gathers views from two follow-button layouts into one object whose fields stay null when the
 * binding they come from is passed as null.
 */
package com.dorvarix.android.up.ui.general.view.cmuFollowView.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorvarix.android.up.databinding.ViewCmuFollowButtonBinding
import com.dorvarix.android.up.databinding.ViewCmuFollowButtonCircleBinding

class BindingAdapter {
    val cmuFollowBorder: RelativeLayout?
    val cmuFollowBG: CardView?
    val cmuFollowText: TextView?
    val cmuFollowIcon: ImageView?

    constructor(normalBinding: ViewCmuFollowButtonBinding?, circleBinding: ViewCmuFollowButtonCircleBinding?) {
        cmuFollowBorder = normalBinding?.cmuFollowBorder
        cmuFollowBG = normalBinding?.cmuFollowBG
        cmuFollowText = normalBinding?.cmuFollowText

        // The icon comes only from the circle layout, while the other three fields come only from
        // the normal one.
        cmuFollowIcon = circleBinding?.cmuFollowIcon
    }
}
