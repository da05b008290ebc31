/*
 * Maps one document element of an XML feed onto Java objects through XStream annotations.
 * Attributes of the element become String fields, and child elements become strings, nested static
 * classes or other service types. Fields marked omit are never read from or written to XML, so
 * only application code fills them. List wrappers mostly keep their entries as implicit
 * collections, so each child element lands directly in the list with no extra wrapping element.
 * StandardContent is the one place with logic: its html children go through
 * StandardContentConverter, and its partial, full and mobile getters pick a text from that list
 * and cache it in an omitted field.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.dorvarix.android.ul.util.XStreamCDATA;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Document object for the Standard website
 */
@XStreamCDATA
@XStreamAlias("document")
public class StandardDocument {
    
    /**
     * Omitted from XML, so it is separate from standardStatus, which holds the status attribute;
     * only a call to setStatus fills this one.
     */
    @XStreamOmitField
    private String status;
    
    /**
     * Omitted from XML; it stays null unless setUpdateDate is called.
     */
    @XStreamOmitField
    private Date updateDate;
    
    /**
     * Text of the id attribute, kept as a string; the numeric id below is a different, omitted
     * field.
     */
    @XStreamAlias("id")
    @XStreamAsAttribute
    private String standardDocumentId;
    
    /**
     * Omitted numeric key; nothing in this class derives it from standardDocumentId, so the two
     * values can differ.
     */
    @XStreamOmitField
    private Long id;
    
    /**
     * Raw display-start attribute text; no parsing to a date or number happens here.
     */
    @XStreamAlias("display-start")
    @XStreamAsAttribute
    private String publishDateStr; 
    
    /**
     * Milliseconds value read by getPublishDateInISOFormat; omitted from XML and not computed from
     * publishDateStr here, so it stays null until setPublishDate is called.
     */
    @XStreamOmitField
    private Long publishDate;
    
    public String getDisplayEnd() {
        return displayEnd;
    }

    public void setDisplayEnd(String displayEnd) {
        this.displayEnd = displayEnd;
    }

    @XStreamAlias("display-end")
    @XStreamAsAttribute
    private String displayEnd; 
    
    
    
    /**
     * Like the other attribute fields, paid, free-expiry and display keep the raw attribute text,
     * so any flag or date meaning is left to callers to parse.
     */
    @XStreamAlias("paid")
    @XStreamAsAttribute
    private String paid;
    
    @XStreamAlias("free-expiry")
    @XStreamAsAttribute
    private String freeExpiry;
    
    @XStreamAlias("display")
    @XStreamAsAttribute
    private String display;
    
    @XStreamAlias("status")
    @XStreamAsAttribute
    private String standardStatus;
    
    @XStreamAlias("source")
    private StandardSource source;
    
    @XStreamAlias("classification")
    private StandardClassification classification;
    
    @XStreamAlias("headlines")
    private StandardHeadlines headlines;
    
    @XStreamAlias("content")
    private StandardContent content;
    
    @XStreamAlias("media")
    private StandardMedia standardMedia;
    
    @XStreamAlias("related-documents")
    private RelatedDocuments relatedDocuments;
    
    /**
     * Top-level special-thanks child element; ExtraInformation has its own field of the same name,
     * and no code here links the two.
     */
    @XStreamAlias("special-thanks")
    private String specialThanks;
    
    @XStreamAlias("custom-information")
    private List<StandardCustomInformation> customInformation;
    
    @XStreamAlias("extra-information")
    private ExtraInformation extraInformation;
    
    @XStreamAlias("supplementaries")
    private List<StandardSupplementary> standardSupplementary;
    
    @XStreamAlias("type")
    @XStreamAsAttribute
    private String Type;
    
    @XStreamAlias("video-information")
    private StandardVideoInformation videoInformation;
    
    /**
     * Field and nested class share the name cmsInformation; Java keeps type names and field names
     * apart, so this declaration is legal.
     */
    @XStreamAlias("cms-information")
    private cmsInformation cmsInformation;
    
    @XStreamAlias("content-providers")
    private ContentProvider contentProvider;
    
    @XStreamAlias("tags")
    private Tags tags;

    
    /**
     * Wrapper for the tags element; on an instance made with new both parts start as empty
     * objects, so the getters return non-null until a setter stores null.
     */
    public static class Tags {

        @XStreamAlias("ad-hoc-tags")
        private AdHocTags adHocTags = new AdHocTags();
        
