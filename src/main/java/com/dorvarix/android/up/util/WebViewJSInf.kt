/*
 * Exposes methods that JavaScript in a WebView page can call to copy text, report remaining quota
 * and open the system share sheet.
 */
package com.dorvarix.android.up.util

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.dorvarix.android.up.data.model.ShareMsgDataModel

class WebViewJSInf(
    val context: Context,
) {
    val shareUtils = ShareUtils( context )

    /**
     * Stays -1 until a caller sets it. While it is -1, quota reports from the page are ignored.
     */
    var totalLLMLimitCount = - 1

    @JavascriptInterface
    fun copyText( text: String)
    {
        LoggerUtil.devDebugLogger("WebViewJSInf","copyText $text")
        // Exceptions are swallowed here so that a failure never propagates back into the page's
        // JavaScript call.
        try {
            ClipboardUtil.copyTextToClipboard( context , text )
        }catch (e:Exception){ }
    }

    @JavascriptInterface
    fun updateRemainQuota( remainQuota: Int )
    {
        LoggerUtil.devDebugLogger("WebViewJSInf","updateRemainQuota $remainQuota")
        try {
            if ( totalLLMLimitCount != -1 ) {
                AppDateInUtil.updateLLMCount( PreferencesUtils.getInstance( context ), remainQuota, totalLLMLimitCount )
            }
        }catch (e:Exception){ }
    }

    @JavascriptInterface
    fun share( jsonObjString: String? ) {
        LoggerUtil.devDebugLogger("WebViewJSInf","share $jsonObjString")
        // If the JSON cannot be parsed, a default ShareMsgDataModel is used instead, and the share
        // dialog is still shown.
        val shareDM:ShareMsgDataModel =  try {
            Gson().fromJson( jsonObjString ?: "" , ShareMsgDataModel::class.java)
        } catch (e: Exception) {
            ShareMsgDataModel()
        }

        shareUtils.showSystemShareDialogWithCallBack( ShareUtils.genShareMsgString(shareDM.shareUrlTitle, shareDM.shareUrl, shareDM.shareUrlRemark) , shareDM.shareUrl )
    }
}
