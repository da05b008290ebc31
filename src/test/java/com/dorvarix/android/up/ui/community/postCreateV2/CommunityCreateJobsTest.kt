package com.dorvarix.android.up.ui.community.postCreateV2

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.destination
import com.dorvarix.android.up.host
import com.dorvarix.android.up.logIn
import com.dorvarix.android.up.startMain
import com.dorvarix.android.up.click
import com.dorvarix.android.up.drag
import com.dorvarix.android.up.dragUntil
import com.dorvarix.android.up.fragments
import com.dorvarix.android.up.idle
import com.dorvarix.android.up.profileSettled
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownFragment
import com.dorvarix.android.up.started
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.tap
import com.dorvarix.android.up.textViews
import com.dorvarix.android.up.wholeOnScreen
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateFragment
import com.dorvarix.android.up.ui.community.postCreate.`object`.ImageModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerMasterActivity
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment.ImagePickerFragment
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerOutput
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingFragment
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.zyyoona7.wheel.WheelView
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.google.gson.Gson
import com.gun0912.tedonactivityresult.ProxyActivity
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

/**
 * The post-creating jobs (write and publish a post, the media picker it opens, the app's side of
 * the template listing and its preview, and send a post as scheduled), each reached from
 * MainActivity the way the app reaches it, with the backend stand-in answering from a copy of the
 * shipped data folder.
 */
// A sandbox of its own (the @Config key): the app's process-wide singletons that other test classes leave
// behind (the menu, the login) made this job fail in the whole run; it starts as a fresh process.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dorvarix.android.up.ui.community.postCreateV2"])
class CommunityCreateJobsTest {
    private var server: BackendServer? = null

    @After
    fun stopBackend() {
        server?.close()
    }

    private fun dataFolder(): Path {
        return shippedDataCopy("cmu-create-data")
    }

    private fun start(): MainActivity {
        server = BackendServer.start(dataFolder())
        return startMain()
    }

    // a tall screen: the Latest feed's post cells sit one below another, and the feed's third post and the
    // new one are read where a member sees them, within the first screen
    @Test
    @Config(qualifiers = "w360dp-h1920dp")
    fun aMemberPublishesAPhotoPostUnderAThemeAndItShowsInTheLatestFeedAndTheirProfile() {
        val main = start()
        logIn(main)
        // the community tab's Latest feed loads first (and keeps the listing's lastExecuteDate)
        InternalDeepLink(host(main).navController).goCmuMainLandingFragment()
        waitUntil("the Latest feed") { shows(main, "Wet market morning") }
        InternalDeepLink(host(main).navController).goCmuPostCreateFragment(tagDetail = PostCreateTagDetail(name = "Food", id = "theme-food"))
        waitUntil("post create") { destination(main) == "cmuPostCreateFragmentV2" }

        val viewModel = write(main, "Claypot rice in Yau Ma Tei")
        // the header's safe-click listener drops taps within a second of the (simulated) clock's start
        click(main.findViewById(R.id.header_submit))
        waitUntil("the publish dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val created = mutableListOf<String>()
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch {
            viewModel.uiState.collect { state -> state.postCreateMutationModel?.postId?.takeIf { it.isNotEmpty() }?.let(created::add) }
        }
        // the publish sheet's one button
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llTopBtn).performClick()

        // on success the screen closes and clears its state, so the created post's id is caught as it passes
        waitUntil("the created post, then back on the community tab") { created.isNotEmpty() && destination(main) == "cmuMainLandingFragment" }
        watcher.cancel()
        // back on the tab the feed reloads (onResume) under its spinner; a pull while that load is being put into
        // the list cancels it half done, and the list's positions no longer match (RecyclerView "Inconsistency detected")
        waitUntil("the Latest feed settled") { !list<CmuMostUpdateFragment>(main).isRefreshing }
        // the member pulls the Latest feed down
        list<CmuMostUpdateFragment>(main).listener.onRefresh()
        waitUntil("the new post in the Latest feed") { shows(main, "Claypot rice in Yau Ma Tei") }

        InternalDeepLink(host(main).navController).goCmuProfileLandingFragment(PreferencesUtils.getInstance(main).memberId, false)
        waitUntil("the member's profile") { shownFragment(main, CmuProfileLandingFragment::class.java) && shows(main, "mei") }
        // (as in CommunityProfileJobsTest: the member pulls the list down once the page has settled, and its
        // posts sit below the first screen)
        profileSettled(main.window.decorView)
        list<CmuProfileLandingFragment>(main).listener.onRefresh()
        // the member scrolls the list up with a finger until the post shows
        dragUntil("the new post in the profile", { list<CmuProfileLandingFragment>(main).recyclerView }, 150f) { shows(main, "Claypot rice in Yau Ma Tei") }
    }

