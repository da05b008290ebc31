/*
 * Editable.Factory that attaches a fixed set of NoCopySpan objects across the whole text of each
 * Editable it makes, when any spans were given.
 */
package com.dorvarix.android.up.ui.general.view.hashTagView;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

class NoCopySpanEditableFactory1 extends Editable.Factory {

    private final NoCopySpan[] mSpans;

    NoCopySpanEditableFactory1(NoCopySpan... spans) {
        mSpans = spans;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        final SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(source);
        // If mSpans is null or empty, the Editable is returned without extra spans.
        if (mSpans != null && mSpans.length > 0) {
            for (NoCopySpan noCopySpan : mSpans) {
                if (noCopySpan != null) {
                    // With INCLUSIVE_INCLUSIVE the span grows to cover text typed at either end.
                    // Null entries are skipped. An empty source gives a zero-length span at 0.
                    ssb.setSpan(noCopySpan, 0, source.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return ssb;
    }
}
