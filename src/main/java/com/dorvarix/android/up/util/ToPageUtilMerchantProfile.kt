/*
 * Opens a merchant's page from the app's current activity. With a merchant user id, it opens that
 * user's community profile landing: through the fragment MainActivity displays when MainActivity
 * is current, else through an internal link with a JSON page model. Without a user id,
 * MerchantProfileActivity opens with the id and tab as extras. The tab maps "about" to 0, "news"
 * to 3 and anything else to 2. The scope passed in is cancelled on every path once navigation is
 * started.
 */
package com.dorvarix.android.up.util

import android.content.Context
import android.content.Intent

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingPM
import com.dorvarix.android.up.ui.jetso.merchantProfile.MerchantProfileActivity
import com.dorvarix.android.up.ui.main.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun merchantProfileNav(
    merchantUserId: String, context: Context, merchantTab: String,
    merchantId: String, scope: CoroutineScope,
) {
    if (merchantUserId.isNotEmpty()) {
        // With no current activity, nothing opens.
        val activity = (context.applicationContext as EpcApp).currentActivity

        activity?.run {
            if (this is MainActivity) {
                displayFragment?.run {
                    // requireView needs the displayed fragment to have its view; a null
                    // displayFragment opens nothing.
                    InternalDeepLink(requireView()).run {
                        goCmuProfileLandingFragment(
                            merchantUserId,
                            false,
                            merchantId,
                            when (merchantTab) {
                                "about" -> {
                                    0
                                }
                                "news" -> {
                                    3
                                }
                                else -> {
                                    2
                                }
                            }
                        )
                    }
                }
            } else {
                val pm = CmuProfileLandingPM(
                    merchantUserId
                    , tab = when (merchantTab) {
                        "about" -> {
                            0
                        }
                        "news" -> {
                            3
                        }
                        else -> {
                            2
                        }
                    }
                )
                ToPageUtil.toNavFragment(
                    context,
                    context.getString(R.string.internal_deeplink_cmu_profile_vp_landing_v2).replace(
                        "{pageBundleModel}",
                        InternalDeepLink.convertModelToJsonString(
                            pm,
                            CmuProfileLandingPM::class.java
                        )
                    )
                )
            }
        }
    } else {
        val activity = (context.applicationContext as EpcApp).currentActivity
        activity?.run {
            val intent = Intent(
                activity,
                MerchantProfileActivity::class.java
            )
            intent.putExtra("id", merchantId)
            intent.putExtra(
                "MERCHANT_TAB",
                merchantTab
            )
            // This path starts the activity directly, sliding in from the bottom, rather than
            // through ToPageUtil's start.
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.slide_in_bottom,
                R.anim.fade_out
            )
        }
    }

    // Runs on every path, including when nothing was opened.
    scope.cancel()
}
