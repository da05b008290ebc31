/*
 * Extends StandardDocument with the extra data one item can carry: share URLs and texts, calendar
 * data, authors, legacy video and campaign blocks, slider data, HTML snippets and analytics names.
 * Every accessor stores or returns the field as it is, with no checks, conversion or copying, so a
 * field that was never set reads as null, or as false for a boolean. Three string fields carry
 * XStream annotations that map them to hyphenated XML attributes, and two legacy blocks are mapped
 * to hyphenated element names. A document can hold a UlStandardDocumentList, whose items are in
 * turn UlStandardDocument objects, so the two classes can nest to any depth.
 */
package com.dorvarix.android.ul.ulifestyle;

import com.dorvarix.android.ul.ezone.standard.service.StandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Slider;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleCampaign;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleRelatedArticle;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleVideo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.util.List;

public class UlStandardDocument extends StandardDocument {
    private String shareDesktopUrlTitle;
    private String shareDesktopUrlRemarks;
    /**
     * With XStreamAsAttribute this value is read from and written to the "document-type" attribute
     * of the document's own element rather than to a child element.
     */
    @XStreamAlias("document-type")
    @XStreamAsAttribute
    private String documentType;
    /**
     * Kept as the raw attribute text instead of a boolean, so callers must compare the string
     * themselves and must handle null when the attribute is absent.
     */
    @XStreamAlias("member-only")
    @XStreamAsAttribute
    private String memberOnly;
    /**
     * Also an attribute, under "share-desktop-url"; its title and remarks fields above have no
     * annotation, so they are handled as ordinary fields.
     */
    @XStreamAlias("share-desktop-url")
    @XStreamAsAttribute
    private String shareDesktopUrl;
    private String matomoChannelCode;
    private String signatureCodeDetail;
    private String short_title;
    private CalendarMessage calendarMessage;
    private CalendarDuration duration;
    private List<Author> authors;
    /**
     * Holds a nested list of documents, so a document can contain further documents; this field
     * has no initializer and stays null until it is set.
     */
    private UlStandardDocumentList ulifestyleAIRecommendArticle;
    /**
     * No XStreamAsAttribute here, so this block maps to a child element named
     * "ulifestyle-video-information" rather than to an attribute.
     */
    @XStreamAlias("ulifestyle-video-information")
    private LegacyUlifestyleVideo.Data ulifestyleVideoInformation;
    /**
     * Mapped the same way, to a child element named "ulifestyle-campaign-information".
     */
    @XStreamAlias("ulifestyle-campaign-information")
    private LegacyUlifestyleCampaign.Data ulifestyleCampaignInformation;
    private String displayDurationString;
    private String colorCode;
    private String errorMessage;
    private boolean displayChannelInFonts;
    private String displayChannelValue;
    private String displayDateString;
    /**
     * As a primitive boolean this defaults to false, so a document whose value was never set hides
     * nothing on its own and reads as false from both getters.
     */
    private boolean displayTitle;
    private String fireBaseChannelName;
    /**
     * Unlike the video and campaign blocks, this field has no alias, so its XML name follows the
     * Java field name.
     */
    private LegacyUlifestyleRelatedArticle ulifestyleRelatedArticle;

    public List<Author> getAuthors() {
        return authors;
    }
    public void setAuthors(List<Author> authors) {
        this.authors = authors;
    }

