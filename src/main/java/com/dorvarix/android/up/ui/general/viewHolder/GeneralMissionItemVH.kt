/*
 * Binds one UFun mission row from a UFunEventDBM and handles taps on its claim button. onBind
 * picks the icon and divider from the LayoutType fixed at creation, styles the button from the
 * event's display data and logs a pop-up event. onClick either opens the login page or claims the
 * coin, then shows the reward pop-up on the hosting activity. After the claim it reloads events
 * into the database and passes the re-read event to generalMissionItemListener.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.databinding.ItemJetsoMissionItemBinding
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.internal.managers.ViewComponentManager

class GeneralMissionItemVH(val binding: ItemJetsoMissionItemBinding, val context: Context, val layoutType: LayoutType
):BaseViewHolder2(binding.root), View.OnClickListener {

    enum class LayoutType {
        CALENDAR, ARTICLE
    }

    companion object {
        fun create(parent: ViewGroup, layoutType: LayoutType): GeneralMissionItemVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemJetsoMissionItemBinding.inflate(layoutInflater, parent, false)
            return GeneralMissionItemVH(binding, parent.context, layoutType)
        }
    }

    /**
     * Holds the event from the last bind whose cast succeeded; onClick claims this event and
     * re-reads it by id.
     */
    private var uFunEventDBM: UFunEventDBM? = null

    override fun onBind(position: Int, data: Any?) {
        binding.root.visibility = View.VISIBLE
        try {
            // A value that is not a UFunEventDBM, including null, throws here and goes to the
            // catch below, so the field keeps the previous bind's event.
            uFunEventDBM = data as UFunEventDBM
            uFunEventDBM?.let { uFunEventDBM->
                //set view
                if (layoutType == LayoutType.CALENDAR) {
                    // icon
                    ImageUtils.setUpImageFromResources(
                        R.drawable.jetso_mission_icon_jetso_calendar.toString(),
                        binding.icon,
                        false,
                        false
                    )
                    // Both branches set the divider visibility explicitly, so it never rests on
                    // the layout default.
                    binding.calDivisionLine.visibility = View.VISIBLE
                } else {
                    // icon
                    ImageUtils.setUpImageFromResources(
                        R.drawable.jetso_mission_icon_article.toString(),
                        binding.icon,
                        false,
                        false
                    )
                    binding.calDivisionLine.visibility = View.GONE
                }
                //name
                binding.name.text = uFunEventDBM.name
                //mission count
                binding.missionCountTv.text = "+${uFunEventDBM.dollar}"

                // For the colour derived next, a stored code "FF8800" becomes "#FF8800", while a
                // code holding "#" anywhere is used as is. An empty or missing code gives null, so
                // each button branch falls back to its own colour.
                val button = binding.button
                // color code from display data, prefixed with "#" when missing
                val buttonColorCode =
                    if ((uFunEventDBM.displayData?.buttonColorCode?.isNotEmpty() == true)) if (uFunEventDBM.displayData?.buttonColorCode?.contains(
                            "#"
                        ) == true
                    ) uFunEventDBM.displayData?.buttonColorCode!!
                    else "#" + uFunEventDBM.displayData?.buttonColorCode!! else null

                // 打 Log of 顯示 "賺Ufun金幣Pop-up"
                pushLogCallBack?.let { pushLogCallback ->
                    pushLogCallback.loggingEvent(
                        "ufun_pop_up",
                        bundleOf().apply {
                            // The pop-up event is sent on every bind, so a row scrolled back into
                            // view logs it again; only article rows add the location key.
                            if(layoutType == LayoutType.ARTICLE) {
                                putString("location", "bar")
                            }
                            // A null name is logged as an empty string rather than left out.
                            putString("mission", uFunEventDBM.name ?: "")
                        }
                    )
                }

                // The button state comes from matching buttonName, ignoring case, against two
                // fixed labels; any other name, null included, gets the default label.
                if(uFunEventDBM.displayData?.buttonName.equals("立即登入", true)){
                    button.setText(uFunEventDBM.displayData?.buttonName)
                    // This state ignores buttonColorCode and always uses fixed colours.
                    button.setBorderColor(Color.parseColor("#FFCd00"))
                    button.setBackgroundColor(Color.parseColor("#FFCd00"))
                    button.setTextColor(Color.parseColor("#FFFFFF"))
                }else if(uFunEventDBM.displayData?.buttonName.equals("已領取", true)){
                    button.setText(uFunEventDBM.displayData?.buttonName)
                    // Outlined state: the display colour, or #A2A2A2 when it is null, colours both
                    // the border and the text on a white fill.
                    button.setBorderColor(Color.parseColor(buttonColorCode?:"#A2A2A2"))
                    button.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    button.setTextColor(Color.parseColor(buttonColorCode?:"#A2A2A2"))
                }else {
                    //button
                    button.setText("領取")
                    // Color.parseColor throws on a malformed code, which sends control to the
                    // catch before the click listener below is attached.
                    button.setBorderColor(Color.parseColor(buttonColorCode?:"#FFCD00"))
                    button.setBackgroundColor(Color.parseColor(buttonColorCode?:"#FFCD00"))
                    button.setTextColor(Color.parseColor("#FFFFFF"))
                }
                // The listener is attached only after the event is stored, so onClick can rely on
                // uFunEventDBM being set.
                binding.button.setSafeOnClickListener(this)
            }
        } catch (e: Exception) {
            // Failures are only written to the dev logger, and the row stays visible with whatever
            // was set before the exception.
            LoggerUtil.devDebugLogger("GeneralMissionItemVH", "e: $e")
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.button) {
            // Login state is read at click time, so a user who signed in after the bind is handled
            // without a rebind.
            val isLogin = PreferencesUtils.getInstance(context).isLogin
            if (isLogin) {
                // The callback acts only on a non-null result; a null result ends the flow with no
                // pop-up, log or refresh.
                GetCoinHelper.earnUFunEvent(uFunEventDBM = uFunEventDBM!!) { res ->
                    res?.let { res ->
                        try {
                            // Hilt wraps fragment contexts in FragmentContextWrapper, so
                            // baseContext is used to reach the activity. A host that is not a
                            // BaseSlidingMenuFragmentActivity throws, and the empty catch skips
                            // the pop-up and the grab_ufun log.
                            val activity = (if (context is ViewComponentManager.FragmentContextWrapper) context.baseContext else context) as BaseSlidingMenuFragmentActivity
                            activity.initPopUpUDollarViewForArticleV2(
                                res.earned ?: "",
                                res.earnedDisplayHead ?: "",
                                BaseSlidingMenuFragmentActivity.PopUpUDollarView_TARGET_PAGE.MissionListing)

                            // 打 Log of 領取 Ufun 金幣
                            pushLogCallBack?.let { pushLogCallback ->
                                pushLogCallback.loggingEvent(
                                    "grab_ufun",
                                    bundleOf().apply {
                                        if (layoutType == LayoutType.ARTICLE) {
                                            putString("location", "bar")
                                        }
                                        // The mission value joins the display head to the earned
                                        // amount, for example "+" and "5" give "+5"; a missing
                                        // part adds nothing.
                                        putString("mission", (res.earnedDisplayHead ?: "") + (res.earned?:"") )
                                        putString("url", uFunEventDBM?.afterLottieDeeplink?:"")
                                    }
                                )
                            }
                        } catch (e: Exception) {
                        }
                        // This runs whether or not the pop-up step threw. It reloads events into
                        // the database and reads this event back by id, so the listener gets the
                        // stored copy rather than the bound one.
                        GetCoinHelper.getUFunEventToDB(withAutoMissionFlow = false) { fileDownloadResponse ->
                            GetCoinHelper.getUFunEventDBM(uFunEventDBM!!.id) {
                                // The listener is not called when the id is no longer found.
                                // bindingAdapterPosition is read when the callback fires, so it is
                                // NO_POSITION if the row has since been unbound.
                                if (it != null) {
                                    generalMissionItemListener?.onGeneralMissionItemClick(
                                        true, bindingAdapterPosition, it
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                ToPageUtil.toLoginPage(context)
            }
        }
    }

    /**
     * Reports a claim's outcome: the row position and the event as re-read from the database.
     */
    interface GeneralMissionItemListener {
        fun onGeneralMissionItemClick(isSuccess: Boolean, position: Int, uFunEventDBM: UFunEventDBM)
    }

    var generalMissionItemListener: GeneralMissionItemListener? = null


}
