/*
 * Models a U dollar answer as nested holders: the outer status and message; a Payload of totals,
 * earned amounts and an events array; and for each Event its Type, Data and Display. Display
 * appears twice, once on the Payload and once inside an Event's Data, so the same button, colour,
 * dollar and expiry fields can arrive at either level. Getters return the stored objects, arrays
 * included, without copying. Apart from the status and message inside Payload, which have only
 * getters, every field has both a getter and a setter.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar;

/**
 * U dollar answer of udollar/balance, earnList, earn and events: status ("ok", "user_not_found", ...), msg and the payload.
 */
public class UdollarFullPayload {
    /**
     * This top-level status and msg describe the call as a whole. Payload has its own status and
     * msg, so a reader must pick the right level.
     */
    private String status;
    private String msg;
    private Payload payload;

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

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public static class Payload {
        /**
         * balance, totalCoupons and totalBookmarks are boxed Integers, so any of them may be null
         * and must be checked before arithmetic.
         */
        private Integer balance;
        private Integer totalCoupons;
        private Integer totalBookmarks;
        /**
         * This Display belongs to the payload itself; each event's Display is reached through
         * Event.getData().
         */
        private Display display;
        /**
         * The earned amount is a string, kept next to two separate display strings. Nothing here
         * joins them or parses earned into a number.
         */
        private String earned;
        private String earnedDisplayHead;
        private String earnedDisplayTail;
        private String lottiePath;
        /**
         * Payload.remain and Data.remain are separate fields: this one belongs to the whole
         * answer, and the other to a single event.
         */
        private Integer remain;
        /**
         * events is an array that getEvents returns as stored. It stays null when an answer has
         * none, so check it before looping.
         */
        private Event[] events;
        // the status and pop-up text of an earned event (check-in)
        private String status;
        private String msg;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public Integer getBalance() {
            return balance;
        }

        public void setBalance(Integer balance) {
            this.balance = balance;
        }

        public Integer getTotalCoupons() {
            return totalCoupons;
        }

        public void setTotalCoupons(Integer totalCoupons) {
            this.totalCoupons = totalCoupons;
        }

        public Integer getTotalBookmarks() {
            return totalBookmarks;
        }

        public void setTotalBookmarks(Integer totalBookmarks) {
            this.totalBookmarks = totalBookmarks;
        }

        public Display getDisplay() {
            return display;
        }

        public void setDisplay(Display display) {
            this.display = display;
        }

        public String getEarned() {
            return earned;
        }

        public void setEarned(String earned) {
            this.earned = earned;
        }

        public String getEarnedDisplayHead() {
            return earnedDisplayHead;
        }

        public void setEarnedDisplayHead(String earnedDisplayHead) {
            this.earnedDisplayHead = earnedDisplayHead;
        }

        public String getEarnedDisplayTail() {
            return earnedDisplayTail;
        }

        public void setEarnedDisplayTail(String earnedDisplayTail) {
            this.earnedDisplayTail = earnedDisplayTail;
        }

        public String getLottiePath() {
            return lottiePath;
        }

        public void setLottiePath(String lottiePath) {
            this.lottiePath = lottiePath;
        }

        public Integer getRemain() {
            return remain;
        }

        public void setRemain(Integer remain) {
            this.remain = remain;
        }

        public Event[] getEvents() {
            return events;
        }

        public void setEvents(Event[] events) {
            this.events = events;
        }
    }

    /**
     * One entry of the events array. Its nested Type and Data objects may each be null.
     */
    public static class Event {
        private String id;
        private String name;
        private String desc;
        /**
         * dollar is a string, so any sum or comparison must parse it and handle null.
         */
        private String dollar;
        /**
         * available is a primitive boolean and reads false when unset, whereas toLandingPage is a
         * boxed Boolean that can be null.
         */
        private boolean available;
        private Type type;
        private Data data;
        private String landingType;
        private String landingValue;
        /**
         * Unboxing a null toLandingPage in a condition throws, so check it for null first.
         */
        private Boolean toLandingPage;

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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDollar() {
            return dollar;
        }

        public void setDollar(String dollar) {
            this.dollar = dollar;
        }

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public String getLandingType() {
            return landingType;
        }

        public void setLandingType(String landingType) {
            this.landingType = landingType;
        }

        public String getLandingValue() {
            return landingValue;
        }

        public void setLandingValue(String landingValue) {
            this.landingValue = landingValue;
        }

        public Boolean getToLandingPage() {
            return toLandingPage;
        }

        public void setToLandingPage(Boolean toLandingPage) {
            this.toLandingPage = toLandingPage;
        }
    }

    /**
     * This nested Type is unrelated to java.lang.reflect.Type. Where both are in scope, outside
     * code must write UdollarFullPayload.Type.
     */
    public static class Type {
        private String icon;
        private String id;
        private String name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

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
     * Per-event counters and display. remain and streak are boxed Integers and may be null.
     */
    public static class Data {
        private Integer remain;
        private Integer streak;
        private Display display;

        public Integer getRemain() {
            return remain;
        }

        public void setRemain(Integer remain) {
            this.remain = remain;
        }

        public Integer getStreak() {
            return streak;
        }

        public void setStreak(Integer streak) {
            this.streak = streak;
        }

        public Display getDisplay() {
            return display;
        }

        public void setDisplay(Display display) {
            this.display = display;
        }
    }

    /**
     * Display holds only strings, the colour code included. Nothing here parses buttonColorCode,
     * so a malformed value fails only where it is turned into a colour.
     */
    public static class Display {
        private String button;
        private String buttonColorCode;
        private String dollar;
        private String expiryDateStr;

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public String getButtonColorCode() {
            return buttonColorCode;
        }

        public void setButtonColorCode(String buttonColorCode) {
            this.buttonColorCode = buttonColorCode;
        }

        public String getDollar() {
            return dollar;
        }

        public void setDollar(String dollar) {
            this.dollar = dollar;
        }

        public String getExpiryDateStr() {
            return expiryDateStr;
        }

        public void setExpiryDateStr(String expiryDateStr) {
            this.expiryDateStr = expiryDateStr;
        }
    }
}