        /**
         * No alias, so XStream uses the field name formalTags as the element name.
         */
        private FormalTags formalTags = new FormalTags();

        public AdHocTags getAdHocTags() {
            return adHocTags;
        }

        public void setAdHocTags(AdHocTags adHocTags) {
            this.adHocTags = adHocTags;
        }

        public FormalTags getFormalTags() {
            return formalTags;
        }

        public void setFormalTags(FormalTags formalTags) {
            this.formalTags = formalTags;
        }
        
    }
    
    /**
     * One more level of nesting, giving the path tags, formalTags, formalTag, then the value
     * entries.
     */
    public static class FormalTags {

        @XStreamAlias("formalTag")
        private FormalTag formalTag = new FormalTag();

        public FormalTag getFormalTag() {
            return formalTag;
        }

        public void setFormalTag(FormalTag formalTag) {
            this.formalTag = formalTag;
        }

    }
    
    
    public static class FormalTag {

        /**
         * Implicit list, so each entry goes straight into value; it starts empty on an instance
         * made with new.
         */
        @XStreamImplicit
        @XStreamAlias("value")
        private List<FormalTagObject> value = new ArrayList<FormalTagObject>();

        public List<FormalTagObject> getValue() {
            return value;
        }

        public void setValue(List<FormalTagObject> value) {
            this.value = value;
        }

    }
    
    /**
     * No annotations, so each field maps to a child element of the same name; id and ids, and name
     * and names, are separate fields, and no code here keeps them in step.
     */
    public static class FormalTagObject {
        private String id;
        private String ids;
        private String name;
        private String names;
        
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }
        public String getIds() {
            return ids;
        }
        public void setIds(String ids) {
            this.ids = ids;
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getNames() {
            return names;
        }
        public void setNames(String names) {
            this.names = names;
        }
        
    }
    
    /**
     * Holds the ad-hoc-tags element; its single tag child carries the string list.
     */
    public static class AdHocTags {

        @XStreamAlias("tag")
        private Tag tag = new Tag();

        public Tag getTag() {
            return tag;
        }

        public void setTag(Tag tag) {
            this.tag = tag;
        }

    }

    
    public static class Tag {

