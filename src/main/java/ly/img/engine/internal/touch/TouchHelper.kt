/*
 * Forwards touch input from an Android view to the engine's native core, tagged with ubqId. Each
 * event first goes through handleTouchEvents, which reports a single tracked point as down, move
 * and up and keeps a copy of the event. The scale, rotation and pan detectors then run, and their
 * callbacks report gestures with the current pointer positions and event time, both read from that
 * copy. release detaches the listener.
 */
package ly.img.engine.internal.touch

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.sqrt

import ly.img.engine.Engine
import ly.img.engine.internal.api.core.CoreNativeApi

internal class TouchHelper(private val view: View, private val ubqId: Int, engine: Engine) :
    ScaleGestureDetector.OnScaleGestureListener,
    RotationGestureDetector.OnRotationGestureListener,
    PanGestureDetector.OnPanGestureListener {

    private val coreNativeApi: CoreNativeApi = engine.coreNativeApi

    init {
        val scaleGestureDetector = ScaleGestureDetector(view.context, this)
        val rotationGestureDetector = RotationGestureDetector(this)
        val panGestureDetector = PanGestureDetector(this)
        // handleTouchEvents must run before the detectors, because their callbacks read lastEvent,
        // which it replaces with a copy of the current event.
        view.setOnTouchListener { _, event ->
            handleTouchEvents(event)
            engine.markIdleNot()
            scaleGestureDetector.onTouchEvent(event)
            rotationGestureDetector.onTouchEvent(event)
            panGestureDetector.onTouchEvent(event)
            true
        }
    }

    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private lateinit var lastEvent: MotionEvent

    private fun handleTouchEvents(motionEvent: MotionEvent) {
        val timeStamp = motionEvent.eventTime
        when (motionEvent.actionMasked) {
            ACTION_DOWN -> {
                // If the previous event was not an up, the engine is sent a touchUp at the last
                // tracked position first, so every touchDown follows a matching up.
                if (::lastEvent.isInitialized && lastEvent.actionMasked != ACTION_UP) {
                    coreNativeApi.touchUp(ubqId, lastX, lastY, lastEvent.eventTime)
                }
                lastX = motionEvent.getX(0)
                lastY = motionEvent.getY(0)
                coreNativeApi.touchDown(ubqId, lastX, lastY, timeStamp)
            }

            ACTION_UP -> {
                coreNativeApi.touchUp(ubqId, lastX, lastY, timeStamp)
            }

            // lastX and lastY accumulate the delta of the pointer that moved the most. For
            // example, pointer A moves (3, 4), length 5, and pointer B moves (1, 0), length 1, so
            // the position shifts by (3, 4). Pointers absent from the previous event are skipped.
            // If none match, the position is sent unchanged.
            ACTION_MOVE -> {
                // Follow the pointer that moved the furthest since the previous event
                var bestLength = -1f
                var xOut = 0f
                var yOut = 0f
                for (pointerIndex in 0 until motionEvent.pointerCount) {
                    val pointerId: Int = motionEvent.getPointerId(pointerIndex)
                    val previousIndex: Int = lastEvent.findPointerIndex(pointerId)
                    if (previousIndex == -1) continue

                    val dSquareX: Float = motionEvent.getX(pointerIndex) - lastEvent.getX(previousIndex)
                    val dSquareY: Float = motionEvent.getY(pointerIndex) - lastEvent.getY(previousIndex)
                    val length = sqrt(dSquareX * dSquareX + dSquareY * dSquareY)
                    if (length > bestLength) {
                        bestLength = length
                        xOut = dSquareX
                        yOut = dSquareY
                    }
                }
                lastX += xOut
                lastY += yOut
                coreNativeApi.touchMove(ubqId, lastX, lastY, timeStamp)
            }
        }
        // The helper owns exactly one copied event, so the old copy is recycled before the current
        // one is copied. Actions other than down, move and up only refresh this copy.
        if (::lastEvent.isInitialized) {
            lastEvent.recycle()
        }
        lastEvent = MotionEvent.obtain(motionEvent)
    }

    /**
     * Running product of the detector's scale factors since the pinch began.
     */
    private var scale = 1f

    override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector): Boolean {
        // Factors of 1.1 and then 1.2 give a reported scale of 1.1 here, then 1.32 in onScale.
        scale = 1f
        scale *= scaleGestureDetector.scaleFactor
        coreNativeApi.touchPinchDown(ubqId, scale, points, lastEvent.eventTime)
        return true
    }

    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
        scale *= scaleGestureDetector.scaleFactor
        coreNativeApi.touchPinchMove(ubqId, scale, points, lastEvent.eventTime)
        return true
    }

    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector) {
        scale *= scaleGestureDetector.scaleFactor
        coreNativeApi.touchPinchUp(ubqId, scale, points, lastEvent.eventTime)
        // Resetting here means a later pinch starts from 1.
        scale = 1f
    }

    override fun onPanBegin(translationX: Float, translationY: Float) {
        coreNativeApi.touchPanDown(ubqId, Pair(translationX, translationY), points, time = lastEvent.eventTime)
    }

    override fun onPan(translationX: Float, translationY: Float) {
        coreNativeApi.touchPanMove(ubqId, Pair(translationX, translationY), points, time = lastEvent.eventTime)
    }

    override fun onPanEnd(translationX: Float, translationY: Float) {
        coreNativeApi.touchPanUp(ubqId, Pair(translationX, translationY), points, time = lastEvent.eventTime)
    }

    override fun onRotateBegin(rotation: Float) {
        coreNativeApi.touchRotateDown(ubqId, rotation, points, time = lastEvent.eventTime)
    }

    override fun onRotate(rotation: Float) {
        coreNativeApi.touchRotateMove(ubqId, rotation, points, time = lastEvent.eventTime)
    }

    override fun onRotateEnd(rotation: Float) {
        coreNativeApi.touchRotateUp(ubqId, rotation, points, time = lastEvent.eventTime)
    }

    /**
     * Removing the listener stops the detectors and the native calls from receiving any further
     * events.
     */
    fun release() {
        view.setOnTouchListener(null)
    }

    /**
     * Positions of all pointers in the last copied event, in pointer-index order.
     */
    private val points: List<Pair<Float, Float>>
        get() = lastEvent.run {
            (0 until pointerCount).map { Pair(getX(it), getY(it)) }
        }
}
