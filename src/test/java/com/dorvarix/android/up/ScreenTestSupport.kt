package com.dorvarix.android.up

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/** What the screen tests share: running the main looper, reading a screen's texts and fragments, tapping. */

/**
 * Retrofit hands its answers to the main thread only where java.vm.name is "Dalvik", read once when retrofit2.Platform
 * loads; under the JVM it answers on OkHttp's threads, where the app's screens may not touch their views. The name is
 * lent for that load: a test class with a sandbox of its own (@Config(instrumentedPackages = ["retrofit2", ...]))
 * makes this load the first one whatever ran before.
 */
internal fun retrofitAsOnADevice() {
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    try {
        Class.forName("retrofit2.Platform", true, ScreenReport::class.java.classLoader)
    } finally {
        System.setProperty("java.vm.name", vm)
    }
}

/**
 * What Android does at a process's start and Robolectric 4.18 leaves out (its AndroidTestEnvironment installs the
 * manifest's content providers only when asked to, which its runner never does): each content provider that the
 * manifest declares is created, the highest initOrder first, here after the application's onCreate. So
 * FirebaseInitProvider starts Firebase from the app's own values and registrars.
 */
internal fun installManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
    for (provider in providers.sortedByDescending { it.initOrder }) {
        val instance = Class.forName(provider.name).asSubclass(ContentProvider::class.java).getDeclaredConstructor().newInstance()
        instance.attachInfo(app, provider)
        provider.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, instance) }
    }
}

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper while the app's requests are answered, until [condition] holds (at most a minute). */
internal fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!condition() && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(20)
    }
    assertTrue(what, condition())
}

/**
 * A tap a second after the last (the app's buttons drop taps within a second, counted from boot; Robolectric's clock
 * starts near 0), on what a user can tap: a shown view that lies on the screen, some of it within the window.
 */
internal fun click(view: View) = click { view }

/** As [click], with the view looked up once the second has passed (a list that the app rebuilt meanwhile shows new rows). */
private fun click(find: () -> View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val view = find()
    assertTrue("$view is not on the screen", view.isShown && view.getGlobalVisibleRect(Rect()))
    view.performClick()
}

/** [view] as a finger finds it: shown, and at least 24dp each way on the screen (a Fresco view sized wrap_content is 0-1 px). */
internal fun tappable(view: View): View {
    val shown = Rect()
    assertTrue("$view is not on the screen", view.isShown && view.getGlobalVisibleRect(shown))
    val least = 24 * view.resources.displayMetrics.density
    assertTrue("$view is ${shown.width()}x${shown.height()} px on the screen", shown.width() >= least && shown.height() >= least)
    return view
}

/** Where the view [id] within [root] lies on the screen; it must lie there, at least in part. */
internal fun onScreen(root: View, id: Int) = Rect().also { assertTrue(root.findViewById<View>(id).getGlobalVisibleRect(it)) }

/** Whether all of [view] lies on the screen, none of it cut off by the window or a scrolling container. */
internal fun wholeOnScreen(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height }

/** A finger laid on [view] a second after the last touch, drawn [up] pixels upwards and held still before it lets go (no fling). */
internal fun drag(view: View, up: Float) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val down = SystemClock.uptimeMillis()
    val path = listOf(0f, up / 2) + List(5) { up }
    for ((i, y) in path.withIndex()) {
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; path.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 10f, 300f - y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

/**
 * A finger laid on the middle of [view] where it shows, a second after the last touch, and lifted; the window takes it,
 * so whatever lies on top there gets it.
 */
internal fun fingerTap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val shown = Rect().also { assertTrue("$view is not on the screen", view.getGlobalVisibleRect(it)) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, shown.exactCenterX(), shown.exactCenterY(), 0))
}

/**
 * Runs the main looper until [condition] holds, a finger dragging [list] (looked up at each turn; while there is none,
 * none is dragged) [up] pixels upwards between looks, as a user scrolls to what lies below; with [backAtEnd], drawn the
 * other way each time the list can go no further.
 */
internal fun dragUntil(what: String, list: () -> View?, up: Float, backAtEnd: Boolean = false, condition: () -> Boolean) {
    var by = up
    waitUntil(what) { condition() || run {
        list()?.let { if (backAtEnd && !it.canScrollVertically(if (by > 0) 1 else -1)) by = -by; drag(it, by) }
        false
    } }
}

