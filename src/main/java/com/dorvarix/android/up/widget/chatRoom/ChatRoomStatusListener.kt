/*
 * Ties a chat room service to an activity's lifecycle. Once registered as an observer, it resumes
 * a running chat room on resume and stops the heartbeat timer on pause and stop, unless the
 * activity reports a system share. On destroy it clears the service and drops it.
 */
package com.dorvarix.android.up.widget.chatRoom

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.ui.contentDetail.live.service.ChatroomService

class ChatRoomStatusListener(val activity: Activity, private var chatroomService: ChatroomService?) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun chatRoomResume() {
        // The cast throws ClassCastException unless the activity is a
        // BaseSlidingMenuFragmentActivity. Returning from a system share skips the resume.
        if (!(activity as BaseSlidingMenuFragmentActivity).isSystemShareResume) {
            if (chatroomService?.isChatRoomRunning() == true)
                chatroomService?.resume()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun chatRoomPause() {
        if (!(activity as BaseSlidingMenuFragmentActivity).isSystemSharePause) {
            chatroomService?.stopHeartbeatTimer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun chatRoomStop() {
        if (!(activity as BaseSlidingMenuFragmentActivity).isSystemSharePause) {
            chatroomService?.stopHeartbeatTimer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun chatRoomDestroy() {
        chatroomService?.clearChatroom()
        // With the reference nulled, every later callback is a no-op, so a cleared service is
        // never touched again.
        chatroomService = null
    }
}
