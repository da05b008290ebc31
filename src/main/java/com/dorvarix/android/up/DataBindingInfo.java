/*
 * Empty class with only a no-argument constructor; holds no state.
 */
package com.dorvarix.android.up;

public class DataBindingInfo {
    public DataBindingInfo(){
    }
}
