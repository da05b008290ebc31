/*
 * Base contract for view models: each exposes a non-null string id.
 */
package com.dorvarix.android.up.views.VM

interface BaseVM {
    val id: String
}
