package com.dorvarix.android.ul.ezone.standard.service;

/**
 * String constants for the one-letter status codes, the same type as the status attributes that
 * the document classes keep as strings.
 */
public class StandardStatus {

    public static final String STATUS_INCOMPLUTE = "I";
    public static final String STATUS_UPDATE = "U";
    public static final String STATUS_OK = "Y";
    public static final String STATUS_ACTIVE = "A";
    public static final String STATUS_DELETE = "D";
}
