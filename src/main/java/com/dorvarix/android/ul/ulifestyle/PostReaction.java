/*
 * Holds the result of a reaction call, with pass-through accessors. The snake_case name
 * reaction_id is kept in the field and in its getter and setter, unlike the camel-case names
 * beside it.
 */
package com.dorvarix.android.ul.ulifestyle;

import java.util.List;

/**
 * Answer of getpostreactions, addpostreactions and deleteposreaction.
 */
public class PostReaction {
    private Boolean success;
    private String message;
    private List<Reaction> reactions;
    /**
     * A single id string, separate from the ids inside the reactions list.
     */
    private String reaction_id;

    /**
     * Boxed Boolean: it may be null, so check before unboxing.
     */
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

    public List<Reaction> getReactions() {
        return reactions;
    }

    public void setReactions(List<Reaction> reactions) {
        this.reactions = reactions;
    }

    public String getReaction_id() {
        return reaction_id;
    }

    public void setReaction_id(String reaction_id) {
        this.reaction_id = reaction_id;
    }
}
