/*
 * Maps the source element of an article: organization, column and authors, plus the channel,
 * section, sub-section and sub-sub-section tags. TagAttributeConverter reads each of those tags
 * into an id and a name. The flat id and name getters take their values from the matching tag:
 * when the tag is present, they copy its value into the flat field and return it. When the tag is
 * absent, they return whatever the setter stored. A value set through setChannelId or a similar
 * setter therefore lasts only while the matching tag attribute is null.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.ArrayList;
import java.util.List;

public class StandardSource {

    @XStreamAlias("organization")
    private String organization;
    /**
     * The converter turns a channel element with id attribute 12 and text News into a TagAttribute
     * with id 12 and name News. The three tag fields below work the same way.
     */
    @XStreamAlias("channel")
    @XStreamConverter(value = TagAttributeConverter.class)
    private TagAttribute channelTagAttribute;
    @XStreamAlias("section")
    @XStreamConverter(value = TagAttributeConverter.class)
    private TagAttribute sectionTagAttribute;
    @XStreamAlias("sub-section")
    @XStreamConverter(value = TagAttributeConverter.class)
    private TagAttribute subSectionTagAttribute;
    @XStreamAlias("sub-sub-section")
    @XStreamConverter(value = TagAttributeConverter.class)
    private TagAttribute subSubSectionTagAttribute;
    @XStreamAlias("column")
    private String column;
    @XStreamAlias("authors")
    private StandardAuthors standardAuthors;
    /**
     * These flat id and name fields are overwritten by their getters whenever the matching tag
     * attribute exists.
     */
    private String channelId;
    private String channelName;
    private String sectionId;
    private String sectionName;
    private String subSectionId;
    private String subSetctionName;
    private String subSubSectionId;
    private String subSubSectionName;

    public TagAttribute getChannelTagAttribute() {
        return channelTagAttribute;
    }

    public void setChannelTagAttribute(TagAttribute channelTagAttribute) {
        this.channelTagAttribute = channelTagAttribute;
    }

    public TagAttribute getSectionTagAttribute() {
        return sectionTagAttribute;
    }

    public void setSectionTagAttribute(TagAttribute sectionTagAttribute) {
        this.sectionTagAttribute = sectionTagAttribute;
    }

    public String getChannelId() {
        // The tag attribute wins over the stored value. With a channel tag whose id is 12, this
        // returns 12 even after setChannelId("7"), and it writes 12 into channelId. If the tag
        // exists but its id is null, null replaces the stored value.
        channelId = null != channelTagAttribute ? channelTagAttribute.getId() : channelId;
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        // Same precedence as getChannelId, applied to the channel name.
        channelName = null != channelTagAttribute ? channelTagAttribute.getName() : channelName;
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getSectionId() {
        // Same precedence, using the section tag's id.
        sectionId = null != sectionTagAttribute ? sectionTagAttribute.getId() : sectionId;
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        // Same precedence, using the section tag's name.
        sectionName = null != sectionTagAttribute ? sectionTagAttribute.getName() : sectionName;
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSubSectionId() {
        // Same precedence, using the sub-section tag's id.
        subSectionId = null != subSectionTagAttribute ? subSectionTagAttribute.getId() : subSectionId;
        return subSectionId;
    }

    public void setSubSectionId(String subSectionId) {
        this.subSectionId = subSectionId;
    }

    public String getSubSetctionName() {
        // Same precedence, using the sub-section tag's name.
        subSetctionName = null != subSectionTagAttribute ? subSectionTagAttribute.getName() : subSetctionName;
        return subSetctionName;
    }

    public void setSubSetctionName(String subSetctionName) {
        this.subSetctionName = subSetctionName;
    }

    public String getSubSubSectionId() {
        // Same precedence, using the sub-sub-section tag's id.
        subSubSectionId = null != subSubSectionTagAttribute ? subSubSectionTagAttribute.getId() : subSubSectionId;
        return subSubSectionId;
    }

    public void setSubSubSectionId(String subSubSectionId) {
        this.subSubSectionId = subSubSectionId;
    }

    public String getSubSubSectionName() {
        // Same precedence, using the sub-sub-section tag's name.
        subSubSectionName = null != subSubSectionTagAttribute ? subSubSectionTagAttribute.getName() : subSubSectionName;
        return subSubSectionName;
    }

    public void setSubSubSectionName(String subSubSectionName) {
        this.subSubSectionName = subSubSectionName;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public StandardAuthors getStandardAuthors() {
        return standardAuthors;
    }

    public void setStandardAuthors(StandardAuthors standardAuthors) {
        this.standardAuthors = standardAuthors;
    }

    /**
     * Each child of the authors element becomes one StandardSourceAuthor, in document order.
     */
    public static class StandardAuthors {

        @XStreamImplicit
        private List<StandardSourceAuthor> items = new ArrayList<>();

        public List<StandardSourceAuthor> getItems() {
            return items;
        }

        public void setItems(List<StandardSourceAuthor> items) {
            this.items = items;
        }
    }

    public static class TagAttribute {

        private String id;
        private String name;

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
    }

    /**
     * Converts a TagAttribute to and from an element that carries the id as an attribute and the
     * name as its text content.
     */
    public static class TagAttributeConverter implements Converter {

        @Override
        public boolean canConvert(Class type) {
            // Uses exact class equality, so a subclass of TagAttribute is not matched by this
            // converter.
            return type.equals(TagAttribute.class);
        }

        @Override
        public void marshal(Object value, HierarchicalStreamWriter writer, MarshallingContext context) {
            TagAttribute tagAttribute = (TagAttribute) value;
            // The attribute has to be added before setValue, because an XStream writer accepts
            // attributes only before the element's content is written.
            writer.addAttribute("id", tagAttribute.getId());
            writer.setValue(tagAttribute.getName());
        }

        @Override
        public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
            TagAttribute tagAttribute = new TagAttribute();
            // getAttribute returns null when the id attribute is missing, so the resulting id can
            // be null. getValue returns the element's text, which may be empty.
            tagAttribute.setId(reader.getAttribute("id"));
            tagAttribute.setName(reader.getValue());
            return tagAttribute;
        }
    }
}
