/*
 * Maps the media section of an XML document, read with XStream, into five nested wrappers:
 * thumbnail, images, slideshow, inline images and inline videos. Each wrapper collects its child
 * elements into a list with no extra wrapping element. The four image wrappers write a fixed type
 * string onto every item each time getItems is called, so any caller reading through those getters
 * sees which section an image came from. The list returned is the field itself, so the stamping
 * changes the stored items in place.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

public class StandardMedia {

    /**
     * These type strings are written onto images by the getters below and are not the XML aliases:
     * inline images are read from inline-images but stamped as inlineimages.
     */
    private static final String THUMBNAIL = "thumbnail";
    private static final String IMAGES = "images";
    private static final String SLIDESHOW = "slideshow";
    private static final String INLINE_IMAGES = "inlineimages";

    /**
     * None of these section fields has an initializer, so each stays null when its element is
     * missing, and callers must null-check before calling getItems.
     */
    @XStreamAlias("thumbnail")
    private MediaThumbnail mediaThumbnail;
    @XStreamAlias("images")
    private MediaImages mediaImages;
    @XStreamAlias("slideshow")
    private MediaSlideShow mediaSlideShow;
    @XStreamAlias("inline-images")
    private MediaInlineImages mediaInlineImages;
    @XStreamAlias("inline-videos")
    private MediaInlineVideos mediaInlineVideos;

    public MediaThumbnail getMediaThumbnail() {
        return mediaThumbnail;
    }

    public void setMediaThumbnail(MediaThumbnail mediaThumbnail) {
        this.mediaThumbnail = mediaThumbnail;
    }

    public MediaImages getMediaImages() {
        return mediaImages;
    }

    public void setMediaImages(MediaImages mediaImages) {
        this.mediaImages = mediaImages;
    }

    public MediaSlideShow getMediaSlideShow() {
        return mediaSlideShow;
    }

    public void setMediaSlideShow(MediaSlideShow mediaSlideShow) {
        this.mediaSlideShow = mediaSlideShow;
    }

    public MediaInlineImages getMediaInlineImages() {
        return mediaInlineImages;
    }

    public void setMediaInlineImages(MediaInlineImages mediaInlineImages) {
        this.mediaInlineImages = mediaInlineImages;
    }

    public MediaInlineVideos getMediaInlineVideos() {
        return mediaInlineVideos;
    }

    public void setMediaInlineVideos(MediaInlineVideos mediaInlineVideos) {
        this.mediaInlineVideos = mediaInlineVideos;
    }

    public static class MediaThumbnail {

        /**
         * XStreamImplicit puts each repeated child element straight into this list, in document
         * order, with no enclosing collection element.
         */
        @XStreamImplicit
        private List<StandardMediaImage> items = new ArrayList<>();

        /**
         * Overwrites the type of every item on every call, so a type set earlier through setType
         * is replaced with thumbnail. A null list, for example after setItems(null), or an empty
         * list is returned unchanged.
         */
        public List<StandardMediaImage> getItems() {
            if (items != null && !items.isEmpty()) {
                for (StandardMediaImage smi : items) {
                    smi.setType(THUMBNAIL);
                }
            }
            return items;
        }

        public void setItems(List<StandardMediaImage> items) {
            this.items = items;
        }
    }

    public static class MediaImages {

        @XStreamImplicit
        private List<StandardMediaImage> items = new ArrayList<>();

        /**
         * Same stamping as the thumbnail getter, using the images type.
         */
        public List<StandardMediaImage> getItems() {
            if (items != null && !items.isEmpty()) {
                for (StandardMediaImage smi : items) {
                    smi.setType(IMAGES);
                }
            }
            return items;
        }

        public void setItems(List<StandardMediaImage> items) {
            this.items = items;
        }
    }

    public static class MediaSlideShow {

        @XStreamImplicit
        private List<StandardMediaImage> items = new ArrayList<>();

        /**
         * Same stamping, using the slideshow type.
         */
        public List<StandardMediaImage> getItems() {
            if (items != null && !items.isEmpty()) {
                for (StandardMediaImage smi : items) {
                    smi.setType(SLIDESHOW);
                }
            }
            return items;
        }

        public void setItems(List<StandardMediaImage> items) {
            this.items = items;
        }
    }

    public static class MediaInlineImages {

        @XStreamImplicit
        private List<StandardMediaImage> items = new ArrayList<>();

        /**
         * Same stamping, using the inlineimages type.
         */
        public List<StandardMediaImage> getItems() {
            if (items != null && !items.isEmpty()) {
                for (StandardMediaImage smi : items) {
                    smi.setType(INLINE_IMAGES);
                }
            }
            return items;
        }

        public void setItems(List<StandardMediaImage> items) {
            this.items = items;
        }
    }

    public static class MediaInlineVideos {

        @XStreamImplicit
        private List<StandardMediaInlineVideo> items = new ArrayList<>();

        /**
         * Unlike the four image sections, video items get no type stamp here.
         */
        public List<StandardMediaInlineVideo> getItems() {
            return items;
        }

        public void setItems(List<StandardMediaInlineVideo> items) {
            this.items = items;
        }
    }
}
