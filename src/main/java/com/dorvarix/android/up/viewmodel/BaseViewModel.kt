/*
 * Empty ViewModel subclass with no state or behaviour of its own.
 */
package com.dorvarix.android.up.viewmodel

import androidx.lifecycle.ViewModel

class BaseViewModel : ViewModel() {
}
