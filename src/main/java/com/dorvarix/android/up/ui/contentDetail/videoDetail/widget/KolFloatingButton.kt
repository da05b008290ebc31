/*
 * Shows an image in a floating button that, once a link is set, opens that link as a deep link
 * from the app's current activity and then runs an optional tracking callback. setImage loads the
 * image through FrescoUtil. setLink stores the link and is the only place the click listener is
 * attached, so clicks do nothing until setLink is called.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.databinding.KolFloatingButtonBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil

class KolFloatingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    val binding = KolFloatingButtonBinding
        .inflate(LayoutInflater.from(context), this, true)

    var profileLink: String = ""

    var firebase: (() -> Unit)? = null

    init {
        binding.root
    }

    fun setImage(imageUrl: String) {
        FrescoUtil.setSimpleDraweeViewNormalCase(binding.KOLImage, imageUrl)
    }

    fun setLink(link: String) {
        profileLink = link
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val epcApp = context.applicationContext as EpcApp
        val currentActivity = epcApp.currentActivity
        // Nothing happens when the link is empty or the app has no current activity; the callback
        // runs only after navigation is requested.
        if (profileLink.isNotEmpty() && currentActivity != null) {
            ToPageUtil.toNormalDeepLink(profileLink, currentActivity)
            firebase?.invoke()
        }
    }
}
