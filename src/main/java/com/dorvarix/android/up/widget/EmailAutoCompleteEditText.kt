/*
 * An email input field that suggests completions by appending known domains to whatever was typed
 * up to the "@". Each constructor seeds an empty domainList and calls init, which sets the input
 * type and attaches the text watcher and an item-click listener. When the view is attached, a
 * coroutine on viewScope fills domainList either from the preferences cache or from a remote text
 * file. The file then caches that list with a timestamp. The watcher reads domainList on every
 * edit, so no suggestions appear until that load has finished.
 */
package com.dorvarix.android.up.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Patterns
import android.util.TypedValue
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class EmailAutoCompleteEditText : AppCompatAutoCompleteTextView {

    /**
     * Replaced as a whole by onAttachedToWindow. Each entry is appended after the "@" of the
     * current text to form a suggestion.
     */
    private var domainList: MutableList<String?>

    private val check1levelTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            var matchList: MutableList<SpannableString> = mutableListOf()
            val checkStr = s.toString()
            val domainSignIndex = checkStr.indexOf("@")
            // Only the first "@" counts, and it needs at least two characters before it and one
            // after. "ab@g" (index 2) is checked, while "a@g" (index 1) and "ab@" (nothing after)
            // give no suggestions.
            if (domainSignIndex > 1/*a@*/ && domainSignIndex < checkStr.length - 1/**@*/) {
                /*check the domain match*/
                val checkDomainStr = checkStr.substring(domainSignIndex + 1)
                val domainPrefix = checkStr.substring(0, domainSignIndex + 1)
                for (item in domainList) {
                    val formattedStr = domainPrefix + item
                    if (formattedStr.startsWith(s.toString())) {
                        val content: SpannableString = SpannableString(formattedStr)
                        var emailHintColor =
                            ContextCompat.getColor(context, R.color.email_hint_color)

                        // Colors characters 0 to s.length, the part the user already typed, with
                        // email_hint_color, so the proposed remainder keeps the default color.
                        if (s.length <= content.length) {
                            content.setSpan(
                                ForegroundColorSpan(emailHintColor),
                                0,
                                s.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                        }

                        matchList.add(content)
                    }
                }
            }

            /*found not matching case to dismiss dropdown*/
            if (matchList.isEmpty()) {
                // Reached when the text has no usable "@" or no domain matches, so a stale
                // dropdown is closed.
                post {
                    dismissDropDown()
                }
            } else {
                // Builds a fresh adapter from this edit's matches and shows it after 100 ms.
                postDelayed({
                    setAdapter(
                        ArrayAdapter(
                            context, android.R.layout.simple_dropdown_item_1line, matchList
                        )
                    )
                    showDropDown()

                }, 100)
            }
        }

    }


    fun init() {
        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        addTextChangedListener(check1levelTextWatcher)

        onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                val currentInputStr = text.toString()
                val isEmail: Boolean =
                    Patterns.EMAIL_ADDRESS.matcher(currentInputStr).matches()
                // Closes the dropdown only once the text is a complete address by
                // Patterns.EMAIL_ADDRESS.
                if (isEmail) postDelayed({ dismissDropDown() }, 100)
            }

    }

    /**
     * Returns true, meaning fetch again, when the cached list is null or empty or the last fetch
     * was at least 24 hours ago. It also returns true when reading the stored time throws, for
     * example if toLong cannot parse it.
     */
    private fun checkShouldUpdateEmailDomainList(preferencesUtils: PreferencesUtils): Boolean {
        val calender = Calendar.getInstance().apply {
            time = Date()
            add(Calendar.DATE, -1)//get the day before today
        }
        try {
            val lastRetrieveRefEmailDomainDate =
                preferencesUtils.lastRetrieveRefEmailDomainDate.toLong()
            val lastRetrieveRefEmailDomainDateFormatted = java.sql.Date(lastRetrieveRefEmailDomainDate)

            // "Now minus one day" not before the last fetch time means that fetch is a day or more
            // old. If the last fetch was 30 hours ago, this is true.
            val isBeforeToday = !calender.time.before(lastRetrieveRefEmailDomainDateFormatted)

            val listEmpty = preferencesUtils.refEmailDomainList == null || preferencesUtils.refEmailDomainList!!.isEmpty()

            return listEmpty || isBeforeToday
        } catch (e: Exception) {
        }
        return true
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        domainList = mutableListOf()
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        domainList = mutableListOf()
        init()
    }

    constructor(context: Context) : super(context) {
        domainList = mutableListOf()
        init()
    }

    /**
     * Converts 250 dp to pixels for the current screen. At a density of 2.0 the result is 500 px.
     */
    private fun setUpDropDownHeight() {
        dropDownHeight =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                250f,
                resources.displayMetrics
            ).roundToInt()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LoggerUtil.devInfoLogger(
            "EmailAutoCompleteEditText",
            "check viewScope run ${isAttachedToWindow}"
        )
        // Runs on every attach, so each attach repeats the cache check.
        viewScope.launch {
            LoggerUtil.devInfoLogger(
                "EmailAutoCompleteEditText",
                "viewScope run "
            )

            val preferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())

            val retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
            val mainContentService: MainContentService =
                retrofitUtil.getRetrofit("https://api.app-service.example/app/")
                    .create(MainContentService::class.java)

            if (!checkShouldUpdateEmailDomainList(preferencesUtils)) {

                // Only reached when checkShouldUpdateEmailDomainList returned false, which needs a
                // non-null, non-empty cached list.
                domainList = preferencesUtils.getRefEmailDomainList()!!.toMutableList()
                return@launch
            }
            LoggerUtil.devInfoLogger(
                "EmailAutoCompleteEditText",
                "viewScope run API flow"
            )
            val response = mainContentService.getEmailDomainList("https://static.app-service.example/app/email_domain.txt")
            // A null response becomes an empty list. That empty list is then cached, so listEmpty
            // forces another fetch on the next attach.
            val resList = response ?: mutableListOf()
            LoggerUtil.devInfoLogger(
                "EmailAutoCompleteEditText",
                "viewScope run API response $resList"
            )

            //cache
            preferencesUtils.setRefEmailDomainList(resList)
            // Stores the fetch time in epoch milliseconds, which checkShouldUpdateEmailDomainList
            // reads back with toLong.
            preferencesUtils.setLastRetrieveRefEmailDomainDate(Date().time)

            domainList = resList.toMutableList()
        }
    }
}
