/*
 * A no-op callback that ignores every delivered list, including null.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM

val emptyUFunEventListCallback: (List<UFunEventDBM>?) -> Unit = { _ -> }
