/*
 * Checks, under Robolectric with a plain Application, the PostCreateDataModel extensions that
 * decide what media text reaches the server and whether the add-media button is on. It also checks
 * the theme picker rows built by toGenAdapterModelList, the schedule time's round trip between
 * getScheduleTime and the fragment's toLocalDateTime, and where TagEditText leaves the caret after
 * an insert. Each test builds its own models, so no state passes between tests. Only the theme
 * test depends on call order: it reads the shared tag's flag before and after the allTopic call.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import android.view.ContextThemeWrapper
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.model.PostCreateDataModel
import com.dorvarix.android.up.data.model.enableAddMediaButton
import com.dorvarix.android.up.data.model.getMediaPassToServer
import com.dorvarix.android.up.data.model.getScheduleTime
import com.dorvarix.android.up.ui.community.postCreate.`object`.ImageModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.VideoModel
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.adapter.ThemeListingAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model.ThemeCategory
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model.ThemeSelection
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model.toGenAdapterModelList
import com.dorvarix.android.up.ui.general.view.hashTagView.TagEditText
import com.google.gson.JsonParser
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules that creating a post rests on: what the media list sends to the server, when more
 * media may be added, the rows of the theme picker, and the schedule time's server format.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostCreateRulesTest {

    /**
     * Builds an 800 by 600 image entry. An empty edited source means there is no edited version,
     * and cover marks the entry the server list must lead with.
     */
    private fun picture(src: String, edited: String = "", cover: Boolean = false) = PostCreateMediaDetail(
        mediaType = "image", width = "800", height = "600", isCover = cover,
        imageModel = ImageModel(src = src, editedSrc = edited)
    )

    @Test
    fun theMediaSentPutsTheCoverFirstAndPrefersTheEditedPicture() {
        // The cover is placed second, so finding it first in the output can only come from
        // reordering and not from keeping the input order.
        val model = PostCreateDataModel(mediaList = mutableListOf(
            picture("https://images.example/a.jpg"),
            picture("https://images.example/b.jpg", edited = "https://images.example/b-edited.jpg", cover = true)
        ))
        // getMediaPassToServer returns JSON text, so the test parses it back and checks entries by
        // key instead of comparing whole strings.
        val sent = JsonParser.parseString(model.getMediaPassToServer()).asJsonArray
        assertEquals(2, sent.size())
        val first = sent[0].asJsonObject
        assertEquals("https://images.example/b-edited.jpg", first["src"].asString)
        // For an edited picture, the edited copy goes out as src and the unedited copy is kept
        // under originalSrc.
        assertEquals("https://images.example/b.jpg", first["originalSrc"].asString)
        assertEquals("https://images.example/a.jpg", sent[1].asJsonObject["src"].asString)
        // no media at all sends an empty string, not "[]"
        assertEquals("", PostCreateDataModel().getMediaPassToServer())
    }

    @Test
    fun morePicturesMayBeAddedUpToTwentyButNothingAfterAVideo() {
        // Nineteen pictures leave the button enabled and adding a twentieth turns it off, which
        // puts the limit at twenty pictures.
        val nineteen = PostCreateDataModel(mediaList = MutableList(19) { picture("https://images.example/$it.jpg") })
        assertTrue(nineteen.enableAddMediaButton())
        nineteen.mediaList!!.add(picture("https://images.example/last.jpg"))
        assertFalse(nineteen.enableAddMediaButton())
        // One video, with no pictures at all, is enough to turn off adding.
        val video = PostCreateDataModel(mediaList = mutableListOf(PostCreateMediaDetail(mediaType = "video", videoModel = VideoModel())))
        assertFalse(video.enableAddMediaButton())
        // A default model, built with no media given, still allows adding.
        assertTrue(PostCreateDataModel().enableAddMediaButton())
    }

    @Test
    fun theAllThemesPickerLeadsWithAnEmptyContainerAndMarksEveryTag() {
        val food = PostCreateTagDetail(name = "Food", id = "theme-food")
        val selection = ThemeSelection(mutableListOf(
            ThemeCategory("Eat", mutableListOf(food)),
            ThemeCategory("Go", mutableListOf(PostCreateTagDetail(name = "Travel", id = "theme-travel")))
        ))
        // Row types are compared by ordinal, because the generated adapter models carry the item
        // type as an int.
        val header = ThemeListingAdapter.ItemType.HEADER.ordinal
        val container = ThemeListingAdapter.ItemType.CONTAINER.ordinal

        // Without allTopic, each category gives a header row, whose data is the category name,
        // followed by one container row.
        assertEquals(listOf(header, container, header, container), selection.toGenAdapterModelList().map { it.itemType })
        assertEquals("Eat", selection.toGenAdapterModelList()[0].itemData)
        // isTagDetailAll is a mutable flag on the tag object that the selection holds, so this
        // check has to run before the allTopic call sets it.
        assertFalse(food.isTagDetailAll)

        val all = selection.toGenAdapterModelList(allTopic = true)
        // With allTopic, one extra container leads with no header in front of it, giving five rows
        // for two categories.
        assertEquals(listOf(container, header, container, header, container), all.map { it.itemType })
        // The allTopic call sets the flag on the same PostCreateTagDetail instance the test holds,
        // not on a copy.
        assertTrue(food.isTagDetailAll)
    }

    @Test
    fun theScheduleTimeGoesToTheServerAsDateAndSecondsAndBack() {
        val time = LocalDateTime.of(2026, 12, 24, 9, 5, 0)
        val model = PostCreateDataModel(scheduleTime = time)
        // The server format is the date, a space, then the time with zero-padded hours, minutes
        // and seconds.
        assertEquals("2026-12-24 09:05:00", model.getScheduleTime())
        // With no schedule time, the result is an empty string rather than null.
        assertEquals("", PostCreateDataModel().getScheduleTime())
        // toLocalDateTime is an extension declared on the fragment's companion, so it can only be
        // called inside this scope.
        with(SchedulePickerBottomSheetFragment) {
            assertEquals(time, "2026-12-24 09:05:00".toLocalDateTime())
            // A string in a different layout yields null instead of throwing.
            assertNull("24/12/2026".toLocalDateTime())
        }
    }

    @Test
    fun textPastedIntoTheMiddleOfTheContentLeavesTheCaretRightAfterIt() {
        val input = TagEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        input.setText("Lunch today")
        // setText leaves the caret at the end, eleven characters in.
        assertEquals(11, input.selectionEnd)
        input.setSelection(6)
        // Inserting eight characters at offset six moves the caret to fourteen, just past the
        // inserted text.
        input.text.insert(6, "at noon ")
        assertEquals("Lunch at noon today", input.text.toString())
        assertEquals(14, input.selectionEnd)
    }
}
