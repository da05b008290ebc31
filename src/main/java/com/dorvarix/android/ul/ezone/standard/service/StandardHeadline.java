package com.dorvarix.android.ul.ezone.standard.service;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * One headline of a document; type tells the main headline from the others.
 */
@XStreamAlias("headline")
public class StandardHeadline {

    @XStreamAlias("type")
    @XStreamAsAttribute
    private String type;

    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
