/*
 * Helpers for text fields: an input filter that restricts characters, a clear button drawn as an
 * end drawable, keyboard hiding, and a terms text whose two phrases open web pages. setCleanField
 * wires a touch listener that calls makeClearAbleEditText, plus a focus listener and a text
 * watcher, and all three toggle the same end drawable, so the icon appears only while the field
 * holds text. setUseTermsTextView reaches the current activity through the application object to
 * start the web screen.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ULSettingWebActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.regex.Pattern

class EditTextUtil(@ApplicationContext val context: Context) {

    companion object {
        /**
         * Not volatile; every read and write happens inside the synchronized getInstance. The
         * first context passed is kept as given, and later calls return that instance whatever
         * context they pass.
         */
        private var instance : EditTextUtil? = null

        @Synchronized fun getInstance(context: Context): EditTextUtil {
            return instance ?: EditTextUtil(context).also { instance = it }
        }

        /**
         * Filters run in order on each insert, the second seeing the first's output: "ab c"
         * becomes "abc" and is accepted, while "a!b" is rejected whole and inserts nothing.
         */
        fun limitOnlyWordInput(view: TextView) {
            //有正則, 清除空白, 特殊字符
            val filter = InputFilter { source, _, _, _, _, _ ->
                val tmp = source.toString()
                val result = StringBuilder()
                for (element in tmp) {
                    if (element.isWhitespace())
                        continue
                    result.append(element)
                }
                result.toString()
            }

            val exceptSymbols = InputFilter { source: CharSequence, _, _, _, _, _ ->
                if (!Pattern.matches("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$", source)) ""
                else source
            }

            view.filters = arrayOf(filter, exceptSymbols)
        }
    }

    fun setCleanField(editText: AppCompatEditText) {
        // Runs for every touch event; the listener returns performClick()'s result, not the hit
        // test's, and the hit test itself acts only on ACTION_UP.
        editText.setOnTouchListener { _, event ->
            makeClearAbleEditText(editText, event)
            editText.performClick()
        }

        editText.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                if (editText.text.toString().isNotEmpty()) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vector_drawable_delete, 0)
                }
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Unlike the focus listener, this ignores focus, so text set on an unfocused field
                // also shows the icon.
                if (editText.text.toString() != "")
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vector_drawable_delete, 0)
                if (editText.text.toString().isEmpty() ) editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    fun makeClearAbleEditText(editText: AppCompatEditText, event: MotionEvent): Boolean {
        // Index 2 is the end (right) drawable. x and width are both in the field's own
        // coordinates, so the hit test does not depend on where the field sits on screen.
        if (event.action == MotionEvent.ACTION_UP && editText.compoundDrawables[2] != null
            && event.x >= (editText.width - editText.compoundDrawables[2].bounds.width())
        ) {
            editText.setText("")
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Returning true means the touch landed on the icon and the field was cleared.
            return true
        }
        return false
    }

    fun closeKeyboard(activity: Activity) {
        // With no focused view there is no window token to pass, so nothing is hidden.
        val view = activity.currentFocus
        if (view != null) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

   /**
    * Builds the terms text with two clickable spans that open ULSettingWebActivity with a title
    * key and page URL, plus a grey colour over the whole text.
    */
   fun setUseTermsTextView(useTerms: TextView) {
       val spanString = SpannableString(context.resources.getString(R.string.use_terms))
       val policy = object : ClickableSpan() {
           override fun onClick(widget: View) {
               if (widget is TextView) widget.setHighlightColor(Color.TRANSPARENT)

               // Shadows the outer context with the application cast to EpcApp; the cast throws if
               // the application is another class, and a null currentActivity makes the click do
               // nothing.
               val context = context.applicationContext as EpcApp
               val topActivity = context.currentActivity
               topActivity?.apply {
                   val intent = Intent(topActivity, ULSettingWebActivity::class.java)
                   intent.putExtra("menuHeader", false)
                   intent.putExtra("title", "policy")
                   intent.putExtra(
                       "url",
                       "http://www.sample-portal.example/res/static/privacy.html"
                   )
                   startActivity(intent)
                   // Called on the launching activity right after startActivity so the fade
                   // animations replace the default transition.
                   overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
               }
           }

           override fun updateDrawState(ds: TextPaint) {
               super.updateDrawState(ds)
               ds.color = context.resources.getColor(R.color.ul_light)
               // clearShadowLayer removes any shadow carried on the paint, so the link text draws
               // without one.
               ds.clearShadowLayer()
           }
       }

       val terms = object : ClickableSpan() {
           // Same flow as the policy span, differing only in the title extra and URL.
           override fun onClick(widget: View) {
               if (widget is TextView) widget.setHighlightColor(Color.TRANSPARENT)

               val context = context.applicationContext as EpcApp
               val topActivity = context.currentActivity
               topActivity?.apply {
                   val intent = Intent(topActivity, ULSettingWebActivity::class.java)
                   intent.putExtra("menuHeader", false)
                   intent.putExtra("title", "tAndc")
                   intent.putExtra("url", "http://www.sample-portal.example/res/static/terms.html")
                   startActivity(intent)
                   overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
               }
           }

           override fun updateDrawState(ds: TextPaint) {
               super.updateDrawState(ds)
               ds.color = context.resources.getColor(R.color.ul_light)
               ds.clearShadowLayer()
           }
       }

       // The use_terms string must contain both phrases searched for below; indexOf returns -1 for
       // a missing one, and setSpan then throws.
       val str = context.resources.getString(R.string.use_terms)
       spanString.setSpan(
               policy, str.indexOf("私隱政策"), str.indexOf("私隱政策") + "私隱政策".length,
               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
       )

       spanString.setSpan(
               terms, str.indexOf("使用條款"), str.indexOf("使用條款") + "使用條款".length,
               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
       )

       val color = ForegroundColorSpan(context.resources.getColor(R.color.ul_gary))

       // The grey span covers the whole text. It has priority, so it is drawn before the link
       // spans, which then set their own colour in updateDrawState and keep their link colour.
       spanString.setSpan(
               color,
               0,
               spanString.length,
               Spannable.SPAN_INCLUSIVE_EXCLUSIVE or Spannable.SPAN_PRIORITY
       )

       useTerms.text = spanString
       // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
       useTerms.movementMethod = LinkMovementMethod.getInstance()
   }

}
