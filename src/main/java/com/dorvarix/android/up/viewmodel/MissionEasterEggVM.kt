/*
 * Decides whether a detail page shows an easter-egg Lottie animation, reacts to taps on it, and
 * runs the reward countdown for short videos. isShowEasterEggWhenDetailPageSwipeDown fetches the
 * event record for an earn type, rolls a number from 1 to 100 and, from the login state and
 * remaining count, sets easterEggStatus and the animation. regisOnClick later reads that status to
 * either claim the reward through articleEarnUFun or open a deeplink. For short videos,
 * initGetUFunShortVideo puts a model into videoGetCoinCountDownLD. The countdown timers and
 * getUFun change that model's status, so they have no visible effect until it holds a value.
 * gotUDollar, easterEggStatus and hasCheckFlowWhenScroll are shared across these paths and decide
 * which later calls still do anything.
 */
package com.dorvarix.android.up.viewmodel

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoGetUFunModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.widget.CountDownTimerWithPause
import com.dorvarix.android.up.widget.LoadingLayer
import com.dorvarix.android.up.widget.setSafeOnClickListener
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps the easter-egg and short-video reward state for one screen; every UI update from timers
 * and callbacks goes through viewModelScope or LiveData rather than touching observers directly.
 */
class MissionEasterEggVM @Inject constructor(
    val preferencesUtils: PreferencesUtils,
    val ulEncryptUtil: ULEncryptUtil
) : ViewModel() {
    /**
     * Filled by initGetUFunShortVideo with the event's seconds and value; startVideoGetUFunTimer
     * reads uFunSeconds from it to size the countdown.
     */
    var videoGetUFunModel: VideoGetUFunModel? = null
    var isSlidedInUFun = false
    /**
     * Roll from 1 to 100, compared against an event's probability; it is drawn again before each
     * probability check.
     */
    private var randomValue: Int = 0
    /**
     * Set only by getUFun once a reward is earned; after that the countdown can no longer be
     * started or resumed, and the logged-in scroll check hides the egg.
     */
    private var gotUDollar: Boolean = false
    var videoGetCoinCountDown: CountDownTimerWithPause? = null
    var videoGetCoinDismissCountDown: CountDownTimerWithPause? = null
    /**
     * Observed short-video reward model; the timers and getUFun only act when it already holds a
     * value.
     */
    val videoGetCoinCountDownLD = MutableLiveData<VideoGetUFunModel>()
    /**
     * Copied from the event record's name on each completed scroll check.
     */
    var missionName = ""
    /**
     * Starts as None, which the scroll check treats like any unresolved state and which a tap
     * ignores; Hidden and GotEgg end further scroll checks.
     */
    var easterEggStatus: EasterEggStatus = EasterEggStatus.None
    /**
     * Limits the scroll check to one fetch until a tap on the egg resets it, so repeated scroll
     * events do not trigger repeated lookups.
     */
    private var hasCheckFlowWhenScroll = false
    /**
     * Target opened on tap for NonLogin and LoginNoRemain; cleared for LoginRemain so a stale link
     * from an earlier state is not kept.
     */
    var uFunDynamicDeeplink = ""


    /**
     * nextInt(100) yields 0 to 99, so the roll is 1 to 100; with a probability of 30 the rolls 1
     * to 30 pass, 30 of 100 outcomes.
     */
    private fun initRandomValue() {
        randomValue = Random().nextInt(100) + 1
    }

    /**
     * Emits one value: the earn result for the first event record found for earnType, or null when
     * no record is emitted. The lookup runs on IO and is awaited before emitting, while flowOn
     * keeps the flow builder itself on Main.
     */
    private fun articleEarnUFunFlow(
        earnType: String,
    ): Flow<UdollarFullPayload.Payload?> = flow {
        emit(withContext(Dispatchers.IO) {
            async {
                GetCoinHelper.getUFunEventDBMWithOutCallBack(earnType).firstOrNull()?.let {
                     GetCoinHelper.earnUFunEventWithOutCallBack(it)
                }
            }.await()
        })
    }.flowOn(Dispatchers.Main)


    /**
     * Attaches the tap handler to the egg view. The action depends on easterEggStatus at tap time,
     * so the scroll check must have set it first. For LoginRemain, the caller receives LoginRemain
     * with a null payload right away and later a GotEgg pair from articleEarnUFun.
     */
    fun regisOnClick(
        earnType: String,
        view: LottieAnimationView,
        callback: (Pair<EasterEggStatus, UdollarFullPayload.Payload?>) -> Unit
    ) {
        try {
            view.setSafeOnClickListener {
                try {
                    // The view is hidden and the scroll guard reset before any branch runs, so the
                    // next scroll re-evaluates the egg from the current status.
                    view.visibility = View.GONE
                    //try remove check flow when scroll
                    hasCheckFlowWhenScroll = false

                } catch (e: Exception) {
                }
                viewModelScope.launch {
                    when (easterEggStatus) {
                        // A loading overlay is shown on the current activity; articleEarnUFun
                        // hides it when the earn result arrives.
                        EasterEggStatus.LoginRemain -> {
                            (view.context.applicationContext as EpcApp).currentActivity?.let {
                                LoadingLayer.getInstance().show("loading_bar_only", true, it)
                            }
                            callback.invoke(Pair(
                                EasterEggStatus.LoginRemain,
                                null
                            ))
                            articleEarnUFun(view, earnType, callback)
                        }
                        // Both states only report the status and navigate; no reward is claimed
                        // here.
                        EasterEggStatus.LoginNoRemain,
                        EasterEggStatus.NonLogin -> {
                            callback.invoke(Pair(easterEggStatus, null))
                            withContext(Dispatchers.Main) {
                                // An empty deeplink means no navigation. When there is no current
                                // activity, the block returns early and nothing opens.
                                if (uFunDynamicDeeplink.isNotEmpty()) {
                                    val uri = Uri.parse(uFunDynamicDeeplink)
                                    ToPageUtil.toNormalDeepLink(
                                        uri?.toString() ?: "",
                                        (EpcApp.getContext().applicationContext as EpcApp).currentActivity ?: return@withContext
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Collects the single earn result. The callback gets GotEgg paired with the payload whether or
     * not it is null, but easterEggStatus changes only for a non-null payload. A null result
     * therefore leaves the status as it was, and the next scroll check can show the egg again.
     */
    fun articleEarnUFun(view: LottieAnimationView,earnType: String,callback: (Pair<EasterEggStatus, UdollarFullPayload.Payload?>) -> Unit) {
        viewModelScope.launch{
                articleEarnUFunFlow(earnType).collectLatest {
                    LoggerUtil.devInfoLogger(
                        "TAG",
                        "check status articleEarnUFun be ${easterEggStatus.name} ${it?.status}"
                    )
                    // GotEgg makes later scroll checks hide the view instead of fetching again.
                    if (it != null)
                        easterEggStatus = EasterEggStatus.GotEgg

                    LoggerUtil.devInfoLogger(
                        "TAG",
                        "check status articleEarnUFun ${easterEggStatus.name}"
                    )
                    (view.context.applicationContext as EpcApp).currentActivity?.let {
                        // Closes the overlay opened in regisOnClick's LoginRemain branch.
                        LoadingLayer.getInstance().hide(it)
                    }
                    callback.invoke(
                        Pair(
                            EasterEggStatus.GotEgg,
                            it
                        )
                    )

                }
        }
    }

    /**
     * Claims the short-video reward for earn type "41". On success, the observed model takes the
     * earned text and moves to IsGet unless it is already there, so a second success does not
     * overwrite the values. Once IsGet is set, the main timer's ticks and finish leave the status
     * alone, and gotUDollar blocks any restart.
     */
    fun getUFun() {
        GetCoinHelper.getUFunEventDBM("41") {
            if (it != null) {
                GetCoinHelper.earnUFunEvent(it) {
                    if (it != null) {
                        viewModelScope.launch{
                            videoGetCoinCountDownLD.value?.run {
                                if (status != VideoGetUFunModel.VideoUFunStatus.IsGet) {
                                    try {
                                        // A missing head or earned value becomes an empty string
                                        // instead of null.
                                        this.displayHead = it.earnedDisplayHead ?: ""
                                        this.earned = it.earned ?: ""
                                    } catch (e: Exception) {

                                    }
                                    gotUDollar = true
                                    this.status = VideoGetUFunModel.VideoUFunStatus.IsGet
                                    updateVideoGetCoinModel(this)
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Starts a 3-second timer that moves the model from IsGet to Dismiss. Any earlier dismiss
     * timer is cancelled first, so calling again restarts the full 3 seconds rather than running
     * two timers.
     */
    fun hideShortVideoGotUFunTimer() {
        videoGetCoinDismissCountDown?.cancel()
        videoGetCoinDismissCountDown = object : CountDownTimerWithPause(3 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("MissionEasterEggVM", "onTick: $millisUntilFinished")
            }

            override fun onFinish() {
                Log.d("MissionEasterEggVM", "onFinish")
                // The reward countdown is stopped here too, so it cannot send further updates
                // after the dismiss.
                videoGetCoinCountDown?.cancel()
                videoGetCoinCountDownLD.value?.run {
                    // Only an IsGet model is dismissed; any other status is left for the countdown
                    // to manage.
                    if (status == VideoGetUFunModel.VideoUFunStatus.IsGet) {
                        status = VideoGetUFunModel.VideoUFunStatus.Dismiss
                        updateVideoGetCoinModel(this)
                    }
                }
            }
        }
        videoGetCoinDismissCountDown?.start()
    }

    fun pauseVideoGetUFunTimer() {
        Log.d("MissionEasterEggVM", "pauseVideoGetUFunTimer")
        // No effect if no countdown has been started yet.
        videoGetCoinCountDown?.pause()
    }

    fun resumeVideoGetUFunTimer() {
        Log.d("MissionEasterEggVM", "resumeVideoGetUFunTimer gotUDollar: $gotUDollar")
        // Once the reward is earned, the countdown stays paused for good.
        if (!gotUDollar) videoGetCoinCountDown?.resume()
    }

    /**
     * Builds a fresh countdown of the event's seconds plus 500 ms, cancelling any previous one,
     * unless the reward is already earned. With no model, the length is 0 seconds, so only the 500
     * ms padding runs.
     */
    fun startVideoGetUFunTimer() {
        Log.d("MissionEasterEggVM", "startVideoGetUFunTimer")
        if (!gotUDollar) {
            val second = videoGetUFunModel?.uFunSeconds ?: 0
            // The padding keeps truncating conversion from dropping a second: with 10 seconds the
            // timer runs 10500 ms, and a tick at 10499 ms left converts to 10 rather than 9.
            val millisInFuture = second * 1000L
            Log.d("MissionEasterEggVM", "startVideoGetUFunTimer second: $second")
            videoGetCoinCountDown?.cancel()
            videoGetCoinCountDown =
                object : CountDownTimerWithPause(millisInFuture + 500, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        videoGetCoinCountDownLD.value?.run {
                            // Once the reward is IsGet, ticks no longer overwrite the status back
                            // to running.
                            if (status != VideoGetUFunModel.VideoUFunStatus.IsGet) {
                                status =
                                    VideoGetUFunModel.VideoUFunStatus.CountDownRunning
                                // Whole seconds left, truncated: 7800 ms shows as 7.
                                this.cacheUFunSeconds =
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                        .toInt()
                                updateVideoGetCoinModel(this)
                            }
                        }
                    }

                    override fun onFinish() {
                        // CountDownFinish is not set once the model is IsGet, so an earned reward
                        // is not replaced by the finish state.
                        videoGetCoinCountDown?.cancel()
                        videoGetCoinCountDownLD.value?.run {
                            if (status != VideoGetUFunModel.VideoUFunStatus.IsGet) {
                                status =
                                    VideoGetUFunModel.VideoUFunStatus.CountDownFinish
                                updateVideoGetCoinModel(this)
                            }
                        }
                    }
                }
            videoGetCoinCountDown?.start()
        }
    }

    /**
     * Sets the LiveData value from a coroutine in viewModelScope, whose dispatcher is the main
     * thread. This lets timer callbacks and helper callbacks publish updates without calling
     * setValue off the main thread. The same object is passed each time, so observers see its
     * mutated fields.
     */
    private fun updateVideoGetCoinModel(videoGetUFunModel: VideoGetUFunModel) {
        viewModelScope.launch {
            videoGetCoinCountDownLD.value = videoGetUFunModel
        }

    }

    /**
     * Prepares the short-video reward for earn type "41": it fills the model with the event's
     * seconds and value and decides IsShow or NotShow. Nothing is published when no record comes
     * back.
     */
    fun initGetUFunShortVideo() {
        GetCoinHelper.getUFunEventDBM("41") {
            if (it != null) {
                viewModelScope.launch {
                    initRandomValue()
                    // Assigns the VideoGetUFunModel object itself, so the fields set below live on
                    // that single object.
                    videoGetUFunModel = VideoGetUFunModel
                    videoGetUFunModel?.apply {
                        try {
                            this.uFunSeconds = it.seconds
                            this.uFunValue = it.dollar
                        } catch (e: Exception) {}
                    }
                    Log.d("MissionNEasterEggVM", "uFunEventDBM: $it")
                    // Example: with probability 40, a roll of 25 passes and a roll of 55 yields
                    // NotShow.
                    if (randomValue <= it.probability) {
                        // Logged-out users pass on the roll alone; logged-in users also need at
                        // least one remaining reward.
                        if ((preferencesUtils.isLogin && it.remain > 0) || (!preferencesUtils.isLogin)) {
                            Log.d("MissionNEasterEggVM", "it.remain: ${it.remain}")
                            videoGetUFunModel?.status =
                                VideoGetUFunModel.VideoUFunStatus.IsShow
                            videoGetUFunModel?.let {
                                updateVideoGetCoinModel(
                                    it
                                )
                            }

                        } else {
                            videoGetUFunModel?.status =
                                VideoGetUFunModel.VideoUFunStatus.NotShow
                            videoGetUFunModel?.let {
                                updateVideoGetCoinModel(
                                    it
                                )
                            }
                        }
                    } else {
                        videoGetUFunModel?.status =
                            VideoGetUFunModel.VideoUFunStatus.NotShow
                        videoGetUFunModel?.let {
                            updateVideoGetCoinModel(
                                it
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Runs on list scroll and acts only past an offset of 20. Hidden and GotEgg simply hide the
     * view and report. Any other status triggers a single lookup of the event record, which picks
     * NonLogin, LoginRemain, Hidden or LoginNoRemain, sets the animation and visibility, and
     * reports the status with the record. A null record reports nothing, and the guard stays set
     * until the egg is tapped.
     */
    fun isShowEasterEggWhenDetailPageSwipeDown(
        rvScrollOffSet: Int,
        view: LottieAnimationView,
        earnType: String,
        callback: (Pair<EasterEggStatus, UFunEventDBM?>) -> Unit
    ) {
            if (rvScrollOffSet > 20) {
                when (easterEggStatus) {
                    EasterEggStatus.Hidden -> {
                        callback.invoke(Pair(EasterEggStatus.Hidden, null))
                        try {
                            view.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                    }
                    EasterEggStatus.GotEgg -> {
                        callback.invoke(Pair(EasterEggStatus.GotEgg, null))
                        try {
                            view.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                    }
                    else -> {
                        // The guard is set before the asynchronous lookup, so scroll events
                        // arriving while it is pending do not start a second one.
                        if (!hasCheckFlowWhenScroll) {
                            hasCheckFlowWhenScroll = true
                            LoggerUtil.devInfoLogger(
                                "MissionEasterEggVM",
                                "check status ${easterEggStatus.name}"
                            )
                            GetCoinHelper.getUFunEventDBM(earnType) {
                                LoggerUtil.devInfoLogger(
                                    "MissionEasterEggVM",
                                    "EasterEggStatus.LoginRemain check data $earnType $it"
                                )
                                if (it != null) {
                                    try {
                                        initRandomValue()
                                        val probability = it.probability
                                        val remain = it.remain
                                        val isLogin = preferencesUtils.isLogin
                                        // Logged-out users get one entry picked at random from the
                                        // before-login list. The deeplink and size come from that
                                        // same index.
                                        if (!isLogin) {
                                            easterEggStatus = EasterEggStatus.NonLogin
                                            val array = it.beforeLoginLottieArray
                                            // With a null or empty list, the range is empty and
                                            // random() throws. The surrounding catch drops the
                                            // exception, so the status is already NonLogin but the
                                            // callback is not invoked.
                                            val random = (0 until (array?.size ?: 0)).random()
                                            Log.d(
                                                "MissionEasterEggVM",
                                                "array: $array random: $random"
                                            )
                                            val url =
                                                array?.getOrNull(random)?.lottiePath ?: ""
                                            val width =
                                                array?.getOrNull(random)?.width
                                            val height =
                                                array?.getOrNull(random)?.height
                                            uFunDynamicDeeplink =
                                                array?.getOrNull(random)?.deeplink ?: ""
                                            setLottiePath(
                                                view,
                                                url,
                                                width,
                                                height
                                            )
                                            try {
                                                view.visibility = View.VISIBLE
                                            } catch (e: Exception) {
                                            }
                                        } else if (preferencesUtils.isLogin && remain > 0) {
                                            if (!gotUDollar) {
                                                val lottiePath = it.earnUfunLottie

                                                if (randomValue <= probability && lottiePath.isNotEmpty()) {
                                                    easterEggStatus =
                                                        EasterEggStatus.LoginRemain
                                                    val width =
                                                        it.earnUfunLottieWidth
                                                    val height =
                                                        it.earnUfunLottieHeight
                                                    uFunDynamicDeeplink = ""
                                                    setLottiePath(
                                                        view,
                                                        lottiePath,
                                                        width,
                                                        height
                                                    )
                                                    try {
                                                        view.visibility = View.VISIBLE
                                                    } catch (e: Exception) {
                                                    }
                                                } else {
                                                    easterEggStatus =
                                                        EasterEggStatus.Hidden
                                                    try {
                                                        view.visibility = View.GONE
                                                    } catch (e: Exception) {
                                                    }
                                                }
                                            } else {
                                                easterEggStatus = EasterEggStatus.Hidden
                                                try {
                                                    view.visibility = View.GONE
                                                } catch (e: Exception) {
                                                }
                                            }
                                        } else {
                                            // Logged in with no rewards left: the after-animation
                                            // and its deeplink are shown, so a tap navigates
                                            // instead of claiming.
                                            easterEggStatus =
                                                EasterEggStatus.LoginNoRemain
                                            if (easterEggStatus == EasterEggStatus.LoginNoRemain) {
                                                val loginNoRemainUrl = it.afterLottiePath
                                                val width =
                                                    it.afterLottiePathWidth
                                                val height =
                                                    it.afterLottiePathHeight
                                                uFunDynamicDeeplink =
                                                    it.afterLottieDeeplink
                                                setLottiePath(
                                                    view,
                                                    loginNoRemainUrl,
                                                    width,
                                                    height
                                                )
                                            }
                                            try {
                                                view.visibility = View.VISIBLE
                                            } catch (e: Exception) {
                                            }
                                        }
                                        // Reached by every branch that ran without throwing, so
                                        // each completed check reports its status with the record.
                                        missionName = it.name
                                        callback.invoke(
                                            Pair(
                                                easterEggStatus,
                                                it
                                            )
                                        )
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    /**
     * Sizes the view and loads the animation on the main thread. The default is 80 dp per side,
     * and positive numeric width and height strings, in dp, replace it. Both are parsed inside one
     * try, so a non-numeric width also skips the height: width "abc" with height "120" leaves both
     * at 80 dp.
     */
    private fun setLottiePath(
        view: LottieAnimationView,
        lottiePath: String?,
        width: String?,
        height: String?
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            view.context?.let { context ->
                LoggerUtil.devInfoLogger(
                    "MissionEasterEggVM",
                    "setLottiePath data $easterEggStatus "
                )

                //default lottie width/height
                var finalWidth = ScreenInfoUtil.convertDpToPixel(
                    80f,
                    context
                )
                var finalHeight = ScreenInfoUtil.convertDpToPixel(
                    80f,
                    context
                )

                try {
                    //width/height may not be valid numbers
                    width?.toFloat()?.let {
                        if (it > 0F) finalWidth =
                            ScreenInfoUtil.convertDpToPixel(
                                it,
                                context
                            )
                    }
                    height?.toFloat()?.let {
                        if (it > 0F) finalHeight =
                            ScreenInfoUtil.convertDpToPixel(
                                it,
                                context
                            )
                    }
                } catch (e: Exception) {
                }
                // Layout params are null until the view has a parent; in that case, the size is
                // not applied. Assigning them back makes the view lay out again with the new size.
                view.layoutParams?.let { params ->
                    params.width = finalWidth.toInt()
                    params.height = finalHeight.toInt()
                    view.layoutParams = params
                }
                // With an empty path, the view keeps whatever animation it had before. The
                // computed size is still applied.
                if (!lottiePath.isNullOrEmpty()) {

                    // The path goes through ImageUtils.imagePathVerify before Lottie loads it from
                    // the network.
                    val url = ImageUtils.imagePathVerify(lottiePath)
                    Log.d(
                        "MissionEasterEggVM",
                        "setLottiePath width: $width height: $height , $url"
                    )
                    view.setAnimationFromUrl(url)


                }
            }
        }
    }


}
