/*
 * Wraps a success flag, a message and the comments. success is a boxed Boolean, so it can be null,
 * and unboxing it without a check throws.
 */
package com.dorvarix.android.ul.ulifestyle;

import java.util.List;

/**
 * Answer of getpostcomment and addpostcomment.
 */
public class CommentList {
    private Boolean success;
    private String message;
    private List<Comment> comments;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this answer.
     */
    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }
}
