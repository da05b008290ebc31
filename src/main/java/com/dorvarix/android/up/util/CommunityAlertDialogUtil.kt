/*
 * Builds and shows the community section's dialogs: alert cards inflated from one shared layout, a
 * three-row option card, bottom-sheet action menus and a wheel picker. For an alert card, an
 * instance inflates the layout into customView, fills its text and image rows, and creates the
 * AlertDialog into dialog. The button setters then find their buttons in that same customView, and
 * showDialog displays the card. HTML text goes through setTextViewHTML, which swaps each URLSpan
 * for a ClickableSpan that opens the link by ACTION_VIEW. Each companion function uses a fresh
 * instance, and the bottom-sheet helpers print any exception instead of throwing.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.DialogBottomTwoBtnActionBinding
import com.dorvarix.android.up.databinding.DialogWheelSelectorBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.Badge
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.zyyoona7.wheel.WheelView
import mehdi.sakout.fancybuttons.FancyButton

/**
 * One instance backs one alert card; its fields hold the builder, the created dialogs and the
 * inflated view, so later calls (buttons, show, close) reach the same objects.
 */
class CommunityAlertDialogUtil(val context: Context) {

    /**
     * Replaced on every setUpDialog or setUpDialog_Level call and only used while building.
     */
    var dialogBuilder: AlertDialog.Builder? = null
    /**
     * The card built by setUpDialog or setUpDialog_Level; button listeners read it at tap time and
     * pass it as the DialogInterface, and showDialog, closeDialog and isDialogShowing act on it.
     */
    var dialog: AlertDialog? = null

    /**
     * Set by setUpDialogWithOptions; the option rows dismiss through this field, which works
     * because it is assigned before any tap can happen.
     */
    var dialog_with_options: AlertDialog? = null

    /**
     * The inflated card layout; it is null until a setUp call, and the button setters silently do
     * nothing while it is null.
     */
    var customView: View? = null

