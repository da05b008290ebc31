/*
 * Forwards AndroidX lifecycle events to the chat room callbacks of a ChatRoomStatusListener.
 * callMethods ignores the ON_ANY pass and then maps ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY to
 * one receiver method each. Any other event, such as ON_CREATE or ON_START, does nothing.
 */
package com.dorvarix.android.up.widget.chatRoom;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ChatRoomStatusListener_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Listener that receives every forwarded call, fixed at construction.
     */
    final ChatRoomStatusListener mReceiver;

    ChatRoomStatusListener_LifecycleAdapter(ChatRoomStatusListener receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // With no logger, each matched callback runs without approval. With a logger, a callback
        // runs only if approveCall accepts its name.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("chatRoomResume", 1)) {
                this.mReceiver.chatRoomResume();
            }

        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("chatRoomPause", 1)) {
                this.mReceiver.chatRoomPause();
            }

        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("chatRoomStop", 1)) {
                this.mReceiver.chatRoomStop();
            }

        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("chatRoomDestroy", 1)) {
                this.mReceiver.chatRoomDestroy();
            }

        }
    }
}
