/*
 * Maps one document element of a manual listing: id, type, issue, status and type-category-id come
 * from attributes, source from a child element, and the items element holds the entries. The id
 * attribute is converted to Long, so a value that cannot be read as a number fails conversion,
 * while the other attributes stay text. ManualItems wraps the entries in an implicit list that
 * starts empty, so each child of items is added directly.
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
public class StandardManualList {
    
    @XStreamAlias("id")
    @XStreamAsAttribute
    private Long id;
    
    @XStreamAlias("type")
    @XStreamAsAttribute
    private String type;
    
    @XStreamAlias("issue")
    @XStreamAsAttribute
    private String issue; 
    
    @XStreamAlias("status")
    @XStreamAsAttribute
    private String status; 
    
    @XStreamAlias("type-category-id")
    @XStreamAsAttribute
    private String typeCategoryId;

    @XStreamAlias("source")
    private StandardSource source;
    
    /**
     * The items wrapper stays null on a new instance until setManualItems is called; only the list
     * inside ManualItems is created up front.
     */
    @XStreamAlias("items")
    private ManualItems manualItems;

    public static class ManualItems {

        @XStreamImplicit
        private List<StandardManualListItem> items;

        public ManualItems() {
            items = new ArrayList<StandardManualListItem>();
        }

        public List<StandardManualListItem> getItems() {
            return items;
        }

        public void setItems(List<StandardManualListItem> items) {
            this.items = items;
        }

    }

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

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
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

    public StandardSource getSource() {
        return source;
    }

    public void setSource(StandardSource source) {
        this.source = source;
    }

    public ManualItems getManualItems() {
        return manualItems;
    }

    public void setManualItems(ManualItems manualItems) {
        this.manualItems = manualItems;
    }
    
}
