/*
 * Describes one row of the action menu. itemType selects the holder by matching an adapter type
 * ordinal, and bsdModelClickType names the action the row represents, defaulting to Unknown.
 */
package com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model

data class CmuActionMenuBSDModel(
    var itemType : Int = 0,
    var iconFont:String = "",
    var title:String = "",
    var followName:String = "",
    var isFollowUser:Boolean = false,
    var textColor:String ? = "",
    var bsdModelClickType : CmuActionMenuBSDModelType = CmuActionMenuBSDModelType.Unknown
){
    companion object {
        /**
         * Action kinds a row can carry; Unknown is used when none is set.
         */
        enum class CmuActionMenuBSDModelType {
            Unknown,
            CmuHomePage,
            Bookmark,
            PersonalPage,
            SearchCmu,
            CmuRule,
            SharePersonalPage,
            ReportUser,
            BlockUser,
            UnBlockUser,
            UnFollow,
            Follow,
            Cancel,
            ShareCmu,
            ShareContent,
            EditPost,
            DeletePost,
            ReportPost,
            HidePost,
            Report,
            EditComment,
            EditUser,
            FollowOrUnFollowTag,
            FollowOrUnFollowUser
        }
    }
}
