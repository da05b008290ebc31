// Stand-in for the app's backend (see BackendServer): the endpoints of single pages: mini
// programs, campaigns and their forms, the deals calendar, orders (of paid rewards and of
// redemptions with points), live-chat tickets, the combined search, the LLM search limits. Content:
//   miniPrograms.json  [MiniProgram], each with "section": the type of its MiniProgramSection
//   campaigns.json     [campaign] (ULCampaign's campaign fields), each with "signatureCode" to
//                      list it in a campaign list (as an article: its title as the headline, and
//                      "ulifestyleCampaignInformation" {id, title, banner_url}); those with
//                      "member_only": "1" are the member campaigns, listed at the campaign
//                      service's base path
//   calendar.json      JetsoCalendarFullPageObject without its lists; the articles listed are those
//                      with "calendar": true ("pinType" and "tags" to filter on: a tag matches a
//                      "tags" list or text, or the list tags.adHocTags.tag.value that the app
//                      reads), the rewards those
//                      with "calendar": true; the full page answers its articles as the rows read
//                      them, JetSoCalendarArticle {postId (the standardDocumentId), postType, title
//                      (the first headline), imageUrl (the first thumbnail's mobileLarge),
//                      channelKey, signatureCodeDetail}; the article listing answers them as stored
//   llm.json           {"ai_limit": n}: how many LLM searches a user may make
package standin.backend;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PageApi {
    private PageApi() {
    }

    static void register(Router router, Store store) {
        router.add("categoryMiniProgramList", r -> miniProgramSections(store));
        router.add("miniProgramList", r -> Store.where(store.content.list("miniPrograms"), "showInList", "true"));
        router.add("getMiniProgram", r -> orMissing(Store.find(store.content.list("miniPrograms"), "programId", r.get("programId", ""))));
        router.add("campaign", r -> campaign(store, r));
        router.add("campaignlisting", r -> campaignList(store, r));
        router.add("mobile-app", r -> ContentApi.combined(store, r,
                asDocuments(Store.where(store.content.list("campaigns"), "member_only", "1")), "campaign", false));
        router.add("campaign/submit", r -> submitCampaign(store, r));
        router.add("getJetsoCalendarFullPage", r -> calendar(store, r));
        router.add("getJetsoCalendarArticleListing", r -> calendarArticles(store, r));
        router.add("getJetsoCalendarRewardsListing", r -> RewardApi.rewardList(store,
                Store.where(store.content.list("rewards"), "calendar", "true"), r.getInt("page", 0)));
        router.add("paydollar/getOrderInfo", r -> order(store, r));
        router.add("paydollar/receiptPdf", r -> receiptPdf(store, r));
        router.add("paydollar/getReceipt", r -> Json.obj("status", "fail", "message", "The payment has not been made.",
                "error", "unpaid"));
        router.add("livechat/ticket", r -> liveChatTicket(store, r));
        router.add("livechat/viewcount", r -> Json.obj("videoId", r.get("videoId", ""),
                "viewCount", store.records.getOrDefault("livechat:" + r.get("videoId", ""), java.util.Collections.emptyList()).size()));
        router.add("combineSearch/contents", r -> combineSearch(store, r));
        router.add("llm/limit", r -> Json.obj("ai_limit", Json.integer(store.content.object("llm"), "ai_limit", 0)));
    }

    private static Object orMissing(JsonObject item) {
        return item == null ? Reply.status(404, "not found") : item;
    }

    private static JsonArray miniProgramSections(Store store) {
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        for (JsonElement element : store.content.list("miniPrograms")) {
            String type = Json.text(element.getAsJsonObject(), "section");
            sections.computeIfAbsent(type, k -> Json.obj("type", type, "items", new JsonArray()))
                    .getAsJsonArray("items").add(element);
        }
        return Json.array(sections.values());
    }

    /** ULCampaign: the campaign, with the URL its form is sent to. */
    private static JsonObject campaign(Store store, Request request) {
        JsonObject campaign = Store.find(store.content.list("campaigns"), "id", request.get("campaignId", ""));
        if (campaign == null) {
            return Json.obj("status", "fail", "msg", "No such campaign.");
        }
        campaign.addProperty("submit_url", "https://app05.api.example/app/campaign/submit/");
        return Json.obj("status", "ok", "msg", "", "campaign", campaign);
    }

    /** UlCombinedDocumentList of the campaigns of a listing code, as articles. */
    private static JsonObject campaignList(Store store, Request request) {
        JsonArray campaigns = Store.where(store.content.list("campaigns"), "signatureCode", request.get("signaturecode", ""));
        return ContentApi.combined(store, request, asDocuments(campaigns), "campaign", false);
    }

    /** Campaigns as the articles (UlStandardDocument) a campaign list shows: headline and ulifestyleCampaignInformation. */
    private static JsonArray asDocuments(JsonArray campaigns) {
        JsonArray documents = new JsonArray();
        for (JsonElement element : campaigns) {
            JsonObject campaign = element.getAsJsonObject();
            documents.add(Json.obj("memberOnly", Json.text(campaign, "member_only"),
                    "headlines", Json.obj("items", Json.array(java.util.Collections.singletonList(Json.obj("name", Json.text(campaign, "title"))))),
                    "ulifestyleCampaignInformation", Json.obj("id", Json.text(campaign, "id"), "title", Json.text(campaign, "title"),
                            "banner_url", Json.text(campaign, "banner_url"))));
        }
        return documents;
    }

    /** A campaign entry: its fields and files are kept; one entry per member and campaign. */
    private static JsonObject submitCampaign(Store store, Request request) {
        String campaignId = request.get("campaignId", request.get("id", ""));
        Store.Member member = store.member(request);
        if (member == null || Store.find(store.content.list("campaigns"), "id", campaignId) == null) {
            return Json.obj("status", "fail", "msg", member == null ? "Please log in." : "No such campaign.");
        }
        String kind = "campaign:" + campaignId;
        for (JsonObject entry : store.records.getOrDefault(kind, java.util.Collections.emptyList())) {
            if (Json.text(entry, "memberId").equals(member.memberId)) {
                return Json.obj("status", "fail", "campaign", campaignId, "msg", "You have joined this campaign already.");
            }
        }
        store.record(kind, request);
        JsonObject entry = store.records.get(kind).get(store.records.get(kind).size() - 1);
        entry.addProperty("memberId", member.memberId);
        request.parts.values().forEach(part -> {
            if (part.fileName != null) {
                String path = "/campaign/" + store.nextId() + "-" + part.fileName.replaceAll(".*/", "");
                store.uploads.put(path, part.data);
                store.uploadTypes.put(path, part.contentType == null ? "application/octet-stream" : part.contentType);
                entry.addProperty(part.name, path);
            } else {
                entry.addProperty(part.name, part.text());
            }
        });
        return Json.obj("status", "ok", "campaign", campaignId, "msg", "");
    }

    private static JsonObject calendar(Store store, Request request) {
        JsonObject page = store.content.object("calendar");
        JsonArray articles = new JsonArray();
        for (JsonElement article : calendarItems(store, "", "")) {
            articles.add(calendarArticle(article.getAsJsonObject()));
        }
        page.add("articles", articles);
        return page;
    }

    /** JetSoCalendarArticle, the shape of the calendar's rows, of a stored article. */
    private static JsonObject calendarArticle(JsonObject article) {
        JsonObject item = searchItem(article);
        return Json.obj("postId", Json.text(article, "standardDocumentId"), "postType", Json.text(item, "postType"),
                "title", Json.text(item, "title"), "imageUrl", Json.text(item.getAsJsonObject("thumbnail"), "src"),
                "channelKey", Json.text(article, "fireBaseChannelName"),
                "signatureCodeDetail", Json.text(article, "signatureCodeDetail"));
    }

    private static JsonArray calendarItems(Store store, String tag, String pinType) {
        JsonArray out = new JsonArray();
        for (JsonElement element : Store.where(store.content.list("articles"), "calendar", "true")) {
            JsonObject article = element.getAsJsonObject();
            if ((tag.isEmpty() || Json.listHas(article, "tags", tag) || Json.text(article, "tags").equals(tag)
                    || Json.listHas(Json.at(article, "tags", "adHocTags", "tag"), "value", tag))
                    && (pinType.isEmpty() || Json.text(article, "pinType").equals(pinType))) {
                out.add(article);
            }
        }
        return out;
    }

    /** UlStandardDocumentList of the calendar's articles, filtered by tag and pinType. */
    private static JsonObject calendarArticles(Store store, Request request) {
        JsonArray items = calendarItems(store, request.get("tag", ""), request.get("pinType", ""));
        int size = Math.max(1, request.getInt("size", ContentApi.PAGE_SIZE));
        int page = request.getInt("page", 0);
        return ContentApi.documentList(Store.page(items, page, size), page, size, items.size(), "calendar");
    }

    /**
     * OrderDetail of an order: a paid reward's (its payment never completes here) or a redemption with points
     * (the redemptionId of its coupons); "pdf" is its receipt.
     */
    private static JsonObject order(Store store, Request request) {
        JsonObject entry = orderEntry(store, request.get("redemId", ""));
        if (entry == null) {
            return Json.obj("status", "fail", "msg", "No such order.");
        }
        JsonObject reward = Store.find(store.content.list("rewards"), "id", Json.text(entry, "rewardId"));
        return Json.obj("status", "ok", "payload", Json.obj("id", Json.text(entry, "refNo"),
                "ref", Json.text(entry, "refNo"), "name1", reward == null ? "" : Json.text(reward, "name1"),
                "name2", reward == null ? "" : Json.text(reward, "name2"),
                "photo", reward == null ? "" : Json.text(reward, "photo"),
                "quantity", Json.integer(entry, "quantity", 1), "paymentStatus", Json.text(entry, "paymentStatus"),
                "displayPaymentStatus", payment(entry),
                "pdf", "https://app05.coupon-service.example/coupon-app/paydollar/receiptPdf?redemId=" + Json.text(entry, "refNo")));
    }

    /** The order of a reference: refNo, rewardId, quantity and paymentStatus ("unpaid", or "points"), or null. */
    private static JsonObject orderEntry(Store store, String refNo) {
        for (JsonObject entry : store.records.getOrDefault("cashRedeem", java.util.Collections.emptyList())) {
            if (Json.text(entry, "refNo").equals(refNo)) {
                return Json.obj("refNo", refNo, "rewardId", Json.text(entry, "rewardId"),
                        "quantity", Json.integer(entry, "quantity", 1), "paymentStatus", "unpaid");
            }
        }
        for (Store.Member member : store.members) {
            JsonObject redemption = RewardApi.invoiceOf(store, member, refNo);
            if (redemption != null) {
                return Json.obj("refNo", refNo, "rewardId", Json.text(redemption, "rewardId"),
                        "quantity", Json.integer(redemption, "quantity", 1), "paymentStatus", "points");
            }
        }
        return null;
    }

    private static String payment(JsonObject entry) {
        return Json.text(entry, "paymentStatus").equals("points") ? "Paid with points" : "Unpaid";
    }

    /** The order's receipt: a one-page PDF of its reference, reward, quantity and payment status. */
    private static Object receiptPdf(Store store, Request request) {
        JsonObject entry = orderEntry(store, request.get("redemId", ""));
        if (entry == null) {
            return Reply.status(404, "no order " + request.get("redemId"));
        }
        JsonObject reward = Store.find(store.content.list("rewards"), "id", Json.text(entry, "rewardId"));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String line : new String[]{"Order " + Json.text(entry, "refNo"), reward == null ? "" : Json.text(reward, "name1"),
                "Quantity: " + Json.integer(entry, "quantity", 1), "Payment: " + payment(entry)}) {
            text.append(" (").append(line.replaceAll("([\\\\()])", "\\\\$1")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return Reply.bytes("application/pdf", pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    /** A ticket to a video's chat room; only members may write in it. */
    private static JsonObject liveChatTicket(Store store, Request request) {
        Store.Member member = store.member(request);
        String videoId = request.get("videoId", "");
        store.record("livechat:" + videoId, request);
        String ticket = java.util.UUID.randomUUID().toString();
        String userChatId = member == null ? request.get("deviceId", "") : member.memberId;
        // The chat's socket (LiveChatServer) knows the ticket's user from here.
        LiveChatServer.registerTicket(ticket, new LiveChatServer.Ticket(userChatId,
                member == null ? "" : Json.text(member.details, "userName"),
                member == null ? "" : Json.text(member.details, "profilePicFileLink"), member == null));
        return Json.obj("status", "success", "payload", Json.obj("ticket", ticket,
                "userChatId", userChatId,
                "liveChatChannelId", videoId, "isReadOnly", member == null, "isOpen", true, "isOn", true,
                "isBlocked", false, "showViewCountThreshold", 0,
                "viewCountApi", "https://app05.api.example/app/livechat/viewcount?videoId=" + videoId));
    }

    /** CombineSearchResult of the articles holding the search words, paged by page and size. */
    private static JsonObject combineSearch(Store store, Request request) {
        String words = request.get("searchtext", "").trim().toLowerCase(Locale.ROOT);
        String type = request.get("type", "");
        JsonArray found = new JsonArray();
        for (JsonElement element : store.content.list("articles")) {
            JsonObject article = element.getAsJsonObject();
            boolean typeOk = type.isEmpty() || type.equalsIgnoreCase("all") || type.equalsIgnoreCase(Json.text(article, "post_type"));
            if (typeOk && !words.isEmpty() && ContentApi.texts(article).toLowerCase(Locale.ROOT).contains(words)) {
                found.add(searchItem(article));
            }
        }
        int size = Math.max(1, request.getInt("size", ContentApi.PAGE_SIZE));
        int page = request.getInt("page", 0);
        JsonArray shown = Store.page(found, page, size);
        return Json.obj("article", shown, "aiTags", new JsonArray(),
                "paging", Json.obj("afterCursor", String.valueOf(page + 1), "hasMore", (page + 1) * size < found.size()));
    }

    private static JsonObject searchItem(JsonObject article) {
        String title = "";
        String image = "";
        try {
            title = article.getAsJsonObject("headlines").getAsJsonArray("items").get(0).getAsJsonObject().get("name").getAsString();
            image = article.getAsJsonObject("standardMedia").getAsJsonObject("mediaThumbnail").getAsJsonArray("items")
                    .get(0).getAsJsonObject().get("mobileLarge").getAsString();
        } catch (RuntimeException e) {
            // an article without a headline or thumbnail
        }
        return Json.obj("id", Json.text(article, "id"), "title", title, "postType", Json.text(article, "post_type"),
                "signatureCodeDetail", Json.text(article, "signatureCodeDetail"),
                "fireBaseChannelName", Json.text(article, "fireBaseChannelName"),
                // with a time of day, as the app reads a result's date ("yyyy-MM-dd HH:mm:ss")
                "publishDate", Json.text(article, "publishDateStr") + " 00:00:00", "thumbnail", Json.obj("src", image),
                "display", Json.obj("publishedTime", Json.text(article, "displayDateString"),
                        "channel", Json.text(article, "displayChannelValue")));
    }
}
