package com.dorvarix.android.up.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.util.AlertDialogUtil
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.appIn.AppInUtil
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.widget.PopUpNavigationBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CompletableDeferred
import javax.inject.Inject

/**
 * Base of the app's activities. Besides the injected [appDateInUtil] it gives every screen:
 * - the back handling of [BackPressedInf] ([outThisPage] closes the screen),
 * - sharing through [shareUtils] (its share-result receiver lives as long as the activity) and the
 *   flags that let a screen tell a pause for the system share sheet from a real one,
 * - the app's small messages: bookmark added/removed, the bookmark menu of an article, coin
 *   (U dollar) messages, messages with an action, the global error dialog,
 * - runtime permission requests that suspend until answered ([requestMultiplePermissions]).
 */
@AndroidEntryPoint
open class BaseSlidingMenuFragmentActivity : Hilt_BaseSlidingMenuFragmentActivity(), BackPressedInf {

    @Inject
    lateinit var appDateInUtil: AppDateInUtil

    lateinit var shareUtils: ShareUtils
    lateinit var ulEncryptUtil: ULEncryptUtil
    lateinit var appInUtil: AppInUtil
    val alertDialogUtil: AlertDialogUtil by lazy { AlertDialogUtil(this) }
    lateinit var adUtil: ADUtil
    val popUpNavigationBar: PopUpNavigationBar by lazy {
        PopUpNavigationBar(this, application as EpcApp)
    }

    /** Set just before the system share sheet opens; the next pause belongs to it. */
    var isSystemSharePause = false

    /** True while the activity resumes from the system share sheet. */
    var isSystemShareResume = false

    val requestMultiplePermissions = MultiplePermissionsRequester()

