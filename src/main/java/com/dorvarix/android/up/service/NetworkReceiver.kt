/*
 * Forwards each broadcast it receives to listener, passing true or false depending on whether
 * NetworkStateUtil reports an internet connection.
 */
package com.dorvarix.android.up.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorvarix.android.up.utilities.NetworkStateUtil

class NetworkReceiver(val listener: (Boolean) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        listener.invoke(NetworkStateUtil.isInternetConnected(context))
    }
}
