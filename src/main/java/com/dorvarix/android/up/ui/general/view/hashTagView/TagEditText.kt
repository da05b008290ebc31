/*
 * An autocomplete text field that keeps hashtags ("#word") and user tags as TextReplacementSpan
 * ranges over its editable text, and turns them into a string for the server. The view is its own
 * TextWatcher. beforeTextChanged and onTextChanged record flags (setTextCase, isDeleteWordCase,
 * selection, isTypingCase) that afterTextChanged then reads, so the three callbacks must run in
 * that order for one edit. Edits that change the length by at most one are parsed into spans
 * directly; larger ones, such as setText or a paste, first get a space after each bare hashtag and
 * are set again. Pastes from the menu, the paste key and the input connection all pass through
 * textToPattern, and user tags picked through HashTagViewModel are inserted by
 * addHashTagItemToDisplayString.
 */
package com.dorvarix.android.up.ui.general.view.hashTagView

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.google.gson.GsonBuilder
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.general.view.hashTagView.data.HashTagTextCountData
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.viewmodel.HashTagViewModel
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

open class TagEditText : AppCompatAutoCompleteTextView, TextWatcher {

    var TAG = "TagEditText"

    /**
     * Passed unchanged to HashTagConvertHelper.checkEditSupportCase on each qualifying edit in
     * onTextChanged.
     */
    var onlySupportHashTag = false

    /**
     * True only when the last change inserted at offset 0 into a range of length 0, as setText on
     * an empty field does; onTextChanged then skips the tag check unless the change was
     * typing-sized.
     */
    private var setTextCase = false
    /**
     * Set true by a change that adds no characters (after == 0) and false by one that adds exactly
     * one; any other "after" count keeps the old value. While true, onTextChanged does not start
     * the tag check, and handleOverTextLimit treats the edit as a backspace.
     */
    private var isDeleteWordCase = false
    /**
     * Holds the "after" count from beforeTextChanged, not a cursor position; afterTextChanged
     * compares it with the text length.
     */
    private var selection = 0
    /**
     * Set in onTextChanged for the current change and read in afterTextChanged to pick its branch.
     */
    private var isTypingCase = false
    /**
     * Resolved lazily by initLiveData from the host fragment's activity while still null; once
     * set, initLiveData does nothing more.
     */
    var hashTagViewModel: HashTagViewModel? = null
    /**
     * While true, onTextChanged skips the tag check; parseText clears it after every parse.
     */
    internal var hasShowingMenu = false

    /**
     * Rebuilt from the spans of the current text on every call, so the list follows the text
     * rather than a stored copy.
     */
    private fun getHashTagItemListForSpanText(): MutableList<HashTagItem> {
        return this.editableText.getHashTagList()
    }

    val hashTagItemList: MutableList<HashTagItem>
        get() = getHashTagItemListForSpanText()

