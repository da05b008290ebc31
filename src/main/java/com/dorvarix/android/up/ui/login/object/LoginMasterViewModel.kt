/*
 * Empty ViewModel with no fields or methods of its own.
 */
package com.dorvarix.android.up.ui.login.`object`

import androidx.lifecycle.ViewModel

class LoginMasterViewModel : ViewModel()
