/*
 * Checks ToPageUtil's screen launches from a plain Robolectric activity. After each call, the test
 * reads the next started intent from the activity's shadow and checks its target class and extras.
 * The shadow hands out started intents one at a time in order, so each check has to follow its own
 * call directly. The launches covered are the mission, login, referral, FAQ and reward-list
 * screens, main-screen tabs, general deep links and the external browser.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.ui.jetso.mission.MissionActivity
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.referral.ReferralActivity
import com.dorvarix.android.up.ui.reward.RewardListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * ToPageUtil's routing: each call starts the screen its name says, with the extras that screen
 * reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToPageUtilTest {

    /**
     * A fully set-up activity, so ToPageUtil can start screens from it and Robolectric records the
     * intents instead of launching them.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Takes the oldest recorded intent; if nothing was started, the null fails the non-null return
     * and the test throws here.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun screensOpenWithTheExtrasTheyRead() {
        ToPageUtil.toMissionPage(activity, true)
        started().let {
            assertEquals(MissionActivity::class.java.name, it.component?.className)
            // The flag is read with false as the default, so the check passes only if true was
            // really sent.
            assertEquals(true, it.getBooleanExtra(MissionActivity.AutoEarn, false))
        }

        ToPageUtil.toLoginPage(activity, LoginMasterActivity.PageType.REGISTER)
        started().let {
            assertEquals(LoginMasterActivity::class.java.name, it.component?.className)
            // The page type travels as a Serializable enum extra.
            assertEquals(LoginMasterActivity.PageType.REGISTER, it.getSerializableExtra(LoginMasterActivity.pageType))
        }

        ToPageUtil.toReferralPage(activity, "ABC", true)
        started().let {
            assertEquals(ReferralActivity::class.java.name, it.component?.className)
            assertEquals("ABC", it.getStringExtra(ReferralActivity.ReferralCode))
            assertEquals(true, it.getBooleanExtra(ReferralActivity.EnableCloseBtn, false))
        }

        ToPageUtil.toFAQActivity(activity, FAQActivity.FAQType.COMMUNITY)
        // Only the extra is checked here, not the target class.
        assertEquals(FAQActivity.FAQType.COMMUNITY, started().getSerializableExtra(FAQActivity.TYPE))

        // The arguments are positional; the checks below show the first true as DeepLinkCall,
        // theme7 as TagID and the last true as JetSoRewardTheme.
        ToPageUtil.toRewardListPage(activity, true, false, "", "", "theme7", "", true)
        started().let {
            assertEquals(RewardListActivity::class.java.name, it.component?.className)
            assertEquals(true, it.getBooleanExtra("DeepLinkCall", false))
            assertEquals("theme7", it.getStringExtra(RewardListActivity.TagID))
            assertEquals(true, it.getBooleanExtra("JetSoRewardTheme", false))
            // An empty type is not sent, so the list keeps its own default ("all").
            assertFalse(it.hasExtra(RewardListActivity.Type))
        }
    }

    @Test
    fun mainScreenTabsAndLinksGoThroughMainActivity() {
        ToPageUtil.toMainPage(activity, "JetSoFragment")
        started().let {
            assertEquals(MainActivity::class.java.name, it.component?.className)
            assertEquals("JetSoFragment", it.getStringExtra(MainActivity.DISPLAY_FRAGMENT_TYPE))
        }

        // The link string reaches MainActivity unchanged, and the true flag arrives as
        // cmuScrollToComment.
        ToPageUtil.generalLinkIn(activity, "cmu_post:p1:t2", true)
        started().let {
            assertEquals(MainActivity::class.java.name, it.component?.className)
            assertEquals("cmu_post:p1:t2", it.getStringExtra(MainActivity.GENERAL_DEEP_LINK_URL))
            assertEquals(true, it.getBooleanExtra("cmuScrollToComment", false))
        }

        // External links use a view intent that carries the URL as its data.
        ToPageUtil.toExternalBrowser(activity, "https://www.example.com/a")
        started().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse("https://www.example.com/a"), it.data)
        }
    }
}
