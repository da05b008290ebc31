package com.dorvarix.android.up.ui.miniProgram.model

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram

/**
 * One section of the mini program list (categoryMiniProgramList): its title and its programs.
 */
data class MiniProgramSection(
    var type: String? = null,
    var items: List<MiniProgram> = emptyList(),
)
