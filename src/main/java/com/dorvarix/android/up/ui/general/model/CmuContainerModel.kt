/*
 * Declares a class with no properties or methods, so instances hold no state.
 */
package com.dorvarix.android.up.ui.general.model

class CmuContainerModel
