/*
 * Holds one image's attribute and child-element strings, which XStream fills through the aliases
 * below. The accessors only pass values through, with no checks or defaults, so any size the XML
 * lacks stays null.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * One image of a document in its sizes. StandardMedia stamps the type of thumbnail images.
 */
@XStreamAlias("image")
public class StandardMediaImage {

    /**
     * Read from an attribute on the image element, not from a child element.
     */
    @XStreamAlias("type")
    @XStreamAsAttribute
    private String type;

    @XStreamAlias("small")
    private String small;

    @XStreamAlias("large")
    private String large;

    /**
     * The XML name is hyphenated, so the alias maps it onto this camel-case field.
     */
    @XStreamAlias("mobile-large")
    private String mobileLarge;

    @XStreamAlias("caption")
    private String caption;

    /**
     * caption has only a getter, so Java code cannot set it after parsing.
     */
    public String getCaption() {
        return caption;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public String getMobileLarge() {
        return mobileLarge;
    }

    public void setMobileLarge(String mobileLarge) {
        this.mobileLarge = mobileLarge;
    }
}
