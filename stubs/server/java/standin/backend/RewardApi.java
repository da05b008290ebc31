// Stand-in for the app's backend (see BackendServer): points (U Fun dollars), the events that earn
// them, rewards and their merchants, reservation and redemption, e-coupons and invoices. Points,
// earnings, reservations and coupons are kept per member in the Store. Content:
//   udollarEvents.json  [UFunEventModel]: rules.dollar points per time, rules.dailyMaxAttempts;
//                       "section" groups them on the missions page; "toLandingPage" (the app reads
//                       it on each claim: false claims in place, true opens the page to earn on);
//                       "buttonColorCode" the colour of its row's button (without it, "#FFCD00")
//   rewards.json        [reward detail (RewardDetailPayLoad fields: id, name1, name2, photo, cost,
//                       maxRedeem, merchantId, ...)], each with "tags" and "type" to filter on
//                       and "stock": how many can be redeemed in all (without it, no limit: the
//                       pages' "available" is then -1); "displayType" ("cash": paid with money) goes
//                       beside the payload of the detail. A points reward gives its points in "cost"
//                       (a struck-through "originalCost" if any) and no "price"; a cash reward its
//                       "price" (e.g. "HK$120", a struck-through "originalPrice" if any): the app
//                       reads any non-empty price as cash
//   rewardTags.json     [RewardTag {id, name}]: the tags a reward list offers to filter on
//   rewardShare.json    ShareMsg {title, url, remark} of the reward lists
//   merchants.json      [MerchantDetail], each with "tags" and "hot": true to filter on
//   merchantTags.json   [MerchantTag]     merchantPins.json  MerchantPin
// Paid (cash) rewards go through a payment provider that is not here: their payment never
// completes, so their confirmation always answers unpaid.
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Maps each backend path to a handler that reads and changes the Store's per-member state. Earning
 * counts attempts in store.earned under a "date/eventId" key, so each event's daily allowance
 * starts again when the date changes. Rewards go reserve then redeem: reserve checks stock,
 * maxRedeem and points and stores a hold under a random token; redeem, within 15 minutes, takes
 * the points and adds one coupon per unit under a shared redemption id. A redeemed hold counts
 * against stock for good, while an unredeemed one counts only for those 15 minutes. The invoice
 * pages rebuild each redemption from the coupons that share its id.
 */
final class RewardApi {
    private static final long RESERVATION_MILLIS = 15 * 60 * 1000;

    private RewardApi() {
    }

    static void register(Router router, Store store) {
        router.add("udollar/getUdollarEventsList", r -> Json.obj("status", "OK", "payload", events(store, r)));
        router.add("udollar/events/section", r -> sections(store, r));
        router.add("udollar/balance", r -> full(store, r, null));
        router.add("udollar/earnList", r -> full(store, r, null));
        router.add("udollar/events", r -> full(store, r, null));
        router.add("udollar/earn", r -> earn(store, r));
        router.add("udollar/coinevent", r -> full(store, r, null));
        router.add("udollar/transaction", r -> transactions(store, r));
        router.add("udollar/rewardlist", r -> rewardList(store, filtered(store, r), r.getInt("page", 0)));
        router.add("udollar/rewardlist/merchant", r -> rewardList(store,
                Store.where(filtered(store, r), "merchantId", r.get("merchantId", "")), r.getInt("page", 0)));
        router.add("udollar/reward/detail", r -> rewardDetail(store, r));
        router.add("udollar/reward/detail/merchant", r -> rewardDetail(store, r));
        router.add("udollar/reserve", r -> reserve(store, r));
        router.add("udollar/redeem", r -> redeem(store, r));
        router.add("udollar/invoices", r -> invoices(store, r));
        router.add("udollar/invoice/detail", r -> invoice(store, r));
        router.add("coupon/list", r -> couponList(store, r));
        router.add("coupon/detail", r -> couponDetail(store, r, false));
        router.add("coupon/use", r -> couponDetail(store, r, true));
        router.add("dollar/listenToStatus", r -> couponUsed(store, r));
        router.add("getMerchantDetail", r -> merchant(store, r));
        router.add("getMerchantList", r -> merchants(store, r));
        router.add("getMerchantTag", r -> store.content.list("merchantTags"));
        router.add("getMerchantPins", r -> store.content.object("merchantPins"));
        router.add("paydollar/cashRedeem", r -> cashRedeem(store, r));
        router.add("stripe/cashRedeem", r -> cashRedeem(store, r));
        router.add("paydollar/confirmCashRedeem", r -> Json.obj("status", "fail", "logined", "true",
                "msg", "The payment has not been made.", "payload", ""));
        router.add("dollar/stripePayment", r -> Json.obj("status", "fail", "msg", "The payment has not been made."));
    }

