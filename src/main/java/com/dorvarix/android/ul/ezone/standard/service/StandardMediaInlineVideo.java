/*
 * Maps one inline-video element. Id, uploaded file name, display start, status and the paid flag
 * come from attributes, and headline, source and thumbnail come from child elements. Every value
 * is kept exactly as read, and no getter derives or converts anything.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("inline-video")
public class StandardMediaInlineVideo {

    @XStreamAlias("id")
    @XStreamAsAttribute
    private Long id;
    @XStreamAlias("uploaded-file-name")
    @XStreamAsAttribute
    private String uploadedFileName;
    @XStreamAlias("display-start")
    @XStreamAsAttribute
    private String displayStart;
    @XStreamAlias("status")
    @XStreamAsAttribute
    private String status;
    /**
     * The paid flag stays the raw attribute string and is not parsed into a boolean here.
     */
    @XStreamAlias("paid")
    @XStreamAsAttribute
    private String paid;
    
    /**
     * With no alias, these two fields map to child elements named headline and source by default.
     */
    private StandardHeadline headline;
    private StandardSource source;
    
    /**
     * This thumbnail type differs from StandardMedia.MediaThumbnail: it holds one image instead of
     * a list and does not stamp a type on it.
     */
    @XStreamAlias("thumbnail")
    private MediaThumbnail mediaThumbnail;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUploadedFileName() {
        return uploadedFileName;
    }

    public void setUploadedFileName(String uploadedFileName) {
        this.uploadedFileName = uploadedFileName;
    }

    public String getDisplayStart() {
        return displayStart;
    }

    public void setDisplayStart(String displayStart) {
        this.displayStart = displayStart;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public StandardHeadline getHeadline() {
        return headline;
    }

    public void setHeadline(StandardHeadline headline) {
        this.headline = headline;
    }

    public StandardSource getSource() {
        return source;
    }

    public void setSource(StandardSource source) {
        this.source = source;
    }

    public MediaThumbnail getMediaThumbnail() {
        return mediaThumbnail;
    }

    public void setMediaThumbnail(MediaThumbnail mediaThumbnail) {
        this.mediaThumbnail = mediaThumbnail;
    }

    public static class MediaThumbnail {

        private StandardMediaImage image;

        public StandardMediaImage getImage() {
            return image;
        }

        public void setImage(StandardMediaImage image) {
            this.image = image;
        }
    }
}
