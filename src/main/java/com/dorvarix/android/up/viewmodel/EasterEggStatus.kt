/*
 * Fixed set of states for the easter egg display, including login-related states.
 */
package com.dorvarix.android.up.viewmodel

enum class EasterEggStatus {
    LoginRemain, LoginNoRemain, NonLogin, None, GotEgg, Hidden
}
