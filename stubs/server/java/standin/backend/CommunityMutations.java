// Stand-in for the app's backend (see BackendServer): the root mutation fields of the community's
// GraphQL operations (see GraphQlApi). Each one needs a logged-in member (userId and token) and
// changes the Community, or the Store's bookmarks; the status words are those the app checks:
// "ok" (and "spam" for texts holding a word of the spam list), "success"/"existed" for follows.
package standin.backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;

import static standin.backend.GraphQlApi.arg;
import static standin.backend.GraphQlApi.boolArg;
import static standin.backend.GraphQlApi.f;

final class CommunityMutations {
    private static final JsonObject NOT_SIGNED_IN = Json.obj("status", "fail", "msg", "Please log in.");

    private CommunityMutations() {
    }

    static void register(Map<String, DataFetcher> m, Community c) {
        // Posts
        m.put("createCommunityPost", f(env -> signedIn(c, env) ? createPost(c, env) : NOT_SIGNED_IN));
        m.put("updateCommunityPost", f(env -> {
            JsonObject post = own(c, env);
            JsonObject refused = startUpdate(c, env, post);
            if (refused != null) {
                return refused;
            }
            JsonArray media = post.has("media") ? post.getAsJsonArray("media") : new JsonArray();
            List<String> deleted = List.of(arg(env, "deletedMediaIds").split(","));
            for (Iterator<JsonElement> it = media.iterator(); it.hasNext(); ) {
                if (deleted.contains(Json.text(it.next().getAsJsonObject(), "mediaId"))) {
                    it.remove();
                }
            }
            media.addAll(media(c, arg(env, "addedMedia")));
            post.add("media", media);
            return ok();
        }));
        m.put("updateCommunityPostV2", f(env -> {
            JsonObject post = own(c, env);
            JsonObject refused = startUpdate(c, env, post);
            if (refused != null) {
                return refused;
            }
            if (!arg(env, "reCreateMedia").isEmpty()) {
                post.add("media", media(c, arg(env, "reCreateMedia")));
            }
            if (!arg(env, "postStatus").isEmpty()) {
                post.addProperty("postStatus", arg(env, "postStatus"));
            }
            if (!arg(env, "postDate").isEmpty()) {
                post.addProperty("postDate", arg(env, "postDate"));
            }
            JsonObject answer = ok();
            // the post itself: PostItem's fields (postStatus among them) are worked out from the whole post
            answer.add("payload", Json.obj("items", Json.array(List.of(post)), "badge", badgesOrNull(c.awardBadges(arg(env, "userId")))));
            return answer;
        }));
        m.put("deleteCommunityPost", f(env -> {
            JsonObject post = own(c, env);
            if (post == null) {
                return fail("No such post of yours.");
            }
            post.addProperty("deleted", true);
            return ok();
        }));

        // Comments, reactions, shares
        m.put("createCommunityComment", f(env -> {
            if (!signedIn(c, env)) {
                return NOT_SIGNED_IN;
            }
            String content = arg(env, "content").trim();
            if (content.isEmpty() || c.post(arg(env, "itemId")) == null && arg(env, "type").equals("post")) {
                return fail("Nothing to comment on.");
            }
            if (c.spam(content)) {
                return Json.obj("status", "spam", "msg", "The comment holds words that are not allowed.");
            }
            c.comments.add(Json.obj("commentId", c.store.nextId(), "itemId", arg(env, "itemId"),
                    "type", arg(env, "type").isEmpty() ? "post" : arg(env, "type"), "parentId", arg(env, "parentId"),
                    "userId", c.id(arg(env, "userId")), "content", content, "commentDate", Community.now()));
            c.earn(arg(env, "userId"), "comment");
            return ok();
        }));
        m.put("updateCommunityComment", f(env -> {
            JsonObject comment = c.comment(arg(env, "commentId"));
            if (!signedIn(c, env) || comment == null || !Json.text(comment, "userId").equals(c.id(arg(env, "userId")))) {
                return fail("No such comment of yours.");
            }
            if (c.spam(arg(env, "content"))) {
                return Json.obj("status", "spam", "msg", "The comment holds words that are not allowed.");
            }
            comment.addProperty("content", arg(env, "content"));
            comment.addProperty("updatedAt", Community.now());
            return ok();
        }));
        m.put("createCoummunityReaction", f(env -> {
            if (!signedIn(c, env)) {
                return NOT_SIGNED_IN;
            }
            if (Store.find(c.reactionTypes(), "reactionTypeId", arg(env, "reactionId")) == null) {
                return fail("No such reaction.");
            }
            // a post's detail page sends the post's medium ("article", "video") as the type: a reaction on the post
            String type = List.of("article", "video").contains(arg(env, "type")) ? "post" : arg(env, "type");
            c.reactionsOf(type, arg(env, "itemId")).put(c.id(arg(env, "userId")), arg(env, "reactionId"));
            c.earn(arg(env, "userId"), "reaction");
            return ok();
        }));
        m.put("deleteCommunityReaction", f(env -> {
            if (!signedIn(c, env)) {
                return NOT_SIGNED_IN;
            }
            c.reactionsOf(arg(env, "type"), arg(env, "itemId")).remove(c.id(arg(env, "userId")));
            return ok();
        }));
        m.put("createCommunityShare", f(env -> {
            c.shares.merge((arg(env, "type").isEmpty() ? "post" : arg(env, "type")) + ":" + arg(env, "itemId"), 1, Integer::sum);
            if (signedIn(c, env)) {
                c.earn(arg(env, "userId"), "share");
            }
            return ok();
        }));

        // Bookmarks (the Store's, as "community:<postId>")
        m.put("createCommunityBookmark", f(env -> {
            if (!signedIn(c, env) || c.post(arg(env, "itemId")) == null) {
                return signedIn(c, env) ? fail("No such post.") : NOT_SIGNED_IN;
            }
            InteractionApi.bookmarks(c.store, c.id(arg(env, "userId"))).add("community:" + arg(env, "itemId"));
            return ok();
        }));
        m.put("deleteCommunityBookmark", f(env -> {
            if (!signedIn(c, env)) {
                return NOT_SIGNED_IN;
            }
            String user = c.id(arg(env, "userId"));
            String key = "community:" + arg(env, "itemId");
            InteractionApi.bookmarks(c.store, user).remove(key);
            for (Store.Folder folder : c.store.folders.getOrDefault(user, new ArrayList<>())) {
                folder.items.remove(key);
            }
            return ok();
        }));

        // Follows
        m.put("followCommunityTag", f(env -> follow(c, env, c.tags.containsKey(arg(env, "tagId")),
                c.followedTags(arg(env, "userId")), arg(env, "tagId"), true)));
        m.put("unfollowCommunityTag", f(env -> follow(c, env, c.tags.containsKey(arg(env, "tagId")),
                c.followedTags(arg(env, "userId")), arg(env, "tagId"), false)));
        m.put("followCommunityUser", f(env -> follow(c, env, followable(c, env, arg(env, "followUserId")),
                c.followedUsers(arg(env, "userId")), c.id(arg(env, "followUserId")), true)));
        m.put("unfollowCommunityUser", f(env -> follow(c, env, followable(c, env, arg(env, "followUserId")),
                c.followedUsers(arg(env, "userId")), c.id(arg(env, "followUserId")), false)));
        m.put("followListOfCommunityUser", f(env -> followList(c, env, true)));
        m.put("unfollowListOfCommunityUser", f(env -> followList(c, env, false)));

        // Badges, profile
        m.put("wearCommunityBadge", f(env -> {
            JsonObject user = c.user(arg(env, "userId"));
            if (!signedIn(c, env) || user == null) {
                return NOT_SIGNED_IN;
            }
            if (!c.awarded.getOrDefault(c.id(arg(env, "userId")), Map.of()).containsKey(arg(env, "badgeId"))) {
                return fail("This badge is not yours yet.");
            }
            user.addProperty("wearBadgeId", arg(env, "badgeId"));
            return ok();
        }));
        m.put("updateUserTagDescription", f(env -> {
            JsonObject user = c.user(arg(env, "userId"));
            if (!signedIn(c, env) || user == null) {
                return NOT_SIGNED_IN;
            }
            JsonObject sent = JsonParser.parseString(arg(env, "socialMedia")).getAsJsonObject();
            JsonElement categories = sent.get("categories");
            user.add("socialMedia", Json.obj("categories", categories == null || categories.isJsonNull() ? null : categories.toString(),
                    "links", sent.has("links") ? sent.get("links") : new JsonArray()));
            return ok();
        }));

        // Reports and hidden items
        m.put("createCommunityReport", f(env -> {
            if (!signedIn(c, env)) {
                return NOT_SIGNED_IN;
            }
            if (Store.find(c.store.content.list("community/reportReasons"), "id", arg(env, "reasonId")) == null) {
                return fail("No such reason.");
            }
            c.store.records.computeIfAbsent("communityReport", k -> new ArrayList<>()).add(Json.obj("reasonId", arg(env, "reasonId"),
                    "itemId", arg(env, "itemId"), "type", arg(env, "type"), "userId", c.id(arg(env, "userId")), "date", Community.now()));
            return ok();
        }));
        m.put("createCommunityHideItem", f(env -> {
            if (!signedIn(c, env)) {
                return NOT_SIGNED_IN;
            }
            if (!c.hides(arg(env, "userId"), arg(env, "itemId"))) {
                c.hiddenBy(arg(env, "userId")).add(Json.obj("itemId", arg(env, "itemId"), "type", arg(env, "type"),
                        "createdAt", Community.now()));
            }
            return ok();
        }));
        DataFetcher<Object> unhide = f(env -> {
            if (!signedIn(c, env)) {
                return NOT_SIGNED_IN;
            }
            c.hiddenBy(arg(env, "userId")).removeIf(item -> Json.text(item, "itemId").equals(arg(env, "itemId")));
            return ok();
        });
        m.put("deleteCommunityHideItem", unhide);
        m.put("showCommunityHideItem", unhide);
    }