    static String today() {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(new Date());
    }

    static void addPoints(Store store, Store.Member member, int points, String title) {
        if (points == 0) {
            return;
        }
        member.points += points;
        member.transactions.add(0, Json.obj("id", store.nextId(), "date", today(), "title", title,
                "amount", (points > 0 ? "+" : "") + points, "type", points > 0 ? "earn" : "redeem"));
    }

    /**
     * The events, each with how many times the user may still earn it today and what the missions page's row
     * shows (data.display: its points and, for a member, its button: 領取 to claim, 已領取 once none is left today).
     */
    private static JsonArray events(Store store, Request request) {
        Store.Member member = store.member(request);
        JsonArray out = new JsonArray();
        for (JsonElement element : store.content.list("udollarEvents")) {
            JsonObject event = element.getAsJsonObject();
            int remain = remaining(store, member, event);
            JsonObject rules = Json.at(event, "rules");
            rules.addProperty("remain", remain);
            event.addProperty("available", remain > 0);
            event.add("data", Json.obj("remain", remain, "display", Json.obj("dollar", Json.text(rules, "dollar"),
                    "button", member == null ? null : remain > 0 ? "\u9818\u53d6" : "\u5df2\u9818\u53d6",
                    "buttonColorCode", event.has("buttonColorCode") ? Json.text(event, "buttonColorCode") : "#FFCD00")));
            out.add(event);
        }
        return out;
    }

    /** UDollarPayload: the events grouped by their "section", for the missions page. */
    private static JsonObject sections(Store store, Request request) {
        Map<String, JsonObject> sections = new java.util.LinkedHashMap<>();
        for (JsonElement element : events(store, request)) {
            String name = Json.text(element.getAsJsonObject(), "section");
            sections.computeIfAbsent(name, k -> Json.obj("name", name, "title", name, "events", new JsonArray()))
                    .getAsJsonArray("events").add(element);
        }
        return Json.obj("status", "OK", "msg", "", "payload", Json.obj("sections", Json.array(sections.values())));
    }

    private static int remaining(Store store, Store.Member member, JsonObject event) {
        JsonObject rules = Json.at(event, "rules");
        int max = Json.integer(rules, "dailyMaxAttempts", 1);
        if (member == null) {
            return max;
        }
        int done = store.earned.getOrDefault(member.memberId, Collections.emptyMap())
                .getOrDefault(today() + "/" + Json.text(event, "id"), 0);
        return Math.max(0, max - done);
    }

    /** UdollarFullPayload: the member's balance and the events (with what this call earned). */
    private static JsonObject full(Store store, Request request, JsonObject earnedEvent) {
        Store.Member member = store.member(request);
        if (member == null) {
            return Json.obj("status", "fail", "msg", "Please log in.");
        }
        JsonObject payload = Json.obj("balance", member.points, "events", earnedEvent == null
                        ? events(store, request) : Json.array(Collections.singletonList(earnedEvent)),
                "display", Json.obj("expiryDateStr", expiry()));
        if (earnedEvent != null) {
            int dollar = Json.integer(earnedEvent.getAsJsonObject("rules"), "dollar", 0);
            payload.addProperty("earned", dollar);
            payload.addProperty("earnedDisplayHead", "+");
            payload.addProperty("id", Json.text(earnedEvent, "id"));
        }
        return Json.obj("status", "ok", "msg", "", "payload", payload);
    }

    private static String expiry() {
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.set(java.util.Calendar.MONTH, java.util.Calendar.DECEMBER);
        end.set(java.util.Calendar.DAY_OF_MONTH, 31);
        return new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(end.getTime());
    }