/**
 * Runs the main looper until a profile page under [root] has settled, as a user looks at it before pulling it down: its
 * header has come (its spinner goes), and come again from the reload that the page makes 800 ms after it opens while no
 * header has come. A pull during that reload can leave the page's header empty, and a page with no header keeps no posts.
 */
internal fun profileSettled(root: View) {
    fun loaded() = root.findViewById<View>(R.id.cmuProfileLandingProgressBar)?.isShown == false
    waitUntil("the profile's header") { loaded() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    waitUntil("the profile's header, loaded again") { loaded() }
}

/** [view] and every view under it. */
internal fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

internal fun textViews(view: View?): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun webViews(view: View): List<WebView> = when (view) {
    is WebView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown view of [id] under [root] (where rows of a list each hold one, the one that is shown). */
internal fun shownView(root: View, id: Int): View? = when {
    root.id == id && root.isShown -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownView(root.getChildAt(it), id) }
    else -> null
}

internal fun texts(view: View?): List<String> = textViews(view).map { it.text.toString() }

/** The player views under [root] whose ExoPlayer has [url] as its media item. */
internal fun players(root: View?, url: String): List<PlayerView> = when (root) {
    is PlayerView -> listOfNotNull(root.takeIf { it.player?.currentMediaItem?.playbackProperties?.uri?.toString() == url })
    is ViewGroup -> (0 until root.childCount).flatMap { players(root.getChildAt(it), url) }
    else -> emptyList()
}

/** Taps the view showing [text] under [root] (the one on the screen, where a pager holds others): the nearest view up from the text that handles clicks. */
internal fun tap(root: View?, text: String) = click {
    val shown = textViews(root).filter { it.isShown && it.text.contains(text) }
    var view: View? = shown.firstOrNull { it.getGlobalVisibleRect(Rect()) } ?: shown.first()
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!
}

/** The activity that [from] started, as the system would follow it (skipping others it started, such as the guide). */
internal fun started(from: Activity, cls: Class<*>): Intent {
    var found: Intent? = null
    waitUntil("${cls.simpleName} started") {
        while (found == null) found = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component?.className == cls.name }
        found != null
    }
    return found!!
}

/** Whether a shown TextView under [root] has [text]. */
internal fun shows(root: View, text: String) = textViews(root).any { it.isShown && it.text.toString().contains(text) }

internal fun shows(activity: Activity, text: String) = shows(activity.window.decorView, text)

/** The first shown TextView under [root] that has [text] and lies on the screen. */
internal fun textOnScreen(root: View?, text: String): TextView? =
    textViews(root).firstOrNull { it.isShown && it.text.contains(text) && it.getGlobalVisibleRect(Rect()) }

/** The home feed's list on the screen (the home pager keeps its other channels' pages beside it, off the screen). */
internal fun homeFeed(view: View): RecyclerView? = when {
    view is RecyclerView && view.id == R.id.rvRefreshRV && view.isShown && view.getGlobalVisibleRect(Rect()) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { homeFeed(view.getChildAt(it)) }
    else -> null
}

/** The text of [title] in the home feed, where it lies on the screen. */
internal fun homeFeedRow(activity: Activity, title: String) = textOnScreen(homeFeed(activity.window.decorView), title)

internal fun fragments(fm: FragmentManager): List<Fragment> =
    fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

internal fun shownFragment(activity: FragmentActivity, cls: Class<out Fragment>) =
    fragments(activity.supportFragmentManager).any { cls.isInstance(it) && it.isResumed }

/** MainActivity as the program opens it, with community user [loginAs] (if any) logged in as the app keeps a login. */
internal fun startMain(loginAs: String? = null): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    if (loginAs != null) keepLogin(main, "$loginAs@mail.example", loginAs, loginAs, "token-$loginAs")
    idle()
    return main
}

