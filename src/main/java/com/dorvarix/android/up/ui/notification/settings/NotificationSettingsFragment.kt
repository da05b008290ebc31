/*
 * Runs the notification settings screen: a main switch that mirrors the system notification
 * permission, eight category switches, and a community block of sub-switches with "all users" /
 * "followed users" radio pairs. The first onResume loads the stored settings through
 * callAPI(false), and callAPI posts the result on the LiveDataBus key
 * "notificationSettingsCallAPI". The observer in initLiveDataBus then writes the switches with
 * their listeners detached and redraws through setView. User edits pass through the shared
 * onCheckedChangeListener or onClick into buttonUpdated, which enables the confirm header and logs
 * the toggle. Confirming calls callAPI(true), whose success closes the activity through the same
 * bus observer.
 */
package com.dorvarix.android.up.ui.notification.settings

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.iterator
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.dorvarix.android.ul.util.StringUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentNotificationSettingsBinding
import com.dorvarix.android.up.ui.notification.settings.model.UpdateNotificationModel
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.EnvCheckUtil
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.LoadingLayer
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.kyleduo.switchbutton.SwitchButton

/**
 * Acts as the click listener for the six radio rows of the community sub-settings. Switch changes
 * go through onCheckedChangeListener instead.
 */
class NotificationSettingsFragment : BaseThemeFragment(), View.OnClickListener {

    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var retrofitUtil: RetrofitUtil
    private lateinit var uLEncryptUtil: ULEncryptUtil
    /**
     * The value the main switch was moved to by the user. onResume compares it with the real
     * system permission after the user returns from the system settings page.
     */
    private var previousMainBtn = false
    /**
     * Set when the user moves the main switch, and cleared by the next onResume once that return
     * has been handled.
     */
    private var mainBtnTouched = false
    private val TAG: String = "NotificationSettingsFragment"
    private var _binding: FragmentNotificationSettingsBinding? = null
    private var pushLogUtil: PushLogUtil? = null
    /**
     * False until the first onResume has started the initial load. After that, onResume only
     * handles a return from the system settings page.
     */
    private var checkActivityOnResumed = false
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These singletons need a context, so they are fetched here in onCreate, where
        // requireContext() already works.
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        retrofitUtil = RetrofitUtil.getInstance(requireContext())
        uLEncryptUtil = ULEncryptUtil.getInstance(requireContext())
        pushLogUtil = PushLogUtil.getInstance(requireContext())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView is not called here. The first full render happens after the load that onResume
        // starts, when the bus observer calls setView.
        funcLimitation()
        initListener()
        initLiveDataBus()
    }

    private fun funcLimitation() {
        // In the production environment the general category row is hidden. Its switch is still
        // read by hasOff and still sent by callAPI.
        if (EnvCheckUtil.isProdEnv()) {
            binding.cat1GeneralLayout.visibility = View.GONE
        } else {
            binding.cat1GeneralLayout.visibility = View.VISIBLE
        }
    }

    private fun initListener() {


        // Attaches the shared checked-change listener to the main, category and sub-setting
        // switches so user edits are tracked from the start.
        enableOnCheckedChangedListener()

        binding.cat2CommunitySubSettingLayoutInc.likeAllUserRadioLayout.setOnClickListener(this)
        binding.cat2CommunitySubSettingLayoutInc.likeFollowedUserRadioLayout.setOnClickListener(this)
        binding.cat2CommunitySubSettingLayoutInc.tagAllUserRadioLayout.setOnClickListener(this)
        binding.cat2CommunitySubSettingLayoutInc.tagFollowedUserRadioLayout.setOnClickListener(this)
        binding.cat2CommunitySubSettingLayoutInc.replyAllUserRadioLayout.setOnClickListener(this)
        binding.cat2CommunitySubSettingLayoutInc.replyFollowedUserRadioLayout.setOnClickListener(this)

        binding.cat2CommunitySubSettingLabel.setOnClickListener {
            // The label's own text serves as the expand/collapse state. The "show" text means the
            // sub-setting block is collapsed, so this click expands it.
            if (binding.cat2CommunitySubSettingLabel.text == getString(R.string.noti_set_cat_2_community_sub_setting_show)) {
                binding.cat2CommunitySubSettingLabel.text = getString(R.string.noti_set_cat_2_community_sub_setting_hide)
                // The arrow is a glyph from an icon font bundled in the assets, so the typeface
                // must be set before the glyph text is assigned.
                binding.cat2CommunitySubSettingArrow.setTypeface(Typeface.createFromAsset(activity?.assets, "ul_native_app_icon.ttf"))
                binding.cat2CommunitySubSettingArrow.text = "\uE86F"
                binding.cat2CommunitySubSettingLayoutInc.cat2CommunitySubSettingLayoutRoot.visibility = View.VISIBLE
                // While expanded, the divider is anchored under the sub-setting block so that it
                // sits below the visible block.
                setCmuDividerPosition(binding.cat2CommunitySubSettingLayoutInc.cat2CommunitySubSettingLayoutRoot.id)
            } else {
                binding.cat2CommunitySubSettingLabel.text = getString(R.string.noti_set_cat_2_community_sub_setting_show)
                binding.cat2CommunitySubSettingLayoutInc.cat2CommunitySubSettingLayoutRoot.visibility = View.GONE
                binding.cat2CommunitySubSettingArrow.setTypeface(Typeface.createFromAsset(activity?.assets, "ul_native_app_icon.ttf"))
                binding.cat2CommunitySubSettingArrow.text = "\uE846"
                // While collapsed, the divider moves back under the label.
                setCmuDividerPosition(binding.cat2CommunitySubSettingLabel.id)
            }
        }

        binding.headerConfirm.setOnClickListener {
            // If any category switch is off, the user must confirm in a dialog before saving.
            // Cancel only dismisses the dialog and leaves the edits unsaved.
            if (hasOff()) {
                CommunityAlertDialogUtil.showAlertWithTwoButton(
                    requireContext(),
                    getString(R.string.noti_set_off_sub_msg_1),
                    getString(R.string.noti_set_off_sub_msg_2),
                    getString(R.string.noti_set_confirm_button),
                    { dialog, _ ->
                        dialog.dismiss()
                        callAPI(true)
                    },
                    getString(R.string.noti_set_cancel_button),
                    { dialog, _ ->
                        dialog.dismiss()
                    }
                )
            } else {
                callAPI(true)
            }

        }

        binding.headerBack.setOnClickListener {
            // Back goes through leaveAlert, which asks for confirmation only when there are
            // unsaved edits.
            leaveAlert()
        }
    }

    private fun setView() {
        // The main switch always reflects the current system permission, not a stored value. This
        // is why it is re-read on every redraw.
        binding.mainBtn.isChecked = FCMUtil.isOpenNotificationPermission(requireContext())

        if (binding.mainBtn.isChecked) {
            ImageUtils.setUpImageFromResources(R.drawable.turn_on.toString(), binding.mainIcon, false, false)
            binding.mainBigText.text = getString(R.string.noti_set_main_big_on)
            binding.mainSmallText.text = getString(R.string.noti_set_main_small_on)
            // The disable overlay covers the category list only while system notifications are
            // off.
            binding.disableOverlay.visibility = View.GONE
        } else {
            ImageUtils.setUpImageFromResources(R.drawable.turned_off.toString(), binding.mainIcon, false, false)
            binding.mainBigText.text = getString(R.string.noti_set_main_big_off)
            binding.mainSmallText.text = getString(R.string.noti_set_main_small_off)
            binding.disableOverlay.visibility = View.VISIBLE
        }



        // Each category row shows either a normal or a muted icon, chosen from its switch's
        // current state.
        if (binding.cat1GeneralBtn.isChecked) {
            ImageUtils.setUpImageFromResources(R.drawable.cat_1_general.toString(), binding.cat1GeneralIcon, false, false)
        } else {
            ImageUtils.setUpImageFromResources(R.drawable.mute_cat_1_general.toString(), binding.cat1GeneralIcon, false, false)
        }

        // Turning the community category on shows the sub-setting label and arrow. It keeps the
        // block expanded or collapsed according to the label text, and places the divider to
        // match.
        if (binding.cat2CommunityBtn.isChecked) {
            ImageUtils.setUpImageFromResources(R.drawable.cat_2_community.toString(), binding.cat2CommunityIcon, false, false)
            binding.cat2CommunitySubSettingLabel.visibility = View.VISIBLE
            binding.cat2CommunitySubSettingArrow.visibility = View.VISIBLE
            if (binding.cat2CommunitySubSettingLabel.text == getString(R.string.noti_set_cat_2_community_sub_setting_show)) {
                binding.cat2CommunitySubSettingLayoutInc.cat2CommunitySubSettingLayoutRoot.visibility = View.GONE
                setCmuDividerPosition(binding.cat2CommunitySubSettingLabel.id)
            } else {
                binding.cat2CommunitySubSettingLayoutInc.cat2CommunitySubSettingLayoutRoot.visibility = View.VISIBLE
                setCmuDividerPosition(binding.cat2CommunitySubSettingLayoutInc.cat2CommunitySubSettingLayoutRoot.id)
            }
        } else {
            ImageUtils.setUpImageFromResources(R.drawable.mute_cat_2_community.toString(), binding.cat2CommunityIcon, false, false)
            binding.cat2CommunitySubSettingLabel.visibility = View.GONE
            binding.cat2CommunitySubSettingArrow.visibility = View.GONE
            binding.cat2CommunitySubSettingLayoutInc.cat2CommunitySubSettingLayoutRoot.visibility = View.GONE
            // With the community category off, the label, arrow and block are all gone, so the
            // divider is anchored directly under the category text.
            setCmuDividerPosition(binding.cat2CommunityTextLayout.id)

        }

        if (binding.cat3RewardBtn.isChecked) {
            ImageUtils.setUpImageFromResources(R.drawable.cat_3_reward.toString(), binding.cat3RewardIcon, false, false)
        } else {
            ImageUtils.setUpImageFromResources(R.drawable.mute_cat_3_reward.toString(), binding.cat3RewardIcon, false, false)
        }

        if (binding.cat4JetsoCalendarBtn.isChecked) {
            ImageUtils.setUpImageFromResources(R.drawable.cat_4_jetso_calendar.toString(), binding.cat4JetsoCalendarIcon, false, false)
        } else {
            ImageUtils.setUpImageFromResources(R.drawable.mute_cat_4_jetso_calendar.toString(), binding.cat4JetsoCalendarIcon, false, false)
        }

        if (binding.cat5CampaignBtn.isChecked) {
            ImageUtils.setUpImageFromResources(R.drawable.cat_5_campaign.toString(), binding.cat5CampaignIcon, false, false)
        } else {
            ImageUtils.setUpImageFromResources(R.drawable.mute_cat_5_campaign.toString(), binding.cat5CampaignIcon, false, false)
        }

        if (binding.cat6MissionlistingBtn.isChecked) {
            ImageUtils.setUpImageFromResources(R.drawable.cat_6_missionlisting.toString(), binding.cat6MissionlistingIcon, false, false)
        } else {
            ImageUtils.setUpImageFromResources(R.drawable.mute_cat_6_missionlisting.toString(), binding.cat6MissionlistingIcon, false, false)
        }

        if (binding.cat7MiniprogramBtn.isChecked) {
            ImageUtils.setUpImageFromResources(R.drawable.cat_7_miniprogram.toString(), binding.cat7MiniprogramIcon, false, false)
        } else {
            ImageUtils.setUpImageFromResources(R.drawable.mute_cat_7_miniprogram.toString(), binding.cat7MiniprogramIcon, false, false)
        }

        if (binding.cat8OthersBtn.isChecked) {
            ImageUtils.setUpImageFromResources(R.drawable.cat_8_others.toString(), binding.cat8OthersIcon, false, false)
        } else {
            ImageUtils.setUpImageFromResources(R.drawable.mute_cat_8_others.toString(), binding.cat8OthersIcon, false, false)
        }

        // The nested pre-draw callbacks wait until box1Title has been measured, because the thumb
        // size depends on its height.
        binding.cat2CommunityBtn.doOnPreDraw {
            binding.cat2CommunitySubSettingLayoutInc.box1Title.doOnPreDraw {
                // The thumb is 1.3 times the title height. For example, a 40 px title gives a 52
                // px square thumb, truncated by toInt.
                binding.cat2CommunitySubSettingLayoutInc.box1FoodBtn.setThumbSize((it.height * 1.3).toInt(), (it.height * 1.3).toInt())
                // Negative dp margins let the larger thumb extend past the track. The same four
                // margins are applied to all six sub-switches.
                binding.cat2CommunitySubSettingLayoutInc.box1FoodBtn.setThumbMargin(
                    ScreenInfoUtil.convertDpToPixel(-2.5f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-1.25f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-3f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-5f, requireContext())
                )

                binding.cat2CommunitySubSettingLayoutInc.box2LikeBtn.setThumbSize((it.height * 1.3).toInt(), (it.height * 1.3).toInt())
                binding.cat2CommunitySubSettingLayoutInc.box2LikeBtn.setThumbMargin(
                    ScreenInfoUtil.convertDpToPixel(-2.5f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-1.25f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-3f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-5f, requireContext())
                )

                binding.cat2CommunitySubSettingLayoutInc.box2TagBtn.setThumbSize((it.height * 1.3).toInt(), (it.height * 1.3).toInt())
                binding.cat2CommunitySubSettingLayoutInc.box2TagBtn.setThumbMargin(
                    ScreenInfoUtil.convertDpToPixel(-2.5f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-1.25f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-3f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-5f, requireContext())
                )

                binding.cat2CommunitySubSettingLayoutInc.box2ReplyBtn.setThumbSize((it.height * 1.3).toInt(), (it.height * 1.3).toInt())
                binding.cat2CommunitySubSettingLayoutInc.box2ReplyBtn.setThumbMargin(
                    ScreenInfoUtil.convertDpToPixel(-2.5f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-1.25f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-3f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-5f, requireContext())
                )

                binding.cat2CommunitySubSettingLayoutInc.box2FollowBtn.setThumbSize((it.height * 1.3).toInt(), (it.height * 1.3).toInt())
                binding.cat2CommunitySubSettingLayoutInc.box2FollowBtn.setThumbMargin(
                    ScreenInfoUtil.convertDpToPixel(-2.5f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-1.25f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-3f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-5f, requireContext())
                )

                binding.cat2CommunitySubSettingLayoutInc.box2PinPostBtn.setThumbSize((it.height * 1.3).toInt(), (it.height * 1.3).toInt())
                binding.cat2CommunitySubSettingLayoutInc.box2PinPostBtn.setThumbMargin(
                    ScreenInfoUtil.convertDpToPixel(-2.5f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-1.25f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-3f, requireContext()),
                    ScreenInfoUtil.convertDpToPixel(-5f, requireContext())
                )
            }
        }

        // Re-attaches the shared listener. This restores tracking after callers such as the bus
        // observer detached the listeners before writing the switches programmatically.
        enableOnCheckedChangedListener()
    }

    /**
     * Re-anchors the community divider. Its start aligns with the category text, its end and
     * bottom are pinned to the parent, and its top sits 16 dp below viewId.
     */
    private fun setCmuDividerPosition(viewId: Int) {
        val constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so only the divider's four connections
        // change when the set is applied.
        constraintSet.clone(binding.cat2CommunityLayout)
        constraintSet.connect(binding.cat2CommunityDivider.id, ConstraintSet.START, binding.cat2CommunityTextLayout.id, ConstraintSet.START, 0)
        constraintSet.connect(binding.cat2CommunityDivider.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraintSet.connect(
            binding.cat2CommunityDivider.id,
            ConstraintSet.TOP,
            viewId,
            ConstraintSet.BOTTOM,
            ScreenInfoUtil.convertDpToPixel(16f, requireContext()).toInt()
        )
        constraintSet.connect(binding.cat2CommunityDivider.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        constraintSet.applyTo(binding.cat2CommunityLayout)
    }

    /**
     * Returns true when at least one of the eight category switches is off. The main switch and
     * the community sub-switches are not considered.
     */
    private fun hasOff(): Boolean {
        var result = false
        // Each line ORs in one category. For example, if only cat5 is off, result stays false
        // until the cat5 line sets it true, and the later lines keep it true.
        result = !binding.cat1GeneralBtn.isChecked || result
        result = !binding.cat2CommunityBtn.isChecked || result
        result = !binding.cat3RewardBtn.isChecked || result
        result = !binding.cat4JetsoCalendarBtn.isChecked || result
        result = !binding.cat5CampaignBtn.isChecked || result
        result = !binding.cat6MissionlistingBtn.isChecked || result
        result = !binding.cat7MiniprogramBtn.isChecked || result
        result = !binding.cat8OthersBtn.isChecked || result
        return result
    }

    /**
     * itemName: item name for the push log
     * isOn: whether item is turned on or turned off, 1: on, 0: off
     * */
    private fun buttonUpdated(itemName: String?, isOn: Boolean?) {
        binding.headerConfirm.isEnabled = true
        binding.headerConfirm.setTextColor(Color.parseColor("#3087D9"))
        // Redraws the icons, visibility and divider after each edit.
        setView()
        // Radio-row clicks pass nulls, so they enable saving without writing a push log entry.
        if (itemName != null && isOn != null) {
            val isOnString = if (isOn) {
                "1"
            } else {
                "0"
            }
            // Logs the toggle with the row's label as the item name and "1" for on or "0" for off.
            pushLogUtil?.notificationToggle("notification_setting", itemName, isOnString)
        }
    }

    private fun initLiveDataBus() {
        // Receives what callAPI posts under the same key. The map holds "confirmSave" (Boolean)
        // and "model". The observer is bound to the view lifecycle, so it stops once the view is
        // destroyed.
        LiveDataBus.get().with("notificationSettingsCallAPI", Map::class.java)
            .observe(viewLifecycleOwner, Observer {
                // callAPI always puts a Boolean under this key. A map without one would fail at
                // this cast.
                val confirmSave = it["confirmSave"] as Boolean
                val model = it["model"] as? UpdateNotificationModel

                // A successful save closes the activity with the fade/slide transition. Otherwise
                // the model carries the stored settings to load into the switches.
                if (confirmSave) {
                    (requireContext().applicationContext as? EpcApp)?.showPNSettingDone()
                    requireActivity().finish()
                    requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
                } else {
                    model?.let {
                        model.payload?.let {
                            // The listeners are detached while the switches are filled from the
                            // payload, so these programmatic changes neither enable the confirm
                            // header nor log toggles.
                            disableOnCheckedChangedListener()

                            // The server sends "1" for on. Any other value, including null, leaves
                            // the switch off.
                            binding.cat1GeneralBtn.isChecked = it.receive_general == "1"
                            binding.cat2CommunityBtn.isChecked = it.receive_community == "1"
                            binding.cat3RewardBtn.isChecked = it.receive_reward == "1"
                            binding.cat4JetsoCalendarBtn.isChecked = it.receive_jetso_calendar == "1"
                            binding.cat5CampaignBtn.isChecked = it.receive_campaign == "1"
                            binding.cat6MissionlistingBtn.isChecked = it.receive_mission_listing == "1"
                            binding.cat7MiniprogramBtn.isChecked = it.receive_miniprogram == "1"
                            binding.cat8OthersBtn.isChecked = it.receive_others == "1"
                            // Food and the follow and pin-post sub-settings are plain on/off
                            // values.
                            binding.cat2CommunitySubSettingLayoutInc.box1FoodBtn.isChecked = it.cmu_food == "1"
                            // Like, tag and reply use the coded values that
                            // convertCmuSubSettingsToString produces. loopView walks box2 to set
                            // the matching switch, row dimming, clickability and radio pair for
                            // each code.
                            loopView(binding.cat2CommunitySubSettingLayoutInc.box2, "like", it.cmu_post_like)
                            loopView(binding.cat2CommunitySubSettingLayoutInc.box2, "tag", it.cmu_post_comment_tag)
                            loopView(binding.cat2CommunitySubSettingLayoutInc.box2, "reply", it.cmu_post_comment_reply)
                            binding.cat2CommunitySubSettingLayoutInc.box2FollowBtn.isChecked = it.cmu_follow == "1"
                            binding.cat2CommunitySubSettingLayoutInc.box2PinPostBtn.isChecked = it.cmu_pin_post == "1"

                            // Redraws with the loaded values. setView also re-attaches the
                            // listeners and reads the main switch from the system permission.
                            setView()
                            // The loading layer shown by callAPI is hidden here, after the UI has
                            // been filled.
                            LoadingLayer.getInstance().hide(fragment = this)
                        }
                    }
                }
            })
    }

    fun leaveAlert() {
        // An enabled confirm header means there are edits that buttonUpdated recorded but
        // callAPI(true) has not saved. Only then is leaving confirmed with a dialog.
        if (binding.headerConfirm.isEnabled) {
            CommunityAlertDialogUtil.showAlertWithTwoButton(
                requireContext(),
                getString(R.string.noti_set_leave_msg_1),
                getString(R.string.noti_set_leave_msg_2),
                getString(R.string.noti_set_confirm_button),
                { dialog, _ ->
                    dialog.dismiss()
                    // Confirming discards the unsaved edits and closes the activity.
                    requireActivity().finish()
                    requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
                },
                getString(R.string.noti_set_cancel_button),
                { dialog, _ ->
                    dialog.dismiss()
                }
            )
        } else {
            requireActivity().finish()
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
        }
    }

    private fun callAPI(confirmSave: Boolean) {
        // Shown before the request starts. It is hidden either by the bus observer after a load or
        // by the failure branch below.
        LoadingLayer.getInstance().show(fragment = this)

        val pushSettingMap: Map<String, String>
        if (confirmSave) {
            // Saving builds the map from the on-screen switches. The main value comes from the
            // system permission, and the community sub-settings are encoded by
            // convertCmuSubSettingsToString.
            pushSettingMap = FCMUtil.genPushSettingsListMap(
                FCMUtil.isOpenNotificationPermission(requireContext()),
                StringUtils.booleanToString(binding.cat1GeneralBtn.isChecked),
                StringUtils.booleanToString(binding.cat2CommunityBtn.isChecked),
                StringUtils.booleanToString(binding.cat3RewardBtn.isChecked),
                StringUtils.booleanToString(binding.cat4JetsoCalendarBtn.isChecked),
                StringUtils.booleanToString(binding.cat5CampaignBtn.isChecked),
                StringUtils.booleanToString(binding.cat6MissionlistingBtn.isChecked),
                StringUtils.booleanToString(binding.cat7MiniprogramBtn.isChecked),
                StringUtils.booleanToString(binding.cat8OthersBtn.isChecked),
                convertCmuSubSettingsToString(binding.cat2CommunitySubSettingLayoutInc.box1FoodBtn, null),
                convertCmuSubSettingsToString(binding.cat2CommunitySubSettingLayoutInc.box2LikeBtn, binding.cat2CommunitySubSettingLayoutInc.likeAllUserRadio),
                convertCmuSubSettingsToString(binding.cat2CommunitySubSettingLayoutInc.box2TagBtn, binding.cat2CommunitySubSettingLayoutInc.tagAllUserRadio),
                convertCmuSubSettingsToString(binding.cat2CommunitySubSettingLayoutInc.box2ReplyBtn, binding.cat2CommunitySubSettingLayoutInc.replyAllUserRadio),
                convertCmuSubSettingsToString(binding.cat2CommunitySubSettingLayoutInc.box2FollowBtn, null),
                convertCmuSubSettingsToString(binding.cat2CommunitySubSettingLayoutInc.box2PinPostBtn, null)
            )

        } else {
            // The initial load, with confirmSave false, uses the context-only overload and not the
            // switch values, since the switches have not been filled yet.
            pushSettingMap = FCMUtil.genPushSettingsListMap(requireContext())
        }

        // On success the callback does no UI work itself. It forwards the result through the bus,
        // and the observer decides between closing the screen and filling the switches.
        FCMUtil.updatePushSettings(requireContext(), pushSettingMap, object : FCMUtil.PushSettingCallback {
            override fun callback(result: Boolean, model: UpdateNotificationModel?) {
                val gson = GsonBuilder().setPrettyPrinting().create()


                if (result) {
                    val resultMap: MutableMap<String, Any?> = mutableMapOf(
                        "confirmSave" to confirmSave,
                        "model" to model
                    )

                    // The map is posted under the key observed in initLiveDataBus. "confirmSave"
                    // tells the observer whether this was a save or a load.
                    LiveDataBus.get().with("notificationSettingsCallAPI").postValue(resultMap)
                } else {
                    // On failure only the loading layer is hidden. The switches keep their current
                    // state and the confirm header keeps its enabled state.
                    LoadingLayer.getInstance().hide(fragment = this@NotificationSettingsFragment)
                }
            }
        })
    }

    /**
     * Encodes a sub-setting as "0" when the switch is off and "1" when it is on with no radio
     * pair. With a radio pair it gives "2" when the all-users radio is checked and "3" otherwise.
     * Example: Like on with the followed-users radio checked gives "3".
     */
    private fun convertCmuSubSettingsToString(switchButton: SwitchButton, allUserRadio: RadioButton?): String {
        return if (switchButton.isChecked) {
            allUserRadio?.let {
                if (allUserRadio.isChecked) {
                    "2"
                } else {
                    "3"
                }
            } ?: run {
                "1"
            }
        } else {
            "0"
        }
    }

    /**
     * Walks vg and its descendants, matching each view's resource entry name against cmuType, and
     * applies the coded value from convertCmuSubSettingsToString. Example: with cmuType "tag" and
     * value "3", the tag switch turns on, the tag row is undimmed and clickable, and the
     * followed-users radio is checked.
     */
    private fun loopView(vg: ViewGroup, cmuType: String, value: String?) {
        for (v in vg) {
            // Views without an id are skipped, because getResourceEntryName needs a real resource
            // id. Their children are still visited below.
            if (v.id != -1) {
                val resourceID = resources.getResourceEntryName(v.id)
                // The order of the branches matters because the names overlap. An entry containing
                // "like_all_user_radio_layout" also contains "like_all_user_radio", so it must be
                // caught by the layout branch first. Any code other than "0" turns the switch on.
                if (resourceID.contains("${cmuType}_btn")) {
                    (v as SwitchButton).isChecked = value != "0"
                } else if (resourceID.contains("${cmuType}_radio_layout")) {
                    // A "0" value dims the row to 40% opacity, matching what the listener does
                    // when the switch is turned off.
                    if (value == "0") {
                        (v as LinearLayout).alpha = 0.4f
                    } else {
                        (v as LinearLayout).alpha = 1f
                    }
                } else if (resourceID.contains("${cmuType}_all_user_radio_layout")) {
                    (v as LinearLayout).isClickable = value != "0"
                } else if (resourceID.contains("${cmuType}_followed_user_radio_layout")) {
                    (v as LinearLayout).isClickable = value != "0"
                } else if (resourceID.contains("${cmuType}_all_user_radio")) {
                    // Codes "0" and "2" check the all-users radio. Other values, such as "1" or
                    // null, leave the radio unchanged.
                    when (value) {
                        "0" -> {
                            setRadioCheck(v as RadioButton, true)
                        }
                        "2" -> {
                            setRadioCheck(v as RadioButton, true)
                        }
                        "3" -> {
                            setRadioCheck(v as RadioButton, false)
                        }
                    }
                } else if (resourceID.contains("${cmuType}_followed_user_radio")) {
                    // This mirrors the all-users case, so that only one radio of the pair ends up
                    // checked for each handled code.
                    when (value) {
                        "0" -> {
                            setRadioCheck(v as RadioButton, false)
                        }
                        "2" -> {
                            setRadioCheck(v as RadioButton, false)
                        }
                        "3" -> {
                            setRadioCheck(v as RadioButton, true)
                        }
                    }
                }
            }

            // Recursion reaches radios nested inside row layouts. A matched layout is still
            // descended into.
            if (v is ViewGroup) {
                loopView(v, cmuType, value)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The first resume starts the initial load. Later resumes act only if the user moved the
        // main switch and then left for the system settings page.
        if (!checkActivityOnResumed) {
            callAPI(false)
            checkActivityOnResumed = true
        } else if (mainBtnTouched) {
            mainBtnTouched = false
            // If the system permission now matches what the user chose, the choice took effect and
            // the settings are saved. For example, the user switches on, previousMainBtn is true,
            // and the permission reads true, so callAPI(true) runs.
            if (previousMainBtn == FCMUtil.isOpenNotificationPermission(requireContext())) {
                callAPI(true)
            } else {
                disableOnCheckedChangedListener()
                // Otherwise the user did not change the permission, so the switch is flipped back
                // with the listeners detached, which avoids reopening the settings page.
                binding.mainBtn.isChecked = !previousMainBtn
                enableOnCheckedChangedListener()
            }
        }

        // A screen-view log entry is sent on every resume, including the first.
        pushLogUtil?.sv(PushLogUtil.genNormalSVBundle(null, "notification_setting", null))
    }

    /**
     * The background drawable is swapped together with the checked state, so the radio's look
     * always matches its value.
     */
    private fun setRadioCheck(radioButton: RadioButton, setChecked: Boolean) {
        radioButton.isChecked = setChecked
        if (setChecked) {
            radioButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.radio_btn_on)
        } else {
            radioButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.radio_btn_off)
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // A null view or an unknown id matches no branch and does nothing. Each branch checks one
        // radio of a pair and unchecks the other, then marks the screen as edited without a push
        // log.
        when (id) {
            binding.cat2CommunitySubSettingLayoutInc.likeAllUserRadioLayout.id -> {
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.likeAllUserRadio, true)
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.likeFollowedUserRadio, false)
                buttonUpdated(null, null)
            }
            binding.cat2CommunitySubSettingLayoutInc.likeFollowedUserRadioLayout.id -> {
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.likeAllUserRadio, false)
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.likeFollowedUserRadio, true)
                buttonUpdated(null, null)
            }
            binding.cat2CommunitySubSettingLayoutInc.tagAllUserRadioLayout.id -> {
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.tagAllUserRadio, true)
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.tagFollowedUserRadio, false)
                buttonUpdated(null, null)
            }
            binding.cat2CommunitySubSettingLayoutInc.tagFollowedUserRadioLayout.id -> {
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.tagAllUserRadio, false)
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.tagFollowedUserRadio, true)
                buttonUpdated(null, null)
            }
            binding.cat2CommunitySubSettingLayoutInc.replyAllUserRadioLayout.id -> {
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.replyAllUserRadio, true)
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.replyFollowedUserRadio, false)
                buttonUpdated(null, null)
            }
            binding.cat2CommunitySubSettingLayoutInc.replyFollowedUserRadioLayout.id -> {
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.replyAllUserRadio, false)
                setRadioCheck(binding.cat2CommunitySubSettingLayoutInc.replyFollowedUserRadio, true)
                buttonUpdated(null, null)
            }
        }
    }

    /**
     * Attaches one shared listener to all fifteen switches. Callers pair this with
     * disableOnCheckedChangedListener around programmatic writes.
     */
    private fun enableOnCheckedChangedListener() {
        binding.mainBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat1GeneralBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat2CommunityBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat3RewardBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat4JetsoCalendarBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat5CampaignBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat6MissionlistingBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat7MiniprogramBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat8OthersBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat2CommunitySubSettingLayoutInc.box1FoodBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat2CommunitySubSettingLayoutInc.box2LikeBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat2CommunitySubSettingLayoutInc.box2TagBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat2CommunitySubSettingLayoutInc.box2ReplyBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat2CommunitySubSettingLayoutInc.box2FollowBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cat2CommunitySubSettingLayoutInc.box2PinPostBtn.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Detaching is the only guard against programmatic isChecked writes re-entering the listener,
     * because the listener cannot tell a user change from code.
     */
    private fun disableOnCheckedChangedListener() {
        binding.mainBtn.setOnCheckedChangeListener(null)
        binding.cat1GeneralBtn.setOnCheckedChangeListener(null)
        binding.cat2CommunityBtn.setOnCheckedChangeListener(null)
        binding.cat3RewardBtn.setOnCheckedChangeListener(null)
        binding.cat4JetsoCalendarBtn.setOnCheckedChangeListener(null)
        binding.cat5CampaignBtn.setOnCheckedChangeListener(null)
        binding.cat6MissionlistingBtn.setOnCheckedChangeListener(null)
        binding.cat7MiniprogramBtn.setOnCheckedChangeListener(null)
        binding.cat8OthersBtn.setOnCheckedChangeListener(null)
        binding.cat2CommunitySubSettingLayoutInc.box1FoodBtn.setOnCheckedChangeListener(null)
        binding.cat2CommunitySubSettingLayoutInc.box2LikeBtn.setOnCheckedChangeListener(null)
        binding.cat2CommunitySubSettingLayoutInc.box2TagBtn.setOnCheckedChangeListener(null)
        binding.cat2CommunitySubSettingLayoutInc.box2ReplyBtn.setOnCheckedChangeListener(null)
        binding.cat2CommunitySubSettingLayoutInc.box2FollowBtn.setOnCheckedChangeListener(null)
        binding.cat2CommunitySubSettingLayoutInc.box2PinPostBtn.setOnCheckedChangeListener(null)
    }

    /**
     * Dispatches on the switch id. The main switch is handled specially and returns early. Every
     * other switch gets an item name for the push log, and some also adjust their radio rows,
     * before buttonUpdated runs at the end.
     */
    private val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isOn ->
        var itemName = ""
        when (buttonView.id) {
            binding.mainBtn.id -> {
                // Records the requested state for onResume. The real change happens on the system
                // settings page, not in this app.
                previousMainBtn = isOn
                mainBtnTouched = true
                if (isOn) {
                    FCMUtil.openSystemNotificationSettingPage(requireContext())
                } else {
                    // Turning notifications off is confirmed first. Confirm opens the system
                    // settings page, and Cancel puts the switch back.
                    CommunityAlertDialogUtil.showAlertWithTwoButton(
                        requireContext(),
                        getString(R.string.noti_set_off_main_msg_1),
                        getString(R.string.noti_set_off_main_msg_2),
                        getString(R.string.noti_set_confirm_button),
                        { dialog, _ ->
                            dialog.dismiss()
                            FCMUtil.openSystemNotificationSettingPage(requireContext())
                        },
                        getString(R.string.noti_set_cancel_button),
                        { dialog, _ ->
                            dialog.dismiss()
                            disableOnCheckedChangedListener()
                            // Here isOn is false, so the switch returns to checked. The listeners
                            // are detached so that this does not re-enter the main-switch branch.
                            binding.mainBtn.isChecked = !isOn
                            enableOnCheckedChangedListener()
                        }
                    )
                }
                // The main switch never calls buttonUpdated. Its save is done in onResume once the
                // permission is verified.
                return@OnCheckedChangeListener
            }
            binding.cat1GeneralBtn.id -> {
                // The item name for the push log is the visible label text of the row.
                itemName = binding.cat1GeneralBigText.text.toString()
            }
            binding.cat2CommunityBtn.id -> {
                itemName = binding.cat2CommunityBigText.text.toString()


                // The listeners are detached so that the six sub-switch writes below do not each
                // run buttonUpdated and log separately. Only the community toggle itself is
                // logged.
                disableOnCheckedChangedListener()
                binding.cat2CommunitySubSettingLayoutInc.box1FoodBtn.isChecked = isOn

                binding.cat2CommunitySubSettingLayoutInc.box2LikeBtn.isChecked = isOn
                binding.cat2CommunitySubSettingLayoutInc.box2TagBtn.isChecked = isOn
                binding.cat2CommunitySubSettingLayoutInc.box2ReplyBtn.isChecked = isOn

                binding.cat2CommunitySubSettingLayoutInc.box2FollowBtn.isChecked = isOn
                binding.cat2CommunitySubSettingLayoutInc.box2PinPostBtn.isChecked = isOn

                // The radio rows follow the category: clickable and fully opaque when on, not
                // clickable and dimmed to 40% when off.
                binding.cat2CommunitySubSettingLayoutInc.likeAllUserRadioLayout.isClickable = isOn
                binding.cat2CommunitySubSettingLayoutInc.likeFollowedUserRadioLayout.isClickable = isOn
                if (isOn) {
                    binding.cat2CommunitySubSettingLayoutInc.box2LikeRadioLayout.alpha = 1f
                } else {
                    binding.cat2CommunitySubSettingLayoutInc.box2LikeRadioLayout.alpha = 0.4f
                }
                binding.cat2CommunitySubSettingLayoutInc.tagAllUserRadioLayout.isClickable = isOn
                binding.cat2CommunitySubSettingLayoutInc.tagFollowedUserRadioLayout.isClickable = isOn
                if (isOn) {
                    binding.cat2CommunitySubSettingLayoutInc.box2TagRadioLayout.alpha = 1f
                } else {
                    binding.cat2CommunitySubSettingLayoutInc.box2TagRadioLayout.alpha = 0.4f
                }
                binding.cat2CommunitySubSettingLayoutInc.replyAllUserRadioLayout.isClickable = isOn
                binding.cat2CommunitySubSettingLayoutInc.replyFollowedUserRadioLayout.isClickable = isOn
                if (isOn) {
                    binding.cat2CommunitySubSettingLayoutInc.box2ReplyRadioLayout.alpha = 1f
                } else {
                    binding.cat2CommunitySubSettingLayoutInc.box2ReplyRadioLayout.alpha = 0.4f
                }
                enableOnCheckedChangedListener()
            }
            binding.cat3RewardBtn.id -> {
                itemName = binding.cat3RewardBigText.text.toString()
            }
            binding.cat4JetsoCalendarBtn.id -> {
                itemName = binding.cat4JetsoCalendarBigText.text.toString()
            }
            binding.cat5CampaignBtn.id -> {
                itemName = binding.cat5CampaignBigText.text.toString()
            }
            binding.cat6MissionlistingBtn.id -> {
                itemName = binding.cat6MissionlistingBigText.text.toString()
            }
            binding.cat7MiniprogramBtn.id -> {
                itemName = binding.cat7MiniprogramBigText.text.toString()
            }
            binding.cat8OthersBtn.id -> {
                itemName = binding.cat8OthersBigText.text.toString()
            }
            binding.cat2CommunitySubSettingLayoutInc.box1FoodBtn.id -> {
                itemName = getString(R.string.noti_set_cmu_sub_box_1_title)
            }
            binding.cat2CommunitySubSettingLayoutInc.box2LikeBtn.id -> {
                // The like radio pair is enabled or dimmed together with its switch, as loopView
                // does for the code "0".
                binding.cat2CommunitySubSettingLayoutInc.likeAllUserRadioLayout.isClickable = isOn
                binding.cat2CommunitySubSettingLayoutInc.likeFollowedUserRadioLayout.isClickable = isOn
                if (isOn) {
                    binding.cat2CommunitySubSettingLayoutInc.box2LikeRadioLayout.alpha = 1f
                } else {
                    binding.cat2CommunitySubSettingLayoutInc.box2LikeRadioLayout.alpha = 0.4f
                }
                itemName = getString(R.string.noti_set_cmu_sub_box_2_title_1)
            }
            binding.cat2CommunitySubSettingLayoutInc.box2TagBtn.id -> {
                binding.cat2CommunitySubSettingLayoutInc.tagAllUserRadioLayout.isClickable = isOn
                binding.cat2CommunitySubSettingLayoutInc.tagFollowedUserRadioLayout.isClickable = isOn
                if (isOn) {
                    binding.cat2CommunitySubSettingLayoutInc.box2TagRadioLayout.alpha = 1f
                } else {
                    binding.cat2CommunitySubSettingLayoutInc.box2TagRadioLayout.alpha = 0.4f
                }
                itemName = getString(R.string.noti_set_cmu_sub_box_2_title_2)
            }
            binding.cat2CommunitySubSettingLayoutInc.box2ReplyBtn.id -> {
                binding.cat2CommunitySubSettingLayoutInc.replyAllUserRadioLayout.isClickable = isOn
                binding.cat2CommunitySubSettingLayoutInc.replyFollowedUserRadioLayout.isClickable = isOn
                if (isOn) {
                    binding.cat2CommunitySubSettingLayoutInc.box2ReplyRadioLayout.alpha = 1f
                } else {
                    binding.cat2CommunitySubSettingLayoutInc.box2ReplyRadioLayout.alpha = 0.4f
                }
                itemName = getString(R.string.noti_set_cmu_sub_box_2_title_3)
            }
            binding.cat2CommunitySubSettingLayoutInc.box2FollowBtn.id -> {
                itemName = getString(R.string.noti_set_cmu_sub_box_2_title_4)
            }
            binding.cat2CommunitySubSettingLayoutInc.box2PinPostBtn.id -> {
                itemName = getString(R.string.noti_set_cmu_sub_box_2_title_5)
            }
        }

        // Every switch except the main one reaches this line, marking the screen as edited and
        // logging the change.
        if (buttonView.id != binding.mainBtn.id)
            buttonUpdated(itemName, isOn)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is released here, so the binding must not be touched after this point.
        _binding = null
    }

    companion object {
        const val RESULT_FAILED: Int = 0
        const val RESULT_SUCCESS: Int = 1
    }
}
