package com.dorvarix.android.ul.ulifestyle.ulifestyleapp;

/**
 * One ad slot of the ads answer: the zone the app asks for, the ad unit it loads there, its size and listing row, and whether it is on.
 */
public class Advertisement {
    private Long id;
    private String zoneId;
    private String adUnitPath;
    private boolean enable;
    private String size;
    private String row;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getAdUnitPath() {
        return adUnitPath;
    }

    public void setAdUnitPath(String adUnitPath) {
        this.adUnitPath = adUnitPath;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }
}
