/*
 * Gives adapters access to a container view model, root fragment and data list, each nullable.
 */
package com.dorvarix.android.up.ui.general.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

interface IBaseAdapterFeature {
   fun getContainerViewModel(): ViewModel?
   fun getRootFragment(): Fragment?
   fun getAdapterDataList(): List<Any>?
}