    /** A post that earns no badge answers "badge": null, as the app's mapper reads its first entry. */
    private static JsonArray badgesOrNull(List<JsonObject> badges) {
        return badges.isEmpty() ? null : Json.array(badges);
    }

    private static JsonObject ok() {
        return Json.obj("status", "ok", "msg", "");
    }

    private static JsonObject fail(String message) {
        return Json.obj("status", "fail", "msg", message);
    }

    private static boolean signedIn(Community c, DataFetchingEnvironment env) {
        return c.signedIn(arg(env, "userId"), arg(env, "token"));
    }

    /** The post of postId when the signed-in user wrote it. */
    private static JsonObject own(Community c, DataFetchingEnvironment env) {
        JsonObject post = c.post(arg(env, "postId"));
        return signedIn(c, env) && post != null && Json.text(post, "userId").equals(c.id(arg(env, "userId"))) ? post : null;
    }

    private static JsonObject createPost(Community c, DataFetchingEnvironment env) {
        String userId = c.id(arg(env, "userId"));
        if (arg(env, "content").trim().isEmpty() && arg(env, "media").isEmpty()) {
            return fail("A post needs some text or media.");
        }
        if (c.spam(arg(env, "title") + " " + arg(env, "content"))) {
            return Json.obj("status", "spam", "msg", "The post holds words that are not allowed.");
        }
        JsonObject user = c.user(userId);
        if (Json.text(user, "name").isEmpty() && !arg(env, "userName").isEmpty()) {
            user.addProperty("name", arg(env, "userName"));
        }
        Set<String> subTags = new LinkedHashSet<>();
        for (Object id : list(env, "subTags")) {
            if (c.tags.containsKey(String.valueOf(id))) {
                subTags.add(String.valueOf(id));
            }
        }
        for (Object name : list(env, "contentTags")) {
            subTags.add(Json.text(c.hashtag(String.valueOf(name).replaceFirst("^#", "")), "id"));
        }
        JsonArray mainTags = new JsonArray();
        for (Object id : list(env, "mainTags")) {
            if (c.tags.containsKey(String.valueOf(id))) {
                mainTags.add(String.valueOf(id));
            }
        }
        JsonObject post = Json.obj("postId", c.store.nextId(), "userId", userId, "mainTags", mainTags, "subTags", Json.array(subTags),
                "postStatus", arg(env, "postStatus").isEmpty() ? Community.ACTIVE : arg(env, "postStatus"),
                "postDate", arg(env, "postDate").isEmpty() ? Community.now() : arg(env, "postDate"),
                "media", media(c, arg(env, "media")));
        edit(post, env);
        for (JsonElement media : post.getAsJsonArray("media")) {
            if (Json.text(media.getAsJsonObject(), "mediaType").equals("video")) {
                // no transcoding here: a video post is ready at once, and the app is told so once
                post.addProperty("unnoticed", true);
            }
        }
        c.posts.add(post);
        List<JsonObject> badges = new ArrayList<>();
        if (c.status(post).equals(Community.ACTIVE)) {
            c.earn(userId, "post");
            badges = c.awardBadges(userId);
        }
        JsonObject answer = ok();
        answer.add("payload", Json.obj("items", Json.array(List.of(post)), "badge", badgesOrNull(badges)));
        return answer;
    }

