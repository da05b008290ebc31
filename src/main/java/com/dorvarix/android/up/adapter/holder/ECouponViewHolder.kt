/*
 * Binds one coupon row of a RecyclerView from a CouponListPayload, and every visual choice depends
 * on the type string fixed when the holder is created. create inflates the row and builds the
 * holder, and the adapter then calls onBind. onBind sets a click listener that logs a coupon_tap
 * analytics event and opens ECouponDetailActivity. It then picks an icon glyph, fills the title,
 * description and image, and runs one of four branches keyed on the type to fill the date line,
 * the status text and the progress bar. getDisplayDateString and getCountOfDays turn the payload's
 * yyyy-MM-dd strings into the shown date and into whole-day differences from today.
 */
package com.dorvarix.android.up.adapter.holder

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponListPayload
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ECouponDetailActivity
import com.dorvarix.android.up.databinding.ItemECouponBinding
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Holds the binding, the context and the type string. The type is the same for every row this
 * holder binds, so it is sent as the analytics segment and decides which onBind branch runs.
 */
@Deprecated("v_4.44.0")
class ECouponViewHolder(val binding: ItemECouponBinding, context :Context, type : String) : RecyclerView.ViewHolder(binding.root){
    val TAG: String = "ECouponViewHolder"

    /**
     * Used for the font asset and string resources. Its application context must be an EpcApp,
     * because the click handler casts it to reach the current activity, and the cast throws at tap
     * time otherwise.
     */
    var context:Context = context
    var type:String = type
    /**
     * Obtained once per holder and reused for every tap the click listener logs.
     */
    var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)

    companion object {
        fun create(parent: ViewGroup, context: Context, type: String): ECouponViewHolder{
            // Inflating against the parent gives the row the parent's layout params, and
            // attachToRoot is false because RecyclerView attaches the view itself.
            val binding = ItemECouponBinding.inflate(LayoutInflater.from(parent.context), parent, false )
            return ECouponViewHolder(binding, context, type)
        }
    }

    /**
     * Only CouponListPayload items are bound; any other item leaves the row untouched. Any
     * exception thrown while binding, including a date that fails to parse, is caught here, and the
     * status area is then hidden.
     */
    fun onBind(position: Int, item: Any?){
        try {
            if(item is CouponListPayload){
                // The listener is replaced on every bind, so the position and item it captures
                // always belong to the coupon the row shows now.
                itemView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("channel", "ulifestyle")
                    bundle.putString("screen_name", "ecoupon")
                    bundle.putString("segment", type)
                    Log.i(TAG, "check segment $type")
                    bundle.putString("row", PushLogUtil.getRowOrPositionIndex(position))
                    firebaseAnalytics.logEvent("coupon_tap", bundle)

                    // The detail screen is started from the app's current activity rather than
                    // from context. When that activity is null the tap is still logged, but
                    // nothing opens.
                    val activity = (context.applicationContext as EpcApp).currentActivity
                    if (activity != null) {
                        val intent = Intent(activity, ECouponDetailActivity::class.java)
                        intent.putExtra("menuHeader", false)
                        // The detail screen receives the coupon id, the coupon type, name1 as
                        // itemTitle and this holder's type, while menuHeader is put on the intent
                        // directly as false.
                        val bundle = Bundle().apply {
                            putString("couponId", item.id)
                            putString("couponType", item.type)
                            putString("itemTitle", item.name1)
                            putString("type", type)
                        }
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                        // Called right after startActivity, so the transition applies to the
                        // screen that was just started.
                        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                    }
                }

                // left icon - type
                val typeFace = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
                // The glyphs set below are characters of this asset font, so the typeface goes on
                // first. A type that matches none of the four cases leaves the icon text
                // unchanged.
                binding.couponAlarmIcon.typeface = typeFace
                when(type) {
                    "可使用" -> {
                        binding.couponAlarmIcon.text = "\ue832"
                    }
                    "已兌換" -> {
                        binding.couponAlarmIcon.text = "\ue833"
                    }
                    "快將生效" -> {
                        binding.couponAlarmIcon.text = "\ue847"
                    }
                    "其他" -> {
                        binding.couponAlarmIcon.text = "\ue832"
                    }
                }

                // coupon title & desc
                binding.couponTitle.text = item.name2
                binding.couponDesc.text = item.name1
                item.photo?.let {
                    binding.couponImg.setImageURI(it)
                } ?: run {
                    // A row without a photo still gets an empty URI, which replaces the URI left
                    // by the coupon the row showed before.
                    binding.couponImg.setImageURI("")
                }

                // date format
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

                // right sub-title
                // right process & status top
                if(type == "快將生效") {
                    binding.couponStatus.visibility = View.VISIBLE // 無論status如何都顯示
                    binding.couponStatusProcess.visibility = View.VISIBLE
                    binding.couponExpireHint?.text =
                        context.resources.getString(R.string.ul_e_coupon_text3)

                    // bottom date
                    if (item.start.isNullOrEmpty()) {
                        binding.couponExpireLayout.visibility = View.INVISIBLE
                    } else {
                        binding.couponExpireLayout.visibility = View.VISIBLE
                        println("$TAG, check date : ${item.start}")
                        binding.couponExpireDate.text = getDisplayDateString(formatter, item.start)
                    }

                    // status bar, status text, process bar
                    if(item.start.isNullOrEmpty()) {
                        binding.couponStatus.visibility = View.INVISIBLE
                    } else {
                        binding.couponStatus.visibility = View.VISIBLE

                        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val expire = outputFormat.parse(item.start)
                        val today = Date()
                        // Counts the days from today to the start day. A start that has already
                        // passed is clamped to 0, so the text never shows a negative count.
                        var countOfDays = getCountOfDays(today, expire!!)
                        if (countOfDays < 0) countOfDays = 0

                        binding.couponStatusText.text =  countOfDays.toString() +" 天後生效"

                        // process bar
                        val publishedOn = if(item.start.isNullOrEmpty()) null else outputFormat.parse(item.start)
                        if(publishedOn != null){
                            binding.couponStatusProcess.visibility = View.VISIBLE
                            binding.couponStatusProcess.max = 10  // FIXED day 0-10
                            var diffExpire = countOfDays.toFloat()
                            // Divides the day count by ten until it is at most 10, so the bar's
                            // fixed max of 10 still applies. For example, 3 days stays 3 and gives
                            // progress 7, and 45 becomes 4.5, rounds to 5 and gives 5. 250 becomes
                            // 25 and then 2.5, rounds to 3 and gives 7, and 0 fills the bar to 10.
                            while(true){
                                if(diffExpire <= 10){
                                    break
                                }
                                diffExpire /= 10
                            }
                            // progress
                            binding.couponStatusProcess.progress = 10 - (diffExpire).roundToInt()
                        } else {
                            binding.couponStatusProcess.visibility = View.INVISIBLE
                        }
                        binding.couponStatusProcess.progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor("#E1E1E1"))
                        binding.couponStatusProcess.progressTintList = ColorStateList.valueOf(Color.parseColor("#559CDF"))
                        binding.couponStatusText.setTextColor(Color.parseColor("#559CDF"))
                    }
                } else if(type == "可使用") {
                    binding.couponStatus.visibility = View.VISIBLE // 無論status如何都顯示
                    binding.couponStatusProcess.visibility = View.VISIBLE
                    binding.couponExpireHint?.text = context.resources.getString(R.string.ul_e_coupon_text1)

                    // bottom date
                    if (item.expire.isNullOrEmpty()) {
                        binding.couponExpireLayout.visibility = View.INVISIBLE
                    } else {
                        binding.couponExpireLayout.visibility = View.VISIBLE
                        println("$TAG, check date : ${item.expire}")
                        binding.couponExpireDate.text = getDisplayDateString(formatter, item.expire)
                    }

                    // status bar, status text, process bar
                    if(item.expire.isNullOrEmpty() || item.publishOn.isNullOrEmpty()){
                        binding.couponStatus.visibility = View.INVISIBLE
                    } else {
                        binding.couponStatus.visibility = View.VISIBLE

                        val expire = formatter.parse(item.expire)
                        val today = Date()
                        val countOfDays = getCountOfDays(today, expire!!)

                        // Counts the expiry day itself as remaining. An expiry tomorrow
                        // (countOfDays 1) shows 2 days, an expiry today shows 1, and a past expiry
                        // shows 0.
                        var remainDays = 1
                        if (countOfDays < 0) {
                            remainDays = 0
                        } else if(countOfDays == 0) {
                            remainDays = 1
                        } else {
                            remainDays = countOfDays + 1
                        }

                        binding.couponStatusText.text = "剩餘 " + remainDays.toString() +" 天"

                        // process bar
                        val publishedOn = if(item.publishOn.isNullOrEmpty()) null else formatter.parse(item.publishOn)
                        if(publishedOn != null){
                            binding.couponStatusProcess.visibility = View.VISIBLE
                            // The bar's max is the span from publishOn to expire, counted the same
                            // inclusive way. For example, a coupon published 29 days before expiry
                            // gets max 30, and with expiry 9 days away its progress is 10, so the
                            // bar shrinks as expiry nears.
                            val diffMax = getCountOfDays(publishedOn, expire!!)
                            binding.couponStatusProcess.max = if (diffMax < 0) 0 else if(diffMax == 0) 1 else diffMax + 1

                            binding.couponStatusProcess.progress =  remainDays
                        } else {
                            binding.couponStatusProcess.visibility = View.INVISIBLE
                        }

                        // colour
                        if(remainDays <= 7) {
                            binding.couponStatusProcess.progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor("#E1E1E1"))
                            binding.couponStatusProcess.progressTintList = ColorStateList.valueOf(Color.parseColor("#F13F09"))
                            binding.couponStatusText.setTextColor(Color.parseColor("#F13F09"))
                        } else {
                            binding.couponStatusProcess.progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor("#E1E1E1"))
                            binding.couponStatusProcess.progressTintList = ColorStateList.valueOf(Color.parseColor("#559CDF"))
                            binding.couponStatusText.setTextColor(Color.parseColor("#559CDF"))
                        }
                    }
                } else if(type =="已兌換") {
                    binding.couponStatus.visibility = View.VISIBLE
                    binding.couponStatusProcess.visibility = View.INVISIBLE
                    binding.couponStatusText.text = type // [已兌換]
                    binding.couponExpireHint?.text = context.resources.getString(R.string.ul_e_coupon_text2)
                    binding.couponExpireLayout.visibility = View.VISIBLE
                    if(type == "其他") {
                        binding.couponStatusProcess.visibility = View.VISIBLE
                    } else {
                        binding.couponStatusProcess.visibility = View.INVISIBLE
                    }

                    binding.couponStatusText.text = type // [已兌換]

                    // The date line is hidden only when usedAt is null or empty. Otherwise it
                    // shows the formatted date.
                    if (item.usedAt.isNullOrEmpty()) {
                        binding.couponExpireLayout.visibility = View.INVISIBLE
                    } else {
                        binding.couponExpireLayout.visibility = View.VISIBLE
                        println("$TAG, check date : ${item.usedAt}")
                        binding.couponExpireDate.text = getDisplayDateString(formatter, item.usedAt)
                    }
                } else if(type == "其他") {
                    binding.couponStatus.visibility = View.VISIBLE // 無論status如何都顯示
                    binding.couponStatusProcess.visibility = View.INVISIBLE
                    binding.couponStatusText.text = item.displayStatus ?: type
                    binding.couponExpireHint?.text = context.resources.getString(R.string.ul_e_coupon_text1)
                    binding.couponExpireLayout.visibility = View.VISIBLE
                    if(type == "其他") {
                        binding.couponStatusProcess.visibility = View.VISIBLE
                    } else {
                        binding.couponStatusProcess.visibility = View.INVISIBLE
                    }

                    if (item.expire.isNullOrEmpty()) {
                        binding.couponExpireLayout.visibility = View.INVISIBLE
                    } else {
                        binding.couponExpireLayout.visibility = View.VISIBLE
                        println("$TAG, check date : ${item.expire}")
                        binding.couponExpireDate.text = getDisplayDateString(formatter, item.expire)
                    }
                }
            }
        } catch (e : Exception){
            // Whatever was set before the failure, such as the title, image and click listener,
            // stays in place. Only the status area is hidden.
            Log.e(TAG, "onBind failed", e)
            binding.couponStatus.visibility = View.INVISIBLE
            binding.couponStatusProcess.visibility = View.INVISIBLE
        }
    }

    /**
     * Turns a yyyy-MM-dd string into year年month月day日 without leading zeros. Calendar.MONTH counts
     * from 0, hence the +1, so a month field of 2 prints 3. A null input, or one that cannot be
     * parsed, ends in the catch and yields an empty string.
     */
    private fun getDisplayDateString(
        simpleDateFormatter: SimpleDateFormat,
        displayDate: String?
    ): String {
        try {
            val date = simpleDateFormatter.parse(displayDate!!)
            val calendar = Calendar.getInstance().apply {
                time = date
            }

            return "${calendar[Calendar.YEAR]}" + "年" + "${calendar[Calendar.MONTH] + 1}" + "月" + "${
                calendar[Calendar.DAY_OF_MONTH]
            }" + "日"
        } catch (e: Exception) {
            e.stackTrace
        }
        return ""
    }

    /**
     * Returns the whole days from compareDate to expireDate, positive when expireDate is later.
     * Only year, month and day are kept, so 23:00 today against 01:00 tomorrow counts as 1 day,
     * not 0.
     */
    private fun getCountOfDays(compareDate: Date, expireDate: Date): Int {
        var startYear = 0
        var startMonth = 0
        var startDate = 0
        val startCal: Calendar = Calendar.getInstance()
        val compareDateCal: Calendar = Calendar.getInstance()
        compareDateCal.time = compareDate
        startYear = compareDateCal.get(Calendar.YEAR)
        startMonth = compareDateCal.get(Calendar.MONTH)
        startDate = compareDateCal.get(Calendar.DAY_OF_MONTH)

        var endYear = 0
        var endMonth = 0
        var endDate = 0
        val endCal: Calendar = Calendar.getInstance()
        val expireDateCal: Calendar = Calendar.getInstance()
        expireDateCal.time = expireDate
        endYear = expireDateCal.get(Calendar.YEAR)
        endMonth = expireDateCal.get(Calendar.MONTH)
        endDate = expireDateCal.get(Calendar.DAY_OF_MONTH)

        // clear() drops the current time the calendar was created with. Only the date fields set
        // next remain, so both instants fall at local midnight.
        startCal.clear()
        startCal[startYear, startMonth] = startDate
        endCal.clear()
        endCal[endYear, endMonth] = endDate

        // The difference is divided as a Float and then rounded to the nearest day. An hour lost or
        // gained at a daylight-saving change, for example 6.96 days, therefore still counts as 7.
        return ((endCal.timeInMillis - startCal.timeInMillis) / (1000 * 60 * 60 * 24).toFloat()).roundToInt()
    }
}