        /**
         * Implicit list of plain strings, one per entry, starting empty on an instance made with
         * new.
         */
        @XStreamImplicit
        @XStreamAlias("value")
        private List<String> value = new ArrayList<String>();

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }

    }
    
    
    /**
     * Wrapper for content-providers; its implicit list collects each content-provider child
     * directly into items, using the alias on ContentProviderItem.
     */
    public static class ContentProvider {

        @XStreamImplicit
        private List<ContentProviderItem> items = new ArrayList<ContentProviderItem>();

        public List<ContentProviderItem> getItems() {
            return items;
        }

        public void setItems(List<ContentProviderItem> items) {
            this.items = items;
        }
        
    }

    @XStreamCDATA
    @XStreamAlias("content-provider")
    public static class ContentProviderItem {
        
        /**
         * The provider name comes from a name child element, not from an attribute.
         */
        @XStreamAlias("name")
        private String providerName;

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }
    }

    
    /**
     * All six values are attributes of video-information, kept as unparsed strings, including the
     * size, the length and the times.
     */
    public static class StandardVideoInformation {
    
   
        @XStreamAlias("upload-time")
        @XStreamAsAttribute
        private String uploadTime;
        
        
        @XStreamAlias("file-name")
        @XStreamAsAttribute
        private String fileName;
        
        @XStreamAlias("uploaded-file-name")
        @XStreamAsAttribute
        private String uploadedFileName;
        
        @XStreamAlias("file-size")
        @XStreamAsAttribute
        private String fileSize;
        
        @XStreamAlias("length")
        @XStreamAsAttribute
        private String length;

        @XStreamAlias("date-modified")
        @XStreamAsAttribute
        private String dateModified;

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getUploadedFileName() {
            return uploadedFileName;
        }

        public void setUploadedFileName(String uploadedFileName) {
            this.uploadedFileName = uploadedFileName;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getDateModified() {
            return dateModified;
        }

        public void setDateModified(String dateModified) {
            this.dateModified = dateModified;
        }

       


    }
    
 
    /**
     * Both dates are attributes kept as text; nothing here converts them to Date.
     */
    public static class cmsInformation {
    
        @XStreamAlias("first-publish-display-start-date")
        @XStreamAsAttribute
        private String firstPublishDisplayStartDate;

        @XStreamAlias("last-modified-date")
        @XStreamAsAttribute
        private String lastModifiedDate;

        public String getFirstPublishDisplayStartDate() {
            return firstPublishDisplayStartDate;
        }

        public void setFirstPublishDisplayStartDate(String firstPublishDisplayStartDate) {
            this.firstPublishDisplayStartDate = firstPublishDisplayStartDate;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }

       


    }
    
    /**
     * Mixes child elements (series, special-thanks, seo) with attributes (flip-page,
     * content-import, information-provider) of the extra-information element.
     */
    public static class ExtraInformation {
        
        @XStreamAlias("series")
        private String series;
        
        @XStreamAlias("flip-page")
        @XStreamAsAttribute
        private String fliPage;
        
        @XStreamAlias("special-thanks")
        private String specialThanks;
        
        @XStreamAlias("content-import")
        @XStreamAsAttribute
        private String contentImport;
        
        @XStreamAlias("information-provider")
        @XStreamAsAttribute
        private String informationProvider;
        
        @XStreamAlias("seo")
        private SeoData seodatum;

        public String getSpecialThanks() {
            return specialThanks;
        }

        public void setSpecialThanks(String specialThanks) {
            this.specialThanks = specialThanks;
        }

        public String getContentImport() {
            return contentImport;
        }

        public void setContentImport(String contentImport) {
            this.contentImport = contentImport;
        }

        public String getInformationProvider() {
            return informationProvider;
        }

        public void setInformationProvider(String informationProvider) {
            this.informationProvider = informationProvider;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getFliPage() {
            return fliPage;
        }

        public void setFliPage(String fliPage) {
            this.fliPage = fliPage;
        }

        public SeoData getSeodatum() {
            return seodatum;
        }

        public void setSeodatum(SeoData seodatum) {
            this.seodatum = seodatum;
        }
        
        
    }
    
    /**
     * Implicit list for the related-documents children; the constructor starts it empty, so
     * getItems on a new instance returns null only after setItems stores null.
     */
    public static class RelatedDocuments {
        
        @XStreamImplicit
        private List<StandardRelatedDocument> items;
        
        public RelatedDocuments() {
            items = new ArrayList<StandardRelatedDocument>();
        }

        public List<StandardRelatedDocument> getItems() {
            return items;
        }

        public void setItems(List<StandardRelatedDocument> items) {
            this.items = items;
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStandardDocumentId() {
        return standardDocumentId;
    }

    public void setStandardDocumentId(String standardDocumentId) {
        this.standardDocumentId = standardDocumentId;
    }

    public String getPublishDateStr() {
        return publishDateStr;
    }

    public void setPublishDateStr(String publishDateStr) {
        this.publishDateStr = publishDateStr;
    }
    
    public Long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Long publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * Formats publishDate in UTC with a literal 'Z' marker. Throws if publishDate is null.
     */
    public String getPublishDateInISOFormat() {
        // A new formatter is built on every call, so no formatter state is shared between callers;
        // Z is literal text in the pattern and is correct only because the zone is set to UTC on
        // the next line.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // DateFormat.format accepts a Number as milliseconds since the epoch, so the Long goes in
        // unchanged; for example 0 gives 1970-01-01T00:00:00Z and 86400000 gives
        // 1970-01-02T00:00:00Z.
        return sdf.format(this.getPublishDate());
    }
    
    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getFreeExpiry() {
        return freeExpiry;
    }

    public void setFreeExpiry(String freeExpiry) {
        this.freeExpiry = freeExpiry;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public StandardSource getSource() {
        return source;
    }

    public void setSource(StandardSource source) {
        this.source = source;
    }

    public StandardClassification getClassification() {
        return classification;
    }

    public void setClassification(StandardClassification classification) {
        this.classification = classification;
    }

    public StandardHeadlines getHeadlines() {
        return headlines;
    }

    public void setHeadlines(StandardHeadlines headlines) {
        this.headlines = headlines;
    }

    public StandardContent getContent() {
        return content;
    }

    public void setContent(StandardContent content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStandardStatus() {
        return standardStatus;
    }

    public void setStandardStatus(String standardStatus) {
        this.standardStatus = standardStatus;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public StandardMedia getStandardMedia() {
        return standardMedia;
    }

    public void setStandardMedia(StandardMedia standardMedia) {
        this.standardMedia = standardMedia;
    }

    public RelatedDocuments getRelatedDocuments() {
        return relatedDocuments;
    }

    public void setRelatedDocuments(RelatedDocuments relatedDocuments) {
        this.relatedDocuments = relatedDocuments;
    }

    public String getSpecialThanks() {
        return specialThanks;
    }

    public void setSpecialThanks(String specialThanks) {
        this.specialThanks = specialThanks;
    }

    public List<StandardCustomInformation> getCustomInformation() {
        return customInformation;
    }

    public void setCustomInformation(List<StandardCustomInformation> customInformation) {
        this.customInformation = customInformation;
    }

    public ExtraInformation getExtraInformation() {
        return extraInformation;
    }

    public void setExtraInformation(ExtraInformation extraInformation) {
        this.extraInformation = extraInformation;
    }

    public cmsInformation getCmsInformation() {
        return cmsInformation;
    }

    public void setCmsInformation(cmsInformation cmsInformation) {
        this.cmsInformation = cmsInformation;
    }

    public List<StandardSupplementary> getStandardSupplementary() {
        return standardSupplementary;
    }

    public void setStandardSupplementary(List<StandardSupplementary> standardSupplementary) {
        this.standardSupplementary = standardSupplementary;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        // The field Type and the parameter type differ only in case, so this assignment reaches
        // the field without this.
        Type = type;
    }

    public StandardVideoInformation getVideoInformation() {
        return videoInformation;
    }

    public void setVideoInformation(StandardVideoInformation videoInformation) {
        this.videoInformation = videoInformation;
    }

    public ContentProvider getContentProvider() {
        return contentProvider;
    }

    public void setContentProvider(ContentProvider contentProvider) {
        this.contentProvider = contentProvider;
    }

    public Tags getTags() {
        return tags;
    }

    public void setTags(Tags tags) {
        this.tags = tags;
    }

    /**
     * Implicit list of classification codes, one per child element; the constructor starts it
     * empty.
     */
    public static class StandardClassification {
        
        @XStreamImplicit
        private List<StandardClassificationCode> items;
    
        public StandardClassification() {
            items = new ArrayList<StandardClassificationCode>();
        }

        public List<StandardClassificationCode> getItems() {
            return items;
        }

        public void setItems(List<StandardClassificationCode> items) {
            this.items = items;
        }
    }
    
    /**
     * Implicit list of headline children; the constructor starts it empty so getHeadlinebyType can
     * loop over it without a null check.
     */
    public static class StandardHeadlines {
        
        @XStreamImplicit
        private List<StandardHeadline> items;
        
        public StandardHeadlines() {
            items = new ArrayList<StandardHeadline>();
        }

        public List<StandardHeadline> getItems() {
            return items;
        }

        public void setItems(List<StandardHeadline> items) {
            this.items = items;
        }
        
        /**
         * Linear scan that returns the first headline whose type equals the argument, or null if
         * none does, so a later headline of the same type is never returned. Every item needs a
         * non-null type because equals is called on it, and a null argument matches nothing.
         */
        public StandardHeadline getHeadlinebyType(String type) {
            StandardHeadline returnItem = null;
            for(StandardHeadline item : items) {
                if(item.getType().equals(type)) {
                    returnItem = item;
                    break;
                }
            }
            return returnItem;
        }
        
    }
    
    /**
     * Holds the content element: the auto-lead attribute, lead and text child elements, and an
     * implicit list of html children; the three omitted html fields act as caches that their
     * getters fill from that list or that their setters fill directly.
     */
    public static class StandardContent {
        
        @XStreamAlias("auto-lead")
        @XStreamAsAttribute
        private String autoLead;
        
        @XStreamAlias("lead")
        private String lead;
        
        /**
         * htmlPartial, htmlFull and mobile are omitted from XML; a value set through a setter
         * survives a getter call only when the list holds no matching entry, and getHtmlFull
         * overwrites whenever the list is non-empty.
         */
        @XStreamOmitField
        private String htmlPartial;
        
        @XStreamOmitField
        private String htmlFull;
        
        @XStreamOmitField
        private String mobile;
        
        @XStreamAlias("text")
        private String text;

        /**
         * @return the autoLead
         */
        public String getAutoLead() {
            return autoLead;
        }

        /**
         * @param autoLead the autoLead to set
         */
        public void setAutoLead(String autoLead) {
            this.autoLead = autoLead;
        }

        /**
         * @return the lead
         */
        public String getLead() {
            return lead;
        }

        /**
         * @param lead the lead to set
         */
        public void setLead(String lead) {
            this.lead = lead;
        }

        /**
         * @return the htmlPartial
         */
        public String getHtmlPartial() {
        	// With a null or empty list the cached or set value is returned untouched.
        	if (htmlContents != null && (!htmlContents.isEmpty())) {
            // No break, so with several partial entries the last one wins; every entry needs a
            // non-null type for the equals call.
            for(HtmlContent htmlContent : htmlContents) {
                if(htmlContent.getType().equals("partial")) {
                	// The match is stored in the field, so a later call that finds no partial
                	// entry still returns this text.
                	htmlPartial = htmlContent.getText();
                }
            }
        	}
            return htmlPartial;
        }

        /**
         * @param htmlPartial the htmlPartial to set
         */
        public void setHtmlPartial(String htmlPartial) {
            this.htmlPartial = htmlPartial;
        }

        /**
         * @return the htmlFull
         */
        public String getHtmlFull() {
        	// Returns the text of the first "full" html element; if none is typed "full", the
        	// result is the text of the last html element whatever its type.
        	if(this.htmlContents != null && !this.htmlContents.isEmpty()) {
            for(HtmlContent htmlContent : this.htmlContents) {
                if(htmlContent.getType().equals("full")) {
                    htmlFull = htmlContent.getText();
                    break;
                } else {
                    // Trace: entries typed partial, mobile give the mobile text; entries typed
                    // partial, full, mobile stop at the full text and never reach mobile.
                    htmlFull = htmlContent.getText();
                }
            }
        	}
            // With a null or empty list this returns whatever setHtmlFull or an earlier call
            // stored.
            return htmlFull;
        }

        /**
         * @param htmlFull the htmlFull to set
         */
        public void setHtmlFull(String htmlFull) {
            this.htmlFull = htmlFull;
        }

        
        /**
         * @return the mobile
         */
        public String getMobile() {
        	if (htmlContents != null && (!htmlContents.isEmpty())) {
            for(HtmlContent htmlContent : htmlContents) {
                // As in getHtmlPartial, the last mobile entry wins, and no match leaves the
                // earlier value in place.
                if(htmlContent.getType().equals("mobile")) {
                	mobile = htmlContent.getText();
                }
            }
        	}
            return mobile;
        }

        /**
         * @param mobile the mobile to set
         */
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * @return the text
         */
        public String getText() {
            return text;
        }

        /**
         * @param text the text to set
         */
        public void setText(String text) {
            this.text = text;
        }

        /**
         * Implicit list filled with one entry per html child, each read through
         * StandardContentConverter; it has no initializer, so it is null on a new instance until
         * set, which the getters above check for.
         */
        @XStreamImplicit
        private List<HtmlContent> htmlContents;
        
        
        
        
        public List<HtmlContent> getHtmlContents() {
            return htmlContents;
        }

        public void setHtmlContents(List<HtmlContent> htmlContents) {
            this.htmlContents = htmlContents;
        }

      
        
        /**
         * The converter annotation hands reading and writing of each html element to
         * StandardContentConverter, which maps the type attribute and the element text onto these
         * two fields.
         */
        @XStreamAlias(value = "html")
        @XStreamConverter(value=StandardContentConverter.class)
        public static class HtmlContent {
            
            @XStreamAlias("type")
            @XStreamAsAttribute
            private String type;

            /**
             * Excluded from reflection mapping; the converter carries it as the element's text
             * content instead.
             */
            @XStreamOmitField
            private String text;


            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
            
        }
        
        
        
        /**
         * Maps HtmlContent to an element with one type attribute and a text body, in both
         * directions.
         */
        public static class StandardContentConverter implements Converter{

            @SuppressWarnings("rawtypes")
            public boolean canConvert(Class clazz) {
                // Exact class match, so subclasses of HtmlContent are not handled by this
                // converter.
                return clazz.equals(HtmlContent.class);
            }

            public void marshal(Object value, HierarchicalStreamWriter writer, MarshallingContext context) {
                HtmlContent htmlContent = (HtmlContent) value;
                // The attribute is written before setValue, since hierarchical stream writers
                // accept attributes only before the element's content.
                writer.addAttribute("type", htmlContent.getType());
                writer.setValue(htmlContent.getText());
            }

            public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
                HtmlContent htmlContent = new HtmlContent();
                
                // A missing type attribute is stored as null; the StandardContent getters call
                // equals on each type, so every html element needs one.
                htmlContent.setType(reader.getAttribute("type"));
                // getValue returns the element's text, so the html body is kept as one string.
                htmlContent.setText(reader.getValue());

                return htmlContent;
            }
            
        }
        
        
    }
}
