/*
 * Contract for controllers: callAPI sends requests, updateUI redraws the view.
 */
package com.dorvarix.android.up.controller;

public abstract class BaseController {

    public abstract void callAPI();
    public abstract void updateUI();
}
