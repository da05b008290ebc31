/*
 * Drives a live video page's detail and chat room state through LiveData that the screen observes.
 * Loading starts with getUFBTDetail, which fetches the video detail once and, when its hasChatroom
 * flag is "1", goes on to request a chat room ticket. The ticket payload then supplies the view
 * count endpoint, the read-only and blocked flags, and the user chat id that deletes compare
 * against. Message list, pinned message and config updates arrive from callers and are applied on
 * the main thread; the list model is mutated in place and re-posted with a change type. Server
 * error names are mapped to page states or toasts, and a shared counter caps retries.
 */
package com.dorvarix.android.up.ui.contentDetail.live

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.live.LiveChatTicket
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.BuildConfig
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomConfig
import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomMsg
import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomMsgAdapterModel
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveChatRoomVM() : ViewModel() {
    val tag = "LiveChatRoomVM"
    private val mainContentRepo: MainContentRepo = MainContentRepo()
    /**
     * Starts at 0 in init and is raised only by chatRoomRetry. chatRoomErrorHandle reads it to
     * choose ChatRoomRetry (below 3) or ChatRoomError.
     */
    val chatRoomRetryCountLiveData: MutableLiveData<Int> = MutableLiveData()//chatRoom api 獲取次數
    /**
     * Overwritten from preferences on each callChatRoom run, so it reflects the login state at the
     * moment the ticket was last requested.
     */
    var cacheLoginStatus: Boolean = false // 記錄api status 當下是否已登入
    /**
     * uiStateUpdate writes it directly, while updateUiState switches to Main first, so both paths
     * feed the same observed state.
     */
    val uiState = MutableLiveData<PageStatus>()
    var liveVideoDetailLiveData : MutableLiveData<UlStandardDocument> = MutableLiveData() // detail json
    var liveChatRoomTicketLiveData : MutableLiveData<LiveChatTicket> = MutableLiveData() // chatRoom ticket json
    var liveChatViewCountLiveData : MutableLiveData<Int> = MutableLiveData() // view count json
    /**
     * Holds the one ChatroomMsgAdapterModel created in init. updateMsgList mutates that object in
     * place, so the value stays non-null after construction.
     */
    var chatRoomMsgListLiveData : MutableLiveData<ChatroomMsgAdapterModel> = MutableLiveData() // RecyclerView msgList
    var chatRoomPinMsgLiveData : MutableLiveData<ChatroomMsg> = MutableLiveData() // chatRoom 置頂訊息
    var chatRoomConfigLiveData : MutableLiveData<ChatroomConfig> = MutableLiveData() // chatRoomConfig status
    var limitedLiveCount: Int = 0
    var isJetSoViewOpenLiveData : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Taken from the ticket payload's isReadOnly, and false when that field is missing.
     */
    var liveChatRoomTicketIsReadOnly : Boolean = false // 记录chatroom是否禁言
    /**
     * True only when ERR_BLOCKED_MEMBER comes in with isWebSocketMsg set. Every blocked result
     * from the ticket request resets it to false.
     */
    var showBlockMsgHint : Boolean = false
    enum class PageStatus { Loading, NoNetwork, Normal, ChatRoomLoading,ChatRoomStop,ChatRoomFullBlock,ChatRoomSendMsgBlock, ChatRoomError, ChatRoomRetry, ChatRoomNormal,NoChatRoom }
    /**
     * Sent with each list update so the adapter can tell a full refresh from an insert, a
     * per-holder update or a delete.
     */
    enum class ChatRoomAdapterStatus { Insert, Update, Delete, Normal} // 區分 msgList change 的類型
    init {
        isJetSoViewOpenLiveData.value = true
        uiState.value = PageStatus.Loading
        chatRoomMsgListLiveData.value = ChatroomMsgAdapterModel()
        chatRoomRetryCountLiveData.value = 0
    }

    /**
     * Besides returning false, a lost connection also clears the ticket and shows NoNetwork, so
     * callers only need to return.
     */
    private fun isConnectingNetwork(): Boolean {
        if (ConnectivityUtil.isConnected(EpcApp.getContext())) {
            return true
        } else {
            liveChatRoomTicketLiveData.value = null
            uiStateUpdate(PageStatus.NoNetwork)
            return false
        }
    }

    /**
     * Falls back to true when the value is null, matching the init default.
     */
    fun getIsSHowJetSoView(): Boolean {
        return isJetSoViewOpenLiveData.value?:true
    }

    fun setIsShowJetSoView(isShow: Boolean) {
        isJetSoViewOpenLiveData.value = isShow
    }

    /**
     * Sets the value directly, so it must run on the main thread. That holds inside the
     * viewModelScope launches that call it.
     */
    private fun uiStateUpdate(pageStatus: PageStatus) {
        uiState.value = pageStatus
    }

    fun getUFBTDetail(context: Context, ulEncryptUtil: ULEncryptUtil, preferencesUtils: PreferencesUtils, deviceId : String, videoId : String, signatureCodeDetail: String, enableAutoPlay : Boolean?) {
        viewModelScope.launch {
            try {
                if (!isConnectingNetwork()) return@launch
                // The detail is fetched only once. After a success, later calls do nothing; after
                // a failure the value is null, so a later call fetches again.
                if (this@LiveChatRoomVM.liveVideoDetailLiveData.value!= null) return@launch // 檢查已獲取詳情，則不再處理下多一次
                LoggerUtil.devInfoLogger(tag,"videoId: $videoId") // get detail input key
                val videoDetailRsp = mainContentRepo.getUFBTDetail(videoId,signatureCodeDetail,enableAutoPlay)
                if (videoDetailRsp?.body() != null) {
                    liveVideoDetailLiveData.value = videoDetailRsp.body()
                    uiStateUpdate(PageStatus.Normal)
                    // A missing flag becomes "" and is treated like any value other than "1",
                    // leading to NoChatRoom.
                    val hasChatroom = videoDetailRsp.body()?.ulifestyleVideoInformation?.hasChatroom ?:""
                    if (hasChatroom == "1") {
                        // Normal is posted first, and callChatRoom then switches the state to
                        // ChatRoomLoading once it has checked the connection.
                        callChatRoom(context,ulEncryptUtil,preferencesUtils,deviceId,videoId,signatureCodeDetail) // 獲取成功, 繼續獲取 chatroom
                    }else{
                        uiStateUpdate(PageStatus.NoChatRoom)
                    }
                } else {
                    // A null response and a null body are both shown as NoNetwork, the same as an
                    // exception.
                    liveVideoDetailLiveData.value = null
                    uiStateUpdate(PageStatus.NoNetwork)
                }
            } catch (e : Exception) {
                e.fillInStackTrace()
                liveVideoDetailLiveData.value = null
                uiStateUpdate(PageStatus.NoNetwork)
            }
        }
    }

    /** 點擊retry button, 重試獲取ticket */
    fun chatRoomRetry(context: Context, ulEncryptUtil: ULEncryptUtil, preferencesUtils: PreferencesUtils, deviceId : String, videoId : String, signatureCodeDetail: String){
        // The count is raised before the check. Starting from 0, the first two taps (counts 1 and
        // 2) request a ticket; the third makes it 3 and sends nothing, and later taps keep raising
        // it without a request.
        var retryCount = chatRoomRetryCountLiveData.value?:0
        chatRoomRetryCountLiveData.value =  ++retryCount
        if(retryCount < 3){
            callChatRoom(context,ulEncryptUtil,preferencesUtils,deviceId,videoId,signatureCodeDetail)
        }
    }

    fun callChatRoom(context: Context, ulEncryptUtil: ULEncryptUtil, preferencesUtils: PreferencesUtils,
                     deviceId : String, videoId : String, signatureCodeDetail: String) {
        // Requests a ticket and maps the result to a page state. Any exception ends in
        // ChatRoomError without consulting the retry count.
        viewModelScope.launch {
            try {
                LoggerUtil.devInfoLogger("TAG","callChatRoom call~")
                if (!isConnectingNetwork()) return@launch
                cacheLoginStatus = preferencesUtils.isLogin
                uiStateUpdate(PageStatus.ChatRoomLoading)
                var uid = ""
                var email = ""
                var authorizationHeader = ""
                var loginType = ""
                var socialAccountId : String? = null
                var socialAccountToken : String?  = null
                // Guests send empty uid, email, token and login type. Logged-in users send their
                // member id and email after getEncryptContent.
                if(preferencesUtils.isLogin){
                    uid = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
                    email = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
                    authorizationHeader = preferencesUtils.authToken
                    loginType = preferencesUtils.loginType
                    // Social account fields are sent only for facebook or google logins, compared
                    // case-insensitively. Other cases send empty strings through orEmpty.
                    if (loginType.equals("facebook",true) || loginType.equals("google",true)) {
                        socialAccountId = preferencesUtils.socialAcountId
                        socialAccountToken = preferencesUtils.socialAcountToken
                    }
                }
                val liveChatRoomTicketRsp = mainContentRepo.getLiveChatRoomTicket(uid, email, loginType, deviceId, videoId, signatureCodeDetail,socialAccountId.orEmpty(),socialAccountToken.orEmpty(), authorizationHeader)
                if (liveChatRoomTicketRsp?.body() != null) {
                    // The status must equal "success" exactly. A null status falls into the error
                    // branch.
                    if (liveChatRoomTicketRsp.body()?.status.equals("success")) {
                        val ticket = liveChatRoomTicketRsp.body()?.payload?.ticket ?: ""
                        // A success response with no ticket, or an empty one, is shown as
                        // retryable.
                        if (ticket.isEmpty()) {
                            liveChatRoomTicketLiveData.value = null
                            uiStateUpdate(PageStatus.ChatRoomRetry)
                        } else {
                            // Clearing the value first makes observers receive a null before the
                            // new ticket, even if the same object is posted again.
                            liveChatRoomTicketLiveData.value = null
                            liveChatRoomTicketLiveData.value = liveChatRoomTicketRsp.body()
                            liveChatRoomTicketIsReadOnly = liveChatRoomTicketRsp.body()?.payload?.isReadOnly?:false
                            //依返回的 isBlocked 判斷是否禁止發言
                            if(liveChatRoomTicketRsp.body()?.payload?.isBlocked == true){
                                // The ticket is kept in this case, and the blocked state is shown
                                // without the websocket hint.
                                showBlockMsgHint = false
                                uiStateUpdate(PageStatus.ChatRoomSendMsgBlock)
                            }else {
                                uiStateUpdate(PageStatus.ChatRoomNormal)
                            }
                        }
                    } else {
                        // Unlike the isBlocked path, user_blocked also clears the ticket.
                        if(liveChatRoomTicketRsp.body()?.error == "user_blocked"){
                            liveChatRoomTicketLiveData.value = null
                            showBlockMsgHint = false
                            uiStateUpdate(PageStatus.ChatRoomSendMsgBlock)
                        } else {
                            val errorName = liveChatRoomTicketRsp.body()?.error ?: ""
                            val errorMessage = liveChatRoomTicketRsp.body()?.message ?: ""
                            // All other server errors go through the shared handler with status 0,
                            // flagged as not coming from the websocket.
                            chatRoomErrorHandle(context, errorName, 0, errorMessage, false)
                        }
                    }
                } else {
                    // With no body, connectivity is checked again to tell a failed request
                    // (retryable) from a lost connection.
                    if (ConnectivityUtil.isConnected(EpcApp.getContext())) {
                        liveChatRoomTicketLiveData.value = null
                        uiStateUpdate(PageStatus.ChatRoomRetry)
                    } else {
                        liveChatRoomTicketLiveData.value = null
                        uiStateUpdate(PageStatus.NoNetwork)
                    }
                }
            } catch (e : Exception) {
                e.fillInStackTrace()
                liveChatRoomTicketLiveData.value = null
                uiStateUpdate(PageStatus.ChatRoomError)
            }
        }
    }

    /**
     * Works only after a ticket that carries a viewCountApi. A null response keeps the old count,
     * a null viewCount is posted as 0, and exceptions are ignored.
     */
    fun callViewCount() {
        viewModelScope.launch {
            try {
                val viewCountApi = liveChatRoomTicketLiveData.value?.payload?.viewCountApi ?: ""
                if (viewCountApi.isEmpty()) return@launch
                val deviceId = SystemUtils.getUUID(EpcApp.getContext())
                val viewCountRsp = mainContentRepo.getLiveChatViewCount(viewCountApi, deviceId)
                if (viewCountRsp != null) {
                    liveChatViewCountLiveData.value = viewCountRsp.viewCount ?: 0
                }
            } catch (e : Exception) {
                e.stackTrace
            }
        }
    }

    /**
     * The config posted here is what ERR_MESSAGE_TOO_LONG reads for its maximum length.
     */
    fun setUpChatRoomConfig(chatRoomConfig: ChatroomConfig?){
        viewModelScope.launch {
            chatRoomConfigLiveData.value = chatRoomConfig
        }
    }

    fun checkLiveHasChatRoom(): Boolean{
        // Applies the same "1" rule that getUFBTDetail uses to decide whether to request a ticket.
        val hasChatroom = liveVideoDetailLiveData.value?.ulifestyleVideoInformation?.hasChatroom ?:""
        return  hasChatroom == "1"
    }

    private fun sortMsgList(msgList: List<ChatroomMsg>): MutableList<ChatroomMsg> {
        return try {
            // Sorts ascending by parsed messageTime. sortedWith is stable, so messages with equal
            // times keep their incoming order. If parsing throws, an unsorted copy is returned.
            msgList.sortedWith(compareBy { DateTimeStrToLocalDateTime(it.messageTime) }).toMutableList()
        } catch (ex: Throwable) {
            msgList.toMutableList() // 排序出错，返回原始的 msgList 作为 MutableList
        }
    }
    /**
     * Replaces the whole list as a Normal change with no holders to update. The first pinned
     * message becomes the pin, and an empty list clears it.
     */
    fun connectChatRoomMsgList(msgList: List<ChatroomMsg>, pinedMessages : List<ChatroomMsg>) {
        viewModelScope.launch {
            val newMsgList = sortMsgList(msgList)
            updateMsgList(newMsgList, arrayListOf(), ChatRoomAdapterStatus.Normal)
            pinedMessages.let { messages ->
                if (messages.isNotEmpty()) {
                    updatePinMsg(messages[0])
                } else {
                    updatePinMsg(null)
                }
            }
        }
    }

    fun addChatRoomMsg(msg: ChatroomMsg) {
        // Returns without change when there is no model or no list yet.
        val msgList = chatRoomMsgListLiveData.value?.msgList?.toMutableList() ?: return
        // Duplicates are found with equals on the whole message. When a match is found, nothing is
        // posted.
        val findTarget = msgList.find { it == msg }
        if (findTarget == null) { // 找不到, 再新增並重排列
            msgList.add(msg)
            // The list is re-sorted before the Insert is posted, so a late message with an older
            // time lands mid-list rather than at the end.
            val msgListResort: List<ChatroomMsg> = sortMsgList(msgList)
            viewModelScope.launch {
                updateMsgList(msgListResort, arrayListOf(), ChatRoomAdapterStatus.Insert)
            }
        }
    }

    suspend fun updateUiState(pageStatus: PageStatus) {
        // Switches to Main, so it can be called from a coroutine running on another dispatcher.
        withContext(Dispatchers.Main) {
            uiState.value = pageStatus
        }
    }

    suspend fun updateMsgList(msgList: List<ChatroomMsg>, updateHolderList: List<ChatroomMsg>, chatRoomAdapterStatus : ChatRoomAdapterStatus) {
        withContext(Dispatchers.Main) {
            // Updates the existing model's fields and then reassigns the same object so LiveData
            // notifies observers. If the value were null, nothing is set and null is re-posted.
            chatRoomMsgListLiveData.value?.let { old ->
                old.msgList = msgList
                old.chatRoomAdapterStatus = chatRoomAdapterStatus
                old.updateHolderList = updateHolderList
            }
            chatRoomMsgListLiveData.value = chatRoomMsgListLiveData.value
        }
    }

    suspend fun updatePinMsg(pinMsg: ChatroomMsg?) {
        withContext(Dispatchers.Main) {
            chatRoomPinMsgLiveData.value = pinMsg
        }
    }

    fun deleteChatRoomMsgByMessageTimeId(messageTimeIdList: List<String>) {
        // toMutableList copies the list but not its elements. Marking one's own message therefore
        // changes the instance the current model already holds, before any post.
        val msgList = chatRoomMsgListLiveData.value?.msgList?.toMutableList()
        val userChatId = liveChatRoomTicketLiveData.value?.payload?.userChatId?:""
        val updateHolderList = ArrayList<ChatroomMsg>()
        // Example: ids [a, b], where a is one's own and b is someone else's. a is marked deleted,
        // its text is replaced, and it goes into the holder list; b is removed. An Update is then
        // posted with holders [a]. Ids with no match are skipped, and the Update is posted even if
        // nothing matched.
        msgList?.let { list ->
            messageTimeIdList.forEach { messageTimeId ->
                list.find { it.messageTimeId == messageTimeId}?.let { // 找到delete msg 再判斷是自己或是別人
                    if(it.userChatId == userChatId){ // 是自己：標記為已刪除並替換內容, 只update當前holder
                        val indexOf = list.indexOf(it)
                        if(indexOf != -1){
                            list[indexOf].isDeletedMsg = true
                            list[indexOf].message = "抱歉，閣下留言含有粗俗或不當用語，已被系統刪除。"
                            updateHolderList.add(list[indexOf])
                        }
                    }else{ // 是別人：delete
                        list.remove(it)
                    }
                }
            }
            viewModelScope.launch {
                updateMsgList(list,  updateHolderList,  ChatRoomAdapterStatus.Update)
            }
        }
    }

    fun chatRoomErrorHandle(context: Context, name: String, status: Int, message: String, isWebSocketMsg: Boolean = false){
        // Maps server error names to page states or toasts. Ticket and unknown errors share the
        // retry limit; the others don't touch the ticket.
        when(name){
            "ERR_UNKNOWN",
                "ERR_TICKET_MISMATCHED",
                "ERR_TICKET_INVALID",
                "ERR_NON_ADMIN" ->{
                //ticket有误
                if(BuildConfig.BUILD_TYPE.contains("dev")) Toaster.show(message)
                viewModelScope.launch {
                    // Below 3 recorded retries the user is offered Retry, otherwise the chat room
                    // shows as failed.
                    if((chatRoomRetryCountLiveData.value?:0) < 3){
                        viewModelScope.launch { liveChatRoomTicketLiveData.value = null }
                        updateUiState(PageStatus.ChatRoomRetry)
                    }else{
                        //限制访问次数
                        updateUiState(PageStatus.ChatRoomError)
                    }
                }
            }
            "ERR_MESSAGE_TOO_FAST" ->{
                //留言過快
                Toaster.show(context.resources.getString(R.string.chatRoomMsgTooFast))
            }
            "ERR_MESSAGE_TOO_LONG" ->{
                // 長度過長
                val chatRoomConfig = chatRoomConfigLiveData.value
                LoggerUtil.devInfoLogger("TAG", "check chatRoomConfig : $chatRoomConfig")
                chatRoomConfig?.let {
                    // When a config is set, its messageMaxLength fills the toast; without one, the
                    // server's message is shown as is.
                    val finalMsg = "留言過長，請修改至${it.messageMaxLength}個字元內。"
                    Toaster.show(finalMsg)
                } ?: run {
                    Toaster.show(message)
                }
            }
            "ERR_CHATROOM_UNAVAILABLE",
                "ERR_CHATROOM_ENDED" ->{
                // Goes straight to ChatRoomError whatever the retry count.
                viewModelScope.launch { // chatroom 不可用或已結束，不再重试直接退出
                    updateUiState(PageStatus.ChatRoomError)
                }
            }
            "ERR_BLOCKED_MEMBER" ->{
                // 用戶已被封鎖, websocket 推送另類處理
                viewModelScope.launch {
                    // The hint flag is set before the state changes, so observers reacting to
                    // ChatRoomSendMsgBlock see whether the block came from the websocket.
                    showBlockMsgHint = isWebSocketMsg
                    updateUiState(PageStatus.ChatRoomSendMsgBlock)
                }
            }
            "ERR_NO_CHATROOM" ->{
                viewModelScope.launch {
                    // Shows NoChatRoom, the same state getUFBTDetail sets when the detail lacks a
                    // chat room.
                    updateUiState(PageStatus.NoChatRoom)
                }
            }
            "ERR_FORBIDDEN_URL" ->{
                // Only a toast is shown. Page state and ticket are left as they are.
                Toaster.show(context.resources.getString(R.string.chatRoomMsgNonHKETUrl))
            }
            "ERR_MESSAGE_FORBIDDEN" ->{
                // Only a toast is shown. Page state and ticket are left as they are.
                Toaster.show(context.resources.getString(R.string.chatRoomMsgForbidden))
            }
            else ->{
                // Unlisted names follow the same retry-limit rule as the ticket errors above.
                viewModelScope.launch {
                    if((chatRoomRetryCountLiveData.value?:0) < 3){
                        viewModelScope.launch { liveChatRoomTicketLiveData.value = null }
                        updateUiState(PageStatus.ChatRoomRetry)
                    }else{
                        updateUiState(PageStatus.ChatRoomError)
                    }
                }
            }
        }
    }

    fun toggleChatRoom(isOn: Boolean){
        viewModelScope.launch {
            // Switches only between ChatRoomNormal and ChatRoomStop and ignores any blocked or
            // error state set before.
            updateUiState(if (isOn) PageStatus.ChatRoomNormal else PageStatus.ChatRoomStop)
        }
    }

    fun deleteChatRoomPinMsg(messageTimeIdList: List<String>) {
        if (chatRoomPinMsgLiveData.value == null) return
        // The pin is cleared only when its messageTimeId is among the deleted ids. The message
        // list is left to deleteChatRoomMsgByMessageTimeId.
        if (messageTimeIdList.contains(chatRoomPinMsgLiveData.value!!.messageTimeId)) {
            viewModelScope.launch { updatePinMsg(null) }
        }
    }

    fun chatRoomPinMsgUpdate(msg: ChatroomMsg) {
        // Replaces the current pin, posting on Main through updatePinMsg.
        viewModelScope.launch { updatePinMsg(msg) }
    }
}