    /** Earns an event's points, while the day's attempts last. */
    private static JsonObject earn(Store store, Request request) {
        Store.Member member = store.member(request);
        JsonObject event = Store.find(store.content.list("udollarEvents"), "id", request.get("eventId", ""));
        if (member == null || event == null) {
            return Json.obj("status", "fail", "msg", member == null ? "Please log in." : "No such event.");
        }
        if (remaining(store, member, event) <= 0) {
            return Json.obj("status", "fail", "msg", "No more points from this today.");
        }
        store.earned.computeIfAbsent(member.memberId, k -> new HashMap<>())
                .merge(today() + "/" + Json.text(event, "id"), 1, Integer::sum);
        JsonObject rules = event.has("rules") ? event.getAsJsonObject("rules") : new JsonObject();
        if (!event.has("rules")) {
            event.add("rules", rules);
        }
        addPoints(store, member, Json.integer(rules, "dollar", 0), Json.text(event, "name"));
        return full(store, request, Store.find(events(store, request), "id", Json.text(event, "id")));
    }

    /** UdollarTransactionHistory: the balance and every earning and spending, newest first. */
    private static JsonObject transactions(Store store, Request request) {
        Store.Member member = store.member(request);
        if (member == null) {
            return Json.obj("status", "fail", "msg", "Please log in.");
        }
        JsonArray expiry = new JsonArray();
        expiry.add(Json.obj("amount", member.points, "message", "Expiring on " + expiry()));
        expiry.add(Json.obj("amount", 0, "message", ""));
        return Json.obj("status", "OK", "payload", Json.obj("balance", member.points,
                "result", Json.array(member.transactions), "expiry", expiry,
                "display", Json.obj("expiryDateStr", expiry())));
    }

