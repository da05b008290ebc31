/*
 * Maps a related-document element. The document id, status, display window and publish date come
 * from attributes, and headline, source and thumbnail come from child elements. Three fields are
 * excluded from XML, and of those only publishDate has accessors here.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import org.apache.commons.lang3.StringUtils;

/**
 * One related document of an article. The publishDate getter derives its value from the two date
 * attributes.
 */
@XStreamAlias("related-document")
public class StandardRelatedDocument {

    @XStreamAlias("document-id")
    @XStreamAsAttribute
    private String standardDocumentId;
    @XStreamAlias("status")
    @XStreamAsAttribute
    private String status;
    @XStreamAlias("headline")
    private String headline;
    @XStreamAlias("display-start")
    @XStreamAsAttribute
    private String displayStartStr;
    @XStreamAlias("display-end")
    @XStreamAsAttribute
    private String displayEnd;
    @XStreamOmitField
    private Long id;
    @XStreamOmitField
    private String publishDate;
    @XStreamOmitField
    private Long documentId;
    @XStreamAlias("publish-date")
    @XStreamAsAttribute
    private String publishDateStr;
    @XStreamAlias("source")
    private StandardSource source;
    @XStreamAlias("thumbnail")
    private RelatedDocumentsThumbnail thumbnail;

    public String getDisplayStartStr() {
        return displayStartStr;
    }

    public String getPublishDateStr() {
        return publishDateStr;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * Display-start takes precedence: with both attributes set, the result is display-start, and
     * with display-start blank and publish-date present, the result is publish-date. The choice is
     * cached in publishDate. When both are blank, whatever setPublishDate stored is returned, or
     * null if nothing was set.
     */
    public String getPublishDate() {
        if (StringUtils.isNotBlank(getDisplayStartStr())) {
            this.publishDate = getDisplayStartStr();
        } else if (StringUtils.isNotBlank(getPublishDateStr())) {
            this.publishDate = getPublishDateStr();
        }
        return this.publishDate;
    }

    /**
     * Holds a single image under the thumbnail element, not a list.
     */
    public static class RelatedDocumentsThumbnail {

        private StandardMediaImage image;

        public StandardMediaImage getImage() {
            return this.image;
        }

        public void setImage(StandardMediaImage image) {
            this.image = image;
        }
    }
}
