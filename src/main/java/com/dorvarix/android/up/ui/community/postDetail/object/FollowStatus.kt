/*
 * Records which follow action ran against which target name and id, and whether it succeeded.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

data class FollowStatus(var currentFollowAction: FollowAction, var status: Status, var targetName: String, var targetId: String){

    enum class Status{
        Success,
        Fail,
    }

    enum class FollowAction{
        FollowUser,
        FollowTag,
        UnFollow,
    }
}
