/*
 * Holds one comment's fields as plain strings, with a pass-through getter and setter for each and
 * no checks. Any field the answer lacks stays null.
 */
package com.dorvarix.android.ul.ulifestyle;

/**
 * One reader comment of an article (getpostcomment, getpostinformations).
 */
public class Comment {
    private String id;
    private String userName;
    private String userImageUrl;
    private String commentString;
    /**
     * displayDate is kept as a string; nothing here parses or formats it, so it is shown as
     * received.
     */
    private String displayDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public String getCommentString() {
        return commentString;
    }

    public void setCommentString(String commentString) {
        this.commentString = commentString;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }
}
