/*
 * Pairs each of six fragment kinds with a string name and an Android resource ID, as constants
 * that each override the two abstract properties declared at the end.
 */
package com.dorvarix.android.up.util

import com.dorvarix.android.up.R

enum class ContentFragmentType {



    /**
     * The name matches the constant, but the ID is channelSliderFragment.
     */
    MainContentFragment {
        override val fragmentTypeName: String
            get() = "MainContentFragment"
        override val fragmentTypeID: Int
            get() = R.id.channelSliderFragment
    },



    TVMainFragment{
        override val fragmentTypeName: String
            get() = "TVMainFragment"
        override val fragmentTypeID: Int
            get() = R.id.TVMainFragment
    },

    CmuMainLandingFragment {
        override val fragmentTypeName: String
            get() = "CmuMainLandingFragment"
        override val fragmentTypeID: Int
            get() = R.id.cmuMainLandingFragment
    },
    JetSoFragment {
        override val fragmentTypeName: String
            get() = "JetSoFragment"
        override val fragmentTypeID: Int
            get() = R.id.jetSoMainFragment
    },
    UserMenuFragment {
        override val fragmentTypeName: String
            get() = "UserMenuFragment"
        override val fragmentTypeID: Int
            get() = R.id.userMenuFragment
    },
    MiniProgramFragment{
        override val fragmentTypeName: String
            get() = "MiniProgramFragment"
        override val fragmentTypeID: Int
            get() = R.id.miniProgramFragment
    }

    /**
     * This semicolon ends the constant list and is required before the member declarations below.
     */
    ;

    /**
     * Every constant must override both properties or the enum won't compile.
     */
    abstract val fragmentTypeName: String
    abstract val fragmentTypeID: Int

}