    /**
     * The rewards that match the request's tagId, type, keyword and merchantId ("all" matches every
     * tag and type), sorted by customSort: the app's codes 2 and 3 sort by cost up and down, 9 and
     * 10 by price up and down; a code naming "cost" (with "desc" for downwards) sorts by cost too.
     */
    private static JsonArray filtered(Store store, Request request) {
        JsonArray rewards = store.content.list("rewards");
        String tag = request.get("tagId", "");
        if (!tag.isEmpty() && !tag.equals("0") && !tag.equalsIgnoreCase("all")) {
            rewards = Store.where(rewards, "tags", tag);
        }
        String type = request.get("type", "");
        if (!type.isEmpty() && !type.equalsIgnoreCase("all")) {
            rewards = Store.where(rewards, "type", type);
        }
        String keyword = request.get("keyword", "").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement element : rewards) {
            if (keyword.isEmpty() || ContentApi.texts(element).toLowerCase(Locale.ROOT).contains(keyword)) {
                out.add(element);
            }
        }
        String sort = request.get("customSort", "").toLowerCase(Locale.ROOT);
        String field = sort.equals("9") || sort.equals("10") ? "price"
                : sort.equals("2") || sort.equals("3") || sort.contains("cost") ? "cost" : null;
        if (field != null) {
            List<JsonElement> list = new ArrayList<>();
            out.forEach(list::add);
            Comparator<JsonElement> byValue = Comparator.comparingInt(e -> Json.integer(e.getAsJsonObject(), field, 0));
            boolean down = sort.equals("3") || sort.equals("10") || sort.contains("desc");
            list.sort(down ? byValue.reversed() : byValue);
            out = Json.array(list);
        }
        return out;
    }

    /** UdollarRewardList of rewards given by id (bookmarks) or as a filtered list, one page. */
    static JsonObject rewardList(Store store, Object rewards, int page) {
        JsonArray list;
        if (rewards instanceof JsonArray) {
            list = (JsonArray) rewards;
        } else {
            list = new JsonArray();
            JsonArray all = store.content.list("rewards");
            for (Object id : (Iterable<?>) rewards) {
                JsonObject reward = Store.find(all, "id", id.toString());
                if (reward != null) {
                    list.add(reward);
                }
            }
        }
        JsonArray shown = Store.page(list, page, ContentApi.PAGE_SIZE);
        for (JsonElement element : shown) {
            JsonObject reward = element.getAsJsonObject();
            reward.addProperty("available", left(store, reward));
        }
        return Json.obj("status", "OK", "msg", "", "payload", Json.obj("result", shown,
                "total", list.size(), "page", page), "tags", store.content.list("rewardTags"),
                "shareMsg", store.content.object("rewardShare"));
    }

    /** How many of a reward are left: its stock less what is redeemed or reserved in the last 15 minutes. */
    private static int available(Store store, JsonObject reward) {
        int taken = 0;
        long now = System.currentTimeMillis();
        for (JsonObject reservation : store.reservations.values()) {
            boolean holds = reservation.get("redeemed").getAsBoolean()
                    || now - reservation.get("time").getAsLong() < RESERVATION_MILLIS;
            if (holds && Json.text(reservation, "rewardId").equals(Json.text(reward, "id"))) {
                taken += Json.integer(reservation, "quantity", 0);
            }
        }
        return Json.integer(reward, "stock", Integer.MAX_VALUE / 2) - taken;
    }

    /** How many of a reward the pages show as left: the count, or -1 (the app's "no limit") without a stock. */
    private static int left(Store store, JsonObject reward) {
        return reward.has("stock") ? Math.max(0, available(store, reward)) : -1;
    }

    private static JsonObject rewardDetail(Store store, Request request) {
        JsonObject reward = Store.find(store.content.list("rewards"), "id", request.get("id", ""));
        if (reward == null) {
            return Json.obj("status", "fail", "msg", "No such reward.");
        }
        reward.addProperty("available", left(store, reward));
        JsonObject merchant = Store.find(store.content.list("merchants"), "id", Json.text(reward, "merchantId"));
        if (merchant != null) {
            reward.add("merchant", merchant);
        }
        return Json.obj("status", "OK", "msg", "", "displayType", Json.text(reward, "displayType"), "payload", reward);
    }

    /** Holds a quantity of a reward for the member; redeem turns the hold into coupons. */
    private static JsonObject reserve(Store store, Request request) {
        Store.Member member = store.member(request);
        JsonObject reward = Store.find(store.content.list("rewards"), "id", request.get("rewardId", ""));
        int quantity = Math.max(1, request.getInt("quantity", 1));
        if (member == null || reward == null) {
            return Json.obj("status", "fail", "msg", member == null ? "Please log in." : "No such reward.",
                    "buttonAction", "retry");
        }
        int maxRedeem = Json.integer(reward, "maxRedeem", Integer.MAX_VALUE);
        int cost = Json.integer(reward, "cost", 0) * quantity;
        if (quantity > available(store, reward) || quantity > maxRedeem) {
            return Json.obj("status", "fail", "msg", "Not enough left.", "displayMsgTitle", "Sold out",
                    "displayButtonText", "OK", "buttonAction", "retry");
        }
        if (cost > member.points) {
            return Json.obj("status", "fail", "msg", "Not enough points.", "displayMsgTitle", "Not enough points",
                    "displayButtonText", "Earn points", "buttonAction", "ufun");
        }
        String token = java.util.UUID.randomUUID().toString();
        store.reservations.put(token, Json.obj("token", token, "rewardId", Json.text(reward, "id"),
                "memberId", member.memberId, "quantity", quantity, "cost", cost, "redeemed", false,
                "time", System.currentTimeMillis()));
        return Json.obj("status", "ok", "msg", "", "displayMsgTitle", "", "displayButtonText", "", "buttonAction", "",
                "payload", Json.obj("token", token, "quantity", quantity, "id", Json.text(reward, "id"),
                        "name", Json.text(reward, "name1"), "balance", member.points, "status", "ok"));
    }

    private static JsonObject redeem(Store store, Request request) {
        Store.Member member = store.member(request);
        JsonObject reservation = store.reservations.get(request.get("token", ""));
        if (member == null || reservation == null || !Json.text(reservation, "memberId").equals(member.memberId)
                || reservation.get("redeemed").getAsBoolean()
                || System.currentTimeMillis() - reservation.get("time").getAsLong() >= RESERVATION_MILLIS) {
            return Json.obj("status", "fail", "msg", "The reservation has expired.", "logined", String.valueOf(member != null));
        }
        int cost = Json.integer(reservation, "cost", 0);
        if (cost > member.points) {
            return Json.obj("status", "fail", "msg", "Not enough points.", "logined", "true");
        }
        JsonObject reward = Store.find(store.content.list("rewards"), "id", Json.text(reservation, "rewardId"));
        reservation.addProperty("redeemed", true);
        addPoints(store, member, -cost, Json.text(reward, "name1"));
        String invoiceId = store.nextId();
        for (int i = 0; i < Json.integer(reservation, "quantity", 1); i++) {
            JsonObject coupon = Json.obj("id", store.nextId(), "redemptionId", invoiceId,
                    "rewardId", Json.text(reward, "id"), "name1", Json.text(reward, "name1"),
                    "name2", Json.text(reward, "name2"), "photo", Json.text(reward, "photo"),
                    "desc", Json.text(reward, "desc"), "tnc", Json.text(reward, "tnc"),
                    "expire", Json.text(reward, "expire"), "type", Json.text(reward, "type"),
                    "acquiredAt", today(), "used", 0, "usedAt", "", "cost", Json.integer(reward, "cost", 0),
                    "code", "C" + invoiceId + "-" + (i + 1), "codeType", Json.text(reward, "codeType"),
                    "delivery", request.get("delivery", ""), "deliveryMethod", request.get("deliveryMethod", ""),
                    "address", request.get("address", ""));
            store.coupons.computeIfAbsent(member.memberId, k -> new ArrayList<>()).add(coupon);
        }
        return Json.obj("status", "ok", "msg", "", "logined", "true", "payload", invoiceId,
                "display", Json.obj("button", "", "content1", Json.text(reward, "name1"), "content2", Json.text(reward, "name2"),
                        "content3", "-" + cost, "dollar", String.valueOf(member.points), "expiryDateStr", expiry()));
    }

    private static List<JsonObject> couponsOf(Store store, Store.Member member) {
        return member == null ? Collections.emptyList()
                : store.coupons.getOrDefault(member.memberId, Collections.emptyList());
    }

    /**
     * CouponList of the member's coupons; filter "used" / "available"; "soon", "expired", "others":
     * none (coupons here start at once and never expire); any other: all.
     */
    private static JsonObject couponList(Store store, Request request) {
        Store.Member member = store.member(request);
        if (member == null) {
            return Json.obj("status", "fail", "msg", "Please log in.");
        }
        String status = request.get("filter", request.get("status", request.get("type", "")));
        JsonArray list = new JsonArray();
        List<JsonObject> coupons = new ArrayList<>(couponsOf(store, member));
        Collections.reverse(coupons);
        for (JsonObject coupon : coupons) {
            boolean used = Json.integer(coupon, "used", 0) == 1;
            if ((status.equals("used") && !used) || (status.equals("available") && used)
                    || status.equals("soon") || status.equals("expired") || status.equals("others")) {
                continue;
            }
            JsonObject item = coupon.deepCopy();
            item.addProperty("status", used ? "used" : "available");
            item.addProperty("displayStatus", used ? "Used" : "Available");
            list.add(item);
        }
        return Json.obj("status", "ok", "msg", "", "payload",
                Store.page(list, request.getInt("page", 0), ContentApi.PAGE_SIZE));
    }

    /** CouponDetail; coupon/use marks the coupon used (once, unless it is reusable). */
    private static JsonObject couponDetail(Store store, Request request, boolean use) {
        Store.Member member = store.member(request);
        JsonObject coupon = null;
        for (JsonObject candidate : couponsOf(store, member)) {
            if (Json.text(candidate, "id").equals(request.get("couponId", ""))) {
                coupon = candidate;
            }
        }
        if (coupon == null) {
            return Json.obj("status", "fail", "msg", "No such coupon.");
        }
        boolean reusable = "1".equals(Json.text(coupon, "isReusable"));
        if (use) {
            if (Json.integer(coupon, "used", 0) == 1 && !reusable) {
                return Json.obj("status", "fail", "msg", "This coupon has been used.");
            }
            coupon.addProperty("used", 1);
            coupon.addProperty("usedAt", today());
        }
        JsonObject payload = coupon.deepCopy();
        for (String text : new String[]{"slider", "popupTitle", "popupDescription", "displayDateRange"}) {
            if (!payload.has(text)) {
                payload.addProperty(text, "");
            }
        }
        payload.addProperty("isReusable", reusable ? 1 : 0);
        payload.addProperty("available", Json.integer(coupon, "used", 0) == 0 || reusable);
        payload.addProperty("expired", false);
        payload.addProperty("isStart", true);
        if (!payload.has("images")) {
            payload.add("images", Json.array(Collections.singletonList(Json.text(coupon, "photo"))));
        }
        return Json.obj("status", "ok", "msg", "", "payload", payload);
    }

    /** CouponDetailListenToStatus: whether the coupon (stockId) has been used, for the QR page's polling. */
    private static JsonObject couponUsed(Store store, Request request) {
        for (JsonObject coupon : couponsOf(store, store.member(request))) {
            if (Json.text(coupon, "id").equals(request.get("stockId", ""))) {
                return Json.obj("status", "ok", "msg", "", "payload", Json.obj("isUsed", Json.integer(coupon, "used", 0)));
            }
        }
        return Json.obj("status", "fail", "msg", "No such coupon.");
    }

    /** RedeemedRewardList: one entry per redemption, newest first. */
    private static JsonObject invoices(Store store, Request request) {
        Store.Member member = store.member(request);
        Map<String, JsonObject> byInvoice = new java.util.LinkedHashMap<>();
        for (JsonObject coupon : couponsOf(store, member)) {
            byInvoice.computeIfAbsent(Json.text(coupon, "redemptionId"), id -> invoiceOf(store, member, id));
        }
        List<JsonObject> list = new ArrayList<>(byInvoice.values());
        Collections.reverse(list);
        String status = member == null ? "fail" : "ok";
        return Json.obj("statue", status, "status", status, "msg", "",
                "payload", Json.obj("result", Json.array(list), "total", list.size()));
    }

    /** RedeemedRewardDetail payload of one redemption, or null. */
    static JsonObject invoiceOf(Store store, Store.Member member, String invoiceId) {
        int quantity = 0;
        int cost = 0;
        JsonObject first = null;
        for (JsonObject coupon : couponsOf(store, member)) {
            if (Json.text(coupon, "redemptionId").equals(invoiceId)) {
                first = first == null ? coupon : first;
                quantity++;
                cost += Json.integer(coupon, "cost", 0);
            }
        }
        if (first == null) {
            return null;
        }
        JsonObject reward = Store.find(store.content.list("rewards"), "id", Json.text(first, "rewardId"));
        return Json.obj("id", Json.integer(first, "redemptionId", 0), "rewardId", Json.text(first, "rewardId"),
                "merchantId", reward == null ? "" : Json.text(reward, "merchantId"),
                "name1", Json.text(first, "name1"), "name2", Json.text(first, "name2"), "photo", Json.text(first, "photo"),
                "quantity", quantity, "cost", cost, "deliveryMethod", Json.text(first, "deliveryMethod"),
                "address", Json.text(first, "address"), "issueDate", Json.text(first, "acquiredAt"),
                "paymentType", "ufun", "status", "confirmed");
    }

    private static JsonObject invoice(Store store, Request request) {
        JsonObject payload = invoiceOf(store, store.member(request), request.get("invoiceId", ""));
        if (payload == null) {
            return Json.obj("status", "fail", "msg", "No such redemption.");
        }
        return Json.obj("status", "ok", "msg", "", "payload", payload);
    }

    private static Object merchant(Store store, Request request) {
        JsonObject merchant = Store.find(store.content.list("merchants"), "id", request.get("id", ""));
        if (merchant == null) {
            return Reply.status(404, "no merchant " + request.get("id"));
        }
        merchant.addProperty("totalRewards",
                String.valueOf(Store.where(store.content.list("rewards"), "merchantId", Json.text(merchant, "id")).size()));
        return merchant;
    }

    private static JsonArray merchants(Store store, Request request) {
        JsonArray merchants = store.content.list("merchants");
        String tag = request.get("tagId", "");
        if (!tag.isEmpty()) {
            merchants = Store.where(merchants, "tags", tag);
        }
        if ("true".equals(request.get("isHot"))) {
            merchants = Store.where(merchants, "hot", "true");
        }
        String name = request.get("name", "").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement element : merchants) {
            if (name.isEmpty() || Json.text(element.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(name)) {
                out.add(element);
            }
        }
        return Store.page(out, request.getInt("page", 0), Math.max(1, request.getInt("size", ContentApi.PAGE_SIZE)));
    }

    /**
     * A paid reward: the order of the member's reservation (token), with its reward and quantity, under a
     * payment reference; the payment itself never completes here.
     */
    private static JsonObject cashRedeem(Store store, Request request) {
        Store.Member member = store.member(request);
        JsonObject reservation = store.reservations.get(request.get("token", ""));
        if (member == null || reservation == null || !Json.text(reservation, "memberId").equals(member.memberId)) {
            return Json.obj("status", "fail", "msg", member == null ? "Please log in." : "The reservation has expired.",
                    "logined", member != null);
        }
        String refNo = "REF" + store.nextId();
        store.record("cashRedeem", request);
        JsonObject order = store.records.get("cashRedeem").get(store.records.get("cashRedeem").size() - 1);
        order.addProperty("refNo", refNo);
        order.addProperty("rewardId", Json.text(reservation, "rewardId"));
        order.addProperty("quantity", Json.integer(reservation, "quantity", 1));
        return Json.obj("status", "ok", "msg", "", "logined", true,
                "payload", Json.obj("refNo", refNo, "clientSecret", "", "publicKey", ""));
    }
}
