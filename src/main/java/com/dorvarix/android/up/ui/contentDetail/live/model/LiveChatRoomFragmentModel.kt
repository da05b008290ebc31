/*
 * Holds five mutable, nullable strings, each starting empty rather than null.
 */
package com.dorvarix.android.up.ui.contentDetail.live.model

class LiveChatRoomFragmentModel {
    var articleId: String? = ""
    var signatureCode: String? = ""
    var channelId: String? = ""
    var headline: String? = ""
    var tag: String? = ""
}
