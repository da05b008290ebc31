/*
 * Reports whether a MiniProgram's method is exactly lowercase "post"; any other case or value
 * gives false.
 */
@file:JvmName("MiniProgramKt")

package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

fun MiniProgram.checkNeedParamCall() : Boolean{

    return this.method=="post"
}
