/*
 * Maps SEO data to and from XML through XStream. The data is a meta element with a title and a
 * description, and an og element with a title, a description and an og-images list. The field
 * aliases set the element names. OGImage skips reflection and goes through its own converter,
 * which maps the text of one og-image element to a single string.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.dorvarix.android.ul.util.XStreamCDATA;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.ArrayList;
import java.util.List;

@XStreamCDATA
public class SeoData {

    @XStreamAlias("meta")
    public MetaItem metaItem;

    @XStreamAlias("og")
    public OGItem ogItem;

    public MetaItem getMetaItem() {
        return metaItem;
    }

    public void setMetaItem(MetaItem metaItem) {
        this.metaItem = metaItem;
    }

    public OGItem getOgItem() {
        return ogItem;
    }

    public void setOgItem(OGItem ogItem) {
        this.ogItem = ogItem;
    }

    @XStreamCDATA
    public static class MetaItem {

        /**
         * The alias, not the field name Title, decides the element name, so the field can be
         * renamed without changing the XML.
         */
        @XStreamAlias("title")
        private String Title;

        @XStreamAlias("description")
        private String description;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    @XStreamCDATA
    public static class OGItem {

        @XStreamAlias("title")
        private String Title;

        @XStreamAlias("description")
        private String description;

        /**
         * Holds the og-images element; each child element of it becomes one OGImage.
         */
        @XStreamAlias("og-images")
        private OGImages ogImages;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public OGImages getOgImages() {
            return ogImages;
        }

        public void setOgImages(OGImages ogImages) {
            this.ogImages = ogImages;
        }

        public static class OGImages {

            /**
             * The list is implicit, so each og-image element is a direct child of og-images with
             * no element for the list itself. Each item's element name comes from OGImage's alias.
             * The initial empty list covers an instance built with new, but setItems can replace
             * it with null.
             */
            @XStreamImplicit
            private List<OGImage> items = new ArrayList<OGImage>();

            public List<OGImage> getItems() {
                return items;
            }

            public void setItems(List<OGImage> items) {
                this.items = items;
            }
        }

        @XStreamCDATA
        @XStreamAlias("og-image")
        @XStreamConverter(OGImage.OGImageConverter.class)
        public static class OGImage {

            /**
             * This field is left out of reflection-based mapping; OGImageConverter reads and
             * writes the value as the element text instead.
             */
            @XStreamOmitField
            private String ogImage;

            public String getOgImage() {
                return ogImage;
            }

            public void setOgImage(String ogImage) {
                this.ogImage = ogImage;
            }

            /**
             * For example, <og-image>a.png</og-image> unmarshals to an OGImage whose ogImage is
             * a.png. Marshalling writes that string back as the element's only content. Attributes
             * and child elements are neither read nor written.
             */
            public static class OGImageConverter implements Converter {

                @Override
                public boolean canConvert(Class clazz) {
                    // The match is on the exact class, so subclasses of OGImage are not handled by
                    // this converter.
                    return clazz.equals(OGImage.class);
                }

                @Override
                public void marshal(Object obj, HierarchicalStreamWriter writer, MarshallingContext marshallContext) {

                    OGImage ogImage = (OGImage) obj;
                    writer.setValue(ogImage.getOgImage());
                }

                @Override
                public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext unmarshallContext) {

                    OGImage ogImage = new OGImage();
                    ogImage.setOgImage(reader.getValue());
                    return ogImage;
                }
            }
        }
    }


}