    /**
     * The wrapper's paste listener sends clipboard text from the input method to textToPattern,
     * the same path the context menu and the paste key take.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        val ic = super.onCreateInputConnection(outAttrs)
        val wrapper = TagInputConnectionWrapper(ic, false)
        wrapper.onClipboardPasteListener = object : OnClipboardPasteListener {
            override fun onClipboardPaste(text: String) {
                Log.d(this@TagEditText::class.simpleName, "onClipboardPaste: $text")
                textToPattern(text)
            }
        }
        return wrapper
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Called at the end of every constructor. The length filter takes contentLimit as it is when
     * this runs, so a later change to contentLimit does not change the filter. Removing before
     * adding keeps the view from being registered twice as its own watcher.
     */
    private fun init() {
        filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(contentLimit)
        )
        removeTextChangedListener(this)
        addTextChangedListener(this)
        // Autocomplete filtering may start after one typed character, though performFiltering
        // below only logs.
        threshold = 1
    }

    /**
     * Collects the id of every TextReplacementSpan in the text, each id once, in the order
     * getSpans returns them.
     */
    fun getIds(): List<Int> {
        val ids = mutableListOf<Int>()
        this.editableText
            .getSpans(0, this.editableText.length, TextReplacementSpan::class.java)
            .forEach {
                if (!ids.contains(it.id))
                    ids.add(it.id)
            }
        return ids
    }

    /**
     * The item starts at offset 0, so an empty or one-character text gets the user's display
     * string appended, and a longer text has its first character replaced by it (see
     * addHashTagItemToDisplayString).
     */
    fun autoTagUser(userId: String, userName: String) {
        val hashTagItem = HashTagItem().apply {
            start = 0
            tagType = "tag-user"
            passToServerValue = userId
            displayValue = userName
        }
        this.addHashTagItemToDisplayString(hashTagItem)
    }

    fun setHasShowingMenu(isShowing: Boolean) {
        hasShowingMenu = isShowing
    }

    /**
     * Only items with tagType "#" are kept; parseText creates those, while user tags use
     * "tag-user".
     */
    fun getHashTagHintList(): List<HashTagItem> {
        return hashTagItemList.filter {
            it.tagType == "#"
        }
    }

    /**
     * Worked example: setText("abc") on an empty field gives start 0, count 0, after 3, so
     * setTextCase becomes true and selection becomes 3; a backspace gives count 1, after 0, so
     * isDeleteWordCase becomes true.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        LoggerUtil.devInfoLogger(this.javaClass.simpleName, "beforeTextChanged $s|$count|$after")
        setTextCase = false
        if (count == 0 && start == 0 && after >= 0) {
            setTextCase = true
        }
        this.selection = after
        when (after) {
            0 -> {
                this.isDeleteWordCase = true
            }
            1 -> {
                isDeleteWordCase = false
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Typing-sized edits only need spans for tags already followed by whitespace, so parseText
        // runs at once without re-setting the text.
        if (this.isTypingCase) {
            this.parseText(s)
        } else {
            // The watcher is detached so the space insertions below do not re-enter these
            // callbacks.
            removeTextChangedListener(this)

            // The pattern string is chosen here; the \p{Han} form is the fallback when compiling
            // the \p{IsHan} form throws.
            val hashTagPattern = try {
                Regex("#(?:[a-zA-Z0-9\\p{IsHan}]+)")
                "#(?:[a-zA-Z0-9\\p{IsHan}]+)"
            } catch (e: PatternSyntaxException) {
                "#(?:[a-zA-Z0-9\\p{Han}]+)"
            }
            // The change filled the whole text, as a setText does, when its "after" count saved in
            // beforeTextChanged equals the text length.
            val wholeTextSet = selection == s.length
            val existingTagList = s.getSpans(0, s.length, TextReplacementSpan::class.java)
            HashTagConvertHelper.containRegexPatternFindAll(s, hashTagPattern)?.forEach {
                // A match that overlaps an existing TextReplacementSpan is left as it is.
                val hasSpan =
                    s.getSpans(it.range.first, it.range.last, TextReplacementSpan::class.java).any()
                var hasSpanStartMatch = false

                if (existingTagList.any { span ->
                        s.getSpanStart(span) == it.range.first
                    }
                ) {
                    hasSpanStartMatch = true
                }

                // A bare tag gets a space after it when the next character is visible text or a
                // line break, e.g. "#abc\nx" becomes "#abc \nx"; a following space or tab leaves
                // it unchanged.
                if (!hasSpan) {
                    if (s.getOrNull(it.range.last + 1) != null) {
                        if (!s[it.range.last + 1].toString().trim()
                                .isEmpty() || s[it.range.last + 1].toString().contains("\n") || s[it.range.last + 1].toString().contains("\r")
                        ) {
                            s.replace(
                                it.range.first,
                                it.range.last+1,
                                "${it.value} "
                            )
                        }
                    } else {
                        // A tag at the very end of the text also gets a trailing space, e.g. "hi
                        // #abc" becomes "hi #abc ".
                        s.replace(
                            it.range.first,
                            it.range.last+1,
                            "${it.value} "
                        )
                    }
                }
            }
            // The listener is attached again before setText, so setText goes through the
            // overridden setText and the watcher callbacks. The caret then goes to the end after a
            // whole-text set, and otherwise back to the position it had before setText, e.g.
            // after pasted text.
            val caret = if (wholeTextSet) s.length else Selection.getSelectionEnd(s)
            this.addTextChangedListener(this)
            this.setText(s)
            // The caret is clamped because the overridden setText may reformat the text to a
            // different length.
            setSelection(caret.coerceIn(0, length()))
            // Adds the spans and posts the character count, as the typing branch does.
            this.parseText(s)
        }
    }

    /**
     * Runs between beforeTextChanged and afterTextChanged for the same change. A missing selection
     * (-1) is treated as offset 0.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.d(TAG, "onTextChanged: text-> $s start->$start before: $before count: $count")
        val selStart = Selection.getSelectionStart(text)
        val selEnd = Selection.getSelectionEnd(text)
        val tmpSelStart = if (selStart == -1) {
            0
        } else {
            Selection.getSelectionStart(text)
        }
        val tmpSelEnd = if (selEnd == -1) {
            0
        } else {
            Selection.getSelectionEnd(text)
        }
        // Math.abs is never negative, so this holds for a difference of 0 or 1. Typing a letter
        // (before 0, count 1), a backspace (1, 0) or an input method replacing "ab" with "abc" (2,
        // 3) all count as typing; pasting five characters (0, 5) does not.
        isTypingCase = Math.abs(before - count) in -1..1

        // With a range selected, the tag check is skipped, but isTypingCase is already set for
        // afterTextChanged.
        if (tmpSelStart != tmpSelEnd) {
            return
        }

        // A setText-like change that is not typing-sized only logs. Otherwise, for an edit not
        // marked as a deletion and while no menu is shown, the view model observer is set up if
        // needed and the helper checks the text around the cursor.
        if (setTextCase && !isTypingCase) {
            LoggerUtil.devDebugLogger("TagEditText", "setTextCase && !isTypingCase")
        } else if (!isDeleteWordCase && !(hasShowingMenu)) {
            LoggerUtil.devDebugLogger("TagEditText", "!isDeleteWordCase && !hasShowingMenu")
            initLiveData()

            LoggerUtil.devInfoLogger("TagEditText", "check onTextChanged callback")
            HashTagConvertHelper.checkEditSupportCase(
                this,
                s,
                tmpSelStart,
                start,
                before,
                count,
                onlySupportHashTag
            )
        }
    }

    private var mFilterStart = -1

    private var mFilterEnd = -1

    private var mTagEnabled = true

    /**
     * Overridden without calling super, so no adapter filtering is started from here; it only logs
     * the selection.
     */
    override fun performFiltering(text: CharSequence, keyCode: Int) {
        val selEnd = selectionEnd
        val selStart = selectionStart
        LoggerUtil.devInfoLogger(
            "TagEditText",
            "check performFiltering call $text $selEnd $selStart"
        )
    }

    fun setTagEnabled(flag: Boolean) {
        mTagEnabled = flag
    }

    /**
     * Set back to true at the end of every parseText.
     */
    var needShowMenu = true

    /**
     * Used by the length filter set in init, by the insertion check in
     * addHashTagItemToDisplayString and by the remaining count in handleOverTextLimit.
     */
    var contentLimit = 2000


    /**
     * Does nothing once hashTagViewModel is set. findFragment throws when the view is not inside a
     * fragment; the exception is caught and the model stays null, so the next qualifying edit
     * tries again. The observer is bound to the fragment's view lifecycle, so it stops receiving
     * items once that view is destroyed.
     */
    private fun initLiveData() {
        val mThis = this
        if (hashTagViewModel == null) {
            try {
                val fragment = findFragment<Fragment>()
                val activity = fragment.requireActivity()
                hashTagViewModel =
                    EpcApp().getAppViewModelProvider(activity)
                        .get(HashTagViewModel::class.java)
                hashTagViewModel?.run {
                    mentionPageResponseItemLD?.observe(fragment.viewLifecycleOwner) { newTagItem ->
                        LoggerUtil.devDebugLogger(
                            TAG,
                            "TagEditText mentionPageResponseItemLD newTagItem: ${
                                GsonBuilder().setPrettyPrinting().create().toJson(newTagItem)
                            }"
                        )

                        if (newTagItem != null) {
                            // region check for an existing user tag
                            val existsTagItem = this@TagEditText.getHashTagItemListForSpanText().filter {
                                it.displayValue == newTagItem.displayValue && it.tagType == "tag-user"
                            }.firstOrNull()
                            // A user whose display value is already tagged in the text is not
                            // inserted a second time; the one-button alert is shown instead, and
                            // the count is not posted.
                            if (existsTagItem != null) {
                                CommunityAlertDialogUtil.showAlertWithOneButton(
                                    mThis.context,
                                    "已有相同用戶",
                                    null,
                                    activity.resources.getString(R.string.cmu_post_create_alert_back),
                                    null,
                                    null,
                                    null
                                )
                            } else {
                                // endregion

                                // region add item to hashTag EditText
                                this@TagEditText.addHashTagItemToDisplayString(newTagItem)
                                // endregion

                                // region set max limit string
                                this@TagEditText.handleOverTextLimit(
                                    this@TagEditText.isDeleteWordCase,
                                    this@TagEditText.editableText.toString()
                                )
                                // endregion
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /** Parse text seek hashTag **/
    private fun parseText(str: Editable): Editable {

        // convert full-width '＃' into '#'
        val matcher = Pattern.compile("\uFF03").matcher(str)
        // Each replacement swaps one character for one, so the matcher's later offsets stay valid.
        while (matcher.find()) {
            str.replace(matcher.start(), matcher.end(), "#")
        }

        var hasSameSpan = false

        // Unlike the pattern in afterTextChanged, this one needs one whitespace character after
        // the tag, so "#abc " is found, while "#abc" at the end of the text is not yet.
        val hashTagPattern = try {
            Regex("#(?:[a-zA-Z0-9\\p{IsHan}]+)")
            "#(?:[a-zA-Z0-9\\p{IsHan}]+)\\s{1}"
        } catch (e: PatternSyntaxException) {
            "#(?:[a-zA-Z0-9\\p{Han}]+)\\s{1}"
        }

        val findAllList = HashTagConvertHelper.containRegexPatternFindAll(str, hashTagPattern)
        val mDisplayStringList: MutableList<HashTagItem> = mutableListOf()

        LoggerUtil.devInfoLogger("TagEditText", "check has same span parseText run")
        findAllList?.forEach {
            // Matches already covered by a span are skipped. A new item keeps the whole match,
            // trailing whitespace included, as its server value and the bare word as its display
            // value, e.g. "#abc " gives displayValue "abc".
            hasSameSpan = str.getSpans(it.range.first, it.range.last, TextReplacementSpan::class.java).any()
            LoggerUtil.devInfoLogger("TagEditText", "check has same span ${!hasSameSpan} ${it.value} ${it.range.first}")
            if (hasSameSpan) {
                return@forEach
            } else {
                val hashTagItem = HashTagItem().apply {
                    passToServerValue = it.value
                    displayValue = it.groupValues[0].replace("#", "").trim()
                    tagType = "#"
                    start = it.range.first
                    end = start + displayString.length
                }
                mDisplayStringList.add(hashTagItem)
            }
        }

        // Maps each text offset to the item whose display string starts there.
        val sparseArray = SparseArray<HashTagItem>()

        // toSet drops items that HashTagItem's equality treats as the same. Every occurrence of
        // each display string in the whole text is then keyed, not only the matched one, and a
        // later item overwrites an earlier one at the same offset.
        mDisplayStringList.toSet().toList().forEach {
            val displayText = it.displayString
            var currentIndex = -1
            while (str.toString().indexOf(displayText, currentIndex + 1, false).also { currentIndex = it } > -1) {
                sparseArray.put(currentIndex, it)
            }
        }

        // After a span is set, i jumps past it: at offset 0 with displayCount 4, the next offset
        // checked is 4, so keys inside a span get no span of their own.
        var i = 0
        while (i < str.length) {
            if (sparseArray.indexOfKey(i) > -1){
                val hashTagItem: HashTagItem = sparseArray[i]
                str.setSpan(
                    TextReplacementSpan(
                        hashTagItem
                    ),
                    i,
                    i + hashTagItem.displayCount,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                i += hashTagItem.displayCount - 1 // prevent duplicate loop
            }
            i++
        }

        // Reports the remaining count; any failure there is ignored, so the parse still returns.
        try {
            handleOverTextLimit(isDeleteWordCase, str.toString())
        } catch (e: Exception) {
        }

        // A finished parse clears the menu state, so onTextChanged checks the next edit again.
        setHasShowingMenu(false)
        needShowMenu = true
        return str
    }

    /**
     * Inserts the item's display string at its start offset, replacing the one character there,
     * and marks it with a span.
     */
    private fun addHashTagItemToDisplayString(hashTagItem: HashTagItem) {

        // One character is subtracted, matching the one character the replace below overwrites.
        // For example, with limit 2000 and 1999 characters, 1998 plus a three-character display
        // string is 2001, so nothing is inserted.
        val nowLimitOffSet = if ((editableText?.length ?: 0) - 1 < 0) {
            0
        } else {
            (editableText?.length ?: 0) - 1
        }
        // region display string over limit case
        if (nowLimitOffSet + hashTagItem.displayString.length > contentLimit) {
            return
        }
        // endregion

        hashTagItem.end = hashTagItem.start + hashTagItem.displayString.length

        // region offset hashTag
        hashTagItemList.forEach {
            // Items starting after the new one are moved by the net growth: the display length
            // minus the one replaced character.
            if (hashTagItem.start < it.start && hashTagItem.start < it.end) {
                it.start += hashTagItem.displayString.length - 1
                it.end += hashTagItem.displayString.length - 1
            }
        }
        // endregion

        // region set text with span
        removeTextChangedListener(this)
        // The watcher is detached just above, so this insertion does not run a parse. With no
        // character after start, e.g. an empty text and start 0 (0 ≤ 1), the string is appended;
        // otherwise the character at start is replaced.
        if ((editableText?.length ?: 0) <= hashTagItem.start + 1) {
            editableText?.append(
                hashTagItem.displayString
            )
        } else {
            editableText?.replace(
                hashTagItem.start,
                hashTagItem.start + 1,
                hashTagItem.displayString
            )
        }

        // The span covers displayCount characters from start; if that runs past the text, setSpan
        // throws and the string stays without a span.
        try {
            editableText?.setSpan(
                TextReplacementSpan(
                    hashTagItem
                ),
                hashTagItem.start,
                hashTagItem.start + hashTagItem.displayCount,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
        }
        // The watcher is attached again only after the span is set.
        addTextChangedListener(this)
        // endregion
    }

    /**
     * Returns a copy of the text with its spans, so changes to the result do not touch the view's
     * text.
     */
    fun getTextSpannableString(): SpannableString {
        return SpannableString.valueOf(
            SpannableStringBuilder(
                Editable.Factory.getInstance().newEditable(
                    this.editableText
                )
            )
        )
    }

    fun genTextForServerFormat(): String {
        return editableText.toServerFormat()
    }

    /**
     * Posts the remaining count as a string, with the first color string when the count is zero or
     * below and the second otherwise. The flag is true only for a non-backspace edit at or over
     * the limit: limit 2000 and 2005 characters give "-5" with the flag true, or false after a
     * backspace.
     */
    private fun handleOverTextLimit(isBackspace: Boolean, word: CharSequence) {
        val length = word.length
        LoggerUtil.devInfoLogger(TAG, "handleOverTextLimit word $word")
        LoggerUtil.devInfoLogger(TAG, "handleOverTextLimit $length")
        val textLimit = (contentLimit - length).toString()
        LoggerUtil.devInfoLogger(TAG, "handleOverTextLimit textLimit $textLimit")

        if (!isBackspace) {
            if (contentLimit - length <= 0) {
                LiveDataBus.get()
                    .with("CmuHashTagEditTextCount")
                    .postValue(
                        HashTagTextCountData(
                            "#FA5252",
                            true,
                            textLimit,
                            word.toString())
                    )
            } else {
                LiveDataBus.get()
                    .with("CmuHashTagEditTextCount")
                    .postValue(
                        HashTagTextCountData(
                            "#A3A3A3",
                            false,
                            textLimit,
                            word.toString())
                    )
            }
        } else {
            if (contentLimit - length <= 0) {
                LiveDataBus.get()
                    .with("CmuHashTagEditTextCount")
                    .postValue(
                        HashTagTextCountData(
                            "#FA5252",
                            false,
                            textLimit,
                            word.toString())
                    )
            } else {
                LiveDataBus.get()
                    .with("CmuHashTagEditTextCount")
                    .postValue(
                        HashTagTextCountData(
                            "#A3A3A3",
                            false,
                            textLimit,
                            word.toString())
                    )
            }
        }
    }

    /**
     * Returns null unless tagType, displayValue and passToServerValue are all non-empty. Otherwise
     * it returns the display string with a span over its first displayCount characters.
     */
    fun createSpanCase(hashTagItem: HashTagItem): SpannableString? {
        if (hashTagItem.tagType.isNotEmpty() && hashTagItem.displayValue.isNotEmpty() && hashTagItem.passToServerValue.isNotEmpty()) {
            LoggerUtil.devInfoLogger(
                "TagEditText",
                "check currentSpan TagUser case run create Span ${hashTagItem.displayString}"
            )
            return SpannableString(hashTagItem.displayString).apply {
                this.setSpan(
                        TextReplacementSpan(
                            hashTagItem
                        ),
                        0,
                        0 + hashTagItem.displayCount,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            return null
        }
    }

    /**
     * All text set on the view passes through HashTagConvertHelper.genHashTagItemFormatString
     * first. Only the first part of its pair is shown, and any exception falls back to the raw
     * text.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        try {
            LoggerUtil.devInfoLogger(TAG, "setText || '$text'")
            val pair = HashTagConvertHelper.genHashTagItemFormatString(text, this)
            super.setText(pair.first, type)
        } catch (e: Exception) {
            super.setText(text, type)
        }
    }

    /**
     * The paste key is consumed here and super is not called for it, so the paste goes through
     * textToPattern.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_PASTE) {
            Log.d(this::class.simpleName, "onKeyUp paste")
            getTextFromClipboard()
            return true
        }
        Log.d(this::class.simpleName, "keyCode: $keyCode")
        return super.onKeyUp(keyCode, event)
    }

    /**
     * The paste menu item is handled the same way; other items keep the default handling.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            Log.d(this::class.simpleName, "paste")
            getTextFromClipboard()
            return true
        }
        return super.onTextContextMenuItem(id)
    }

    /**
     * The text is converted by fullCharacterCaseConverter first. Unlike afterTextChanged, any
     * whitespace after a tag, line breaks included, counts as a separator, e.g. "#abc,x" becomes
     * "#abc ,x", while "#abc x" is kept.
     */
    private fun textToPattern(text: CharSequence) {
        val copyWordSource = HashTagConvertHelper.fullCharacterCaseConverter(text ?: "")
        // make sure every hashtag is followed by whitespace
        val regEx = try {
            Regex("#(?:[a-zA-Z0-9\\p{IsHan}]+)")
        } catch (e: PatternSyntaxException) {
            Regex("#(?:[a-zA-Z0-9\\p{Han}]+)")
        }
        val replaceText = regEx.replace(copyWordSource) { match ->
            if (copyWordSource.length > match.range.first + match.groupValues[0].length) {
                if (copyWordSource[
                    match.range.first + match.groupValues[0].length
                    ].toString().trim().isEmpty()) {
                    match.value
                } else {
                    "${match.value} "
                }
            } else {
                "${match.value} "
            }
        }
        // Inserts at the selection start without replacing a selected range. The insert runs the
        // watcher callbacks, and a paste longer than one character takes the padding branch of
        // afterTextChanged.
        this.text.insert(selectionStart, replaceText)

    }

    /**
     * Only the first clip item's text is used; no clip, or an item without text, gives "" and
     * nothing is inserted.
     */
    private fun getTextFromClipboard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val abc = clipboard.primaryClip?.getItemAt(0)?.text
        Log.d(this::class.simpleName, "getTextFromClipboard: ${abc?: ""}")

        val pasteString = abc?: ""
        textToPattern(pasteString)
    }

    companion object {

        /**
         * Lists the items of all spans in the reverse of the order getSpans returns them, logging
         * each display value.
         */
        fun Editable.getHashTagList(): MutableList<HashTagItem> {
            val hashTagList = mutableListOf<HashTagItem>()
            val hashTagItemList = this.getSpans(0, this.length, TextReplacementSpan::class.java)
                .map { it.hashTagItem }
                .reversed()
                .toMutableList()
            Log.d("SpannableString.getHashTagList()", "hashTagItem list:")
            hashTagItemList.forEach {
                Log.d("SpannableString.getHashTagList()", "item -> ${it.displayValue}")
            }
            return hashTagItemList
        }

        /**
         * Works on a copy, so the view's text keeps its spans.
         */
        fun Editable.toServerFormat(): String {
            val allTextString = SpannableStringBuilder(Editable.Factory.getInstance().newEditable(this))
            val hashTagPattern = try {
                Regex("#(?:[a-zA-Z0-9\\p{IsHan}]+)")
                "#(?:[a-zA-Z0-9\\p{IsHan}]+)"
            } catch (e: PatternSyntaxException) {
                "#(?:[a-zA-Z0-9\\p{Han}]+)"
            }
            // plain hashtags without a span are converted to the submit format first
            HashTagConvertHelper.containRegexPatternFindAll(allTextString, hashTagPattern)?.forEach {
                val spansList = allTextString.getSpans(it.range.first, it.range.last, TextReplacementSpan::class.java)
                if (spansList.isEmpty()) {
                    val hashTagItem = HashTagItem().apply {
                        passToServerValue = it.value
                        displayValue = it.groupValues[0].replace("#", "").trim()
                        tagType = "#"
                        start = it.range.first
                        end = start + displayString.length
                    }
                    // A bare tag is replaced by the submit format of an item built the same way
                    // parseText builds one.
                    allTextString.replace(it.range.first, it.range.last + 1, hashTagItem.submitFormatString)
                }
            }
            // replace spans from the end so earlier offsets stay valid
            allTextString.getSpans(0, allTextString.length, TextReplacementSpan::class.java)
                .sortedBy { allTextString.getSpanStart(it) }
                .reversed()
                .forEach { span ->
                    val spanStart = allTextString.getSpanStart(span)
                    val spanEnd = allTextString.getSpanEnd(span)
                    // Each span's range is replaced by its item's submit format, then the span is
                    // removed.
                    allTextString.replace(spanStart, spanEnd, span.hashTagItem.submitFormatString)
                    allTextString.removeSpan(span)
                }
            return allTextString.toString()
        }
    }
}
