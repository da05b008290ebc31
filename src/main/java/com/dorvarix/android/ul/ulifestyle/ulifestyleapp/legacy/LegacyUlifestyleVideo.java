/*
 * Carries one article's video as the nested Data holder, whose fields are read and written through
 * paired accessors with no checks or conversion. Nearly every field is a String, even counts,
 * ratios, dates and yes/no flags, so callers parse or compare text themselves; isCrop is the only
 * Boolean and authors the only list. Accessor names repeat the field names with their underscores,
 * so JavaBeans-style tools see properties such as series_id and is_live. Every field starts null
 * until set.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy;

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author;
import java.util.List;

/**
 * Video information of an article (ulifestyleVideoInformation of UlStandardDocument).
 */
public class LegacyUlifestyleVideo {

    public static class Data {
        private String id;
        private String title;
        private String description;
        /**
         * The description as marked-up text; nothing here keeps it in step with the plain
         * description.
         */
        private String description_html;
        private String reward_html;
        private String series_id;
        private String series_name;
        /**
         * Publish date as text; no format is parsed or checked here.
         */
        private String publish_date;
        private String thumbnail_url;
        /**
         * The view count as text; it must be parsed before any arithmetic or comparison.
         */
        private String total_view;
        private String display_duration;
        /**
         * ratio, display_ratio and hero_video_ratio are three separate strings; none is derived
         * from another here.
         */
        private String ratio;
        private String display_ratio;
        /**
         * One stream link per format or resolution, each set on its own, so any of them may be
         * null while others are set.
         */
        private String url_m3u8;
        private String url_360p;
        private String url_480p;
        private String url_720p;
        private String url_1080p;
        private String short_video;
        /**
         * A boxed Boolean, so it has three states: true, false, and null when unset; unboxing null
         * throws NullPointerException.
         */
        private Boolean isCrop;
        private String matomo_ma_ti;
        /**
         * A flag kept as text, like short_video and hasChatroom, so its value is compared as a
         * string rather than tested as a boolean.
         */
        private String is_live;
        private String hasChatroom;
        private String content_url;
        private String channel;
        private String hero_video_ratio;
        /**
         * The setter stores the given list itself and the getter returns it, so changes made
         * through either reference show in both.
         */
        private List<Author> authors;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription_html() {
            return description_html;
        }

        public void setDescription_html(String description_html) {
            this.description_html = description_html;
        }

        public String getReward_html() {
            return reward_html;
        }

        public void setReward_html(String reward_html) {
            this.reward_html = reward_html;
        }

        public String getSeries_id() {
            return series_id;
        }

        public void setSeries_id(String series_id) {
            this.series_id = series_id;
        }

        public String getSeries_name() {
            return series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public void setPublish_date(String publish_date) {
            this.publish_date = publish_date;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public void setThumbnail_url(String thumbnail_url) {
            this.thumbnail_url = thumbnail_url;
        }

        public String getTotal_view() {
            return total_view;
        }

        public void setTotal_view(String total_view) {
            this.total_view = total_view;
        }

        public String getDisplay_duration() {
            return display_duration;
        }

        public void setDisplay_duration(String display_duration) {
            this.display_duration = display_duration;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getDisplay_ratio() {
            return display_ratio;
        }

        public void setDisplay_ratio(String display_ratio) {
            this.display_ratio = display_ratio;
        }

        public String getUrl_m3u8() {
            return url_m3u8;
        }

        public void setUrl_m3u8(String url_m3u8) {
            this.url_m3u8 = url_m3u8;
        }

        public String getUrl_360p() {
            return url_360p;
        }

        public void setUrl_360p(String url_360p) {
            this.url_360p = url_360p;
        }

        public String getUrl_480p() {
            return url_480p;
        }

        public void setUrl_480p(String url_480p) {
            this.url_480p = url_480p;
        }

        public String getUrl_720p() {
            return url_720p;
        }

        public void setUrl_720p(String url_720p) {
            this.url_720p = url_720p;
        }

        public String getUrl_1080p() {
            return url_1080p;
        }

        public void setUrl_1080p(String url_1080p) {
            this.url_1080p = url_1080p;
        }

        public String getShort_video() {
            return short_video;
        }

        public void setShort_video(String short_video) {
            this.short_video = short_video;
        }

        /**
         * Named after the field, so the bean property is isCrop rather than crop.
         */
        public Boolean getIsCrop() {
            return isCrop;
        }

        public void setIsCrop(Boolean isCrop) {
            this.isCrop = isCrop;
        }

        public String getMatomo_ma_ti() {
            return matomo_ma_ti;
        }

        public void setMatomo_ma_ti(String matomo_ma_ti) {
            this.matomo_ma_ti = matomo_ma_ti;
        }

        public String getIs_live() {
            return is_live;
        }

        public void setIs_live(String is_live) {
            this.is_live = is_live;
        }

        public String getHasChatroom() {
            return hasChatroom;
        }

        public void setHasChatroom(String hasChatroom) {
            this.hasChatroom = hasChatroom;
        }

        public String getContent_url() {
            return content_url;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getHero_video_ratio() {
            return hero_video_ratio;
        }

        public void setHero_video_ratio(String hero_video_ratio) {
            this.hero_video_ratio = hero_video_ratio;
        }

        public List<Author> getAuthors() {
            return authors;
        }

        public void setAuthors(List<Author> authors) {
            this.authors = authors;
        }
    }
}
