package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy;

/**
 * Tags of a related article; nothing in the app reads them.
 */
public class LegacyUlifestyleTags {
}
