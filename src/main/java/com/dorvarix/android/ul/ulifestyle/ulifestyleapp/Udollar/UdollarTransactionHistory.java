/*
 * Holds the parsed reply of the U dollar history request: a status and message, then a Payload
 * with the balance, the earned and spent records, the header display text and the expiry entries.
 * Display, Expiry and ExpiredMessage have only getters and no constructors, so their fields are
 * filled by a reflection-based JSON mapper or stay null; the other classes also have setters.
 * Every reference field starts null, so a missing key leaves it null rather than empty.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar;

/**
 * Answer of udollar/transaction: the member's earned and spent U dollar records.
 */
public class UdollarTransactionHistory {
    private String status;
    private String msg;
    /**
     * Null when the reply carries no payload, so callers check it before reading the balance or
     * records.
     */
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
         * Boxed, so an absent balance stays null; unboxing it into an int then throws
         * NullPointerException.
         */
        private Integer balance;
        /**
         * An array rather than a list; it is null, not empty, when the key is absent.
         */
        private Result[] result;
        private Display display;
        private Expiry[] expiry;

        /** The expiry line and the announcement shown on the missions page header. */
        public Display getDisplay() {
            return display;
        }

        /** Points about to expire, in the two periods the points overview shows. */
        public Expiry[] getExpiry() {
            return expiry;
        }

        public Integer getBalance() {
            return balance;
        }

        public void setBalance(Integer balance) {
            this.balance = balance;
        }

        public Result[] getResult() {
            return result;
        }

        public void setResult(Result[] result) {
            this.result = result;
        }
    }

    public static class Display {
        private String expiryDateStr;
        private ExpiredMessage expiredMessage;

        public String getExpiryDateStr() {
            return expiryDateStr;
        }

        public ExpiredMessage getExpiredMessage() {
            return expiredMessage;
        }
    }

    public static class Expiry {
        /**
         * Boxed like balance, so a missing amount reads as null.
         */
        private Integer amount;
        private String message;

        public Integer getAmount() {
            return amount;
        }

        public String getMessage() {
            return message;
        }
    }

    /** An announcement about expiring points: its text and the link it opens. */
    public static class ExpiredMessage {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Result {
        private String id;
        private String title;
        private String desc;
        /**
         * Kept as text, not a number, so any sum or sign check needs parsing first.
         */
        private String amount;
        /**
         * Text as sent; no date format is checked here.
         */
        private String date;
        private String type;
        private String icon;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
