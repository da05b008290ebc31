/*
 * Binds one chatroom message to a row. onBind fills in the body, name, admin badge, time and
 * avatar from a ChatroomMsg, shows deleted messages in italics and copies the body to the
 * clipboard on a long press. The time text goes through formatChatroomMsgTime, which parses it
 * with sdf and reformats it with displaySDF, falling back to the raw string. Instances come from
 * create, which inflates the row layout.
 */
package com.dorvarix.android.up.ui.contentDetail.live.adapter.viewholder

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvarix.android.up.databinding.ItemChatRoomMessageBinding
import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomMsg
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.util.ClipboardUtil
import java.text.SimpleDateFormat
import java.util.Locale

class ChatRoomMessageViewHolder(
    val binding: ItemChatRoomMessageBinding,
    val context: Context
) :
    GenBaseViewHolder(binding.root) {

    /**
     * The X in the pattern accepts a zone written as Z or as an offset such as +08:00; the parsed
     * instant is then printed by displaySDF in the device's default zone.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ENGLISH)
    var displaySDF = SimpleDateFormat("HH:mm", Locale.ENGLISH)

    override fun onBind(position: Int, item: Any?) {
        if (item is ChatroomMsg) {
            try {
                val displayName = item.displayName
                val messageTime = item.messageTime
                val message = item.message
                // A null isAdmin counts as non-admin.
                val isAdminMsg = item.isAdmin ?: false


                binding.crMsgBody.text = message

                //set deleted message style
                //设置删除信息
                if (item.isDeletedMsg) {
                    binding.crMsgBody.setTypeface(binding.crMsgBody.typeface, Typeface.ITALIC)
                } else {
                    binding.crMsgBody.setTypeface(Typeface.create(binding.crMsgBody.typeface, Typeface.NORMAL))
                }

                //admin label
                //管理许可
                if (isAdminMsg) {
                    binding.crMsgNameIcon.visibility = View.VISIBLE
                } else {
                    binding.crMsgNameIcon.visibility = View.GONE
                }

                binding.crMsgUserName.text = displayName

                // The separator character is prefixed directly to the formatted time.
                val timeTxt = "．${formatChatroomMsgTime(messageTime)}"
                binding.crMsgTime.text = timeTxt

                //copy to clipboard
                //復製到剪貼板
                binding.root.setOnLongClickListener {
                    ClipboardUtil.copyTextToClipboardWithToast(
                        context,
                        message,
                        "已複製訊息"
                    )
                    true
                }

                // An exception anywhere earlier in this block skips the remaining steps, including
                // this avatar load, and leaves those views with the values from the row's previous
                // bind.
                setSimpleDraweeViewImage(binding.crMsgIcon,item.iconURL,false)

            } catch (e: Exception) {
                e.stackTrace
            }

        }
    }

    private fun formatChatroomMsgTime(str: String): String {
        var formatTime = str
        try {
            // Example: "…T09:30:00.000+08:00" is read as that instant and printed as "09:30" on a
            // device set to UTC+8; a string that fails to parse is logged and returned unchanged.
            formatTime = displaySDF.format(sdf.parse(str))
        } catch (e: Exception) {
            Log.e("TAG", "error: $e")
        }
        return formatTime
    }



    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    private fun setTextViewHTML(text: TextView, html: String) {
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        text.text = strBuilder
    }

    // 全角转半角
    private fun fullWidth2halfWidth(fullWidthStr: String): String {
        if ("" == fullWidthStr) {
            return ""
        }
        val fullWidthChar = fullWidthStr.toCharArray()
        var idx = 0
        for (chr in fullWidthChar) {
            if (chr.code >= 65281 && chr.code <= 65374) {
                fullWidthChar[idx++] = (chr.code
                    .minus(65248)).toChar()
            } else if (chr.code == 12288) {
                //全角空格
                fullWidthChar[idx++] = 32.toChar()
            } else {
                idx++
            }
        }
        return String(fullWidthChar)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): ChatRoomMessageViewHolder {
            // The inflater takes the parent for layout parameters but does not attach the view,
            // leaving that to RecyclerView; the separate context argument is what the clipboard
            // toast uses.
            val binding = ItemChatRoomMessageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return ChatRoomMessageViewHolder(binding, context)
        }
    }
}
