/*
 * Reads the active network's transports from ConnectivityManager and reduces them to either an Int
 * code or a NetworkStatus value. Both checks test Wi-Fi before cellular, so Wi-Fi takes priority.
 * HttpClientType only pairs each constant with a name string.
 */
package com.dorvarix.android.up.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkStateUtils {

    companion object{

        /**
         * For example, a network reporting both Wi-Fi and VPN transports yields 2, because Wi-Fi
         * is tested first. A missing service, missing capabilities or an unmatched transport leave
         * the result at 0.
         */
        fun getConnectionType(context: Context): Int {
            var result = 0 // Returns connection type. 0: none; 1: mobile; 2: wifi; 3: vpn
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (cm != null) {
                val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        result = 2
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        result = 1
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        result = 3
                    }
                }
            }
            return result
        }


        enum class NetworkStatus {
            WIFI, MOBILE_DATA, DISCONNECTED
        }

        /**
         * Unlike getConnectionType, a VPN-only network falls through to DISCONNECTED here. A
         * missing active network or missing capabilities also return DISCONNECTED, not null.
         */
        fun checkNetworkStatus(context: Context): NetworkStatus? {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork ?: return NetworkStatus.DISCONNECTED
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return NetworkStatus.DISCONNECTED
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkStatus.WIFI
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkStatus.MOBILE_DATA
                else -> NetworkStatus.DISCONNECTED
            }
        }

        enum class HttpClientType(var typeName: String) {
            AppSync("AppSync"), Apollo("Apollo"), AWSSageMaker("AWSSageMaker"), Retrofit("Retrofit");
        }

    }
}
