package com.dorvarix.android.up.widget.AllTagDB;

/**
 * One search tag of the getalltag answer: the key a search hint is looked up by and the value searched for; id is the local row id.
 */
public class AllTag {
    private long id;
    private String key;
    private String value;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
