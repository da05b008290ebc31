package com.dorvarix.android.ul.ezone.standard.service;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One author named in a document's source.
 */
@XStreamAlias("author")
public class StandardSourceAuthor {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
