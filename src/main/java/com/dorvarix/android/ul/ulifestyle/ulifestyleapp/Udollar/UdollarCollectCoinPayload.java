/*
 * Models the coin-collection answer in three layers: an outer status and message, a Payload with
 * the amount earned, the new balance and the collected event, and that event's Rules. Nothing here
 * checks status before the payload is read. The outer class and the amount fields of Payload have
 * setters, while the event fields of Payload and every field of Rules have only getters, so Java
 * code can read those but not change them.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar;

/**
 * Answer of udollar/coinevent.
 */
public class UdollarCollectCoinPayload {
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
        private String earned;
        private String earnedDisplayHead;
        private String earnedDisplayTail;
        /**
         * balance is a boxed Integer, unlike earned, which is a string. It may be null, so unbox
         * it only after a check.
         */
        private Integer balance;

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

        public Integer getBalance() {
            return balance;
        }

        public void setBalance(Integer balance) {
            this.balance = balance;
        }

        // the event that was collected: its id, role name, animation and draw rules
        private String id;
        private String name;
        private String lottiePath;
        /**
         * rules is nested inside the payload, so reaching a rule value means checking payload,
         * then rules, then the value itself, since each may be null.
         */
        private Rules rules;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLottiePath() {
            return lottiePath;
        }

        public Rules getRules() {
            return rules;
        }
    }

    public static class Rules {
        /**
         * Every rule value is a boxed Integer and may be null.
         */
        private Integer probability;
        private Integer dailyMaxAttempts;
        private Integer dollar;
        private Integer remain;

        public Integer getProbability() {
            return probability;
        }

        public Integer getDailyMaxAttempts() {
            return dailyMaxAttempts;
        }

        public Integer getDollar() {
            return dollar;
        }

        public Integer getRemain() {
            return remain;
        }
    }
}
