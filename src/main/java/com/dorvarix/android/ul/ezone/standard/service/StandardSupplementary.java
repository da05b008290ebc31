package com.dorvarix.android.ul.ezone.standard.service;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One supplementary entry of a document. Nothing in the app reads its content.
 */
@XStreamAlias("supplementary")
public class StandardSupplementary {
}
