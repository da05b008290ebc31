/*
 * Follows two pointers by id and reports the angle, in radians, by which the line between them has
 * turned since the second finger went down. ACTION_POINTER_DOWN stores the baseline positions and
 * calls onRotateBegin. Each ACTION_MOVE with both ids valid reports the signed change through
 * onRotate. ACTION_POINTER_UP calls onRotateEnd and resets rotation to zero.
 */
package ly.img.engine.internal.touch

import android.graphics.PointF
import android.view.MotionEvent

/**
 * Detects two-finger rotation gestures and reports them to the listener.
 */
class RotationGestureDetector(private val listener: OnRotationGestureListener) {

    interface OnRotationGestureListener {
        /**
         * Notification that rotation gesture is beginning.
         */
        fun onRotateBegin(rotation: Float)

        /**
         * Notification that rotation gesture is active.
         */
        fun onRotate(rotation: Float)

        /**
         * Notification that rotation gesture is ending.
         */
        fun onRotateEnd(rotation: Float)
    }

    /**
     * These are the baseline positions from which the angle of each move is measured.
     */
    private val firstPoint: PointF = PointF()
    private val secondPoint: PointF = PointF()

    private var active = false
    private var rotation = 0F

    private var pointerId1: Int = INVALID_POINTER_ID
    private var pointerId2: Int = INVALID_POINTER_ID

    fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                rotation = 0f
                pointerId1 = event.getPointerId(event.actionIndex)
            }

            MotionEvent.ACTION_MOVE -> {
                // Gesture is triggered only on second ptrmove
                if(pointerId1 != INVALID_POINTER_ID && pointerId2 != INVALID_POINTER_ID) {
                    val point1 = PointF()
                    val point2 = PointF()

                    fillPoint(event, pointerId1, point1)
                    fillPoint(event, pointerId2, point2)

                    // Captures a baseline when the gesture is not yet active, so the first
                    // reported angle starts at zero.
                    if(!active) {
                        fillPoint(event, pointerId1, secondPoint)
                        fillPoint(event, pointerId2, firstPoint)
                        rotation = 0f
                        active = true
                        listener.onRotateBegin(rotation)
                    }

                    // firstPoint holds the second pointer, secondPoint the first one
                    rotation = angleBetweenLines(point2, point1)


                    listener.onRotate(rotation)
                }
            }


            MotionEvent.ACTION_POINTER_UP -> {
                if (event.getPointerId(event.actionIndex) == pointerId1) {
                    // The lifted pointer's id is replaced by the id at the other of indices 0 and
                    // 1, which is the remaining finger when two are down.
                    pointerId1 = event.getPointerId(if (event.actionIndex == 0) 1 else 0)
                }
                pointerId2 = INVALID_POINTER_ID
                listener.onRotateEnd(rotation)
                rotation = 0f
                active = false
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                rotation = 0f
                pointerId2 = event.getPointerId(event.actionIndex)
                fillPoint(event, pointerId1, secondPoint)
                fillPoint(event, pointerId2, firstPoint)
                listener.onRotateBegin(rotation)
                active = true
            }

            MotionEvent.ACTION_UP -> {
                pointerId1 = INVALID_POINTER_ID
                rotation = 0f
            }

            // Cancel clears both ids and the angle, so later moves report nothing until a new
            // gesture starts.
            MotionEvent.ACTION_CANCEL -> {
                pointerId1 = INVALID_POINTER_ID
                pointerId2 = INVALID_POINTER_ID
                rotation = 0f
            }
        }

        // Every event is reported as consumed.
        return true
    }

    private fun fillPoint(motionEvent: MotionEvent, pointerId: Int, point: PointF) {
        val index = motionEvent.findPointerIndex(pointerId)
        point.set(motionEvent.getX(index), motionEvent.getY(index))
    }

    /**
     * Measures each line as atan2 of the second pointer minus the first. For example, a baseline
     * with pointer one at (0,0) and pointer two at (100,0) has angle 0, and moving pointer two to
     * (0,100) gives pi/2, about 1.571.
     */
    private fun angleBetweenLines(newFirstPoint: PointF, newSecondPoint: PointF): Float {
        val oldAngle = Math.atan2((firstPoint.y - secondPoint.y).toDouble(), (firstPoint.x - secondPoint.x).toDouble())
        val newAngle = Math.atan2((newFirstPoint.y - newSecondPoint.y).toDouble(), (newFirstPoint.x - newSecondPoint.x).toDouble())
        // The difference is wrapped into [-pi, pi] so crossing the atan2 boundary does not jump.
        var diff = newAngle - oldAngle
        // For example, an old angle of 3.0 and a new one of -3.0 give -6.0, which becomes about
        // 0.283 after adding 2 pi.
        if (diff > Math.PI) diff -= 2 * Math.PI else if (diff < -Math.PI) diff += 2 * Math.PI
        return diff.toFloat()
    }

    companion object {
        private const val INVALID_POINTER_ID = -1
    }
}