    private val mainHandler = Handler(Looper.getMainLooper())
    private var pushCheckShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ulEncryptUtil = ULEncryptUtil.getInstance(this)
        appInUtil = AppInUtil.getInstance(this)
        shareUtils = ShareUtils(this)
        adUtil = ADUtil.getInstance(this)
        shareUtils.regBroadCaseReceiver()
        BackPressedInf.registerBackPress(this, this)
    }

    override fun onResume() {
        super.onResume()
        if (isSystemSharePause) {
            isSystemSharePause = false
            isSystemShareResume = true
        }
    }

    override fun onPause() {
        super.onPause()
        isSystemShareResume = false
    }

    override fun onDestroy() {
        shareUtils.unRegBroadCaseReceiver()
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun outThisPage() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    fun closeKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showConnectError() {
        popUpGlobalErrorDialog("", getString(R.string.server_load_error))
    }

    fun popUpGlobalErrorDialog(title: String, msg: String) {
        if (isFinishing || isDestroyed) return
        alertDialogUtil.closeDialog()
        alertDialogUtil.setUpDialog(true, title, msg)
        alertDialogUtil.setUpPositiveButton("確定") { _, _ -> alertDialogUtil.closeDialog() }
        alertDialogUtil.showDialog()
    }

    // ---- overlays ----

    /** Shows [view] over the screen content, at the given gravity, for [millis] ms. */
    private fun showOverlay(view: View, gravity: Int, millis: Long) {
        val content = findViewById<ViewGroup>(android.R.id.content) ?: return
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity
        )
        content.addView(view, params)
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(OVERLAY_FADE_MS).start()
        mainHandler.postDelayed({
            view.animate().alpha(0f).setDuration(OVERLAY_FADE_MS).withEndAction {
                (view.parent as? ViewGroup)?.removeView(view)
            }.start()
        }, millis)
    }

    /** A short message in a dark rounded box, shown at [gravity] over the screen. */
    private fun showMessageView(message: String, gravity: Int) {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val view = TextView(this).apply {
            text = message
            setTextColor(Color.WHITE)
            textSize = 15f
            setPadding(padding, padding / 2, padding, padding / 2)
            background = GradientDrawable().apply {
                setColor(Color.argb(0xDD, 0x33, 0x33, 0x33))
                cornerRadius = padding / 2f
            }
        }
        val box = FrameLayout(this).apply {
            setPadding(padding, padding * 3, padding, padding * 3)
            addView(
                view,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
        showOverlay(box, gravity, OVERLAY_SHOW_MS)
    }

    /** The "added to bookmarks" message. */
    @JvmOverloads
    fun addBookMarkDataWithAnim(context: Context?, url: String?, postId: String?, folderName: String = "") {
        showMessageView(if (folderName.isEmpty()) "已加入收藏" else "已加入「$folderName」", Gravity.BOTTOM)
        LoggerUtil.devInfoLogger(TAG, "bookmark added $postId")
    }

    /** The "removed from bookmarks" message. */
    fun removeBookMarkDataWidthAnim(context: Context?, url: String?, postId: String?) {
        showMessageView(getString(R.string.ul_bookmark_cancel), Gravity.BOTTOM)
        LoggerUtil.devInfoLogger(TAG, "bookmark removed $postId")
    }

    private val hideBookMarkBar = Runnable { bookMarkBar()?.visibility = View.GONE }

    /** The bookmark bar of the activity's layout (the parent of bookmark_status_text), if it has one. */
    private fun bookMarkBar(): View? = findViewById<View>(R.id.bookmark_status_text)?.parent as? View

    /** Shows the bookmark bar, sliding it up when [animate], and hides it again after a while. */
    fun slideUpAnim(animate: Boolean) {
        val bar = bookMarkBar() ?: return
        stopAllBookMarkAnim()
        bar.visibility = View.VISIBLE
        if (animate) {
            bar.translationY = bar.height.toFloat()
            bar.animate().translationY(0f).start()
        }
        bar.postDelayed(hideBookMarkBar, OVERLAY_SHOW_MS)
    }

    /** Stops the bookmark bar's running slide and its pending hide. */
    fun stopAllBookMarkAnim() {
        val bar = bookMarkBar() ?: return
        bar.animate().cancel()
        bar.removeCallbacks(hideBookMarkBar)
        bar.translationY = 0f
    }

    /**
     * The bookmark menu of an article. The callback gets 0 for "add", 1 for "remove", 2 for
     * "share" and 3 when the menu is closed.
     */
    fun initBookMarkViewForArticle(isBookmarked: Boolean, callBack: OnBookMarkCallBack?) {
        val choices = if (isBookmarked) arrayOf("取消收藏", "分享") else arrayOf("加入收藏", "分享")
        val codes = if (isBookmarked) intArrayOf(1, 2) else intArrayOf(0, 2)
        var answered = false
        AlertDialog.Builder(this)
            .setItems(choices) { _, which ->
                answered = true
                callBack?.bookMarkResponse(codes[which])
            }
            .setOnDismissListener { if (!answered) callBack?.bookMarkResponse(3) }
            .show()
    }

    /** The menu for an article whose bookmark state is not known: both choices are offered. */
    fun initBookMarkViewForArticle(callBack: OnBookMarkCallBack?) {
        initBookMarkViewForArticle(false, callBack)
    }

    /** A short message in the app's toast style. */
    private fun showToastView(message: String) = showMessageView(message, Gravity.TOP)

    /** The message of coins (U dollars) earned by reading an article. */
    fun initUDollarViewForArticle(msg: String, lottiePath: String) {
        if (msg.isEmpty()) return
        showToastView(msg)
    }

    /** The message of coins earned on a page: "+5" style heading and amount. */
    fun initPopUpUDollarViewForArticleV2(earned: String, earnedDisplayHead: String, targetPage: PopUpUDollarView_TARGET_PAGE) {
        if (earned.isEmpty()) return
        showToastView("$earnedDisplayHead$earned")
    }

    /** A message at the bottom with an optional action (no action when [actionText] is empty). */
    fun addToastWithAnim(context: Context?, msg: String, actionText: String, listener: OnToastWithAnimActionListener) {
        val content = findViewById<View>(android.R.id.content)
        if (content == null) {
            Toast.makeText(context ?: this, msg, Toast.LENGTH_SHORT).show()
            return
        }
        val snackbar = Snackbar.make(content, msg, Snackbar.LENGTH_LONG)
        if (actionText.isNotEmpty()) {
            snackbar.setAction(actionText) { listener.onActionClick() }
        }
        snackbar.show()
    }

    /**
     * After an article was read: when the app may not post notifications, asks once per screen
     * whether to turn them on (the system's notification settings of the app).
     */
    fun appPushCheckUp(typeUrl: String, articleId: String, headline: String) {
        if (pushCheckShown || NotificationManagerCompat.from(this).areNotificationsEnabled()) return
        pushCheckShown = true
        LoggerUtil.devInfoLogger(TAG, "push check after $typeUrl $articleId $headline")
        alertDialogUtil.closeDialog()
        alertDialogUtil.setUpDialog(true, "開啟通知", "開啟通知，第一時間收到最新文章及優惠。")
        alertDialogUtil.setUpNegativeButton("稍後") { _, _ -> alertDialogUtil.closeDialog() }
        alertDialogUtil.setUpPositiveButton("開啟") { _, _ ->
            alertDialogUtil.closeDialog()
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
        }
        alertDialogUtil.showDialog()
    }

    /**
     * Asks for runtime permissions and suspends until the user answered. Registered with the
     * activity when it is made, as the Activity Result API requires.
     */
    inner class MultiplePermissionsRequester {
        private var pending: CompletableDeferred<Map<String, Boolean>>? = null
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            pending?.complete(it)
            pending = null
        }

        suspend fun request(permissions: Set<String>): PermissionResult {
            val notGranted = permissions.filter {
                ContextCompat.checkSelfPermission(this@BaseSlidingMenuFragmentActivity, it) !=
                    android.content.pm.PackageManager.PERMISSION_GRANTED
            }
            if (notGranted.isEmpty()) return PermissionResult(permissions, emptySet())
            val deferred = CompletableDeferred<Map<String, Boolean>>()
            pending = deferred
            launcher.launch(notGranted.toTypedArray())
            val answers = deferred.await()
            val denied = notGranted.filter { answers[it] != true }.toSet()
            return PermissionResult(permissions - denied, denied)
        }
    }

    /** The permissions granted and those denied by one request. */
    data class PermissionResult(val granted: Set<String>, val denied: Set<String>)

    fun interface OnBookMarkCallBack {
        fun bookMarkResponse(resultCode: Int)
    }

    fun interface OnToastWithAnimActionListener {
        fun onActionClick()
    }

    /** The page that shows the coin message. */
    enum class PopUpUDollarView_TARGET_PAGE {
        Article, MissionListing, RewardListing, Video
    }

    companion object {
        private const val TAG = "BaseSlidingMenuFragmentActivity"
        private const val OVERLAY_SHOW_MS = 2500L
        private const val OVERLAY_FADE_MS = 300L

        @JvmStatic
        fun isNotNull(value: String?): Boolean = !value.isNullOrEmpty() && value != "null"
    }
}
