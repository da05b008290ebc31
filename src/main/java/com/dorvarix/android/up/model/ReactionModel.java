/*
 * Holds reaction data as a mutable bean: a list of Reaction objects plus four numbered id strings
 * and four numbered text strings, each read and written through a plain getter and setter. No
 * method here ties the numbered fields to the list or to each other.
 */
package com.dorvarix.android.up.model;

import com.dorvarix.android.ul.ulifestyle.Reaction;

import java.util.ArrayList;
import java.util.List;

public class ReactionModel {
    /**
     * Starts as an empty ArrayList, so the getter returns a non-null list unless a setter passes
     * null.
     */
    private List<Reaction> reactionList = new ArrayList<>();

    /**
     * The eight string fields start null and stay null until their setters run.
     */
    private String reactionId_1;
    private String reactionId_2;
    private String reactionId_3;
    private String reactionId_4;
    private String reactionStr1;
    private String reactionStr2;
    private String reactionStr3;
    private String reactionStr4;

    public List<Reaction> getReactionList() {
        return reactionList;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * show through this model.
     */
    public void setReactionList(List<Reaction> reactionList) {
        this.reactionList = reactionList;
    }

    public String getReactionId_1() {
        return reactionId_1;
    }

    public void setReactionId_1(String reactionId_1) {
        this.reactionId_1 = reactionId_1;
    }

    public String getReactionId_2() {
        return reactionId_2;
    }

    public void setReactionId_2(String reactionId_2) {
        this.reactionId_2 = reactionId_2;
    }

    public String getReactionId_3() {
        return reactionId_3;
    }

    public void setReactionId_3(String reactionId_3) {
        this.reactionId_3 = reactionId_3;
    }

    public String getReactionId_4() {
        return reactionId_4;
    }

    public void setReactionId_4(String reactionId_4) {
        this.reactionId_4 = reactionId_4;
    }

    public String getReactionStr1() {
        return reactionStr1;
    }

    public void setReactionStr1(String reactionStr1) {
        this.reactionStr1 = reactionStr1;
    }

    public String getReactionStr2() {
        return reactionStr2;
    }

    public void setReactionStr2(String reactionStr2) {
        this.reactionStr2 = reactionStr2;
    }

    public String getReactionStr3() {
        return reactionStr3;
    }

    public void setReactionStr3(String reactionStr3) {
        this.reactionStr3 = reactionStr3;
    }

    public String getReactionStr4() {
        return reactionStr4;
    }

    public void setReactionStr4(String reactionStr4) {
        this.reactionStr4 = reactionStr4;
    }
}
