/*
 * Shows a promotional banner row in a feed whose image and visibility depend on login state, saved
 * interests and a stored hint flag. onBind reads the current login state and interests from
 * PreferencesUtils and decides whether the card shows and which image it uses. The click handler
 * uses the values from that last bind: it logs an "interest_edit" analytics event and opens the
 * interest or login page, or else clears the hint flag and hides the card. When a
 * PointerRecycleAdapter is given, it is told to disable its hint handler and supplies the tag name
 * and feed flag for analytics.
 */
package com.dorvarix.android.up.adapter.holder

import android.content.Context
import com.dorvarix.android.up.ui.interest.model.PAGE_TYPE
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.PointerRecycleAdapter
import com.dorvarix.android.up.ui.interest.InterestActivity
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil

class InterestBannerViewHolder(
    view: View,
    val context: Context,
    val pointerRecycleAdapter: PointerRecycleAdapter?
) : BaseViewHolder(view), View.OnClickListener {
    val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)

    var checkHasInterest: Boolean = false
    var itemPosition: Int = 0
    /**
     * Starts with the login state at construction and is refreshed on every bind, so clicks follow
     * the latest bind.
     */
    var isLogin: Boolean = preferencesUtils.isLogin
    private var interestString: String = ""
    var firebaseAnalytics : FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun onBind(position: Int, item: Any?) {
        itemPosition = position
        val showInterestDialog = preferencesUtils.shouldShowInterestHint
        isLogin = preferencesUtils.isLogin
        interestString = preferencesUtils.getUserInterest()

        //signed in with interest tags: show banner only as a hint on the first row; otherwise always show banner
        if (isLogin && !TextUtils.isEmpty(interestString)) {
            // For users who have interests, the banner appears only in the first row and only
            // while the hint flag is set.
            if (showInterestDialog && position == 0) {
                itemView.findViewById<CardView>(R.id.cardViewBanner).visibility = View.VISIBLE
                if (pointerRecycleAdapter != null){
                    // Showing the hint also tells the owning adapter to turn off its hint handler.
                    pointerRecycleAdapter!!.disableShowInterestHintHandler()
                }

                setSimpleDraweeViewImageWithResource(
                    itemView.findViewById(R.id.interestBanner),
                    "2131231313",
                    true
                )

            } else {
                itemView.findViewById<CardView>(R.id.cardViewBanner).visibility = View.GONE
            }

        } else {
            itemView.findViewById<CardView>(R.id.cardViewBanner).visibility = View.VISIBLE
            // Logged-out users and users without interests always see the banner; the first row
            // and later rows get different image resources.
            if (position == 0) {
                setSimpleDraweeViewImageWithResource(
                    itemView.findViewById(R.id.interestBanner),
                    "2131231311",
                    true
                )
            } else {
                setSimpleDraweeViewImageWithResource(
                    itemView.findViewById(R.id.interestBanner),
                    "2131231312",
                    true
                )
            }
        }
        // The listener is attached on every bind, including binds that hid the card.
        itemView.findViewById<CardView>(R.id.cardViewBanner).setOnClickListener(this)
    }

    override fun onClick(view: View, dataList: SparseArray<UlStandardDocument>) {
    }

    /**
     * The three branches match the onBind states: logged in without interests, logged out, and
     * logged in with interests.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cardViewBanner -> {
                if (isLogin && TextUtils.isEmpty(interestString)) {
                    var bundle = Bundle()
                    bundle.putString("channel", "ulifestyle")
                    bundle.putString("screen_name", "listing")
                    // The analytics row is 1 for the first list position and 2 for any other.
                    bundle.putInt("row", if (itemPosition == 0) 1 else 2)

                    bundle.putString("main_tab", (pointerRecycleAdapter?.searchTagName)?: "")
                    if (pointerRecycleAdapter != null) {
                        // personal_feed is sent only when an adapter exists, so events from a
                        // holder without one carry no such key.
                        bundle.putString("personal_feed", if (pointerRecycleAdapter!!.checkLoggedAndHavingInterest) "1" else "0")
                    }
                    firebaseAnalytics.logEvent("interest_edit", bundle)
                    // Logged-in users without interests are sent straight to the interest page
                    // tab.
                    ToPageUtil.toInterestPage(
                        context,
                        isLogin,
                        arrayListOf(PAGE_TYPE.INTEREST.ordinal),
                        false,
                        true
                    )
                } else if (!isLogin) {
                    var bundle = Bundle()
                    bundle.putString("channel", "ulifestyle")
                    bundle.putString("screen_name", "listing")
                    bundle.putInt("row", if (itemPosition == 0) 1 else 2)
                    bundle.putString("main_tab", (pointerRecycleAdapter?.searchTagName)?: "")
                    if (pointerRecycleAdapter != null) {
                        bundle.putString("personal_feed", if (pointerRecycleAdapter!!.checkLoggedAndHavingInterest) "1" else "0")
                    }
                    firebaseAnalytics.logEvent("interest_edit", bundle)
                    // Logged-out users are sent to login first, with the same analytics event as
                    // the interest branch.
                    ToPageUtil.toLoginPage(context, false)

                } else {
                    // Clearing the stored flag keeps the hint hidden on later binds, because
                    // onBind checks it before showing the card.
                    preferencesUtils.shouldShowInterestHint = false
                    itemView.findViewById<CardView>(R.id.cardViewBanner).visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Inflates item_interest_banner without attaching it, so the RecyclerView can attach it
         * and give it proper layout params.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            pointerRecycleAdapter: PointerRecycleAdapter?
        ): InterestBannerViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_interest_banner, parent, false)
            return InterestBannerViewHolder(view, context, pointerRecycleAdapter)
        }
    }
}
