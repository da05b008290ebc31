/*
 * Models a list of related articles: an outer holder wraps an array of RelatedItem entries, and
 * each entry carries one article's link, title, thumbnail, publish date, tags and display and
 * share settings. RelatedItem is annotated for JAXB XML binding as an element named item, with
 * pos, id and type bound as attributes. Both classes only store and return values through getters
 * and setters, with no validation or conversion, so dates and durations stay as strings.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

public class LegacyUlifestyleRelatedArticle {
    /**
     * Holds the array reference passed to setItem without copying; null until set. The outer class
     * carries no binding annotations.
     */
    private LegacyUlifestyleRelatedArticle.RelatedItem[] item;

    public LegacyUlifestyleRelatedArticle.RelatedItem[] getItem() {
        return this.item;
    }

    public void setItem(LegacyUlifestyleRelatedArticle.RelatedItem[] relatedItem) {
        this.item = relatedItem;
    }

    public String toString() {
        return "ClassPojo [RelatedItem = " + this.item + "]";
    }

    /**
     * The root element name item lets JAXB read or write a single entry on its own.
     */
    @XmlRootElement(name = "item")
    public static class RelatedItem {
        private String thumbnail;
        /**
         * pos, id and type are annotated as attributes of the item element rather than child
         * elements; the other properties carry no annotation, so JAXB's default binding applies to
         * them.
         */
        @XmlAttribute
        private String pos;
        private String link;
        @XmlAttribute
        private String id;
        @XmlAttribute
        private String type;
        private String title;
        private String publish_date;
        private String displayChannelIcon;
        /**
         * Primitive, so it is false when never set, while live below is a Boolean that can also be
         * null, letting callers tell an unset value from false.
         */
        private boolean displayChannelInFonts;
        private String displayChannelValue;
        private LegacyUlifestyleTags tags;
        /**
         * The duration and the dates are kept as text; no format is checked or converted here.
         */
        private String display_duration;
        private Boolean live;
        private String displayDateString;
        private String signatureCodeDetail;
        private String shareDesktopUrl;
        private String shareDesktopUrlTitle;
        private String shareDesktopUrlRemarks;

        public String getShareDesktopUrl() {
            return shareDesktopUrl;
        }

        public void setShareDesktopUrl(String shareDesktopUrl) {
            this.shareDesktopUrl = shareDesktopUrl;
        }

        public String getShareDesktopUrlTitle() {
            return shareDesktopUrlTitle;
        }

        public void setShareDesktopUrlTitle(String shareDesktopUrlTitle) {
            this.shareDesktopUrlTitle = shareDesktopUrlTitle;
        }

        public String getShareDesktopUrlRemarks() {
            return shareDesktopUrlRemarks;
        }

        public void setShareDesktopUrlRemarks(String shareDesktopUrlRemarks) {
            this.shareDesktopUrlRemarks = shareDesktopUrlRemarks;
        }

        /**
         * JAXB creates entries through a no-argument constructor when unmarshalling.
         */
        public RelatedItem() {
        }

        public Boolean getLive() {
            return live;
        }

        public void setLive(Boolean live) {
            this.live = live;
        }

        public String getDisplayDateString() {
            return displayDateString;
        }

        public void setDisplayDateString(String displayDateString) {
            this.displayDateString = displayDateString;
        }

        public String getSignatureCodeDetail() {
            return signatureCodeDetail;
        }

        public void setSignatureCodeDetail(String signatureCodeDetail) {
            this.signatureCodeDetail = signatureCodeDetail;
        }

        public LegacyUlifestyleTags getTags() {
            return tags;
        }

        public void setTags(LegacyUlifestyleTags tags) {
            this.tags = tags;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getPos() {
            return this.pos;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public String getLink() {
            return this.link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return this.type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPublish_date() {
            return this.publish_date;
        }

        /**
         * The parameter name differs from the field, but the value is stored unchanged in
         * publish_date.
         */
        public void setPublish_date(String publishDate) {
            this.publish_date = publishDate;
        }

        public String getDisplayChannelIcon() {
            return displayChannelIcon;
        }

        public void setDisplayChannelIcon(String displayChannelIcon) {
            this.displayChannelIcon = displayChannelIcon;
        }

        public boolean isDisplayChannelInFonts() {
            return displayChannelInFonts;
        }

        public void setDisplayChannelInFonts(boolean displayChannelInFonts) {
            this.displayChannelInFonts = displayChannelInFonts;
        }

        public String getDisplayChannelValue() {
            return displayChannelValue;
        }

        public void setDisplayChannelValue(String displayChannelValue) {
            this.displayChannelValue = displayChannelValue;
        }

        public String getDisplay_duration() {
            return display_duration;
        }

        public void setDisplay_duration(String display_duration) {
            this.display_duration = display_duration;
        }

        public String toString() {
            // Covers only thumbnail, pos, link, id, type, title, publish_date and tags; the
            // display, live, date-string, signature and share fields are left out of the text.
            return "RelatedItem [thumbnail=" + this.thumbnail + ", pos=" + this.pos + ", link=" + this.link + ", id=" + this.id + ", type=" + this.type + ", title=" + this.title + ", publish_date=" + this.publish_date + ", tags=" + this.tags + "]";
        }
    }
}
