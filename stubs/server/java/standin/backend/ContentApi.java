// Stand-in for the app's backend (see BackendServer): the content endpoints (start-up, menu, home
// listings, article detail, search, sliders and containers). Their content comes from the data
// folder, in the JSON shapes of the app's models:
//   app.json          {"minVersion", "message", "updateUrl"}: checkAppVersion asks for an update
//                     when the version in apiVersionKey ("ulapp-android-X.Y.Z") is below minVersion
//   menu.json         [Menu]; a tab's apiURL names a listing below (e.g. .../ufbtlisting?signaturecode=C)
//   tags.json         [AllTag {key, value}]
//   ads.json          [Advertisement {id, zoneId, adUnitPath, enable, size, row}]
//   articles.json     [UlStandardDocument], each with "signatureCode": the listing code(s) it is
//                     listed under, and "hero": true for the hero of its listing; standardmodel
//                     answers one as an ArticleModelV2 (its "content" htmlFull as a webview block,
//                     standardMedia's mediaThumbnail and mediaImages as thumbnail and imageList)
//   sliderItems.json  [SliderItem], each with "category", "layout", "tags" to filter on
//   containers/NAME.json  [FuncContainerItem] of functionalslider/NAME/container; an item with a
//                     "category" is listed only for that category; its functionalSliderApi is the
//                     path its slider is asked at (e.g. /app/functionalslider?category=C); the
//                     missions page shows the first item of the jetso container
//   hotSearch.json    {"default": [..], "video": [..], "llm": [..]}
package standin.backend;

