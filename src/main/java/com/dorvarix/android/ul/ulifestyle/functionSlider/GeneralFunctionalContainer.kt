/*
 * Names a mutable list type of FuncContainerItem entries, adding no behavior.
 */
package com.dorvarix.android.ul.ulifestyle.functionSlider

import java.util.ArrayList

class GeneralFunctionalContainer : ArrayList<FuncContainerItem>()
