// Stand-in for the app's backend (see BackendServer): what users do to content: comments,
// reactions, bookmarks and bookmark folders, and what the recommender is told a device read, liked
// or shared. All of it is kept in the Store per article id and per user key (the recommender's per
// device), and read back by the same endpoints. Content:
//   reactions.json  [{"id", "name"}]: the reactions an article offers (Reaction, with its count;
//                   its "icon", which the pages read as the reaction's title, is its name when not given)
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class InteractionApi {
    private InteractionApi() {
    }

    static void register(Router router, Store store) {
        router.add("getpostinformations", r -> information(store, r));
        router.add("getpostcomment", r -> comments(store, r));
        router.add("addpostcomment", r -> addComment(store, r));
        router.add("getpostreactions", r -> reactions(store, r, true));
        router.add("addpostreactions", r -> react(store, r, true));
        router.add("deleteposreaction", r -> react(store, r, false));
        router.add("togglebookmark", r -> toggleBookmark(store, r));
        router.add("put_history_4", r -> putHistory(store, r, store.history, "history"));
        router.add("like_4", r -> putHistory(store, r, store.likes, "likes"));
        router.add("share_4", r -> putHistory(store, r, store.shares, "shares"));
        router.add("getpostbookmarkinfos", r -> Json.obj("success", true, "is_bookmarked",
                bookmarks(store, store.user(r)).contains(bookmarkKey(r.get("postType", ""), r.get("articleId", "")))));
        router.add("ufbtbookmarklisting", r -> bookmarkedArticles(store, r));
        router.add("topbookmarklisting", r -> topBookmarks(store, r));
        router.add("folder/listFolders", r -> {
            JsonObject answer = folders(store, r, null);
            JsonArray list = new JsonArray();
            list.add(folderJson(store, allFolder(store, r), folderUser(store, r), null));
            list.addAll(answer.getAsJsonArray("folderList"));
            answer.add("folderList", list);
            return answer;
        });
        router.add("folder/listFoldersWithBookmarkStatus",
                r -> folders(store, r, bookmarkKey(r.get("type", ""), r.get("articleId", ""))));
        router.add("folder/getFolder", r -> folder(store, r));
        router.add("folder/createFolder", r -> createFolder(store, r));
        router.add("folder/updateFolder", r -> updateFolder(store, r));
        router.add("folder/deleteFolder", r -> deleteFolder(store, r));
        router.add("folder/bookmarkToFolder", r -> fileBookmark(store, r, true));
        router.add("folder/unBookmarkInFolder", r -> fileBookmark(store, r, false));
        router.add("folder/getBookmarkedArticleByFolderId", r -> folderArticles(store, r));
        router.add("folder/getBookmarkedRewardByFolderId",
                r -> RewardApi.rewardList(store, idsOf(folderItems(store, r), "reward"), r.getInt("page", 0)));
        router.add("folder/getBookmarkedPlaceByFolderId",
                r -> PlaceApi.placeList(store, idsOf(folderItems(store, r), "place"), r));
        router.add("udollar/rewardlist/bookmark",
                r -> RewardApi.rewardList(store, idsOf(bookmarks(store, store.user(r)), "reward"), r.getInt("page", 0)));
        router.add("place/getBookmarkedPlace",
                r -> PlaceApi.placeList(store, idsOf(bookmarks(store, store.user(r)), "place"), r));
    }

    /** Bookmarks are kept as "kind:id": reward, place and community items apart from articles and videos. */
    static String bookmarkKey(String postType, String id) {
        String type = postType.toLowerCase(Locale.ROOT);
        String kind = type.contains("reward") || type.contains("jetso") ? "reward"
                : type.contains("place") ? "place"
                : type.contains("community") ? "community"
                : "article";
        return kind + ":" + id;
    }

    static Set<String> bookmarks(Store store, String user) {
        return store.bookmarks.computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    /** The ids of one kind in a set of bookmark keys, newest first. */
    static List<String> idsOf(Iterable<String> keys, String kind) {
        List<String> ids = new ArrayList<>();
        for (String key : keys) {
            if (key.startsWith(kind + ":")) {
                ids.add(key.substring(kind.length() + 1));
            }
        }
        Collections.reverse(ids);
        return ids;
    }

    private static JsonArray commentList(Store store, String articleId) {
        return Json.array(store.comments.getOrDefault(articleId, Collections.emptyList()));
    }

    private static JsonObject information(Store store, Request request) {
        String articleId = request.get("articleId", "");
        String user = store.user(request);
        JsonObject answer = reactionState(store, articleId, user);
        answer.addProperty("success", true);
        answer.addProperty("is_bookmarked",
                bookmarks(store, user).contains(bookmarkKey(request.get("postType", ""), articleId)));
        answer.add("comments", commentList(store, articleId));
        return answer;
    }

    private static JsonObject comments(Store store, Request request) {
        return Json.obj("success", true, "comments", commentList(store, request.get("articleId", "")));
    }

    /** A member's comment; the answer is the article's comments, the new one last. */
    private static JsonObject addComment(Store store, Request request) {
        Store.Member member = store.member(request);
        String text = request.get("comment", "");
        String articleId = request.get("articleId", "");
        if (member == null || text.trim().isEmpty() || articleId.isEmpty()) {
            return Json.obj("success", false, "message", member == null ? "Please log in to comment." : "Empty comment.",
                    "comments", commentList(store, articleId));
        }
        long now = System.currentTimeMillis();
        JsonObject comment = Json.obj("id", store.nextId(), "articleId", articleId,
                "userId", member.memberId, "userName", Json.text(member.details, "userName"),
                "userImageUrl", Json.text(member.details, "profilePicFileLink"), "commentString", text,
                "createDate", now,
                "displayDate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date(now)));
        store.comments.computeIfAbsent(articleId, k -> new ArrayList<>()).add(comment);
        return Json.obj("success", true, "message", "", "comments", commentList(store, articleId));
    }

    /** The reactions offered, each with how many users chose it, and this user's choice. */
    private static JsonObject reactionState(Store store, String articleId, String user) {
        Map<String, String> chosen = store.reactions.getOrDefault(articleId, Collections.emptyMap());
        JsonArray reactions = new JsonArray();
        for (JsonElement element : store.content.list("reactions")) {
            JsonObject reaction = element.getAsJsonObject();
            String id = Json.text(reaction, "id");
            reaction.addProperty("count", Collections.frequency(chosen.values(), id));
            if (!reaction.has("icon")) {
                reaction.addProperty("icon", Json.text(reaction, "name"));
            }
            reactions.add(reaction);
        }
        String mine = user.isEmpty() ? "" : chosen.getOrDefault(user, "");
        return Json.obj("reactions", reactions, "reaction_id", mine);
    }

    private static JsonObject reactions(Store store, Request request, boolean success) {
        JsonObject answer = reactionState(store, request.get("articleId", ""), store.user(request));
        answer.addProperty("success", success);
        return answer;
    }

    /** A user has at most one reaction per article: adding replaces it, deleting removes it. */
    private static JsonObject react(Store store, Request request, boolean add) {
        String articleId = request.get("articleId", "");
        String user = store.user(request);
        String reactionId = request.get("reactionId", "");
        boolean offered = Store.find(store.content.list("reactions"), "id", reactionId) != null;
        if (user.isEmpty() || articleId.isEmpty() || !offered) {
            JsonObject answer = reactions(store, request, false);
            answer.addProperty("message", user.isEmpty() ? "Please log in to react." : "No such reaction.");
            return answer;
        }
        Map<String, String> chosen = store.reactions.computeIfAbsent(articleId, k -> new java.util.HashMap<>());
        if (add) {
            chosen.put(user, reactionId);
        } else if (reactionId.equals(chosen.get(user))) {
            chosen.remove(user);
        }
        return reactions(store, request, true);
    }

    private static JsonObject toggleBookmark(Store store, Request request) {
        String user = store.user(request);
        String articleId = request.get("articleId", "");
        if (user.isEmpty() || articleId.isEmpty()) {
            return Json.obj("success", false, "message", "Please log in to bookmark.");
        }
        Set<String> mine = bookmarks(store, user);
        String key = bookmarkKey(request.get("postType", ""), articleId);
        boolean inserted = mine.add(key);
        if (!inserted) {
            mine.remove(key);
            for (Store.Folder folder : store.folders.getOrDefault(user, Collections.emptyList())) {
                folder.items.remove(key);
            }
        }
        return Json.obj("success", true, "message", inserted ? "inserted" : "deleted", "is_bookmarked", inserted);
    }

    /** UlCombinedDocumentList of the user's bookmarked articles, newest first. */
    private static JsonObject bookmarkedArticles(Store store, Request request) {
        JsonArray articles = new JsonArray();
        for (String id : idsOf(bookmarks(store, store.user(request)), "article")) {
            JsonObject article = ContentApi.article(store, id);
            if (article != null) {
                articles.add(article);
            }
        }
        return ContentApi.combined(store, request, articles, "bookmark", false);
    }

    /**
     * The member menu's bookmark container: a list of TopBookmarkItem, the user's bookmarks newest
     * first, each naming its item by postId and type ("article", "video", "reward", "place",
     * "community"), which the app then looks up itself; its id is its place among the user's
     * bookmarks (1 the oldest), its folder the all-bookmarks one. No createDate: none is kept.
     */
    private static JsonArray topBookmarks(Store store, Request request) {
        String user = store.user(request);
        List<String> keys = new ArrayList<>(bookmarks(store, user));
        JsonArray items = new JsonArray();
        for (int i = keys.size() - 1; i >= 0; i--) {
            String key = keys.get(i);
            String kind = key.substring(0, key.indexOf(':'));
            String id = key.substring(key.indexOf(':') + 1);
            JsonObject article = kind.equals("article") ? ContentApi.article(store, id) : null;
            String type = article != null && Json.text(article, "post_type").equals("video") ? "video" : kind;
            items.add(Json.obj("id", i + 1, "userId", user, "folderId", ALL_FOLDER, "postId", id, "type", type,
                    "thumbnail", thumbnail(store, key),
                    "signatureCodeDetail", article == null ? null : Json.text(article, "signatureCodeDetail")));
        }
        return items;
    }

    /**
     * The recommender's history, likes and shares (put_history_4, like_4, share_4): RecommenderAPIModel
     * {user_id (the device), channel_id, content_id, medium, client_datetime}, kept per device in `kept`.
     * The app reads the answer as a (JSON) string.
     */
    private static Object putHistory(Store store, Request request, Map<String, List<JsonObject>> kept, String name) {
        String device = request.get("user_id", "");
        if (device.isEmpty() || request.get("content_id", "").isEmpty()) {
            return Reply.status(400, "user_id and content_id are needed");
        }
        List<JsonObject> read = kept.computeIfAbsent(device, k -> new ArrayList<>());
        read.add(Json.obj("channel_id", request.get("channel_id", ""), "content_id", request.get("content_id"),
                "medium", request.get("medium", ""), "client_datetime", request.get("client_datetime", "")));
        return new com.google.gson.JsonPrimitive(read.size() + " in the " + name);
    }

    // Folders. Their requests name the user as encryptedUserId (JSON body) or userId.

    private static final int ALL_FOLDER = 1;

    private static String folderUser(Store store, Request request) {
        if (request.get("userId") == null && request.get("encryptedUserId") != null) {
            request.params.put("userId", request.get("encryptedUserId"));
        }
        return store.user(request);
    }

    /** A member's folders; each member has one of their own from the start. */
    private static List<Store.Folder> folderList(Store store, Request request) {
        return store.folders.computeIfAbsent(folderUser(store, request),
                k -> new ArrayList<>(List.of(new Store.Folder(Integer.parseInt(store.nextId()), "My bookmarks"))));
    }

    /** Each member's all-bookmarks folder (id 1, type "all", the one the app's "see all" opens): all their bookmarks. */
    private static Store.Folder allFolder(Store store, Request request) {
        Store.Folder all = new Store.Folder(ALL_FOLDER, "\u6240\u6709\u6536\u85cf");
        all.items.addAll(bookmarks(store, folderUser(store, request)));
        return all;
    }

    private static Store.Folder findFolder(Store store, Request request) {
        int id = request.getInt("folderId", -1);
        if (id == ALL_FOLDER) {
            return allFolder(store, request);
        }
        for (Store.Folder folder : folderList(store, request)) {
            if (folder.folderId == id) {
                return folder;
            }
        }
        return null;
    }

    /** BookmarkFolder; its thumbnails are those of its newest articles, rewards and places. */
    private static JsonObject folderJson(Store store, Store.Folder folder, String user, String checkKey) {
        List<String> keys = new ArrayList<>(folder.items);
        Collections.reverse(keys);
        JsonArray thumbnails = new JsonArray();
        for (String key : keys) {
            String image = thumbnail(store, key);
            if (!image.isEmpty() && thumbnails.size() < 4) {
                thumbnails.add(image);
            }
        }
        String lastType = keys.isEmpty() ? "" : keys.get(0).substring(0, keys.get(0).indexOf(':'));
        // A folder the member made is of type "normal" (the app lets its owner rename and delete it).
        return Json.obj("id", String.valueOf(folder.folderId), "folderId", folder.folderId, "userId", user,
                "title", folder.title, "type", folder.folderId == ALL_FOLDER ? "all" : "normal", "thumbnail", thumbnails, "lastUpdateType", lastType,
                "hasBookmarked", checkKey != null && folder.items.contains(checkKey));
    }

    private static String thumbnail(Store store, String key) {
        String kind = key.substring(0, key.indexOf(':'));
        String id = key.substring(key.indexOf(':') + 1);
        if (kind.equals("article")) {
            JsonObject article = ContentApi.article(store, id);
            if (article != null && article.has("standardMedia")) {
                try {
                    return article.getAsJsonObject("standardMedia").getAsJsonObject("mediaThumbnail")
                            .getAsJsonArray("items").get(0).getAsJsonObject().get("mobileLarge").getAsString();
                } catch (RuntimeException e) {
                    return "";
                }
            }
        } else if (kind.equals("reward")) {
            JsonObject reward = Store.find(store.content.list("rewards"), "id", id);
            return reward == null ? "" : Json.text(reward, "photo");
        } else if (kind.equals("place")) {
            JsonObject place = Store.find(store.content.list("places"), "id", id);
            return place == null ? "" : Json.text(place, "image");
        }
        return "";
    }

    private static JsonObject folders(Store store, Request request, String checkKey) {
        String user = folderUser(store, request);
        JsonArray list = new JsonArray();
        for (Store.Folder folder : folderList(store, request)) {
            list.add(folderJson(store, folder, user, checkKey));
        }
        return folderAnswer(store, request, list);
    }

    /** A folder answer: the folders in {@code list} and whose they are (the app shows them on another member's folder). */
    private static JsonObject folderAnswer(Store store, Request request, JsonArray list) {
        Store.Member member = store.member(request);
        return Json.obj("success", true, "folderList", list,
                "userName", member == null ? null : Json.text(member.details, "userName"),
                "icon", member == null ? null : Json.text(member.details, "profilePicFileLink"));
    }

    private static JsonObject folder(Store store, Request request) {
        Store.Folder folder = findFolder(store, request);
        if (folder == null) {
            return Json.obj("success", false, "message", "no such folder");
        }
        JsonArray list = new JsonArray();
        list.add(folderJson(store, folder, folderUser(store, request), null));
        return folderAnswer(store, request, list);
    }

    private static JsonObject createFolder(Store store, Request request) {
        String title = request.get("title", "").trim();
        List<Store.Folder> mine = folderList(store, request);
        if (folderUser(store, request).isEmpty() || title.isEmpty()) {
            return Json.obj("success", false, "message", "A folder needs a name.");
        }
        for (Store.Folder folder : mine) {
            if (folder.title.equals(title)) {
                return Json.obj("success", false, "message", "A folder of this name exists.");
            }
        }
        Store.Folder folder = new Store.Folder(Integer.parseInt(store.nextId()), title);
        String articleId = request.get("articleId", "");
        if (!articleId.isEmpty()) {
            String key = bookmarkKey(request.get("type", ""), articleId);
            folder.items.add(key);
            bookmarks(store, folderUser(store, request)).add(key);
        }
        mine.add(folder);
        return folders(store, request, null);
    }

    private static JsonObject updateFolder(Store store, Request request) {
        Store.Folder folder = findFolder(store, request);
        String title = request.get("title", "").trim();
        if (folder == null || title.isEmpty()) {
            return Json.obj("success", false, "message", "no such folder");
        }
        folder.title = title;
        return folders(store, request, null);
    }

    private static JsonObject deleteFolder(Store store, Request request) {
        Store.Folder folder = findFolder(store, request);
        if (folder == null) {
            return Json.obj("success", false, "message", "no such folder");
        }
        folderList(store, request).remove(folder);
        return folders(store, request, null);
    }

    /** Files a bookmark in a folder (bookmarking it too), or takes it out of the folder. */
    private static JsonObject fileBookmark(Store store, Request request, boolean add) {
        Store.Folder folder = findFolder(store, request);
        String articleId = request.get("articleId", "");
        if (folder == null || articleId.isEmpty()) {
            return Json.obj("success", false, "message", "no such folder");
        }
        String key = bookmarkKey(request.get("type", ""), articleId);
        if (add) {
            folder.items.add(key);
            bookmarks(store, folderUser(store, request)).add(key);
        } else {
            folder.items.remove(key);
        }
        return folders(store, request, key);
    }

    private static Set<String> folderItems(Store store, Request request) {
        Store.Folder folder = findFolder(store, request);
        return folder == null ? Collections.emptySet() : folder.items;
    }

    private static JsonObject folderArticles(Store store, Request request) {
        JsonArray articles = new JsonArray();
        for (String id : idsOf(folderItems(store, request), "article")) {
            JsonObject article = ContentApi.article(store, id);
            if (article != null) {
                articles.add(article);
            }
        }
        int size = Math.max(1, request.getInt("size", ContentApi.PAGE_SIZE));
        int page = request.getInt("page", 0);
        return ContentApi.documentList(Store.page(articles, page, size), page, size, articles.size(), "bookmark");
    }
}