    /** What the screen's fields and the picker would have put into the shared state: a photo post under the linked theme. */
    private fun write(main: MainActivity, title: String): PostCreateViewModelV2 {
        val viewModel = ViewModelProvider(main)[PostCreateViewModelV2::class.java]
        waitUntil("the theme taken from the link") { viewModel.uiState.value.postCreateDataModel.selectedMainTag?.id == "theme-food" }
        viewModel.setTitle(title)
        // a Food post needs a rating: the member taps the fourth star
        click(main.findViewById(R.id.rating_4))
        viewModel._uiState.update {
            it.copy(postCreateDataModel = it.postCreateDataModel.copy(
                content = android.text.Editable.Factory.getInstance().newEditable("Crispy rice at the bottom."),
                contentTags = mutableListOf("#claypot"),
                mediaList = listOf("claypot", "claypot-lid").map { PostCreateMediaDetail(mediaType = "image", width = "800",
                    height = "600", imageModel = ImageModel(src = "https://images.example/uploads/post/$it.jpg")) }.toMutableList()
            ))
        }
        // the page shows what was written, laid out, before the member goes on
        waitUntil("the post's text on the page") { shows(main, "Crispy rice at the bottom.") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return viewModel
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aMemberSchedulesAPostFromTheCreatePageAndItWaitsInTheScheduledTab() {
        val main = start()
        logIn(main)
        InternalDeepLink(host(main).navController).goCmuPostCreateFragment(tagDetail = PostCreateTagDetail(name = "Food", id = "theme-food"))
        waitUntil("post create") { destination(main) == "cmuPostCreateFragmentV2" }
        write(main, "Dim sum at dawn")
        // the schedule row lies below the fold: the member scrolls the page up until all of it shows
        val row = main.findViewById<View>(R.id.scheduleLayout)
        dragUntil("the schedule row on the screen", { main.findViewById(R.id.input_scroll_view) }, 300f) {
            android.graphics.Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height }
        }
        tap(main.window.decorView, main.getString(R.string.post_schedule))
        waitUntil("the schedule picker") { shownFragment(main, SchedulePickerBottomSheetFragment::class.java) }
        val sheet = fragments(main.supportFragmentManager).first { it is SchedulePickerBottomSheetFragment }.requireView()
        // the member draws the day wheel (20sp text) up by about a row, to the next day it offers, and confirms
        val days = sheet.findViewById<WheelView>(R.id.dateWheelView)
        val day = (days.data[1] as LocalDateTime).toLocalDate()
        drag(days, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40f, main.resources.displayMetrics))
        click(sheet.findViewById(R.id.headerConfirm))
        waitUntil("the picked day on the schedule row") {
            main.findViewById<TextView>(R.id.scheduleView).text.startsWith("${day.monthValue}月${day.dayOfMonth}日")
        }
        click(main.findViewById(R.id.header_submit))
        waitUntil("the publish dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llTopBtn).performClick()
        // the toast's action leads to the scheduled tab
        waitUntil("the scheduled toast") { shows(main, main.getString(R.string.cmu_post_create_schedule_post_status_pending)) }
        tap(main.window.decorView, main.getString(R.string.cmu_post_create_toast_check))
        waitUntil("the post, at the picked day, in the scheduled tab") { destination(main) == "draftListFragment"
            && shows(main, "Dim sum at dawn") && shows(main, "${day.year}/${day.monthValue}/${day.dayOfMonth} ") }
    }

    private inline fun <reified F : Fragment> list(main: MainActivity) =
        fragments(main.supportFragmentManager).first { it is F }.view!!.findViewById<RefreshRecyclerView>(R.id.refreshRV)

    /** The phone's photo library (MediaStore's provider): three photos of its camera album, the shipped data's images. */
    class PhoneGallery : ContentProvider() {
        private val photos = listOf("food", "travel", "life").map { Paths.get("stubs/server/data/images/$it.png").toFile().absoluteFile }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val cursor = MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns._ID))
            if (uri != MediaStore.Images.Media.EXTERNAL_CONTENT_URI) return cursor
            photos.forEachIndexed { i, photo ->
                cursor.addRow(cursor.columnNames.map { column -> when (column) {
                    MediaStore.MediaColumns._ID -> i + 1L
                    MediaStore.MediaColumns.BUCKET_ID -> 1L
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> "Camera"
                    MediaStore.MediaColumns.DATE_ADDED -> 1_700_000_000L - i
                    MediaStore.MediaColumns.SIZE -> photo.length()
                    else -> null
                } })
            }
            return cursor
        }
        override fun getType(uri: Uri) = "image/png"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(photos[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    // the member picks the newest photo from the grid below the crop preview and goes on: the picker hands back its crop
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun thePickerOpensOnTheGalleryAsTheCreateScreenAsksForIt() {
        val main = start()
        Robolectric.setupContentProvider(PhoneGallery::class.java, MediaStore.AUTHORITY)
        // the intent ImagePickerUtil.openImagePicker builds for a post without media
        val intent = Intent(main, ImagePickerMasterActivity::class.java).putExtra("selectionLimit", 20)
        shadowOf(main.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val picker = Robolectric.buildActivity(ImagePickerMasterActivity::class.java, intent).setup().get()
        waitUntil("the picker page") { shownFragment(picker, ImagePickerFragment::class.java) }
        val grid = picker.findViewById<RecyclerView>(R.id.mediaRV)
        waitUntil("the gallery's photos in the grid, the newest in the preview") {
            grid.findViewHolderForAdapterPosition(2) != null && picker.findViewById<ViewGroup>(R.id.fragmentPreviewContainer).childCount > 0
        }
        click(grid.findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil("the photo picked, as the first") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shows(grid.findViewHolderForAdapterPosition(0)!!.itemView, "1")
        }
        click(picker.findViewById(R.id.headerConfirm))
        waitUntil("the picker hands back its crop") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            picker.isFinishing
        }
        val output = Gson().fromJson(shadowOf(picker).resultIntent.getStringExtra(ImagePickerMasterActivity.IMAGE_PICKER_OUTPUT_STR),
            ImagePickerOutput::class.java)
        assertEquals(1, output.outputUriList!!.size)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theTemplateListingShowsTheServersTemplatesAndOpensThePreview() {
        server = null
        val folder = dataFolder()
        Files.write(folder.resolve("ceTemplates.json"), """{"image": [{"type": "IMAGE", "name": "Harbour postcard",
            "previewUrl": "/images/harbour.jpg", "sceneUrl": "/scenes/harbour.scene", "thumbnailUrl": "/images/harbour.jpg"},
            {"type": "IMAGE", "name": "Peak postcard", "previewUrl": "/images/peak.jpg", "sceneUrl": "/scenes/peak.scene",
            "thumbnailUrl": "/images/peak.jpg"}, {"type": "IMAGE", "name": "Bay postcard", "previewUrl": "/images/bay.jpg",
            "sceneUrl": "/scenes/bay.scene", "thumbnailUrl": "/images/bay.jpg"}], "video": [], "blank": []}""".toByteArray())
        server = BackendServer.start(folder)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        InternalDeepLink(host(main).navController).goCeTemplateListingFragment()
        waitUntil("template listing") { destination(main) == "templateListingFragment" }
        waitUntil("the server's template") { shows(main, "Harbour postcard") }
        // the row's two tiles lie side by side, each wholly within the screen
        for (title in listOf("Harbour postcard", "Peak postcard")) {
            val tile = textViews(main.window.decorView).first { it.isShown && it.text == title }.parent as View
            assertTrue("$title: ${tile.width} px wide at x=${tile.left}, not wholly on the screen", wholeOnScreen(tile))
        }
        // the member taps the second tile: the preview opens on that template, one a page (its picture wholly on the
        // screen, no other template's Use beside it), and its Use opens the editor with that template's scene
        tap(main.window.decorView, "Peak postcard")
        waitUntil("the template preview") { destination(main) == "templatePreviewFragment" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val uses = textViews(main.window.decorView).filter { it.isShown && it.text == main.getString(R.string.use) && it.getGlobalVisibleRect(Rect()) }
        assertEquals(1, uses.size)
        assertTrue("the page's picture is not wholly on the screen", wholeOnScreen((uses[0].parent as View).findViewById(R.id.imageView)))
        // its Close and Use are at least 48dp tall to tap, Use wholly on the screen under the picture
        for (button in listOf(main.findViewById<View>(R.id.headerClose), uses[0])) {
            assertTrue("${button.height} px tall", button.height >= 48 * main.resources.displayMetrics.density)
        }
        assertTrue(wholeOnScreen(uses[0]))
        click(uses[0])
        val proxy = Robolectric.buildActivity(ProxyActivity::class.java, started(main, ProxyActivity::class.java)).setup().get()
        val editor = shadowOf(proxy).nextStartedActivityForResult.intent
        assertTrue(editor.getStringExtra("CE_TYPE_MODEL_STR")!!.contains("\"sceneUrl\":\"/scenes/peak.scene\""))
        // the member closes the editor and taps Use again: the editor opens again
        shadowOf(proxy).receiveResult(editor, Activity.RESULT_CANCELED, null)
        tap(main.window.decorView, main.getString(R.string.use))
        started(main, ProxyActivity::class.java)
    }

    // the member turns the phone with the schedule picker open: the create page comes back, the picker closed
    @Test
    @Config(qualifiers = "w360dp-h1920dp")
    fun theCreatePageComesBackWithoutTheSchedulePickerWhenTheScreenIsRebuilt() {
        server = BackendServer.start(dataFolder())
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        logIn(screen.get())
        InternalDeepLink(host(screen.get()).navController).goCmuPostCreateFragment(tagDetail = PostCreateTagDetail(name = "Food", id = "theme-food"))
        waitUntil("post create") { destination(screen.get()) == "cmuPostCreateFragmentV2" }
        tap(screen.get().window.decorView, screen.get().getString(R.string.post_schedule))
        waitUntil("the schedule picker") { shownFragment(screen.get(), SchedulePickerBottomSheetFragment::class.java) }
        screen.recreate()
        waitUntil("the create page again, the picker closed") { destination(screen.get()) == "cmuPostCreateFragmentV2" &&
            fragments(screen.get().supportFragmentManager).none { it is SchedulePickerBottomSheetFragment } }
    }

    // the create page's header names it (create, not edit) while no draft button takes its place
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theCreatePageShowsItsHeaderTitle() {
        val main = start()
        logIn(main)
        InternalDeepLink(host(main).navController).goCmuPostCreateFragment(tagDetail = PostCreateTagDetail(name = "Food", id = "theme-food"))
        waitUntil("post create") { destination(main) == "cmuPostCreateFragmentV2" }
        waitUntil("the header title") { main.findViewById<TextView?>(R.id.header_title)?.let {
            it.isShown && it.text == main.getString(R.string.cmu_post_create_header_title_create) } == true }
    }

    // the member turns the phone on the picker: the page is made again from its saved state, still one picker
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun thePickerMadeAgainAfterATurnIsStillOnePicker() {
        val main = start()
        Robolectric.setupContentProvider(PhoneGallery::class.java, MediaStore.AUTHORITY)
        shadowOf(main.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val intent = Intent(main, ImagePickerMasterActivity::class.java).putExtra("selectionLimit", 20)
        val controller = Robolectric.buildActivity(ImagePickerMasterActivity::class.java, intent).setup()
        waitUntil("the picker page") { shownFragment(controller.get(), ImagePickerFragment::class.java) }
        controller.recreate()
        idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is ImagePickerFragment })
    }
}