    /** The fields a post's create and edits both set. */
    /**
     * The start of both post updates: a post that is not the caller's is refused, "deleted" marks it
     * deleted, a text with a word of the spam list is refused; otherwise the fields are edited and
     * null is answered, so the update goes on with the media.
     */
    private static JsonObject startUpdate(Community c, DataFetchingEnvironment env, JsonObject post) {
        if (post == null) {
            return fail("No such post of yours.");
        }
        if (boolArg(env, "deleted")) {
            post.addProperty("deleted", true);
            return ok();
        }
        if (c.spam(arg(env, "title") + " " + arg(env, "content"))) {
            return Json.obj("status", "spam", "msg", "The post holds words that are not allowed.");
        }
        edit(post, env);
        return null;
    }

    private static void edit(JsonObject post, DataFetchingEnvironment env) {
        for (String field : new String[]{"title", "content", "locationFullAddress", "locationName", "googlePlaceId", "latitude", "longitude"}) {
            if (env.getArgument(field) != null) {
                post.addProperty(field, arg(env, field));
            }
        }
        if (env.getArgument("price") != null) {
            post.addProperty("price", ((Number) env.getArgument("price")).doubleValue());
        }
        if (env.getArgument("rating") != null) {
            post.addProperty("rating", ((Number) env.getArgument("rating")).intValue());
        }
        if (!arg(env, "addressComponent").isEmpty()) {
            JsonArray components = JsonParser.parseString(arg(env, "addressComponent")).getAsJsonArray();
            post.add("addressComponent", components);
            for (JsonElement element : components) {
                JsonObject component = element.getAsJsonObject();
                if (Json.listHas(component, "type", "administrative_area_level_1")) {
                    post.addProperty("district", Json.text(component, "name"));
                } else if (Json.listHas(component, "type", "neighborhood") || Json.listHas(component, "type", "sublocality")) {
                    post.addProperty("subDistrict", Json.text(component, "name"));
                }
            }
        }
        post.addProperty("updatedAt", Community.now());
    }

