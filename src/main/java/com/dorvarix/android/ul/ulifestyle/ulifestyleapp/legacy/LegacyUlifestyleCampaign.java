/*
 * Carries one article's campaign as the nested Data holder: an id, a title and a banner link, each
 * a String with a plain getter and setter. The outer class has no fields of its own and only
 * groups Data.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy;

/**
 * Campaign information of an article (ulifestyleCampaignInformation of UlStandardDocument).
 */
public class LegacyUlifestyleCampaign {

    public static class Data {
        private String id;
        private String title;
        private String banner_url;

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

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }
    }
}
