/*
 * Lets the user pick a video quality level and an autoplay mode, and saves each choice as an enum
 * name string through PreferencesUtils. Each group has three rows, and each row has its own tick
 * radio button. onCreate inflates the binding, ticks the stored choices and then registers this
 * activity as click listener for the back header and all six rows. onClick unticks the tapped
 * row's group, ticks its button, saves the matching enum name and logs the tap. The lazy maps read
 * binding, so nothing may touch them before onCreate assigns it.
 */
package com.dorvarix.android.up.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ActivityUlSettingVideoPlayBinding
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ULVideoPlaySettingActivity: Hilt_ULVideoPlaySettingActivity(), View.OnClickListener {

    lateinit var binding: ActivityUlSettingVideoPlayBinding
    @Inject lateinit var preferencesUtils: PreferencesUtils
    @Inject lateinit var pushLogUtil: PushLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUlSettingVideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after binding is assigned, because it reads the tick views directly.
        initUserSettings()
        setOnClickListeners()
    }

    /**
     * Does the same finish and exit animation as the back header in onClick.
     */
    override fun outThisPage() {
        this.finish()
        this.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }


    /**
     * Constant names are what gets stored, so renaming one makes older stored strings fall into
     * the reset branches of initUserSettings.
     */
    enum class VideoSettings {
        AUTO_QUALITY,
        HIGH_QUALITY,
        LOW_QUALITY,
        AUTOPLAY_WIFI,
        AUTOPLAY_DATA,
        AUTOPLAY_OFF
    }

    /**
     * Maps each quality row to its tick view; onClick casts every value to RadioButton, so these
     * ticks must be RadioButtons.
     */
    private val videoQualitySettings: Map<View, View> by lazy {
        mapOf(
            binding.autoAdjust to binding.autoAdjustTick,
            binding.highQuality to binding.highQualityTick,
            binding.simpleMode to binding.simpleModeTick
        )
    }

    private val videoAutoPlaySettings: Map<View, View> by lazy {
        mapOf(
            binding.autoPlayData to binding.autoPlayDataTick,
            binding.autoPlayWifi to binding.autoPlayWifiTick,
            binding.autoPlayOff to binding.autoPlayOffTick,
        )
    }

    /**
     * Serves both groups; looking up a tapped row gives the enum whose name is saved.
     */
    private val viewToEnumMapping: Map<View, Enum<VideoSettings>> by lazy {
        mapOf(
            binding.autoAdjust  to VideoSettings.AUTO_QUALITY,
            binding.highQuality to VideoSettings.HIGH_QUALITY,
            binding.simpleMode  to VideoSettings.LOW_QUALITY,
            binding.autoPlayData  to VideoSettings.AUTOPLAY_DATA,
            binding.autoPlayWifi  to VideoSettings.AUTOPLAY_WIFI,
            binding.autoPlayOff   to VideoSettings.AUTOPLAY_OFF,
        )
    }

    private fun initUserSettings(){
        // A stored "HIGH_QUALITY" ticks only highQualityTick; a null or unrecognised value is
        // overwritten with AUTO_QUALITY before that tick is set.
        when (preferencesUtils.getVideoQualitySetting()){
            VideoSettings.AUTO_QUALITY.name -> binding.autoAdjustTick.isChecked = true
            VideoSettings.HIGH_QUALITY.name -> binding.highQualityTick.isChecked = true
            VideoSettings.LOW_QUALITY.name -> binding.simpleModeTick.isChecked = true
            else -> {
                preferencesUtils.setVideoQualitySetting(VideoSettings.AUTO_QUALITY.name)
                binding.autoAdjustTick.isChecked = true
            }
        }

        // The autoplay default is AUTOPLAY_DATA, not AUTOPLAY_OFF.
        when (preferencesUtils.getVideoAutoPlaySetting()){
            VideoSettings.AUTOPLAY_OFF.name -> binding.autoPlayOffTick.isChecked = true
            VideoSettings.AUTOPLAY_WIFI.name -> binding.autoPlayWifiTick.isChecked = true
            VideoSettings.AUTOPLAY_DATA.name -> binding.autoPlayDataTick.isChecked = true
            else -> {
                preferencesUtils.setVideoAutoPlaySetting(VideoSettings.AUTOPLAY_DATA.name)
                binding.autoPlayDataTick.isChecked = true
            }
        }
    }

    fun setOnClickListeners() {
        binding.headerBackTxt.setOnClickListener(this)
        binding.autoAdjust.setOnClickListener(this)
        binding.highQuality.setOnClickListener(this)
        binding.simpleMode.setOnClickListener(this)
        binding.autoPlayData.setOnClickListener(this)
        binding.autoPlayWifi.setOnClickListener(this)
        binding.autoPlayOff.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        p0?.let { clickedView ->
            if (clickedView == binding.headerBackTxt) {
                this.finish()
                this.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
            } else if (clickedView == binding.autoAdjust
                || clickedView == binding.highQuality
                || clickedView == binding.simpleMode){

                // The buttons sit in separate rows, so the group is unticked by hand. Tapping
                // highQuality after autoAdjust clears both ticks, then sets highQualityTick.
                for((_, radioBtn) in videoQualitySettings){ (radioBtn as RadioButton).isChecked = false }
                (videoQualitySettings[clickedView] as RadioButton).isChecked = true

                val videoSettings = viewToEnumMapping[clickedView]
                // The condition above admits only keys of viewToEnumMapping, so the lookup finds a
                // value here.
                preferencesUtils.setVideoQualitySetting(videoSettings?.name)

                var selected = ""

                when (clickedView) {
                    binding.autoAdjust -> selected = getString(R.string.auto_adjust)
                    binding.highQuality -> selected = getString(R.string.high_quality)
                    binding.simpleMode -> selected = getString(R.string.simple_mode_setting)
                }
                // The logged item is the localized label, so the same choice logs different text
                // per device language.
                pushLogUtil.checkbox_tap(screenName = "video_setting",
                    section = getString(R.string.video_quality),
                    item = selected)
            } else if (clickedView == binding.autoPlayData
                || clickedView == binding.autoPlayWifi
                || clickedView == binding.autoPlayOff){

                // Clears the autoplay group the same way, leaving the quality ticks untouched.
                for((_, radioBtn) in videoAutoPlaySettings){ (radioBtn as RadioButton).isChecked = false }
                (videoAutoPlaySettings[clickedView] as RadioButton).isChecked = true

                val videoSettings = viewToEnumMapping[clickedView]
                // Saves AUTOPLAY_DATA, AUTOPLAY_WIFI or AUTOPLAY_OFF, the names that
                // initUserSettings matches on the next open.
                preferencesUtils.setVideoAutoPlaySetting(videoSettings?.name)

                var selected = ""

                when (clickedView) {
                    binding.autoPlayData -> selected = getString(R.string.data_wifi_auto_play)
                    binding.autoPlayWifi -> selected = getString(R.string.wifi_auto_play)
                    binding.autoPlayOff -> selected = getString(R.string.no_auto_play)
                }
                pushLogUtil.checkbox_tap(screenName = "video_setting",
                    section = getString(R.string.auto_play),
                    item = selected)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the background, so one visit can log
        // several screen views.
        pushLogUtil.sv(bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to "video_setting"
        ))
    }
}
