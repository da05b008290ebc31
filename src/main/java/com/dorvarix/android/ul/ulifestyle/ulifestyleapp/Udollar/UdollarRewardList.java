/*
 * Models a reward listing answer. It has an outer status, message, display type and description; a
 * Payload with a result array, a banner array and a total; a tag list; a share message; and the
 * manual list the rewards came from. Banners and results share the Result class, so one item shape
 * serves both arrays. A ShareMsg can sit both at the top level and inside Payload; these are
 * separate fields, and the top-level one has only a getter. Only Result implements Serializable.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar;

import java.util.List;

/**
 * Answer of udollar/rewardlist and the other reward listings.
 */
public class UdollarRewardList {
    private String status;
    private String msg;
    public String displayType;
    private String description;
    /**
     * payload may be null, and so may its arrays. Reading results means checking payload, then
     * getResult(), before indexing.
     */
    private Payload payload;
    /**
     * tags is a List, while Payload's result and banner are arrays. getTags returns the stored
     * list without copying it.
     */
    private List<RewardTag> tags;
    /**
     * The top-level shareMsg has no setter, unlike Payload.shareMsg, so Java code can fill only
     * the payload one.
     */
    private ShareMsg shareMsg;
    /**
     * manualList, and the banner and title inside ManualList, have only getters, so Java code here
     * cannot set them.
     */
    private ManualList manualList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public List<RewardTag> getTags() {
        return tags;
    }

    public void setTags(List<RewardTag> tags) {
        this.tags = tags;
    }

    public ShareMsg getShareMsg() {
        return shareMsg;
    }

    /** The manual list (withManualList) the rewards were picked from: its banner and title. */
    public ManualList getManualList() {
        return manualList;
    }

    public static class ManualList {
        private String banner;
        private String title;

        public String getBanner() {
            return banner;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Payload {
        private Result[] result;
        /**
         * Banner entries use the same Result class as result entries. They are distinct from the
         * single banner string that each Result carries.
         */
        private Result[] banner;
        /**
         * total is a boxed Integer and may be null. Nothing here ties it to result.length, so the
         * two may differ.
         */
        private Integer total;
        private ShareMsg shareMsg;

        public Result[] getResult() {
            return result;
        }

        public void setResult(Result[] result) {
            this.result = result;
        }

        public Result[] getBanner() {
            return banner;
        }

        public void setBanner(Result[] banner) {
            this.banner = banner;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public ShareMsg getShareMsg() {
            return shareMsg;
        }

        public void setShareMsg(ShareMsg shareMsg) {
            this.shareMsg = shareMsg;
        }
    }

    /**
     * Every field is a String, a boxed Integer, an int or a String array, all of which are
     * serializable, so writing a Result does not fail on its fields. No serialVersionUID is
     * declared, so the JVM derives one from the class shape. Adding or removing a field changes
     * that value, and forms written earlier then no longer read back.
     */
    public static class Result implements java.io.Serializable {
        private String id;
        private String type;
        /**
         * name1 and name2 are two separate strings; nothing here joins them.
         */
        private String name1;
        private String name2;
        private String photo;
        /**
         * price, originalPrice, cost and originalCost are all strings, so comparing or discounting
         * them needs parsing, and any of them may be null.
         */
        private String price;
        private String originalPrice;
        private String cost;
        private String originalCost;
        /**
         * available is a boxed Integer that can be null, while isPreview is a primitive int that
         * reads 0 when unset. Unbox available only after a null check.
         */
        private Integer available;
        private int isPreview;
        private String merchantId;
        private String brandName;
        private String displayDateRange;
        /**
         * Each item carries its own share title, URL and remark, separate from the list-level
         * ShareMsg objects.
         */
        private String shareTitle;
        private String shareUrl;
        private String shareRemark;
        private String tagOnCover;
        /**
         * expire is a string and isExpired is a boxed Integer. Nothing here keeps the two in
         * agreement.
         */
        private String expire;
        private Integer isExpired;
        private String rankingIconUrl;
        private String desc;
        /**
         * images is returned as stored, not copied. It may be null, and changes made through the
         * returned array alter this item.
         */
        private String[] images;
        private String deliverable;
        /**
         * maxRedeem is a string, so a limit check must parse it and decide what null means.
         */
        private String maxRedeem;
        private String banner;
        private String toUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getOriginalCost() {
            return originalCost;
        }

        public void setOriginalCost(String originalCost) {
            this.originalCost = originalCost;
        }

        public Integer getAvailable() {
            return available;
        }

        public void setAvailable(Integer available) {
            this.available = available;
        }

        public int getIsPreview() {
            return isPreview;
        }

        public void setIsPreview(int isPreview) {
            this.isPreview = isPreview;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getDisplayDateRange() {
            return displayDateRange;
        }

        public void setDisplayDateRange(String displayDateRange) {
            this.displayDateRange = displayDateRange;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareRemark() {
            return shareRemark;
        }

        public void setShareRemark(String shareRemark) {
            this.shareRemark = shareRemark;
        }

        public String getTagOnCover() {
            return tagOnCover;
        }

        public void setTagOnCover(String tagOnCover) {
            this.tagOnCover = tagOnCover;
        }

        public String getExpire() {
            return expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public Integer getIsExpired() {
            return isExpired;
        }

        public void setIsExpired(Integer isExpired) {
            this.isExpired = isExpired;
        }

        public String getRankingIconUrl() {
            return rankingIconUrl;
        }

        public void setRankingIconUrl(String rankingIconUrl) {
            this.rankingIconUrl = rankingIconUrl;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String[] getImages() {
            return images;
        }

        public void setImages(String[] images) {
            this.images = images;
        }

        public String getDeliverable() {
            return deliverable;
        }

        public void setDeliverable(String deliverable) {
            this.deliverable = deliverable;
        }

        public String getMaxRedeem() {
            return maxRedeem;
        }

        public void setMaxRedeem(String maxRedeem) {
            this.maxRedeem = maxRedeem;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getToUrl() {
            return toUrl;
        }

        public void setToUrl(String toUrl) {
            this.toUrl = toUrl;
        }
    }

    /**
     * One entry of tags: an id and a name as strings, both null unless set.
     */
    public static class RewardTag {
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
     * ShareMsg is used twice, on the answer and on its Payload. The two instances are independent,
     * so setting one leaves the other unchanged.
     */
    public static class ShareMsg {
        private String title;
        private String url;
        private String remark;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
