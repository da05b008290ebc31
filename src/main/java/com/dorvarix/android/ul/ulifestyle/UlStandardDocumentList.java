/*
 * Extends StandardDocumentList with its own list of UlStandardDocument items, AI tags, a default
 * resolution and analytics names. The accessors only store and return references, with no copying.
 */
package com.dorvarix.android.ul.ulifestyle;

import com.dorvarix.android.ul.ezone.standard.service.StandardDocumentList;

import java.util.ArrayList;
import java.util.List;

public class UlStandardDocumentList extends StandardDocumentList {
    /**
     * Starts as an empty ArrayList, so getUlItems returns a non-null list unless setUlItems was
     * given null; callers that add to the returned list change this object.
     */
    private List<UlStandardDocument> ulItems = new ArrayList<>();
    private List<String> aiTags = null;
    /**
     * Starts as an empty string rather than null, so string calls on the getter's result are
     * possible until a setter passes null.
     */
    private String defaultResolution = "";
    private String fireBaseChannelName;

    public List<String> getAiTags() {
        return aiTags;
    }

    public void setAiTags(List<String> aiTags) {
        this.aiTags = aiTags;
    }

    public List<UlStandardDocument> getUlItems() {
        return ulItems;
    }

    public void setUlItems(List<UlStandardDocument> ulItems) {
        this.ulItems = ulItems;
    }

    public String getDefaultResolution() {
        return defaultResolution;
    }

    public void setDefaultResolution(String defaultResolution) {
        this.defaultResolution = defaultResolution;
    }

    public String getFireBaseChannelName() {
        return fireBaseChannelName;
    }

    public void setFireBaseChannelName(String fireBaseChannelName) {
        this.fireBaseChannelName = fireBaseChannelName;
    }

    /**
     * Each UlStandardDocument has its own copies of these names, and nothing here passes these
     * values down to the items.
     */
    private String fireBaseMainTabName;
    private String fireBaseSubTabName;

    public String getFireBaseMainTabName() {
        return fireBaseMainTabName;
    }

    public void setFireBaseMainTabName(String fireBaseMainTabName) {
        this.fireBaseMainTabName = fireBaseMainTabName;
    }

    public String getFireBaseSubTabName() {
        return fireBaseSubTabName;
    }

    public void setFireBaseSubTabName(String fireBaseSubTabName) {
        this.fireBaseSubTabName = fireBaseSubTabName;
    }
}
