/*
 * Maps the documents root of a paged listing. Four paging attributes are kept as raw strings. Each
 * document child element is added to items as a StandardDocument through the implicit list, with
 * no wrapper element in between.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.dorvarix.android.ul.util.XStreamCDATA;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

@XStreamCDATA
@XStreamAlias("documents")
public class StandardDocumentList {
    
    /**
     * Paging values stay text; callers must parse page-index, document-in-page, total-document and
     * limit, and nothing here checks that they agree.
     */
    @XStreamAlias("page-index")
    @XStreamAsAttribute
    private String pageIndex;
    
    @XStreamAlias("document-in-page")
    @XStreamAsAttribute
    private String documentInPage;
    
    @XStreamAlias("total-document")
    @XStreamAsAttribute
    private String totalDocument;
    
    @XStreamAlias("limit")
    @XStreamAsAttribute
    private String limit;
    
    /**
     * Starts empty from the constructor, so a new instance with no documents gives an empty list
     * rather than null.
     */
    @XStreamImplicit
    private List<StandardDocument> items;
    
    public StandardDocumentList() {
        items = new ArrayList<StandardDocument>();
    }

    public String getDocumentInPage() {
        return documentInPage;
    }

    public void setDocumentInPage(String documentInPage) {
        this.documentInPage = documentInPage;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTotalDocument() {
        return totalDocument;
    }

    public void setTotalDocument(String totalDocument) {
        this.totalDocument = totalDocument;
    }

    public List<StandardDocument> getItems() {
        return items;
    }

    public void setItems(List<StandardDocument> items) {
        this.items = items;
    }
    
}
