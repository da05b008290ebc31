/*
 * Tracks two pointers by id across a MotionEvent stream and reports how far the midpoint between
 * them has moved since the second finger went down. ACTION_POINTER_DOWN captures the baseline
 * positions and fires onPanBegin. Each ACTION_MOVE with both ids valid reports the midpoint offset
 * through onPan, and a lifted pointer or a cancel during an active gesture ends it with onPanEnd.
 * translation keeps the latest offset so that the end callback can report it.
 */
package ly.img.engine.internal.touch

import android.graphics.PointF
import android.view.MotionEvent

/**
 * Detects two-finger pan gestures and reports them to the listener.
 */
class PanGestureDetector(private val listener: OnPanGestureListener) {

    interface OnPanGestureListener {
        /**
         * Notification that pan gesture is beginning.
         */
        fun onPanBegin(translationX: Float, translationY: Float)

        /**
         * Notification that pan gesture is active.
         */
        fun onPan(translationX: Float, translationY: Float)

        /**
         * Notification that pan gesture is ending.
         */
        fun onPanEnd(translationX: Float, translationY: Float)
    }

    /**
     * Ids are stored rather than indices, because a pointer's index can change as fingers go up
     * and down.
     */
    private var pointerId1: Int = INVALID_POINTER_ID
    private var pointerId2: Int = INVALID_POINTER_ID


    private var translation = PointF()

    /**
     * These are the baseline positions: firstPoint holds the second pointer and secondPoint holds
     * the first. The midpoint calculation does not depend on that order.
     */
    private val firstPoint = PointF()
    private val secondPoint = PointF()

    private var active = false

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                translation.set(0f, 0f)
                pointerId1 = event.getPointerId(event.actionIndex)
            }

            MotionEvent.ACTION_MOVE -> {
                // Gesture is triggered only on 2nd pointer ptrmove
                if(pointerId1 != INVALID_POINTER_ID && pointerId2 != INVALID_POINTER_ID) {
                    val point1 = PointF()
                    val point2 = PointF()

                    fillPoint(event, pointerId1, point1)
                    fillPoint(event, pointerId2, point2)

                    // Captures a baseline when the gesture is not yet active, so the first
                    // reported offset starts at zero.
                    if(!active) {
                        fillPoint(event, pointerId1, secondPoint)
                        fillPoint(event, pointerId2, firstPoint)
                        translation.set(0f, 0f)
                        active = true
                        listener.onPanBegin(translation.x, translation.y)
                    }

                    // A new PointF replaces translation on each move. For example, a baseline of
                    // (0,0) and (100,0) with the pointers now at (10,20) and (110,20) moves the
                    // midpoint from (50,0) to (60,20), which gives (10,20).
                    translation = distanceBetweenLineCenters(point1, point2)

                    listener.onPan(translation.x, translation.y)
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // If the first tracked finger lifts, the second one takes its place as pointer
                // one. Pointer two is then cleared, so moves stop reporting until another finger
                // goes down.
                if (event.getPointerId(event.actionIndex) == pointerId1) {
                    pointerId1 = pointerId2
                }
                pointerId2 = INVALID_POINTER_ID
                active = false
                listener.onPanEnd(translation.x, translation.y)
                translation.set(0f, 0f)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                translation.set(0f, 0f)
                pointerId2 = event.getPointerId(event.actionIndex)
                fillPoint(event, pointerId1, secondPoint)
                fillPoint(event, pointerId2, firstPoint)
                active = true
                listener.onPanBegin(translation.x, translation.y)
            }

            MotionEvent.ACTION_UP -> {
                pointerId1 = INVALID_POINTER_ID
                translation.set(0f, 0f)
            }

            // onPanEnd fires only if a gesture was active, and both ids are cleared so later moves
            // report nothing.
            MotionEvent.ACTION_CANCEL -> {
                if (active) {
                    active = false
                    listener.onPanEnd(translation.x, translation.y)
                }
                pointerId1 = INVALID_POINTER_ID
                pointerId2 = INVALID_POINTER_ID
                translation.set(0f, 0f)
            }
        }

        // Every event is reported as consumed.
        return true
    }

    private fun fillPoint(motionEvent: MotionEvent, pointerId: Int, point: PointF) {
        val index = motionEvent.findPointerIndex(pointerId)
        point.set(motionEvent.getX(index), motionEvent.getY(index))
    }

    private fun distanceBetweenLineCenters(newFirstPoint: PointF, newSecondPoint: PointF): PointF {
        val oldCenterX = (firstPoint.x + secondPoint.x) / 2
        val oldCenterY = (firstPoint.y + secondPoint.y) / 2
        val newCenterX = (newFirstPoint.x + newSecondPoint.x) / 2
        val newCenterY = (newFirstPoint.y + newSecondPoint.y) / 2

        return PointF(
            newCenterX - oldCenterX,
            newCenterY - oldCenterY
        )
    }

    companion object {
        private const val INVALID_POINTER_ID = -1
    }
}
