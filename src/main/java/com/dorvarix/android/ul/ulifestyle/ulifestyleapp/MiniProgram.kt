/*
 * Holds one mini program's display, access and sharing settings as mutable fields.
 * checkNeedParamCall compares its method with "post".
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

/**
 * Only titleFont has no default, so every constructor call must supply it, even if null.
 */
data class MiniProgram(
    var programId: Int = 0,
    var title: String = "",
    var description: String = "",
    var imageUrl: String = "",
    var programUrl:String = "",
    var displayOrder: Int = 0,
    var showInList: Boolean = false,
    var mustLogin: Boolean = false,
    var method: String = "",
    var needLocation: Boolean = false,
    var shareTitle: String = "",
    var shareUrl: String = "",
    var shareRemark: String = "",
    var titleFont: TitleFont?,
    var navBarColourCode: String? = ""
)
