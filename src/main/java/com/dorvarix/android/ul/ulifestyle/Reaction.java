/*
 * Holds one reaction's fields as strings, each with a plain getter and setter and no checks.
 */
package com.dorvarix.android.ul.ulifestyle;

/**
 * One reaction type of an article with its count (getpostreactions, getpostinformations).
 */
public class Reaction {
    private String id;
    private String name;
    private String icon;
    /**
     * count is a string, not a number, so code that adds or compares counts must parse it first
     * and handle a null or non-numeric value.
     */
    private String count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