import java.util.Arrays;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ContentApi {
    static final int PAGE_SIZE = 10;

    private ContentApi() {
    }

    static void register(Router router, Store store) {
        router.add("checkAppVersion", r -> checkAppVersion(store, r));
        router.add("getalltag", r -> store.content.list("tags"));
        router.add("menu", r -> store.content.list("menu"));
        router.add("ads", r -> store.content.list("ads"));
        router.add("ufbtlisting", r -> listing(store, r, r.get("signaturecode", "")));
        router.add("ufbtMemberListing", r -> listing(store, r, r.get("signaturecode", "")));
        router.add("ufbtdetail", r -> withSnippets(withMainHeadline(detail(store, r))));
        router.add("standardmodel", r -> standardModel(store, r));
        router.add("ufbtdetail/deeplink", r -> deeplink(store, r));
        router.add("ufbtsearch", r -> search(store, r));
        router.add("gethotsearch", r -> hotSearch(store, "default"));
        router.add("gethotsearch/video", r -> hotSearch(store, "video"));
        router.add("gethotsearch/llm", r -> hotSearch(store, "llm"));
        router.add("functionalslider", r -> slider(store, r));
        for (String name : new String[]{"jetso", "recommend", "personalMenu", "missionlist", "videoLanding",
                "videoListing", "videoSeries", "community/explore", "ranking"}) {
            router.add("functionalslider/" + name + "/container", r -> container(store, name, r));
        }
    }

    private static JsonObject checkAppVersion(Store store, Request request) {
        JsonObject app = store.content.object("app");
        String key = request.get("apiVersionKey", "");
        String version = key.substring(key.lastIndexOf('-') + 1);
        boolean needUpdate = compareVersions(version, Json.text(app, "minVersion")) < 0;
        return Json.obj("needUpdate", needUpdate, "message", Json.text(app, "message"),
                "updateUrl", Json.text(app, "updateUrl"));
    }

    /** Negative when a is older than b; a version that is not numbers counts as current. */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        try {
            for (int i = 0; i < Math.max(left.length, right.length); i++) {
                int l = i < left.length ? Integer.parseInt(left[i]) : 0;
                int r = i < right.length ? Integer.parseInt(right[i]) : 0;
                if (l != r) {
                    return Integer.compare(l, r);
                }
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return 0;
    }

    /** UlCombinedDocumentList of a listing code: its hero on the first page (page 0), its articles paged. */
    static JsonObject listing(Store store, Request request, String code) {
        JsonArray all = Store.where(store.content.list("articles"), "signatureCode", code);
        return combined(store, request, all, code, true);
    }

    /** One page of articles as a UlCombinedDocumentList; with heroes, the flagged ones head the first page. */
    static JsonObject combined(Store store, Request request, JsonArray all, String code, boolean heroes) {
        int page = request.getInt("page", 0);
        JsonArray hero = new JsonArray();
        JsonArray rest = new JsonArray();
        for (JsonElement element : all) {
            boolean isHero = heroes && "true".equals(Json.text(element.getAsJsonObject(), "hero"));
            (isHero ? hero : rest).add(element);
        }
        JsonObject result = new JsonObject();
        if (page == 0 && hero.size() > 0) {
            result.add("hero", documentList(hero, 0, hero.size(), hero.size(), code));
        }
        result.add("article", documentList(Store.page(rest, page, PAGE_SIZE), page, PAGE_SIZE, rest.size(), code));
        result.addProperty("section", code);
        return result;
    }

    /** UlStandardDocumentList of one page. */
    static JsonObject documentList(JsonArray items, int page, int limit, int total, String code) {
        return Json.obj("pageIndex", String.valueOf(page), "documentInPage", String.valueOf(items.size()),
                "totalDocument", String.valueOf(total), "limit", String.valueOf(limit),
                "fireBaseChannelName", code, "ulItems", items);
    }

    static JsonObject article(Store store, String id) {
        JsonArray articles = store.content.list("articles");
        JsonObject found = Store.find(articles, "id", id);
        return found != null ? found : Store.find(articles, "standardDocumentId", id);
    }

    private static Object detail(Store store, Request request) {
        JsonObject article = article(store, request.get("id", ""));
        if (article == null) {
            return Reply.status(404, "no article " + request.get("id"));
        }
        return withRelated(store, article);
    }

    /**
     * The older reader (ufbtdetail) titles an article by its headline of type "main": headlines
     * given without a type are the main one (the first) and the others ("sub").
     */
    private static Object withMainHeadline(Object answer) {
        JsonElement headlines = answer instanceof JsonObject ? ((JsonObject) answer).get("headlines") : null;
        if (headlines != null && headlines.isJsonObject() && headlines.getAsJsonObject().has("items")) {
            JsonArray items = headlines.getAsJsonObject().getAsJsonArray("items");
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).getAsJsonObject().has("type")) {
                    items.get(i).getAsJsonObject().addProperty("type", i == 0 ? "main" : "sub");
                }
            }
        }
        return answer;
    }

    /**
     * The older reader (activity.ChannelArticleFragment) shows an article's body from the detail's
     * htmlSnippets and, without them, "no such article" with its header hidden: a document without
     * snippets answers its content's htmlFull as its one snippet (a copy; the stored one stays).
     */
    private static Object withSnippets(Object answer) {
        if (!(answer instanceof JsonObject) || ((JsonObject) answer).has("htmlSnippets")) return answer;
        JsonElement content = ((JsonObject) answer).get("content");
        if (content == null || !content.isJsonObject() || !content.getAsJsonObject().has("htmlFull")) return answer;
        JsonObject copy = ((JsonObject) answer).deepCopy();
        JsonArray snippets = new JsonArray();
        snippets.add(content.getAsJsonObject().get("htmlFull"));
        copy.add("htmlSnippets", snippets);
        return copy;
    }

    /** ArticleModelV2 of an article (standardmodel, which the newer reader and the short-video pager read): the listing's fields under the detail's names. */
    private static Object standardModel(Store store, Request request) {
        JsonObject model = article(store, request.get("id", ""));
        if (model == null) {
            return Reply.status(404, "no article " + request.get("id"));
        }
        JsonElement content = model.remove("content");
        if (content != null && content.isJsonObject()) {
            content = Json.array(java.util.List.of(Json.obj("type", "webview", "text", Json.text(content.getAsJsonObject(), "htmlFull"))));
        }
        Json.put(model, "content", content);
        if (model.has("calendar") && !model.get("calendar").isJsonObject()) {
            model.remove("calendar"); // the listing's flag; the detail's calendar is a Calendar
        }
        JsonObject media = model.has("standardMedia") ? model.getAsJsonObject("standardMedia") : new JsonObject();
        JsonArray thumbnails = images(media, "mediaThumbnail");
        putIfAbsent(model, "title", first(model.getAsJsonObject("headlines"), "name"));
        putIfAbsent(model, "postType", Json.text(model, "post_type"));
        putIfAbsent(model, "thumbnail", thumbnails.isEmpty() ? null : thumbnails.get(0));
        putIfAbsent(model, "imageList", images(media, "mediaImages"));
        putIfAbsent(model, "display", Json.obj("channel", Json.text(model, "displayChannelValue"),
                "icon", Json.text(model, "displayChannalIcon"), "publishedTime", Json.text(model, "displayDateString")));
        putIfAbsent(model, "shareInfo", Json.obj("shareUrl", Json.text(model, "shareDesktopUrl"), "shareTitle", Json.text(model, "title")));
        putIfAbsent(model, "videoInfo", model.get("ulifestyleVideoInformation")); // the short-video pager reads a video's series there
        return model;
    }

    /** The items of standardMedia's list as Image {src, description}. */
    private static JsonArray images(JsonObject media, String list) {
        JsonArray out = new JsonArray();
        JsonObject images = media.getAsJsonObject(list);
        for (JsonElement item : images != null && images.has("items") ? images.getAsJsonArray("items") : new JsonArray()) {
            out.add(Json.obj("src", Json.text(item.getAsJsonObject(), "large"), "description", Json.text(item.getAsJsonObject(), "caption")));
        }
        return out;
    }

    private static String first(JsonObject list, String field) {
        return list == null || !list.has("items") || list.getAsJsonArray("items").isEmpty() ? null
                : Json.text(list.getAsJsonArray("items").get(0).getAsJsonObject(), field);
    }

    private static void putIfAbsent(JsonObject object, String name, Object value) {
        if (!object.has(name)) {
            Json.put(object, name, value);
        }
    }

    /** The article, with the other articles of its listing as the ones recommended after it. */
    private static JsonObject withRelated(Store store, JsonObject article) {
        String code = Json.text(article, "signatureCode");
        JsonArray related = new JsonArray();
        for (JsonElement element : store.content.list("articles")) {
            JsonObject other = element.getAsJsonObject();
            if (!Json.text(other, "id").equals(Json.text(article, "id"))
                    && (Json.text(other, "signatureCode").equals(code) || Json.listHas(other, "signatureCode", code))
                    && related.size() < PAGE_SIZE) {
                related.add(other);
            }
        }
        article.add("ulifestyleAIRecommendArticle", documentList(related, 1, PAGE_SIZE, related.size(), code));
        return article;
    }

    /** A deep link names an article by its share URL, or by its id as the link's last segment. */
    private static Object deeplink(Store store, Request request) {
        String pattern = request.get("pattern", "");
        String last = pattern.replaceAll("[?#].*$", "").replaceAll("/+$", "");
        last = last.substring(last.lastIndexOf('/') + 1);
        for (JsonElement element : store.content.list("articles")) {
            JsonObject article = element.getAsJsonObject();
            String shareUrl = Json.text(article, "shareDesktopUrl");
            if ((!shareUrl.isEmpty() && pattern.startsWith(shareUrl)) || Json.text(article, "id").equals(last)
                    || Json.text(article, "standardDocumentId").equals(last)) {
                return withRelated(store, article);
            }
        }
        return Reply.status(404, "no article for " + pattern);
    }

    /**
     * Articles whose text holds the search words; searchtype "tag" matches their tags only, listing
     * the articles that carry any of its comma-separated tags (spaces around each trimmed).
     */
    private static JsonObject search(Store store, Request request) {
        String words = request.get("searchtext", "").trim().toLowerCase(Locale.ROOT);
        boolean byTag = "tag".equalsIgnoreCase(request.get("searchtype", ""));
        String[] wanted = byTag ? words.split("\\s*,\\s*") : new String[] {words};
        JsonArray found = new JsonArray();
        for (JsonElement element : store.content.list("articles")) {
            JsonObject article = element.getAsJsonObject();
            String haystack = (byTag ? String.valueOf(article.get("tags")) : texts(article)).toLowerCase(Locale.ROOT);
            if (Arrays.stream(wanted).anyMatch(word -> !word.isEmpty() && haystack.contains(word))) {
                found.add(article);
            }
        }
        return combined(store, request, found, "search", false);
    }

    /** The string values of a JSON tree, joined (so that searching skips member names). */
    static String texts(JsonElement element) {
        StringBuilder out = new StringBuilder();
        collect(element, out);
        return out.toString();
    }

    private static void collect(JsonElement element, StringBuilder out) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonPrimitive()) {
            out.append(element.getAsString()).append('\n');
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(child -> collect(child, out));
        } else {
            element.getAsJsonObject().entrySet().forEach(entry -> collect(entry.getValue(), out));
        }
    }

    private static JsonArray hotSearch(Store store, String kind) {
        JsonObject hot = store.content.object("hotSearch");
        return hot.has(kind) ? hot.getAsJsonArray(kind) : new JsonArray();
    }

    /**
     * GeneralFunctionalSlider: the slider items that match every filter the request gives
     * (category, layout, tagId, videoMainCategory, authorId, searchType), one page of them. A
     * request's type (category, series, tag, author) says what its tagId names (a video menu item, a
     * series, a tag), all of which an item lists in its "tags"; an item's own "type" is its post type.
     */
    private static JsonObject slider(Store store, Request request) {
        JsonArray items = store.content.list("sliderItems");
        String[][] filters = {{"category", "category"}, {"layout", "layout"}, {"tagId", "tags"},
                {"videoMainCategory", "videoMainCategory"}, {"authorId", "authorId"},
                {"searchType", "searchType"}};
        for (String[] filter : filters) {
            String value = request.get(filter[0], "");
            if (!value.isEmpty()) {
                items = Store.where(items, filter[1], value);
            }
        }
        int size = Math.max(1, request.getInt("size", PAGE_SIZE));
        int page = request.getInt("page", 0);
        JsonArray shown = Store.page(items, page, size);
        return Json.obj("layoutType", request.get("layout", ""), "sliderItemsCategory", request.get("category", ""),
                "sliderItems", shown, "total", items.size(), "displayTotal", String.valueOf(items.size()));
    }

    /** GeneralFunctionalContainer (a list of FuncContainerItem) of one container. */
    private static JsonArray container(Store store, String name, Request request) {
        JsonArray items = store.content.list("containers/" + name.replace('/', '-'));
        String category = request.get("category", request.get("serie", ""));
        JsonArray out = new JsonArray();
        for (JsonElement element : items) {
            String itemCategory = Json.text(element.getAsJsonObject(), "category");
            if (itemCategory.isEmpty() || itemCategory.equals(category)) {
                out.add(element);
            }
        }
        return out;
    }
}
