/*
 * Groups the content sections of one response into a single object: five UlStandardDocumentList
 * sections, slider data, a popup, a one-click banner, a region menu, share data and a section
 * string. Every field starts as null, and every accessor returns or stores the reference exactly
 * as given, so a section missing from the input stays null. Two fields use Gson's SerializedName
 * so that their JSON keys differ from their field names.
 */
package com.dorvarix.android.ul.ulifestyle;

import com.google.gson.annotations.SerializedName;
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem;
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.ShareInfo;

import java.util.List;

public class UlCombinedDocumentList {
    /**
     * Each of these five sections is a separate UlStandardDocumentList and may be null on its own,
     * so callers check each one before reading its items.
     */
    private UlStandardDocumentList hero = null;
    private UlStandardDocumentList article = null;
    private UlStandardDocumentList video = null;
    private UlStandardDocumentList nativeAd = null;
    private UlStandardDocumentList videoAd = null;
    private GeneralFunctionalSlider shortVideoFunctionalSlider=null;
    /**
     * The setter stores the caller's list itself rather than a copy, so later changes to that list
     * show through this getter.
     */
    private List<FuncContainerItem> functionalSliderContainerList = null;
    private PopUp popup = null;
    private String section = null;
    private ShareInfo shareInfo = null;

    /**
     * Gson reads and writes this field under the key "oneclickRedeem", so renaming the field
     * leaves the JSON key unchanged.
     */
    @SerializedName("oneclickRedeem")
    private OneClickBanner oneClickBanner = null;
    /**
     * The JSON key is "menu", not the field name.
     */
    @SerializedName("menu")
    private RegionMenu regionMenu =  null;

    public String getSection() {
        return section;
    }
    public void setSection(String section) {
        this.section = section;
    }

    public GeneralFunctionalSlider getShortVideoFunctionalSlider() {
        return shortVideoFunctionalSlider;
    }

    public void setShortVideoFunctionalSlider(GeneralFunctionalSlider shortVideoFunctionalSlider) {
        this.shortVideoFunctionalSlider = shortVideoFunctionalSlider;
    }

    public RegionMenu getRegionMenu() {
        return regionMenu;
    }

    public void setRegionMenu(RegionMenu regionMenu) {
        this.regionMenu = regionMenu;
    }

    public UlStandardDocumentList getHero() {
        return hero;
    }

    public void setHero(UlStandardDocumentList hero) {
        this.hero = hero;
    }

    public UlStandardDocumentList getArticle() {
        return article;
    }

    public void setArticle(UlStandardDocumentList article) {
        this.article = article;
    }

    public UlStandardDocumentList getVideo() {
        return video;
    }

    public void setVideo(UlStandardDocumentList video) {
        this.video = video;
    }

    public UlStandardDocumentList getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(UlStandardDocumentList nativeAd) {
        this.nativeAd = nativeAd;
    }

    public UlStandardDocumentList getVideoAd() {
        return videoAd;
    }

    public void setVideoAd(UlStandardDocumentList videoAd) {
        this.videoAd = videoAd;
    }

    public List<FuncContainerItem> getFunctionalSliderContainerList() {
        return functionalSliderContainerList;
    }

    public void setFunctionalSliderContainerList(List<FuncContainerItem> functionalSliderContainerList) {
        this.functionalSliderContainerList = functionalSliderContainerList;
    }

    public PopUp getPopup() {
        return popup;
    }
    public void setPopup(PopUp popup) {
        this.popup = popup;
    }

    public OneClickBanner getOneClickBanner() {
        return oneClickBanner;
    }

    public void setOneClickBanner(OneClickBanner oneClickBanner) {
        this.oneClickBanner = oneClickBanner;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
