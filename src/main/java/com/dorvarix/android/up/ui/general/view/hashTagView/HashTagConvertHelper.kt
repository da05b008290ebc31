/*
 * Turns tagged post text into styled, clickable Android spans and back, and detects tag trigger
 * characters typed into the tag editors. Server text carries blocks shaped like {{hket:type
 * display="text"}}body{{/hket:type}}. The display path (stringToClickable) and the editor path
 * (genHashTagItemFormatString) both find these blocks with originalRegex. They replace each block
 * in a SpannableStringBuilder, either with a span or with nothing. Replacements locate each block
 * again with indexOf on the builder, because the builder shifts as earlier blocks change length.
 * Clicks on the spans go out through LiveDataBus keys and InternalDeepLink navigation, and the
 * checkEditSupportCase overloads store a partial HashTagItem on the view's hashTagViewModel before
 * opening a picker sheet.
 */
package com.dorvarix.android.up.ui.general.view.hashTagView

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import com.google.gson.GsonBuilder
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`.HashTagBottomSheetDataModel
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionSelectedDataModel
import com.dorvarix.android.up.ui.general.view.hashTagView.`object`.CmuPostDetailUserClickObject
import com.dorvarix.android.up.ui.general.view.hashTagView.`object`.HashTagOnClickResponseObject
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import kotlin.jvm.JvmStatic
import kotlin.sequences.Sequence
import kotlin.text.MatchResult
import kotlin.text.Regex

object HashTagConvertHelper {

    /**
     * Tag passed to Log and LoggerUtil calls in this object.
     */
    @JvmStatic
    var TAG = "HashTagConvertHelper"
    /**
     * Only the "#" prefix is removed when a hashtag's displayValue is built from a match.
     */
    private const val hashTagStringForRegex = "#"
    /**
     * Block types that stringToClickable turns into spans; any other type found in the text is
     * deleted from the output.
     */
    private var supportDisplayRegexList = arrayListOf(
        "url-hyperlink", "tag-user", "tag-hashtag"
    )
    /**
     * Group 1 is the type and group 2 the display value, group 3 is the body and group 4 the
     * closing type; for {{hket:tag-user display="u1"}}42{{/hket:tag-user}} this gives "tag-user",
     * "u1", "42", "tag-user", because the lazy group 1 stops before the optional whitespace ahead
     * of display=.
     */
    private val originalRegex = """\{\{hket:(.*?)\s*display=\"(.*?)\"\}\}(.*?)\{\{\/hket:(.*?)\}\}"""
    /**
     * A "#" followed by zero or more non-whitespace characters; the group repeats, so it captures
     * only the last character.
     */
    private val hashTagRegex = "#(\\S)*"
    /**
     * Hashtag used by hashTagToServerPattern: "#", then one or more ASCII letters, digits or Han
     * characters, then one required whitespace character, so "#abc " matches but a "#abc" at the
     * very end of the text does not.
     */
    val pattern = "#(?:[a-zA-Z0-9\\p{IsHan}]+)\\s"
    /**
     * The same as pattern, spelled with an explicit single whitespace.
     */
    const val hashTagWithSpecialCharEndPattern_EndSpace = "#(?:[a-zA-Z0-9\\p{IsHan}]+)\\s{1}"
    /**
     * Hashtag word with no trailing whitespace requirement.
     */
    const val hashTagWithSpecialCharEndPattern_OnlyWord = "#(?:[a-zA-Z0-9\\p{IsHan}]+)"
    /**
     * The same as the EndSpace form, but it uses the \p{Han} script name instead of \p{IsHan}.
     */
    const val hashTagWithSpecialCharEndPattern_EndSpace_lowerVersion = "#(?:[a-zA-Z0-9\\p{Han}]+)\\s{1}"
    /**
     * The same as the OnlyWord form, using \p{Han}.
     */
    const val hashTagWithSpecialCharEndPattern_OnlyWord_lowerVersion = "#(?:[a-zA-Z0-9\\p{Han}]+)"
    /**
     * The negative lookahead (?!$) rejects a match that would end exactly at the end of the input.
     */
    val hashTagWithSpecialCharEndPattern = "#(?:[a-zA-Z0-9\\p{IsHan}]+)(?!$)"
    /**
     * Group 1 is "#" followed by word characters up to a word boundary; the lookahead rejects it
     * when the next character is ";".
     */
    val pattern2 = "(\\#[\\w]+\\b)(?!;)"

    /**
     * Maps a typed trigger character to its server block type; both the ASCII "#" and the
     * fullwidth "＃" map to "tag-hashtag", and lookups by type return the first entry, the "#" one.
     */
    private var supportEditRegexList = arrayListOf(
        HashTagRegexMap("@"/* hintText */, "tag-user")/* use existing server value */,
        HashTagRegexMap("#"/* hintText */, "tag-hashtag")/* use existing server value */,
        HashTagRegexMap("＃"/* hintText */, "tag-hashtag")/* use existing server value */
    )


    /**
     * Replaces each whitespace-terminated hashtag in the input with the span that
     * tagEditText.createSpanCase builds, and appends a HashTagItem for it to the caller's list,
     * which the method changes in place. A hashtag whose display value is already in the list is
     * left as plain text, and so is one for which createSpanCase returns null. Example: in "hi
     * #abc there" the match "#abc " sits at index 3 and has length 5, so characters 3..8 are
     * replaced and the item gets displayValue "abc ".
     */
    @JvmStatic
    fun hashTagToServerPattern(
        inputStr: CharSequence?,
        tagEditText: TagEditText,
        hashTagItemList: MutableList<HashTagItem>
    ): SpannableStringBuilder {
        // Null or empty input gives a new empty builder, and the list is not touched.
        if (inputStr.isNullOrEmpty()) return SpannableStringBuilder("")

        val inputStrBuilder = SpannableStringBuilder(inputStr)

        // Returns the input unchanged as a builder when the regex search throws; matches are taken
        // from the original inputStr, not from the builder that is edited below.
        val matchHashtagTagResultSeq = containRegexPatternFindAll(inputStr, pattern) ?: return inputStrBuilder

        for (matchResult: MatchResult in matchHashtagTagResultSeq) {
            LoggerUtil.devInfoLogger("TagEditText", "hashTagToServerPattern original: ${matchResult.value}")
            LoggerUtil.devInfoLogger(TAG, "hashTagToServerPattern group0: ${matchResult.groupValues[0]}")
            // The position comes from searching the current builder, not from matchResult.range,
            // because spans inserted earlier may have a different length than the text they
            // replaced; -1 means the text was not found.
            val currentSpan = inputStrBuilder.indexOf(matchResult.value)
            val hashTagItem = HashTagItem().apply {
                this.passToServerValue = matchResult.value
                // groupValues[0] is the whole match, so the display value keeps the trailing
                // whitespace that pattern requires, for example "abc ".
                this.displayValue = matchResult.groupValues[0].replace(hashTagStringForRegex, "")
                this.tagType = "#"
                this.start = currentSpan
                this.end = this.start + this.displayString.length
            }

            val clickableSpan = tagEditText.createSpanCase(
                hashTagItem
            )
            clickableSpan?.let {

                // The duplicate check compares display values, so a second "#abc " anywhere in the
                // text, or one already in the list from an earlier call, is neither added nor
                // replaced.
                val sameHastagItem = hashTagItemList.firstOrNull { item ->
                    item.displayValue == matchResult.groupValues[0].replace(hashTagStringForRegex, "")
                }

                if (sameHastagItem != null) return@let

                // The replaced range uses the full match length, including the trailing
                // whitespace, while the item's own end comes from its displayString.
                val end = currentSpan + matchResult.value.length

                hashTagItemList.add(hashTagItem)

                // The item is added before this position check, so a block that was not found
                // still leaves an item whose start is -1.
                if (currentSpan >= 0) {
                    inputStrBuilder.replace(currentSpan, end, it)
                }
            }
        }

        return inputStrBuilder
    }

    /**
     * Deletes every markup block entirely, including its display text and body, then filters what
     * remains through getOnlyChineseAndSymbolChars and collapses newline runs.
     */
    @JvmStatic
    fun removeAllTextFormatV2(inputStr: String): String {
        val inputStrBuilder = SpannableStringBuilder(inputStr)
        val matchResultSeq = containRegexPatternFindAll(inputStr, originalRegex)

        matchResultSeq?.apply {
            for (matchResult: MatchResult in this) {
                if (matchResult.groupValues.isEmpty())
                    continue
                if (matchResult.groupValues.size < 2)
                    continue

                LoggerUtil.devInfoLogger(TAG, "original: ${matchResult.value}")
                LoggerUtil.devInfoLogger(TAG, "group1: ${matchResult.groupValues[1]}")
                LoggerUtil.devInfoLogger(TAG, "group2: ${matchResult.groupValues[2]}")
                LoggerUtil.devInfoLogger(TAG, "group3: ${matchResult.groupValues[3]}")
                LoggerUtil.devInfoLogger(TAG, "group4: ${matchResult.groupValues[4]}")

                // Each block is searched for again in the shrinking builder; deleting with an
                // empty replacement shortens the text, so offsets from the original input would no
                // longer line up.
                val currentSpan = inputStrBuilder.indexOf(matchResult.value)
                val end = currentSpan + matchResult.value.length
                if (currentSpan >= 0) {
                    inputStrBuilder.replace(currentSpan, end, "")
                }
            }
        }

        // Example of the return below: "Hi 你好!\n\n\nOK" keeps " 你好!\n\n\n", because the Latin
        // letters are dropped, and the three newlines then collapse into one, giving " 你好!\n".
        Log.d("HashTagConvertHelper", "displaySpan: $inputStrBuilder")

        // keep only Chinese characters and symbols, then collapse repeated blank lines
        return Regex("\\n{2,}").replace(
            getOnlyChineseAndSymbolChars(
                inputStrBuilder.toString()
            ),
            "\n"
        )
    }

    /**
     * Counts only the characters in U+4E00..U+9FA5 and returns true when there are at least 50;
     * letters, digits and punctuation never count, so 49 such characters plus any amount of other
     * text gives false.
     */
    @JvmStatic
    fun checkInputStringIsOnlyChineseCharAndMin50Words(inputStr: String): Boolean {
        val chineseChar = getOnlyChinese(
            inputStr
        )
        Log.d("HashTagConvertHelper", "chineseChar: $chineseChar length: ${chineseChar.length}")

        return chineseChar.length > 49
    }


    @JvmStatic
    fun getOnlyChinese(input: String): String {
        // One-character class over the basic CJK Unified Ideographs block; findAll visits the
        // characters in order and joinToString concatenates them, so the result keeps the input
        // order and drops everything else.
        val regex = Regex("[\\u4e00-\\u9fa5]")
        return regex.findAll(input).joinToString("") { it.value }
    }

    @JvmStatic
    fun getOnlyChineseAndSymbolChars(input: String): String {
        // The class keeps CJK ideographs, ASCII space and punctuation (space to "/", ":" to "@",
        // "[" to "`", "{" to "~"), ASCII digits, U+FF01..U+FF1F, en and em dashes, the ellipsis,
        // curly quotes, U+3000..U+3002, several CJK bracket pairs and "\n"; ASCII letters and
        // other scripts are removed.
        val regex = Regex(
            "[\\u4e00-\\u9fa5" + " -/:-@\\u005B-`{-~" + "0-9" + "\uff01-\uff1f" + "–—…" + "‘’“”" + "\\u3000-\\u3002" + "\\u3008\\u3009" + "\\u300A\\u300B" + "\\u300C\\u300D" + "\\u300E\\u300F" + "\\u3010\\u3011" + "\\u3014\\u3015" + "\n" + "]"
        )
        return regex.findAll(input).joinToString("") { it.value }
    }


    /**
     * Renders server markup for display; when onlySupportHashTag is true no block is processed,
     * and the returned builder holds the input with its markup still literal. Otherwise each block
     * is replaced by a span, left as literal text when its span builder returns null, or deleted
     * when its type is not supported or addOnClickAction is false. patternClickable is passed to
     * every span builder; false gives styled-free plain text with no click handler.
     */
    @JvmStatic
    fun stringToClickable(
        inputStr: CharSequence?,
        activity: Activity?,
        addOnClickAction: Boolean,
        view: View,
        onlySupportHashTag: Boolean,
        patternClickable: Boolean = true,
    ): SpannableStringBuilder {
        // Null or empty input returns a new empty builder.
        if (inputStr.isNullOrEmpty()) return SpannableStringBuilder("")

        val inputStrBuilder = SpannableStringBuilder(inputStr)

        if (!onlySupportHashTag) {

            val matchResultSeq = containRegexPatternFindAll(inputStr, originalRegex)

            matchResultSeq?.apply {
                for (matchResult: MatchResult in this) {

                    if (matchResult.groupValues.isEmpty())
                        continue
                    if (matchResult.groupValues.size < 2)
                        continue

                    LoggerUtil.devInfoLogger(TAG, "original: ${matchResult.value}")
                    LoggerUtil.devInfoLogger(TAG, "group1: ${matchResult.groupValues[1]}")
                    LoggerUtil.devInfoLogger(TAG, "group2: ${matchResult.groupValues[2]}")
                    LoggerUtil.devInfoLogger(TAG, "group3: ${matchResult.groupValues[3]}")
                    LoggerUtil.devInfoLogger(TAG, "group4: ${matchResult.groupValues[4]}")

                    // Group 1 chooses the kind of span; an unknown type string such as "image"
                    // falls into the else branch below and is deleted.
                    val type = matchResult.groupValues[1]

                    // without click action every supported pattern is stripped
                    val supportType = if (addOnClickAction) supportDisplayRegexList.find { it == type } else null

                    // A null supportType, which always happens when addOnClickAction is false,
                    // also reaches the else branch, so the whole block is removed.
                    when (supportType) {
                        "url-hyperlink" -> {

                            // The display value becomes the link text and the block body becomes
                            // the URL; an empty display value or an empty body makes the builder
                            // return null.
                            val clickableSpan = createHyperlinkSpan(
                                matchResult.groupValues[2], matchResult.groupValues[3], activity, addOnClickAction,
                                patternClickable
                            )

                            // A null span leaves the block text in place untouched, so literal
                            // markup can show up in the output.
                            if (clickableSpan != null) {
                                val currentSpan = inputStrBuilder.indexOf(matchResult.value)
                                val end = currentSpan + matchResult.value.length
                                if (currentSpan >= 0) {
                                    inputStrBuilder.replace(currentSpan, end, clickableSpan)
                                }
                            }
                        }
                        "tag-user" -> {

                            // The user span text is "@" + display + " ", and the block body is
                            // passed on as the user id.
                            val clickableSpan = createUserSpan(
                                "@" + matchResult.groupValues[2] + " ",
                                matchResult.groupValues[3],
                                activity,
                                addOnClickAction,
                                view,
                                patternClickable
                            )

                            if (clickableSpan != null) {
                                val currentSpan = inputStrBuilder.indexOf(matchResult.value)
                                val end = currentSpan + matchResult.value.length
                                if (currentSpan >= 0) {
                                    inputStrBuilder.replace(currentSpan, end, clickableSpan)
                                }
                            }
                        }
                        "tag-hashtag" -> {
                            Log.d("HashTagConvertHelper", "HashTag: ${matchResult.groupValues[2]}")
                            // Only the display value is used; createTagThemeSpan adds the leading
                            // "#" and the trailing space itself.
                            val clickableSpan =
                                createTagThemeSpan(matchResult.groupValues[2], activity, addOnClickAction, view, patternClickable)

                            if (clickableSpan != null) {
                                val currentSpan = inputStrBuilder.indexOf(matchResult.value)
                                val end = currentSpan + matchResult.value.length
                                if (currentSpan >= 0) {
                                    inputStrBuilder.replace(currentSpan, end, clickableSpan)
                                }
                            }
                        }

                        else -> {
                            // Deleting shortens the builder, which is one reason later blocks are
                            // located by search instead of by their original offsets.
                            val currentSpan = inputStrBuilder.indexOf(matchResult.value)
                            val end = currentSpan + matchResult.value.length
                            if (currentSpan >= 0) {
                                inputStrBuilder.replace(currentSpan, end, "")
                            }
                        }
                    }
                }
            }
        }

        LoggerUtil.devInfoLogger(TAG, "displaySpan ${inputStrBuilder.take(100)}")

        // A new builder is returned, with the text and spans copied from the working one.
        return SpannableStringBuilder(inputStrBuilder)
    }


    /**
     * Builds "#" + displayText + " " for a hashtag block, colored and clickable; returns null for
     * a null or empty displayText.
     */
    private fun createTagThemeSpan(
        displayText: String?,
        activity: Activity?,
        addOnClickAction: Boolean,
        view: View,
        patternClickable : Boolean = true
    ): SpannableString? {
        return when {
        displayText.isNullOrEmpty() -> {
            null
        }

        else -> {
            // The trailing space is part of the span text, so the span covers it as well.
            var spannableString = SpannableString("#${displayText} ")

            // With patternClickable false the text is returned with no span and no color.
            if(!patternClickable) return spannableString
            
            // The else branch, when addOnClickAction is false, returns an empty string instead of
            // the tag text; stringToClickable never reaches this method with that flag set to
            // false.
            if(addOnClickAction) {
                spannableString.setSpan(
                    object : ClickableSpan() {
                        // Overrides the default ClickableSpan look: no underline, and a fixed blue
                        // that ignores the TextView's link color.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                            ds.color = Color.parseColor("#3087d9")
                        }

                        // Posts the tag text to the "cmuPostDetailTagThemeClick" bus key first;
                        // navigation then needs a non-null activity, even though it runs through
                        // the view.
                        override fun onClick(widget: View) {
                            LiveDataBus.get().with("cmuPostDetailTagThemeClick").postValue(displayText)
                            if (activity != null) {
                                InternalDeepLink(view).goCmuHashTagDetailFragment("", displayText)
                            }
                        }
                    },
                    0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }else{
                // Returning an empty SpannableString, not null, makes the caller replace the block
                // with nothing.
                spannableString = SpannableString("")
            }

            spannableString

        }
    }
    }

    /**
     * Builds a link span from displayText, which is the visible text, and url; returns null when
     * either one is null or empty.
     */
    private fun createHyperlinkSpan(
        displayText: String?,
        url: String?,
        activity: Activity?,
        addOnClickAction: Boolean,
        patternClickable: Boolean = true
    ): SpannableString? {
        return when {
        displayText.isNullOrEmpty() -> {
            null
        }

        url.isNullOrEmpty() -> {
            null
        }

        else -> {

            var spannableString = SpannableString(displayText)

            // No span is attached, so the display text shows as plain text.
            if(!patternClickable) return spannableString



            // No updateDrawState override, so ClickableSpan's default drawing applies: the link
            // color with an underline.
            if(addOnClickAction) {
                spannableString.setSpan(
                    object : ClickableSpan() {
                        // Navigates first, when an activity is available, and only after that
                        // posts a HashTagOnClickResponseObject holding the text and URL to
                        // "cmuPostDetailUrlClick".
                        override fun onClick(widget: View) {
                            val result = HashTagOnClickResponseObject().apply {
                                this.displayText = displayText
                                this.url = url
                            }
                            LoggerUtil.devInfoLogger("TAG", "createClickableSpan check url : $url")
                            // The null fallback to "" is only there to satisfy the type; url
                            // cannot be empty here because of the guard above.
                            if (activity != null)
                                ToPageUtil.toNormalDeepLink(url ?: "", activity)

                            LiveDataBus.get().with("cmuPostDetailUrlClick").postValue(result)
                        }
                    },
                    0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }else{
                spannableString = SpannableString("")
            }

            spannableString
        }
    }
    }

    private fun createUserSpan(
        displayText: String?,
        userId: String?,
        activity: Activity?,
        addOnClickAction: Boolean,
        view: View,
        patternClickable : Boolean = true
    ): SpannableString? {
        return when {
        displayText.isNullOrEmpty() -> {
            null
        }

        userId.isNullOrEmpty() -> {
            null
        }

        else -> {
            // Unlike the hashtag builder, this one uses the text exactly as it is passed in.
            var spannableString = SpannableString(displayText)

            if(!patternClickable) return spannableString
            
            if (addOnClickAction) {
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                            ds.color = Color.parseColor("#3087d9")
                        }

                        // Posts a CmuPostDetailUserClickObject with the text and id to
                        // "cmuPostDetailUserClick" before any navigation; the profile opens only
                        // when activity is non-null.
                        override fun onClick(widget: View) {
                            LoggerUtil.devInfoLogger("TAG", "createClickableSpan check url : $userId")
                            LiveDataBus.get().with("cmuPostDetailUserClick")
                                .postValue(CmuPostDetailUserClickObject(displayText, userId))
                            if (activity != null) {
                                InternalDeepLink(view).goCmuProfileLandingFragment(userId, false)
                            }
                        }
                    },
                    0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableString = SpannableString("")
            }
            spannableString
        }
    }
    }


    /**
     * Same null rules and click behavior as createHyperlinkSpan, but with no patternClickable
     * option, and with addOnClickAction false it returns the unstyled text rather than an empty
     * string.
     */
    private fun createClickableSpan(
        displayText: String?,
        url: String?,
        activity: Activity?,
        addOnClickAction: Boolean
    ): SpannableString? = when {
        displayText.isNullOrEmpty() -> {
            null
        }

        url.isNullOrEmpty() -> {
            null
        }
        else -> {
            val spannableString = SpannableString(displayText)
            if (addOnClickAction) {
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val result = HashTagOnClickResponseObject().apply {
                                this.displayText = displayText
                                this.url = url
                            }
                            LoggerUtil.devInfoLogger("TAG", "createClickableSpan check url : $url")
                            if (activity != null)
                                ToPageUtil.toNormalDeepLink(url ?: "", activity)
                            LiveDataBus.get().with("cmuPostDetailUrlClick").postValue(result)
                        }
                    },
                    0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            spannableString
        }
    }

    /**
     * Wraps Regex.findAll and returns null in place of a thrown exception; the pattern is compiled
     * outside the try, so an invalid pattern still throws to the caller.
     */
    @JvmStatic
    fun containRegexPatternFindAll(text: CharSequence, pattern: String): Sequence<MatchResult>? {
        var sequence: Sequence<MatchResult>? = null
        // Compiles a new Regex on each call, with no options, so "$" means end of input, not end
        // of line.
        val regex = pattern.toRegex()
        try {
            // findAll is lazy, so the text is matched only when the caller iterates, and any
            // exception raised during that iteration is not caught here.
            sequence = regex.findAll(text)
        } catch (e: Exception) {
        }
        return sequence
    }

    /**
     * Replaces each fullwidth "＃" with an ASCII "#", so both forms can be handled as the same tag
     * start.
     */
    fun fullCharacterCaseConverter(text: CharSequence): String {
        return text.toString().replace("＃", "#")
    }

    /**
     * Looks at the single character just before the cursor and acts only for "@": it records where
     * the mention starts in the view model and opens the mention bottom sheet. It returns false on
     * every path.
     */
    fun checkEditSupportCase(
        view: HashTagAppCompatEditText,
        txt: CharSequence,
        cursorPos: Int,
        start: Int,
        before: Int,
        count: Int
    ): Boolean {
        // A cursor at 0 has no character before it, which would make the subSequence below fail.
        if (cursorPos <= 0) return false
        // Example: for the text "hi @" with cursorPos 4 the checked character is "@".
        val s = txt.subSequence(cursorPos - 1, cursorPos).toString()
        val regexMode = supportEditRegexList.firstOrNull { it.tagHintFormat == s }

        LoggerUtil.devInfoLogger("TAG", "checkEditSupportCase txt:$s $regexMode")
        var isContainSupportCase = false

        // Although the list also contains "#" and "＃", only "@" has a branch here, so typing a
        // hashtag trigger in this editor does nothing.
        when (regexMode?.tagHintFormat) {
            "@" -> {
                val baseHashTagItem = HashTagItem().apply {
                    this.start = start
                    this.tagType = "tag-user"
                }
                view.hashTagViewModel?.baseInfoHashTagItem = baseHashTagItem
                InternalDeepLink(view).goCmuMentionBottomSheetFragment(
                    CmuMentionSelectedDataModel()
                )
                // The flag stays false even when a sheet was opened, so callers cannot use the
                // return value to tell whether a trigger was found.
                isContainSupportCase = false
            }
        }

        return isContainSupportCase
    }

    /**
     * TagEditText variant: "#" or "＃" before the cursor starts a hashtag, and "@" starts a mention
     * unless onlySupportHashTag is true. Each trigger stores a HashTagItem with the start offset
     * and type on hashTagViewModel for the picker to finish, and sets hasShowingMenu. It returns
     * false on every path.
     */
    fun checkEditSupportCase(
        view: TagEditText,
        txt: CharSequence,
        cursorPos: Int,
        start: Int,
        before: Int,
        count: Int,
        onlySupportHashTag: Boolean
    ): Boolean {
        Log.d(TAG, "checkEditSupportCase txt: $txt cursorPos: $cursorPos start: $start before:$before count: $count")

        // Guards the cursorPos - 1 index that is read next.
        if (cursorPos <= 0) return false
        val s = txt.subSequence(cursorPos - 1, cursorPos).toString()
        val regexMode = supportEditRegexList.find { it.tagHintFormat == s }


        LoggerUtil.devInfoLogger("HashTagConvertHelper", "checkEditSupportCase txt:$s ||||| $regexMode")
        var isContainSupportCase = false

        // The ASCII and fullwidth forms share one branch, so either character opens the same
        // hashtag flow.
        when (regexMode?.tagHintFormat) {
            "＃", "#" -> {
                Log.d(TAG, "contain # sign")
                view.hasShowingMenu = true
                val baseHashTagItem = HashTagItem().apply {
                    this.start = start
                    this.tagType = "#"
                }
                view.hashTagViewModel?.baseInfoHashTagItem = baseHashTagItem
                val gson = GsonBuilder().setPrettyPrinting().create()
                LoggerUtil.devDebugLogger(
                    "HashTagConvertHelper",
                    "view.hashTagViewModel?.baseInfoHashTagItem: ${gson.toJson(view.hashTagViewModel?.baseInfoHashTagItem)}"
                )
                // The base item and hasShowingMenu are set even when needShowMenu is false; only
                // opening the sheet depends on it.
                if (view.needShowMenu) {
                    InternalDeepLink(view).goCmuHashTagBottomSheetFragment(
                        HashTagBottomSheetDataModel()
                    )
                    isContainSupportCase = false
                }

            }
            "@" -> {
                // The return happens before anything is changed, so an "@" in a hashtag-only
                // editor leaves the view and its view model as they were.
                if (onlySupportHashTag) {
                    return isContainSupportCase // return false, only support hashTag
                }

                // The mention flow stores the server type "tag-user", while the hashtag flow above
                // stores "#" as the tag type.
                view.hasShowingMenu = true
                val baseHashTagItem = HashTagItem().apply {
                    this.start = start
                    this.tagType = "tag-user"
                }
                view.hashTagViewModel?.baseInfoHashTagItem = baseHashTagItem
                InternalDeepLink(view).goCmuMentionBottomSheetFragment(
                    CmuMentionSelectedDataModel()
                )
                isContainSupportCase = false

            }


        }

        // Every path leaves this as false.
        return isContainSupportCase
    }

    /**
     * Matches the whole checkWord, not a single character, against the trigger list; only an exact
     * "@" records startPos and opens the mention sheet, and nothing is returned.
     */
    fun checkEditSupportCase(view: TagEditText, startPos: Int, checkWord: String) {
        val regexMode = supportEditRegexList.find { it.tagHintFormat == checkWord }
        LoggerUtil.devInfoLogger("TAG", "checkEditSupportCase txt:$checkWord $regexMode")

        when (regexMode?.tagHintFormat) {

            "@" -> {
                val baseHashTagItem = HashTagItem().apply {
                    this.start = startPos
                    this.tagType = "tag-user"
                }
                view.hashTagViewModel?.baseInfoHashTagItem = baseHashTagItem
                InternalDeepLink(view).goCmuMentionBottomSheetFragment(
                    CmuMentionSelectedDataModel()
                )

            }
        }

    }


    /**
     * Converts server markup into editor spans for HashTagAppCompatEditText and returns the new
     * text with the HashTagItem list describing each span. User and hashtag blocks become spans
     * built by the view's createSpanCase. Blocks of any other type, such as url-hyperlink, are
     * deleted. A block whose createSpanCase returns null stays as literal markup and has no item.
     */
    @JvmStatic
    fun genHashTagItemFormatString(
        inputStr: CharSequence?,
        hashTagAppCompatEditText: HashTagAppCompatEditText
    ): Pair<SpannableStringBuilder, List<HashTagItem>> {
        // Null or empty input returns an empty builder and an empty list.
        if (inputStr.isNullOrEmpty()) return Pair(SpannableStringBuilder(""), arrayListOf())

        val inputStrBuilder = SpannableStringBuilder(inputStr)
        // Matches come from the unmodified input, while every edit below goes into
        // inputStrBuilder.
        val matchResultSeq = containRegexPatternFindAll(inputStr, originalRegex)
        val currentTextHashTagItemList = arrayListOf<HashTagItem>()

        matchResultSeq?.apply {
            for (matchResult: MatchResult in this) {

                if (matchResult.groupValues.isEmpty())
                    continue
                if (matchResult.groupValues.size < 2)
                    continue

                LoggerUtil.devInfoLogger(TAG, "original: ${matchResult.value}")
                LoggerUtil.devInfoLogger(TAG, "group1: ${matchResult.groupValues[1]}")
                LoggerUtil.devInfoLogger(TAG, "group2: ${matchResult.groupValues[2]}")
                LoggerUtil.devInfoLogger(TAG, "group3: ${matchResult.groupValues[3]}")
                LoggerUtil.devInfoLogger(TAG, "group4: ${matchResult.groupValues[4]}")

                val type = matchResult.groupValues[1]

                // The lookup is by server type; for "tag-hashtag" it returns the "#" entry, so
                // regexMode.tagType below is the server type string.
                val regexMode = supportEditRegexList.find { it.tagType == type }


                if (regexMode != null) {

                    when (regexMode.tagType) {
                        "tag-user" -> {

                            LoggerUtil.devInfoLogger("TAG", "check currentSpan TagUser case ")
                            // The item start is the block's position in the builder at this
                            // moment; blocks are handled left to right, so later replacements do
                            // not move it.
                            val currentSpan = inputStrBuilder.indexOf(matchResult.value)

                            val hashTagItem = HashTagItem().apply {
                                // For a mention the server value is the block body, for example
                                // the user id "42", and tagType keeps the server string
                                // "tag-user".
                                this.passToServerValue = matchResult.groupValues[3]
                                this.displayValue = matchResult.groupValues[2]
                                this.tagType = matchResult.groupValues[1]
                                this.start = currentSpan
                                this.end = this.start + this.displayString.length
                            }

                            val clickableSpan = hashTagAppCompatEditText.createSpanCase(
                                hashTagItem
                            )
                            LoggerUtil.devInfoLogger("TAG", "check currentSpan $clickableSpan")
                            clickableSpan?.let {

                                val end = currentSpan + matchResult.value.length

                                currentTextHashTagItemList.add(hashTagItem)

                                if (currentSpan >= 0) {
                                    inputStrBuilder.replace(currentSpan, end, it)
                                }
                            }
                        }

                        "tag-hashtag", "#", "＃" -> {

                            // Hashtag items store the whole markup block as their server value and
                            // use "#" as tagType, unlike mention items.
                            val currentSpan = inputStrBuilder.indexOf(matchResult.value)

                            val hashTagItem = HashTagItem().apply {
                                // Keeping the whole block lets the text be sent back in the same
                                // markup it arrived in.
                                this.passToServerValue = matchResult.value
                                this.displayValue = matchResult.groupValues[2]
                                this.tagType = "#"
                                this.start = currentSpan
                                this.end = this.start + this.displayString.length
                            }

                            val clickableSpan = hashTagAppCompatEditText.createSpanCase(
                                hashTagItem
                            )
                            // The item is added only when createSpanCase returns a span, so the
                            // list and the visible spans line up for every block that was
                            // converted.
                            clickableSpan?.let {

                                val end = currentSpan + matchResult.value.length

                                currentTextHashTagItemList.add(hashTagItem)

                                if (currentSpan >= 0) {
                                    inputStrBuilder.replace(currentSpan, end, it)
                                }
                            }
                        }

                        else -> {
                            val currentSpan = inputStrBuilder.indexOf(matchResult.value)
                            val end = currentSpan + matchResult.value.length
                            if (currentSpan >= 0) {
                                inputStrBuilder.replace(currentSpan, end, "")
                            }
                        }
                    }
                } else {
                    // A type that is not in supportEditRegexList, for example "url-hyperlink", is
                    // deleted from the editor text entirely.
                    val currentSpan = inputStrBuilder.indexOf(matchResult.value)
                    val end = currentSpan + matchResult.value.length
                    if (currentSpan >= 0) {
                        inputStrBuilder.replace(currentSpan, end, "")
                    }
                }
            }
        }


        LoggerUtil.devInfoLogger(TAG, "displaySpan ${inputStrBuilder.take(100)}")
        LoggerUtil.devInfoLogger(TAG, "edittext set text : $inputStrBuilder || $currentTextHashTagItemList")

        currentTextHashTagItemList.forEach {
            LoggerUtil.devInfoLogger(TAG, "edittext set text get tagItem: ${it.start} || ${it.end} || ${it.submitFormatString}")
        }

        // The builder in the pair is a new copy, and the list is a new ArrayList owned by the
        // caller.
        return Pair(SpannableStringBuilder(inputStrBuilder), currentTextHashTagItemList)
    }

    /**
     * TagEditText variant of the conversion above, with the same item fields and the same handling
     * of null spans and unknown types; its hashtag branch matches only the server type
     * "tag-hashtag".
     */
    @JvmStatic
    fun genHashTagItemFormatString(
        inputStr: CharSequence?,
        tagEditText: TagEditText
    ): Pair<SpannableStringBuilder, List<HashTagItem>> {
        if (inputStr.isNullOrEmpty()) return Pair(SpannableStringBuilder(""), arrayListOf())

        val inputStrBuilder = SpannableStringBuilder(inputStr)
        val matchResultSeq = containRegexPatternFindAll(inputStr, originalRegex)
        val currentTextHashTagItemList = arrayListOf<HashTagItem>()

        matchResultSeq?.apply {
            for (matchResult: MatchResult in this) {

                if (matchResult.groupValues.isEmpty())
                    continue
                if (matchResult.groupValues.size < 2)
                    continue

                LoggerUtil.devInfoLogger(TAG, "original: ${matchResult.value}")
                LoggerUtil.devInfoLogger(TAG, "group1: ${matchResult.groupValues[1]}")
                LoggerUtil.devInfoLogger(TAG, "group2: ${matchResult.groupValues[2]}")
                LoggerUtil.devInfoLogger(TAG, "group3: ${matchResult.groupValues[3]}")
                LoggerUtil.devInfoLogger(TAG, "group4: ${matchResult.groupValues[4]}")

                val type = matchResult.groupValues[1]

                // The lookup is by server type, so "tag-hashtag" returns the "#" entry, whose
                // tagType is "tag-hashtag".
                val regexMode = supportEditRegexList.find { it.tagType == type }


                if (regexMode != null) {

                    // Branches on the server type taken from the list entry; the trigger
                    // characters themselves are not compared here.
                    when (regexMode.tagType) {
                        "tag-user" -> {

                            LoggerUtil.devInfoLogger("TAG", "check currentSpan TagUser case ")
                            val currentSpan = inputStrBuilder.indexOf(matchResult.value)

                            val hashTagItem = HashTagItem().apply {
                                this.passToServerValue = matchResult.groupValues[3]
                                this.displayValue = matchResult.groupValues[2]
                                this.tagType = matchResult.groupValues[1]
                                this.start = currentSpan
                                this.end = this.start + this.displayString.length
                            }

                            val clickableSpan = tagEditText.createSpanCase(
                                hashTagItem
                            )
                            LoggerUtil.devInfoLogger("TAG", "check currentSpan $clickableSpan")
                            clickableSpan?.let {

                                val end = currentSpan + matchResult.value.length

                                currentTextHashTagItemList.add(hashTagItem)

                                if (currentSpan >= 0) {
                                    inputStrBuilder.replace(currentSpan, end, it)
                                }
                            }
                        }
                        "tag-hashtag" -> {

                            // Same as the mention branch, except that the server value is the
                            // whole block and tagType is "#".
                            val currentSpan = inputStrBuilder.indexOf(matchResult.value)

                            val hashTagItem = HashTagItem().apply {
                                this.passToServerValue = matchResult.value
                                this.displayValue = matchResult.groupValues[2]
                                this.tagType = "#"
                                this.start = currentSpan
                                this.end = this.start + this.displayString.length
                            }

                            val clickableSpan = tagEditText.createSpanCase(
                                hashTagItem
                            )
                            clickableSpan?.let {

                                val end = currentSpan + matchResult.value.length

                                currentTextHashTagItemList.add(hashTagItem)

                                if (currentSpan >= 0) {
                                    inputStrBuilder.replace(currentSpan, end, it)
                                }
                            }
                        }

                        else -> {
                            val currentSpan = inputStrBuilder.indexOf(matchResult.value)
                            val end = currentSpan + matchResult.value.length
                            if (currentSpan >= 0) {
                                inputStrBuilder.replace(currentSpan, end, "")
                            }
                        }
                    }
                } else {
                    // Blocks whose type has no entry in supportEditRegexList are deleted, so their
                    // display text does not appear in the editor.
                    val currentSpan = inputStrBuilder.indexOf(matchResult.value)
                    val end = currentSpan + matchResult.value.length
                    if (currentSpan >= 0) {
                        inputStrBuilder.replace(currentSpan, end, "")
                    }
                }
            }
        }


        LoggerUtil.devInfoLogger(TAG, "displaySpan ${inputStrBuilder.take(100)}")
        LoggerUtil.devInfoLogger(TAG, "edittext set text : $inputStrBuilder || $currentTextHashTagItemList")

        currentTextHashTagItemList.forEach {
            LoggerUtil.devInfoLogger(TAG, "edittext set text get tagItem: ${it.start} || ${it.end} || ${it.submitFormatString}")
        }

        return Pair(SpannableStringBuilder(inputStrBuilder), currentTextHashTagItemList)
    }

    /**
     * Mention span for editors: the same null rules as createUserSpan, but the click only opens
     * the profile when activity is non-null, posts nothing to the bus, and keeps the default
     * ClickableSpan look.
     */
    private fun createUserSpanForEditText(
        displayText: String?,
        userId: String?,
        activity: Activity?,
        addOnClickAction: Boolean,
        view: View
    ): SpannableString? = when {
        displayText.isNullOrEmpty() -> {
            null
        }

        userId.isNullOrEmpty() -> {
            null
        }

        else -> {
            val spannableString = SpannableString(displayText)
            if (addOnClickAction) {
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            LoggerUtil.devInfoLogger("TAG", "createClickableSpan check url : $userId")
                            if (activity != null) {
                                InternalDeepLink(view).goCmuProfileLandingFragment(userId, false)
                            }
                        }
                    },
                    0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            spannableString
        }
    }

}
