package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy;

import java.util.List;

/**
 * Tags of a related article: the tag names (ModelConverter joins them into the listing's tags).
 */
public class LegacyUlifestyleTags {
    private List<String> tag;

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }
}
