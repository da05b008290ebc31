package com.dorvarix.android.ul.ezone.standard.service;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One custom-information entry of a document. Nothing in the app reads its content.
 */
@XStreamAlias("custom-information")
public class StandardCustomInformation {
}
