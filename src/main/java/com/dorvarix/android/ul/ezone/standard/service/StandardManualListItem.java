package com.dorvarix.android.ul.ezone.standard.service;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One entry of a manual list. Nothing in the app reads its content.
 */
@XStreamAlias("item")
public class StandardManualListItem {
}
