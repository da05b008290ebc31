package com.dorvarix.android.ul.ulifestyle;

/**
 * Floating button of a listing page: the image shown and the link it opens.
 */
public class PopUp {
    private String url;
    private String image;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