    public String getShort_title() {
        return short_title;
    }
    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }
    public CalendarMessage getCalendarMessage() {
        return calendarMessage;
    }
    public void setCalendarMessage(CalendarMessage calendarMessage) {
        this.calendarMessage = calendarMessage;
    }
    public CalendarDuration getDuration() {
        return duration;
    }
    public void setDuration(CalendarDuration duration) {
        this.duration = duration;
    }

    public void setUlifestyleAIRecommendArticle(UlStandardDocumentList ulifestyleAIRecommendArticle) {
        this.ulifestyleAIRecommendArticle = ulifestyleAIRecommendArticle;
    }

    public String getDisplayDurationString() {
        return displayDurationString;
    }

    public void setDisplayDurationString(String displayDurationString) {
        this.displayDurationString = displayDurationString;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isDisplayChannelInFonts() {
        return displayChannelInFonts;
    }

    public void setDisplayChannelInFonts(boolean displayChannelInFonts) {
        this.displayChannelInFonts = displayChannelInFonts;
    }

    public String getDisplayChannelValue() {
        return displayChannelValue;
    }

    public void setDisplayChannelValue(String displayChannelValue) {
        this.displayChannelValue = displayChannelValue;
    }

    public String getDisplayDateString() {
        return displayDateString;
    }

    public void setDisplayDateString(String displayDateString) {
        this.displayDateString = displayDateString;
    }

    public LegacyUlifestyleRelatedArticle getUlifestyleRelatedArticle() {
        return ulifestyleRelatedArticle;
    }

    /**
     * Returns the stored reference directly; it may be null because the field is never
     * initialized.
     */
    public UlStandardDocumentList getUlifestyleAIRecommendArticle() {
        return ulifestyleAIRecommendArticle;
    }

    public LegacyUlifestyleVideo.Data getUlifestyleVideoInformation() {
        return ulifestyleVideoInformation;
    }

    public void setUlifestyleVideoInformation(LegacyUlifestyleVideo.Data ulifestyleVideoInformation) {
        this.ulifestyleVideoInformation = ulifestyleVideoInformation;
    }

    public void setUlifestyleRelatedArticle(LegacyUlifestyleRelatedArticle ulifestyleRelatedArticle) {
        this.ulifestyleRelatedArticle = ulifestyleRelatedArticle;
    }

    /**
     * Returns the same field as isDisplayTitle below, so either getter gives the same result.
     */
    public boolean getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(boolean displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getFireBaseChannelName() {
        return fireBaseChannelName;
    }

    public void setFireBaseChannelName(String fireBaseChannelName) {
        this.fireBaseChannelName = fireBaseChannelName;
    }

    public boolean isDisplayTitle() {
        return displayTitle;
    }

    public String getMatomoChannelCode() {
        return matomoChannelCode;
    }

    public void setMatomoChannelCode(String matomoChannelCode) {
        this.matomoChannelCode = matomoChannelCode;
    }

    public String getSignatureCodeDetail() {
        return signatureCodeDetail;
    }

    public void setSignatureCodeDetail(String signatureCodeDetail) {
        this.signatureCodeDetail = signatureCodeDetail;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    /**
     * Null when the value was never set; an empty or other string is passed through unchanged.
     */
    public String getMemberOnly() {
        return memberOnly;
    }

    public void setMemberOnly(String memberOnly) {
        this.memberOnly = memberOnly;
    }

    public String getShareDesktopUrl() {
        return shareDesktopUrl;
    }

    public void setShareDesktopUrl(String shareDesktopUrl) {
        this.shareDesktopUrl = shareDesktopUrl;
    }

    public LegacyUlifestyleCampaign.Data getUlifestyleCampaignInformation() {
        return ulifestyleCampaignInformation;
    }

    public void setUlifestyleCampaignInformation(LegacyUlifestyleCampaign.Data ulifestyleCampaignInformation) {
        this.ulifestyleCampaignInformation = ulifestyleCampaignInformation;
    }

    /**
     * These three fields follow the same plain accessor pattern as the fields above, with no
     * annotations.
     */
    private String custom_flag;
    private String post_type;
    private Slider.Data sliderInformation;

    public String getCustom_flag() {
        return custom_flag;
    }

    public void setCustom_flag(String custom_flag) {
        this.custom_flag = custom_flag;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public Slider.Data getSliderInformation() {
        return sliderInformation;
    }

    public void setSliderInformation(Slider.Data sliderInformation) {
        this.sliderInformation = sliderInformation;
    }

    /**
     * The main and sub tab names sit next to fireBaseChannelName; UlStandardDocumentList has
     * fields with the same names, and nothing shown copies values between a list and its
     * documents.
     */
    private String fireBaseMainTabName;
    private String fireBaseSubTabName;

    public String getFireBaseMainTabName() {
        return fireBaseMainTabName;
    }

    public void setFireBaseMainTabName(String fireBaseMainTabName) {
        this.fireBaseMainTabName = fireBaseMainTabName;
    }

    public String getFireBaseSubTabName() {
        return fireBaseSubTabName;
    }

    public void setFireBaseSubTabName(String fireBaseSubTabName) {
        this.fireBaseSubTabName = fireBaseSubTabName;
    }

    private String displayChannalIcon;

    public String getDisplayChannalIcon() {
        return displayChannalIcon;
    }

    public void setDisplayChannalIcon(String displayChannalIcon) {
        this.displayChannalIcon = displayChannalIcon;
    }

    public String getShareDesktopUrlTitle() {
        return shareDesktopUrlTitle;
    }

    public void setShareDesktopUrlTitle(String shareDesktopUrlTitle) {
        this.shareDesktopUrlTitle = shareDesktopUrlTitle;
    }

    public String getShareDesktopUrlRemarks() {
        return shareDesktopUrlRemarks;
    }

    public void setShareDesktopUrlRemarks(String shareDesktopUrlRemarks) {
        this.shareDesktopUrlRemarks = shareDesktopUrlRemarks;
    }

    /**
     * The setter keeps the caller's list itself, so the snippets keep their order and any later
     * changes made through that list.
     */
    private List<String> htmlSnippets;

    public List<String> getHtmlSnippets() {
        return htmlSnippets;
    }

    public void setHtmlSnippets(List<String> htmlSnippets) {
        this.htmlSnippets = htmlSnippets;
    }
}