    /**
     * Level-up variant of setUpDialog: it makes the level-up image view visible instead of loading
     * a URL image, passes no third line or animation, and returns the card created but not shown.
     */
    private fun setUpDialog_Level(
            mainText: String? = null,
            subText: String? = null,
      cancelable: Boolean? = false

    ): Dialog? {
        // The WrapContentDialog style comes from the custom player module's resources, not from
        // this module's R.
        dialogBuilder = AlertDialog.Builder(context, com.dorvarix.android.customexoplayer.R.style.WrapContentDialog)

        val inflater = LayoutInflater.from(context)
        customView = inflater.inflate(R.layout.custom_community_alert, null)
        val v = customView
        dialogBuilder?.apply {
            setView(v)
            // Runs inside the builder's apply only for ordering; it works on customView, not on
            // the builder.
            setUpCustomView_Level(mainText, subText,null)

            // When cancelable is non-null it is applied, because setCancelable returns the builder
            // and the condition then holds; a null falls to the else branch, so the card cannot be
            // cancelled.
            when {(cancelable != null && setCancelable(cancelable) != null) -> {}
                else -> {
                    setCancelable(false)
                }
            }

            dialog = create()
            // A transparent window background lets the layout's own card shape show without the
            // default dialog frame behind it.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    /**
     * Builds the general alert card: an optional remote image, up to three HTML text lines and an
     * optional loading animation; it returns the created but not yet shown dialog, which is also
     * stored in dialog.
     */
    private fun setUpDialog(
            imageUrl: String? = null,
            width: Int? = null,
            height: Int? = null,
            mainText: String? = null,
            subText: String? = null,
            lineText3: String? = null,
            cancelable: Boolean? = false,
            showAnim: Boolean? = false

    ): Dialog? {
        dialogBuilder = AlertDialog.Builder(context, com.dorvarix.android.customexoplayer.R.style.WrapContentDialog)

        val inflater = LayoutInflater.from(context)
        customView = inflater.inflate(R.layout.custom_community_alert, null)
        val v = customView
        dialogBuilder?.apply {
            setView(v)
            setUpCustomView(imageUrl, width, height, mainText, subText,lineText3, showAnim)

            when {(cancelable != null && setCancelable(cancelable) != null) -> {}
                else -> {
                    setCancelable(false)
                }
            }

            dialog = create()
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    /**
     * Builds and immediately shows a card with a title, an HTML subtitle and up to three tappable
     * rows, each running its callback and then dismissing the card. A row is made visible whenever
     * its text is not the empty string, so a null text also makes the row visible.
     */
    private fun setUpDialogWithOptions(title: String, subTitle: String?, option1: String?, option1OnClick: (() -> Unit)?, option2: String?, option2OnClick: (() -> Unit)?, option3: String?, option3OnClick: (() -> Unit)?, cancelable: Boolean): Dialog? {
        val builder = AlertDialog.Builder(context, com.dorvarix.android.customexoplayer.R.style.WrapContentDialog)

        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.custom_community_alert_three_rows, null)

        // An empty title leaves the title row at its layout visibility; showSpamAlert relies on
        // this when its title is null and becomes "".
        if (title!="") {
            dialogView?.findViewById<TextView>(R.id.title)?.apply {
                // Auto-linking turns plain email addresses, URLs, phone numbers and map addresses
                // in the title into links, and LinkMovementMethod makes them tappable.
                autoLinkMask = Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES
                movementMethod = LinkMovementMethod.getInstance()
                visibility = View.VISIBLE
                text = title
            }
        }

        if (subTitle.isNullOrEmpty()==false) {
            dialogView?.findViewById<TextView>(R.id.subTitle)?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                visibility = View.VISIBLE
                // subTitle is known non-empty here; the template only passes it on as a non-null
                // String.
                setTextViewHTML(this, "${subTitle}")
            }
        }

        if (option1!="") {
            dialogView?.findViewById<TextView>(R.id.option1)?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                visibility = View.VISIBLE
                text = option1
                // With a null callback a tap only dismisses the card, as the confirm row in
                // showSpamAlert does.
                setOnClickListener {
                    option1OnClick?.invoke()
                    dialog_with_options?.dismiss()
                }
            }
        }

        if (option2!="") {
            dialogView?.findViewById<TextView>(R.id.option2)?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                visibility = View.VISIBLE
                text = option2
                setOnClickListener {
                    option2OnClick?.invoke()
                    dialog_with_options?.dismiss()
                }
            }
        }

        if (option3!="") {
            dialogView?.findViewById<TextView>(R.id.option3)?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                visibility = View.VISIBLE
                // A null option3 passes the != "" check, so the row appears with the cancel
                // string; in showBlockUserAlert its tap only dismisses.
                text = option3 ?: context.resources.getString(R.string.cancel)
                setOnClickListener {
                    option3OnClick?.invoke()
                    dialog_with_options?.dismiss()
                }
            }
        }

