/*
 * Maps a documents root whose document children become StandardManualList entries in an implicit
 * list that starts empty. The root alias matches StandardDocumentList's, so the class built for
 * documents depends on how the XStream instance is configured.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.dorvarix.android.ul.util.XStreamCDATA;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

@XStreamCDATA
@XStreamAlias("documents")
public class StandardManualDocumentList {
    
    @XStreamImplicit
    private List<StandardManualList> items;
    
    public StandardManualDocumentList() {
        items = new ArrayList<StandardManualList>();
    }

    public List<StandardManualList> getItems() {
        return items;
    }

    public void setItems(List<StandardManualList> items) {
        this.items = items;
    }   
    
}
