/*
 * Maps a document element that carries an overview list. Id, type, status and type category are
 * read from attributes, and the entries sit under an items child. OverviewItems collects those
 * entries as StandardOverviewListItem objects with no wrapper around each one.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.dorvarix.android.ul.util.XStreamCDATA;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

@XStreamCDATA
@XStreamAlias("document")
public class StandardOverviewList {

    /**
     * The id is converted to Long, so a non-numeric id attribute cannot be converted.
     */
    @XStreamAlias("id")
    @XStreamAsAttribute
    private Long id;
    @XStreamAlias("type")
    @XStreamAsAttribute
    private String type;
    @XStreamAlias("status")
    @XStreamAsAttribute
    private String status;
    @XStreamAlias("type-category-id")
    @XStreamAsAttribute
    private String typeCategoryId;
    /**
     * Null when the document has no items element; when the element is present, the list inside
     * may still be empty.
     */
    @XStreamAlias("items")
    private OverviewItems overviewItems;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTypeCategoryId() {
        return typeCategoryId;
    }

    public void setTypeCategoryId(String typeCategoryId) {
        this.typeCategoryId = typeCategoryId;
    }

    public OverviewItems getOverviewItems() {
        return overviewItems;
    }

    public void setOverviewItems(OverviewItems overviewItems) {
        this.overviewItems = overviewItems;
    }

    public static class OverviewItems {

        /**
         * Each item child of items becomes one entry in this list, in document order.
         */
        @XStreamImplicit
        private List<StandardOverviewListItem> items = new ArrayList<>();

        public List<StandardOverviewListItem> getItems() {
            return items;
        }

        public void setItems(List<StandardOverviewListItem> items) {
            this.items = items;
        }
    }
}