/** Registers [name] (name@mail.example) and logs in on the backend's member service: the member id and community token. */
internal fun memberLogin(name: String): Pair<String, String> {
    val http = OkHttpClient()
    val member = "https://member.shopguide.example/member-app/"
    val form = FormBody.Builder().add("email", "$name@mail.example").add("password", "encrypted-secret").add("userName", name).build()
    http.newCall(Request.Builder().url(member + "registration").post(form).build()).execute().close()
    val login = http.newCall(Request.Builder().url(member + "login").post(form).build()).execute().use { it.body!!.string() }
    return Regex("\"memberId\":\"(\\w+)\"").find(login)!!.groupValues[1] to
        Regex("\"communityAuthToken\":\"([\\w-]+)\"").find(login)!!.groupValues[1]
}

/** Registers [email] on the backend's member service as the register page (RegisterFragment) does: the password encrypted. */
internal fun registerByEmail(email: String, password: String, userName: String = email.substringBefore('@'), birthYear: String = "1990") {
    val form = FormBody.Builder().add("email", email)
        .add("password", ULEncryptUtil.getInstance(RuntimeEnvironment.getApplication()).getEncryptContent(password))
        .add("userName", userName).add("gender", "F").add("birthYear", birthYear).add("birthMonth", "01").build()
    OkHttpClient().newCall(Request.Builder().url("https://member.shopguide.example/member-app/registration").post(form).build())
        .execute().close()
}

/** The e-mail login page, as the login page's "Log in with email" opens it. */
internal fun emailLoginPage(): View = Robolectric.buildActivity(LoginMasterActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
    LoginMasterActivity::class.java).putExtra(LoginMasterActivity.pageType, LoginMasterActivity.PageType.EMAIL_LOGIN)).setup().get().window.decorView.also { idle() }

/** Logs [email] in with [password] through the e-mail login page [login], until the app keeps the login. */
internal fun logInByEmail(email: String, password: String, login: View = emailLoginPage()) {
    login.findViewById<EditText>(R.id.email_edit_text).setText(email)
    login.findViewById<EditText>(R.id.password_edit_text).setText(password)
    login.findViewById<View>(R.id.login_btn).performClick()
    waitUntil("logged in") { PreferencesUtils.getInstance(login.context).isLogin }
}

/** Registers mei and logs her in on the backend's member service, and keeps the login as the app does. */
internal fun logIn(main: MainActivity) {
    val (memberId, token) = memberLogin("mei")
    keepLogin(main, "mei@mail.example", memberId, "mei", token)
}

private fun keepLogin(main: MainActivity, email: String, memberId: String, userName: String, token: String) =
    PreferencesUtils.getInstance(main).setLogin("", "", "", "", "", "", "", "email", email, "",
        memberId, "", "", userName, "Y", true, token, false)

/** MainActivity's navigation host. */
internal fun host(main: MainActivity) =
    main.supportFragmentManager.findFragmentById(R.id.content_fragment) as NavHostFragment

/** The name of the destination MainActivity shows. */
internal fun destination(main: MainActivity) =
    main.resources.getResourceEntryName(host(main).navController.currentDestination!!.id)

/** A copy of the start command's data folder (stubs/server/data) in a new temporary folder, for a test to add to. */
internal fun shippedDataCopy(name: String): Path {
    val folder = Files.createTempDirectory(name)
    val shipped = Paths.get("stubs/server/data")
    Files.walk(shipped).use { paths ->
        paths.forEach { source ->
            val target = folder.resolve(shipped.relativize(source).toString())
            if (Files.isDirectory(source)) Files.createDirectories(target) else Files.copy(source, target)
        }
    }
    return folder
}

/** Adds the entries of [entries] (a JSON list) at the end of the JSON list in [file]. */
internal fun addToJsonList(file: Path, entries: String) {
    val list = JsonParser.parseString(Files.readString(file)).asJsonArray
    list.addAll(JsonParser.parseString(entries).asJsonArray)
    Files.writeString(file, list.toString())
}

/** Adds [tag] to the tags of the articles at [indices] in [folder]'s articles.json. */
internal fun tagArticles(folder: Path, tag: String, vararg indices: Int) {
    val file = folder.resolve("articles.json")
    val all = JsonParser.parseString(Files.readString(file)).asJsonArray
    for (i in indices) all[i].asJsonObject.getAsJsonObject("tags").getAsJsonObject("adHocTags").getAsJsonObject("tag")
        .getAsJsonArray("value").add(tag)
    Files.writeString(file, all.toString())
}
