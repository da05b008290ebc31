/*
 * Maps one entry of an overview list. Id and display-start come from attributes, and headline,
 * source and images come from child elements. The publish date is kept twice: as the raw
 * display-start string, and as a Date that getPublishDate derives from that string on demand. The
 * Date field is not written to or read from XML. The document field holds a reference back to the
 * owning list when a caller sets it.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.dorvarix.android.ul.util.DateUtils;
import com.dorvarix.android.ul.util.XStreamCDATA;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@XStreamCDATA
@XStreamAlias("item")
public class StandardOverviewListItem {

    @XStreamAlias("id")
    @XStreamAsAttribute
    private String id;
    @XStreamAlias("display-start")
    @XStreamAsAttribute
    private String publishDateStr;
    /**
     * Excluded from XML and filled only by getPublishDate or setPublishDate.
     */
    @XStreamOmitField
    private Date publishDate;
    
    @XStreamAlias("headline")
    private String headline;    
    @XStreamAlias("source")
    private StandardSource source;
    @XStreamAlias("images")
    private ManualItemImages manualItemImages;
    
    /**
     * This field has neither an alias nor an omit annotation, so XStream maps it by its name as a
     * child element called document.
     */
    private StandardOverviewList document;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublishDateStr() {
        return publishDateStr;
    }

    public void setPublishDateStr(String publishDateStr) {
        this.publishDateStr = publishDateStr;
    }

    /**
     * Whenever publishDateStr is non-blank, this re-parses it on every call with the pattern
     * yyyy-MM-dd HH:mm, so it overwrites any Date passed to setPublishDate. The stored Date
     * survives only when the string is null or blank.
     */
    public Date getPublishDate() {
        if (StringUtils.isNotBlank(publishDateStr)) {
            publishDate = DateUtils.stringToDate(publishDateStr, "yyyy-MM-dd HH:mm");
        }
        return publishDate;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public StandardOverviewList getDocument() {
        return document;
    }

    public void setDocument(StandardOverviewList document) {
        this.document = document;
    }

    public StandardSource getSource() {
        return source;
    }

    public void setSource(StandardSource source) {
        this.source = source;
    }

    public ManualItemImages getManualItemImages() {
        return manualItemImages;
    }

    public void setManualItemImages(ManualItemImages manualItemImages) {
        this.manualItemImages = manualItemImages;
    }

    public static class ManualItemImages {

        /**
         * Each image child of the images element becomes one ManualItemImage, in document order.
         */
        @XStreamImplicit
        private List<ManualItemImage> items = new ArrayList<>();

        public List<ManualItemImage> getItems() {
            return items;
        }

        public void setItems(List<ManualItemImage> items) {
            this.items = items;
        }
    }
    
    /**
     * One image entry, whose large and small values are read as plain strings from attributes of
     * the same names.
     */
    @XStreamCDATA
    @XStreamAlias("image")
    public static class ManualItemImage {
        
        @XStreamAlias("large")
        @XStreamAsAttribute
        private String large;
        @XStreamAlias("small")
        @XStreamAsAttribute
        private String small;

        public String getLarge() {
            return large;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public String getSmall() {
            return small;
        }

        public void setSmall(String small) {
            this.small = small;
        }
    }
}