    /** The media the app sends as a JSON string, each given an id, sizes as numbers. */
    private static JsonArray media(Community c, String json) {
        JsonArray out = new JsonArray();
        if (json.trim().isEmpty()) {
            return out;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject media = element.getAsJsonObject();
            media.addProperty("mediaId", c.store.nextId());
            for (String size : new String[]{"width", "height"}) {
                media.addProperty(size, Json.integer(media, size, 0));
            }
            out.add(media);
        }
        return out;
    }

    private static List<?> list(DataFetchingEnvironment env, String name) {
        Object value = env.getArgument(name);
        return value instanceof List ? (List<?>) value : List.of();
    }

    /** A user can follow another known user, not itself. */
    private static boolean followable(Community c, DataFetchingEnvironment env, String followUserId) {
        return c.user(followUserId) != null && !c.id(followUserId).equals(c.id(arg(env, "userId")));
    }

    private static JsonObject follow(Community c, DataFetchingEnvironment env, boolean known, Set<String> followed, String id, boolean add) {
        if (!signedIn(c, env)) {
            return NOT_SIGNED_IN;
        }
        if (!known) {
            return fail("Nothing to follow.");
        }
        boolean changed = add ? followed.add(id) : followed.remove(id);
        if (changed && add) {
            c.earn(arg(env, "userId"), "follow");
        }
        return Json.obj("status", changed ? "success" : "existed", "msg", "");
    }

    /** followeeInfo is a JSON list of {userId, name, imageUrl}: the users to (un)follow. */
    private static JsonObject followList(Community c, DataFetchingEnvironment env, boolean add) {
        if (!signedIn(c, env)) {
            return NOT_SIGNED_IN;
        }
        JsonElement followees = JsonParser.parseString(arg(env, "followeeInfo"));
        JsonArray list = followees.isJsonArray() ? followees.getAsJsonArray() : new JsonArray();
        if (followees.isJsonObject()) {
            list.add(followees);
        }
        Set<String> followed = c.followedUsers(arg(env, "userId"));
        for (JsonElement followee : list) {
            String id = c.id(Json.text(followee.getAsJsonObject(), "userId"));
            if (followable(c, env, id)) {
                if (add) {
                    followed.add(id);
                } else {
                    followed.remove(id);
                }
            }
        }
        return Json.obj("status", "success", "msg", "");
    }
}