        builder.setView(dialogView)
        builder.setCancelable(cancelable)
        // The row listeners read dialog_with_options when tapped, so assigning it here, after they
        // are attached, is enough.
        dialog_with_options = builder.create()
        dialog_with_options?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Unlike setUpDialog, this method shows the card itself, so callers get back an already
        // visible dialog.
        dialog_with_options?.show()
        return dialog_with_options
    }

    /**
     * Fills the level-up card: makes the level-up image view visible and sets the text lines; its
     * only caller in this class passes null for lineText3.
     */
    private fun setUpCustomView_Level(
            lineText1: String?,
            lineText2: String?,
            lineText3: String?

    ) {
        // Only visibility is changed; no image source is set here.
        customView?.findViewById<SimpleDraweeView>(R.id.ivCmuLevelUp)?.apply {
            visibility = View.VISIBLE
        }

        if (lineText1.isNullOrEmpty() == false) {
            customView?.findViewById<TextView>(R.id.lineText1)?.apply {
                autoLinkMask = Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES
                movementMethod = LinkMovementMethod.getInstance()
                visibility = View.VISIBLE
                // "\\n" is the regex \n, which matches real newline characters that HTML parsing
                // would otherwise collapse to spaces; e.g. "LV.3\nGo" becomes "LV.3<br/>Go" and
                // renders on two lines.
                setTextViewHTML(this, lineText1.replace("\\n".toRegex(), "<br/>"))
            }
        }
        if (lineText2.isNullOrEmpty() == false) {
            customView?.findViewById<TextView>(R.id.lineText2)?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                visibility = View.VISIBLE
                setTextViewHTML(this, lineText2.replace("\\n".toRegex(), "<br/>"))
            }
        }
        if (lineText3.isNullOrEmpty() == false) {
            customView?.findViewById<TextView>(R.id.lineText3)?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                visibility = View.VISIBLE
                setTextViewHTML(this, lineText3.replace("\\n".toRegex(), "<br/>"))
            }
        }
    }

    private fun setUpCustomView(
            imageUrl: String?,
            width: Int?,
            height: Int?,
            lineText1: String?,
            lineText2: String?,
            lineText3: String?,
            showAnim: Boolean?
    ) {
        // The image shows only when the URL and both sizes are non-null; the sizes serve only as
        // this gate, and the request path comes from ImageUtils with fixed arguments.
        if (imageUrl != null && width != null && height != null) {
            val imageView = customView?.findViewById<SimpleDraweeView>(R.id.image_view)
            imageView?.visibility = View.VISIBLE
            FrescoUtil.setSimpleDraweeViewImageWithUrl(imageView, ImageUtils.genImagePathForImageService(imageUrl, 1, 1, "300"), null)
        }
        if (lineText1.isNullOrEmpty() == false) {
            customView?.findViewById<TextView>(R.id.lineText1)?.apply {
                // Only the first line auto-links plain text; lines two and three get centered
                // alignment instead.
                autoLinkMask = Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES
                movementMethod = LinkMovementMethod.getInstance()
                visibility = View.VISIBLE
                setTextViewHTML(this, lineText1.replace("\\n".toRegex(), "<br/>"))
            }
        }
        if (lineText2.isNullOrEmpty() == false) {
            customView?.findViewById<TextView>(R.id.lineText2)?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                visibility = View.VISIBLE
                setTextViewHTML(this, lineText2.replace("\\n".toRegex(), "<br/>"))
            }
        }
        if (lineText3.isNullOrEmpty() == false) {
            customView?.findViewById<TextView>(R.id.lineText3)?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                visibility = View.VISIBLE
                setTextViewHTML(this, lineText3.replace("\\n".toRegex(), "<br/>"))
            }
        }
        // Loads the animation from assets by name and shows the view; no play call is made here.
        if (showAnim == true) {
            customView?.findViewById<LottieAnimationView>(R.id.anim_view)?.apply {
                setAnimation("video_loading.json")
                visibility = View.VISIBLE
            }

        }
    }

    /**
     * Shows the negative button with the given label; on tap the listener gets the current dialog
     * and NEGATIVE's ordinal, 1, as which, and decides itself whether to dismiss. A setUp call
     * must run first so that customView exists.
     */
    fun setUpNegativeButton(buttonName: String, onClickListener: DialogInterface.OnClickListener) {
        customView?.findViewById<FancyButton>(R.id.negative_btn)?.apply {
            visibility = View.VISIBLE
            setText(buttonName)
            setOnClickListener {
                // dialog is read at tap time, so the listener sees the card created by the setUp
                // call.
                onClickListener.onClick(dialog, Button.NEGATIVE.ordinal)
            }
        }
    }

    /**
     * Works like setUpNegativeButton with POSITIVE's ordinal, 0, plus an optional color resource
     * and corner radius from ButtonCustomization, each applied only when non-null.
     */
    fun setUpPositiveButton(buttonName: String, onClickListener: DialogInterface.OnClickListener, buttonCustomization: ButtonCustomization? = null) {
        val fancyBtn = customView?.findViewById<FancyButton>(R.id.positive_btn)?.apply {
            visibility = View.VISIBLE
            setText(buttonName)
            setOnClickListener {
                onClickListener.onClick(dialog, Button.POSITIVE.ordinal)
            }
        }
        if (buttonCustomization != null) {
            buttonCustomization.color?.apply {
                // color holds a color resource id, resolved through ContextCompat before it is
                // applied.
                fancyBtn?.setBackgroundColor(ContextCompat.getColor(context, this))
            }
            buttonCustomization.fancyButtonRadius?.apply {
                fancyBtn?.setRadius(this)
            }
        }

    }

    /**
     * hide() keeps the dialog instance, so showDialog can display it again later; dismissing
     * through a listener's DialogInterface ends it instead.
     */
    fun closeDialog() {
        dialog?.hide()
    }

    /**
     * Returns false when no dialog has been created yet.
     */
    fun isDialogShowing() = dialog?.isShowing ?: false

    fun showDialog() {
        // Skips a second show while the card is visible; with no dialog built, nothing happens.
        if (dialog?.isShowing ?: false) return
        dialog?.show()
    }

    /**
     * Parses the HTML in legacy mode, copies it into a mutable builder and replaces every URLSpan,
     * so link taps go through makeLinkClickable's intent; the result is set on the view.
     */
    private fun setTextViewHTML(text: TextView, html: String) {

        val sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        val strBuilder = SpannableStringBuilder(sequence);
        // The lookup covers the whole text; with no links the loop does nothing and the parsed
        // text is set unchanged.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java);
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.setText(strBuilder);
    }

    /**
     * Places a ClickableSpan over the same range with the same flags as the URLSpan, then removes
     * the URLSpan so only the new span reacts to taps.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span);
        val end = strBuilder.getSpanEnd(span);
        val flags = strBuilder.getSpanFlags(span);
        val clickable = object : ClickableSpan() {
            public override fun onClick(view: View) {
                val uri = Uri.parse(span.getURL());
                val intent = Intent(Intent.ACTION_VIEW, uri);
                // EXTRA_APPLICATION_ID carries this app's package name so a browser can reuse one
                // window for links from this app.
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                // Any failure to start, such as no app handling the URI, is logged, and the tap
                // does nothing.
                try {
                    context.startActivity(intent);
                } catch (e: Exception) {
                    Log.w("URLSpan", "Actvity was not found for intent, " + intent.toString());
                }

            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    companion object {
        /**
         * Builds a card with main and optional sub text and one positive button, shows it and
         * returns it; without a custom listener the button only dismisses.
         */
        fun showAlertWithOneButton(context: Context, mainText: String, subText: String? = null, buttonName: String, customPositiveClickListener: DialogInterface.OnClickListener? = null, cancelable: Boolean? = false, buttonCustomization: ButtonCustomization? = null): AlertDialog? {
            CommunityAlertDialogUtil(context).apply {
                setUpDialog(mainText = mainText, subText = subText, cancelable = cancelable)
                setUpPositiveButton(buttonName, customPositiveClickListener ?: DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, buttonCustomization)
                showDialog()
                return dialog
            }
        }

        /**
         * Same as showAlertWithOneButton plus a negative button; both buttons default to dismiss,
         * and nothing is returned.
         */
        fun showAlertWithTwoButton(context: Context, mainText: String, subText: String? = null, positiveName: String, customPositiveClickListener: DialogInterface.OnClickListener? = null, negativeName: String, customNegativeClickListener: DialogInterface.OnClickListener? = null, cancelable: Boolean? = false) {
            CommunityAlertDialogUtil(context).run {
                setUpDialog(mainText = mainText, subText = subText, cancelable = cancelable)
                setUpPositiveButton(positiveName, customPositiveClickListener ?: DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                setUpNegativeButton(negativeName, customNegativeClickListener ?: DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                showDialog()
            }
        }

        /**
         * Thin wrapper over setUpDialogWithOptions that maps a null cancelable to false; the
         * dialog is already showing when returned.
         */
        fun showAlertWithOptions(context: Context, title: String, subTitle: String? = null, option1: String, option1OnClick: (() -> Unit)? = null, option2: String? = null, option2OnClick: (() -> Unit)? = null, option3: String? = null, option3OnClick: (() -> Unit)? = null, cancelable: Boolean? = false): AlertDialog? {
            CommunityAlertDialogUtil(context).run {
                setUpDialogWithOptions(title = title, subTitle = subTitle, option1 = option1, option1OnClick = option1OnClick, option2 = option2, option2OnClick = option2OnClick, option3 = option3, option3OnClick = option3OnClick, cancelable = cancelable ?: false)
                return dialog_with_options
            }
        }

        /**
         * Shows a badge card with the image when its URL and sizes are present, an HTML headline
         * with the badge name in a colored span, and the description as the second line. The check
         * button logs a tap event, dismisses and opens the profile deep link from resources; the
         * back button only dismisses.
         */
        fun showBadgeAlert(context: Context, badge: Badge?) {
            // Fetched once here and captured by the check button's listener.
            val firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)
            CommunityAlertDialogUtil(context).apply {
                val url = badge?.badgeImgInfo?.imageURL
                val width = badge?.badgeImgInfo?.width
                val height = badge?.badgeImgInfo?.height
                // The three trailing nulls leave the third line hidden and make cancelable and
                // showAnim null, which setUpDialog treats as not cancelable and no animation.
                setUpDialog(url, width, height, "您已獲得 <span style=\"color: #09BB98;\">${badge?.name}</span> 徽章！", badge?.description,null,null,null)
                val checkText = context.getString(R.string.cmu_post_create_badge_check)
                setUpPositiveButton(checkText, { dialog, _ ->
                    firebaseAnalytics.logEvent("badge_listing_tap", bundleOf("channel" to "ulifestyle", "screen_name" to "comm_main"))
                    dialog?.dismiss()
                    val deeplinkUrl = context.getString(R.string.deeplink_scheme_cmu_profile_slider)
                    ToPageUtil.generalLinkIn(context, deeplinkUrl, false)
                })
                val backText = context.getString(R.string.cmu_post_create_badge_back)
                setUpNegativeButton(backText, { dialog, _ ->
                    dialog?.dismiss()
                })
                showDialog()
            }
        }

        /**
         * Logs a screen view as the card opens, then shows the level card. Check logs a tap,
         * dismisses and runs viewCallBack; back logs a close and dismisses. level goes into the
         * HTML headline as is, so the default 0 shows LV.0.
         */
        fun showLevelUpAlert(level: Int? = 0, context: Context, viewCallBack: (() -> Unit)?) {
            val firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)
            CommunityAlertDialogUtil(context).apply {
                val bundle = Bundle()
                bundle.putString("channel", "ulifestyle")
                bundle.putString("screen_name", "comm_level_pop")
                firebaseAnalytics.logEvent("sv", bundle)
                // cancelable takes its default, false.
                setUpDialog_Level("您的《社群》等級已達 <span style=\"color: #09BB98;\">LV.${level}</span>！", "繼續儲Point完成任務，升級同時賺禮遇！")
                val checkText = context.getString(R.string.cmu_post_create_badge_check)
                setUpPositiveButton(checkText, { dialog, _ ->
                    val bundle = Bundle()
                    bundle.putString("channel", "ulifestyle")
                    bundle.putString("screen_name", "comm_level_pop")
                    firebaseAnalytics.logEvent("badge_listing_tap", bundle)
                    dialog?.dismiss()
                    viewCallBack?.invoke()
                })
                val backText = context.getString(R.string.cmu_post_create_badge_back)
                setUpNegativeButton(backText, { dialog, _ ->
                    val bundle = Bundle()
                    bundle.putString("channel", "ulifestyle")
                    bundle.putString("screen_name", "comm_level_pop")
                    firebaseAnalytics.logEvent("close", bundle)
                    dialog?.dismiss()
                })
                showDialog()
            }
        }

        /**
         * Options card with a terms row opening the community FAQ and a feedback row; the null
         * third row shows the cancel text and only dismisses, and the null cancelable becomes
         * false.
         */
        fun showBlockUserAlert(context: Context, title: String) {
            val option1 = context.getString(R.string.cmu_post_create_error_T_and_C)
            showAlertWithOptions(
                    context = context,
                    title = title,
                    subTitle = null,
                    option1 = option1,
                    option1OnClick = {
                        val baseActivity = (context.applicationContext as EpcApp).currentActivity
                        ToPageUtil.toFAQActivity(baseActivity, FAQActivity.FAQType.COMMUNITY)
                    },
                    option2 = context.getString(R.string.cmu_post_create_error_feedback),
                    option2OnClick = {
                        ToPageUtil.toFeedBackPage(context)
                    },
                    option3 = null,
                    option3OnClick = null,
                    cancelable = null
            )
        }

        /**
         * Shows a non-cancelable card with three text lines, the loading animation and no buttons,
         * so the caller must keep the returned dialog to close it. Inside apply, showDialog
         * resolves to this util instance and shows the same dialog field.
         */
        fun showVideoProgressAlert(context: Context, mainText: String, subText: String, lineText3: String): Dialog? =
                CommunityAlertDialogUtil(context).run {
                    setUpDialog(mainText = mainText, subText = subText, lineText3 = lineText3, showAnim = true).apply {
                        showDialog()
                    }
                }


        /**
         * A null title becomes "", which leaves the title row hidden. The confirm row only
         * dismisses, the second row opens the community FAQ, and the third opens feedback; the
         * local option3 holds the terms text and fills the second row.
         */
        fun showSpamAlert(context: Context, title: String?) {
            val string = title ?: ""
            val option1 = context.getString(R.string.cmu_post_create_alert_confirm)
            val option3 = context.getString(R.string.cmu_post_create_error_T_and_C)
            showAlertWithOptions(
                    context = context,
                    title = string,
                    subTitle = null,
                    option1 = option1,
                    option1OnClick = null,
                    option2 = option3,
                    option2OnClick = {
                        val baseActivity = (context.applicationContext as EpcApp).currentActivity
                        ToPageUtil.toFAQActivity(baseActivity, FAQActivity.FAQType.COMMUNITY)
                    },
                    option3 = context.getString(R.string.cmu_post_create_error_feedback),
                    option3OnClick = {
                        ToPageUtil.toFeedBackPage(context)
                    },
                    cancelable = null
            )
        }

        /**
         * Bottom sheet with a title and a single action; the bottom button, cancel row and divider
         * are hidden. Tapping the action runs btnListener and then dismisses; other ways out
         * follow BottomSheetDialog defaults.
         */
        fun showIOSStyleOneButtonDialog(activity: Activity, title: String, btn: String, btnListener: (() -> Unit)?) {
            try {
                val binding = DialogBottomTwoBtnActionBinding.inflate(activity.layoutInflater)
                binding.tvTitle.text= title
                binding.tvTopBtn.text=btn
                binding.llBottomBtn.visibility = View.GONE
                binding.llCancelBtn.visibility = View.GONE
                binding.viewTopLine.visibility = View.GONE

                val bottomSheetDialog = BottomSheetDialog(activity)
                bottomSheetDialog.setContentView(binding.root)
                bottomSheetDialog.show()

                binding.llTopBtn.setOnClickListener {
                    btnListener?.invoke()
                    bottomSheetDialog.dismiss()
                }
                // design_bottom_sheet is the Material container around the content; clearing its
                // background leaves only the inflated layout's own background.
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.background = null
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Same as the one-button sheet but keeps the cancel row visible; cancel only dismisses.
         */
        fun showIOSStyleOneButtonDialogWithCancel(activity: Activity, title: String, btn: String, btnListener: (() -> Unit)?) {
            try {
                val binding = DialogBottomTwoBtnActionBinding.inflate(activity.layoutInflater)
                binding.tvTitle.text= title
                binding.tvTopBtn.text=btn
                binding.llBottomBtn.visibility = View.GONE
                binding.viewTopLine.visibility = View.GONE

                val bottomSheetDialog = BottomSheetDialog(activity)
                bottomSheetDialog.setContentView(binding.root)
                bottomSheetDialog.show()

                binding.llTopBtn.setOnClickListener {
                    btnListener?.invoke()
                    bottomSheetDialog.dismiss()
                }
                binding.llCancelBtn.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.background = null
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Two actions plus cancel: the divider and the bottom button are made visible, each action
         * runs its listener and then dismisses, and cancel only dismisses. Texts are set after
         * show, on views already inside the sheet.
         */
        fun showIOSStyleTwoButtonDialogWithCancel(activity: Activity,title: String,topBtn: String,bottomBtn: String,topBtnListener: (() -> Unit)?,bottomBtnListener: (() -> Unit)?) {
            try {
                val binding = DialogBottomTwoBtnActionBinding.inflate(activity.layoutInflater)
                val bottomSheetDialog = BottomSheetDialog(activity)
                bottomSheetDialog.setContentView(binding.root)
                bottomSheetDialog.show()

                binding.tvTitle.text= title
                binding.tvTopBtn.text=topBtn
                binding.tvBottomBtn.text=bottomBtn
                binding.viewTopLine.visibility = View.VISIBLE
                binding.llBottomBtn.visibility = View.VISIBLE

                binding.llTopBtn.setOnClickListener {
                    topBtnListener?.invoke()
                    bottomSheetDialog.dismiss()
                }
                binding.llBottomBtn.setOnClickListener {
                    bottomBtnListener?.invoke()
                    bottomSheetDialog.dismiss()
                }
                binding.llCancelBtn.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.background = null
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds, without showing, a bottom sheet holding a wheel over content; each move to a new
         * position vibrates briefly and reports that item. The caller shows the returned sheet;
         * null comes back if anything throws.
         */
        fun getIosStyleSelectWheelDialog(activity: Activity,content :List<String>, selectedItem:String?, onItemSelected:  (String) ->Unit) :BottomSheetDialog?{
            try {
                val binding = DialogWheelSelectorBinding.inflate(activity.layoutInflater)

                binding.selectorWheel.apply {
                    // Fixed look: text size 24, six visible items, bold selected item, centered
                    // text and arc, no curtain.
                    this.textSize = 24F

                    this.showCurtain = false
                    this.visibleItems = 6
                    this.isBoldForSelectedItem = true
                    this.selectedTextColor= Color.parseColor("#2f3032")
                    this.normalTextColor= Color.parseColor("#888a8e")
                    this.curvedArcDirection = WheelView.CurvedArcDirection.CENTER
                    this.textAlign = Paint.Align.CENTER

                    // data is set before any position is selected, since the index refers to this
                    // list.
                    data = content
                    if (selectedItem!=null) {
                        // When selectedItem is null no position is set. When it is missing from an
                        // empty list, content[0] throws, the catch prints it and null is returned.
                        val index = content.indexOf(selectedItem)
                        // an unknown selection falls back to the first item and reports it
                        setSelectedPosition(if (index==-1) onItemSelected(content[0]).let { 0 } else index, true, 500)
                    }
                }
                // newPosition indexes content, the same list given as data.
                binding.selectorWheel.setOnItemPositionChangedListener { _, _, newPosition ->
                    SystemHardwareUtil.vibrationStart(binding.selectorWheel.context, 10)
                    onItemSelected(content[newPosition])
                }
                // The transparent bottom-sheet style comes from this module's resources.
                val bottomSheetDialog = BottomSheetDialog(activity,R.style.BottomSheetDialog_transparent)
                bottomSheetDialog.setContentView(binding.root)

                return bottomSheetDialog
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return null
        }

    }

    /**
     * Only the ordinals are used, passed as the which argument: POSITIVE is 0 and NEGATIVE is 1.
     */
    enum class Button {
        POSITIVE, NEGATIVE
    }
}
