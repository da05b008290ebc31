/*
 * Bootstraps the app process and exposes the running application to code that has no Context.
 * onCreate stores the instance in the companion first. It then registers callbacks that track the
 * activity in front, show a pending earn toast on the next resume and dismiss the check-in pop-ups
 * of destroyed activities. Finally it sets up images, toasts, emoji and app-open ads. The
 * companion also holds the Matomo tracker, built lazily under a class lock, and one ViewModelStore
 * kept for the whole process.
 */
package com.dorvarix.android.up

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.Toaster
import com.dorvarix.android.up.base.LifecycleHandler
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.databinding.AutoCheckinUfunBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.dfp.AppOpenManager
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import dagger.hilt.android.HiltAndroidApp
import java.lang.ref.WeakReference
import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder

/**
 * The application. Its state lives in the companion, because several helpers build a plain
 * `EpcApp()` and read the running application's tracker, analytics, current activity and the
 * app-scoped view models through it.
 */
@HiltAndroidApp
class EpcApp : Hilt_EpcApp() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: EpcApp? = null
        /**
         * Weak, so a finished activity is not kept in memory by this static field.
         */
        private var hostActivityRef: WeakReference<Activity>? = null
        private var appTracker: Tracker? = null
        private val appViewModelStore = ViewModelStore()

        /** The running application, as a Context. */
        @JvmStatic
        fun getContext(): Context = instance!!

        /**
         * Named getAppContext on the JVM so this getter does not clash with getContext() above;
         * both return the same object.
         */
        @JvmStatic
        val context: Context
            @JvmName("getAppContext")
            get() = getContext()

        /** The activity in front, kept by the activity-lifecycle callbacks. */
        @JvmStatic
        var hostActivity: Activity?
            get() = hostActivityRef?.get()
            set(value) {
                hostActivityRef = value?.let { WeakReference(it) }
            }
    }

    var cacheMenuList: List<MenuDBM>? = null
    var checkForceUpdate: Boolean = false
    var checkFirstInIt: Boolean = true
    var interstitialAdControll: Boolean = true
    var appOpenManager: AppOpenManager? = null

    /**
     * Each pop-up is paired with the activity it was shown on, so onActivityDestroyed can dismiss
     * exactly that screen's pop-ups.
     */
    private val autoCheckInPopups = mutableListOf<Pair<Activity, PopupWindow>>()

    private var earnToastBarPending = false
    private var earnToastBarText = ""

    val currentActivity: Activity?
        @JvmName("currentActivity")
        get() = hostActivity

    fun getCurrentActivity(): Activity? = hostActivity

    val tracker: Tracker
        @JvmName("tracker")
        get() = getTracker()

    /** The Matomo tracker, made once for the process. */
    fun getTracker(): Tracker {
        // The lock makes concurrent first calls build a single tracker; later calls return the
        // stored one.
        synchronized(EpcApp::class.java) {
            return appTracker ?: TrackerBuilder.createDefault("https://matomo.example/matomo.php", 1)
                .build(Matomo.getInstance(getContext()))
                .also { appTracker = it }
        }
    }

    val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(getContext())

    override fun onCreate() {
        // Set before super.onCreate, which runs Hilt injection, so getContext() already works for
        // anything started from there.
        instance = this
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                hostActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                hostActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                hostActivity = activity
                // Shown on the first resume after setUpEarnDataToastBar(true, ...) and then
                // cleared, so it appears once.
                if (earnToastBarPending) {
                    earnToastBarPending = false
                    Toast.makeText(activity, earnToastBarText, Toast.LENGTH_LONG).show()
                }
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when the destroyed activity is still the one in front; a newer
                // screen set by an earlier callback is kept.
                if (hostActivity === activity) hostActivity = null
                // filter copies the matches first, so removing from the list inside forEach does
                // not disturb the iteration; the dismiss listener's second remove then finds
                // nothing.
                autoCheckInPopups.filter { it.first === activity }.forEach {
                    autoCheckInPopups.remove(it)
                    it.second.dismiss()
                }
            }
        })
        registerActivityLifecycleCallbacks(LifecycleHandler())
        FrescoUtil.setCacheConfig(this)
        Toaster.init(this)
        // The chat and video comment boxes (EmojiEditText, EmojiPopup) need an installed emoji set.
        EmojiManager.install(GoogleEmojiProvider())
        appOpenManager = AppOpenManager(this)
    }

    /** A view-model provider scoped to the application, shared by every screen. */
    fun getAppViewModelProvider(owner: ViewModelStoreOwner): ViewModelProvider {
        val application = getContext() as Application
        // Each call wraps the same static store, so a given view model class is created once and
        // then returned to every screen until the process ends.
        return ViewModelProvider(appViewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
    }

    /** Names the activity that MixPanel reports from, and returns the context to report with. */
    fun setActivityInfo(context: Context, activity: Activity?): Context {
        if (activity != null) hostActivity = activity
        // With a null activity, the front activity is left as it was and the given context is
        // returned.
        return activity ?: context
    }

    /** Keeps the earned points for the toast bar the next screen shows; false drops it. */
    fun setUpEarnDataToastBar(show: Boolean, earned: String, earnedDisplayHead: String) {
        earnToastBarPending = show
        // For example, head "You earned" and earned "10" give "You earned 10"; an empty head gives
        // "10" because trim drops the leading space.
        earnToastBarText = "$earnedDisplayHead $earned".trim()
    }

    /** Shows the auto check-in pop-up on the screen in front (callable from any thread). */
    fun setShowAutoCheckIn(msg: String, earned: String, lottiePath: String) {
        Handler(Looper.getMainLooper()).post {
            // The main-thread post runs later, so the front activity is read at run time and may
            // differ from the one in front when the method was called.
            val activity = hostActivity ?: return@post
            if (activity.isFinishing) return@post
            val binding = AutoCheckinUfunBinding.inflate(activity.layoutInflater)
            binding.tvAutoCheckInMsg.text = msg
            binding.tvAutoCheckInUFun.text = earned
            val popupWindow = PopupWindow(
                binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false
            )
            val popupEntry = activity to popupWindow
            autoCheckInPopups.add(popupEntry)
            popupWindow.setOnDismissListener { autoCheckInPopups.remove(popupEntry) }
            binding.tvAutoCheckInClose.setOnClickListener { popupWindow.dismiss() }
            // Showing is posted once more so the decor view is attached and has a window token;
            // the activity may finish in between, which is why it is checked a second time.
            activity.window.decorView.post {
                if (!activity.isFinishing) {
                    popupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
                }
            }
        }
    }

    /** Confirms that the push-notification settings were saved. */
    fun showPNSettingDone() {
        // Unlike the pop-up, this is not posted to the main thread, so it is expected to run on a
        // thread with a looper.
        Toast.makeText(getContext(), R.string.noti_set_updated, Toast.LENGTH_SHORT).show()
    }
}
