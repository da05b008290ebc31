// Stand-in for the app's backend (see BackendServer): the community that the GraphQL endpoint
// (GraphQlApi) reads and changes. Its content comes from community/*.json in the data folder;
// what the app does (posts, comments, reactions, follows, badges worn, reports, hidden items,
// shares, points) is kept here in memory. Bookmarks of posts are the REST Store's bookmarks
// ("community:<postId>"), so that bookmark folders hold posts too. A user is known by id: a
// community user of the data folder, or a member of the Store (the app sends its member id as
// userId and the login's communityAuthToken as token; a change needs both to fit). Content:
//   community/posts.json     [{postId, userId, title, content, postDate "yyyy-MM-dd HH:mm:ss",
//                            postStatus (active, scheduled, draft, videoPending, videoFail),
//                            mainTags [tag ids], subTags [hashtag ids], subtagId, media
//                            [{mediaId, mediaType, src, width, height, thumbnailUrl}], locationName,
//                            locationFullAddress, latitude, longitude, district, subDistrict,
//                            aiTags, price, rating, recommended, reactions {userId:
//                            reactionTypeId}}]
//   community/users.json     [{id, name, imagePath, communityDescription, communityBanner,
//                            verifiedBadge, merchantId, socialMedia, point, followedTags,
//                            followedUsers, wearBadgeId}]
//   community/tags.json      [{id, type (theme, hashtag), name, tagImgInfo, description,
//                            shortDescription, subTag, bannerList, unusedFields, hashtagSuggestion,
//                            admins [user ids], eventNo, recommended, editorRecommendTag,
//                            latestCampaign}]
//   community/comments.json  [{commentId, itemId, type, parentId, userId, content, commentDate}]
//   community/themes.json    [{title, tagList [tag ids]}]: the theme picker
//   community/badges.json    [{id, name, description, tagId, badgeImgInfo, badgeGreyImgInfo,
//                            postCount: the posts in its theme that earn it, active}]
//   community/levels.json    [{level, name, point: the points it starts at, requirement,
//                            imgInfo}]
//   community/pointActions.json [{id, type (daily, oneOff), action (post, comment, reaction,
//                            follow, share), name, displayDescription, point, imgInfo}]
//   community/reactionTypes.json [{reactionTypeId, icon, name, activate}]
//   community/reportReasons.json [{id, reason, type}]
//   community/contentTemplates.json [{id, name, content, itemType, themeId}]
//   community/settings.json  {editorRecommendTag, spamWords [..], postShareUrl, userShareUrl,
//                            userMapShareUrl, tagShareUrl, themeMapShareUrl: "...%s..." (the id)}
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Community {
    static final String ACTIVE = "active";

    final Store store;
    final JsonObject settings;
    /** Posts, oldest first. */
    final List<JsonObject> posts = new ArrayList<>();
    /** Community users by id: those of the data folder, and members once they take part. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Themes and hashtags by id. */
    final Map<String, JsonObject> tags = new LinkedHashMap<>();
    /** Comments and replies, oldest first. */
    final List<JsonObject> comments = new ArrayList<>();
    /** Reactions per "type:itemId" (post, media, comment): user id to reaction type id. */
    final Map<String, Map<String, String>> reactions = new HashMap<>();
    final Map<String, Set<String>> followedTags = new HashMap<>();
    final Map<String, Set<String>> followedUsers = new HashMap<>();
    /** Badges earned: user id to badge id to the date. */
    final Map<String, Map<String, String>> awarded = new HashMap<>();
    /** Points earned: user id to [{date, actionId, point}], oldest first. */
    final Map<String, List<JsonObject>> points = new HashMap<>();
    /** Items each user hid: user id to [{itemId, type, createdAt}]. */
    final Map<String, List<JsonObject>> hidden = new HashMap<>();
    /** Shares: "type:itemId" to how many. */
    final Map<String, Integer> shares = new HashMap<>();

    Community(Store store) {
        this.store = store;
        Content content = store.content;
        settings = content.object("community/settings");
        for (JsonElement element : content.list("community/tags")) {
            JsonObject tag = element.getAsJsonObject();
            tags.put(Json.text(tag, "id"), tag);
        }
        for (JsonElement element : content.list("community/users")) {
            JsonObject user = element.getAsJsonObject();
            String id = Json.text(user, "id");
            users.put(id, user);
            followedTags.put(id, new LinkedHashSet<>(strings(user.remove("followedTags"))));
            followedUsers.put(id, new LinkedHashSet<>(strings(user.remove("followedUsers"))));
        }
        List<JsonObject> loaded = new ArrayList<>();
        for (JsonElement element : content.list("community/posts")) {
            loaded.add(element.getAsJsonObject());
        }
        loaded.sort(Comparator.comparing(post -> Json.text(post, "postDate")));
        for (JsonObject post : loaded) {
            JsonElement chosen = post.remove("reactions");
            if (chosen != null && chosen.isJsonObject()) {
                chosen.getAsJsonObject().entrySet().forEach(entry ->
                        reactionsOf("post", Json.text(post, "postId")).put(entry.getKey(), entry.getValue().getAsString()));
            }
            posts.add(post);
        }
        for (JsonElement element : content.list("community/comments")) {
            comments.add(element.getAsJsonObject());
        }
        comments.sort(Comparator.comparing(comment -> Json.text(comment, "commentDate")));
        for (String userId : users.keySet()) {
            awardBadges(userId);
        }
    }

    // Time

    static String now() {
        return format(new Date());
    }

    static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
    }

    static String day(String dateTime) {
        return dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
    }

    // Users

    /** The member a user id names (the app sends its member id), or null. */
    Store.Member member(String userId) {
        return userId == null || userId.isEmpty() ? null : store.keys.get(userId);
    }

    /** The community id of a user: a member's id for any of its keys, else the id as it is. */
    String id(String userId) {
        Store.Member member = member(userId);
        return member != null ? member.memberId : userId == null ? "" : userId;
    }

    /** Whether a change comes from a logged-in member: the token is one of its logins' tokens. */
    boolean signedIn(String userId, String token) {
        Store.Member member = member(userId);
        return member != null && member.authTokens.contains(token);
    }

    /** The community user of an id (a member's profile as the REST endpoints keep it), or null. */
    JsonObject user(String userId) {
        String id = id(userId);
        JsonObject user = users.get(id);
        Store.Member member = member(id);
        if (user == null && member == null) {
            return null;
        }
        if (user == null) {
            user = Json.obj("id", id);
            users.put(id, user);
        }
        if (member != null) {
            copy(member.details, "userName", user, "name");
            copy(member.details, "profilePicFileLink", user, "imagePath");
            copy(member.details, "communityDescription", user, "communityDescription");
            copy(member.details, "communityBanner", user, "communityBanner");
            copy(member.details, "merchantId", user, "merchantId");
        }
        return user;
    }

    private static void copy(JsonObject from, String field, JsonObject to, String as) {
        if (!Json.text(from, field).isEmpty()) {
            to.addProperty(as, Json.text(from, field));
        }
    }

    Set<String> followedTags(String userId) {
        return followedTags.computeIfAbsent(id(userId), k -> new LinkedHashSet<>());
    }

    Set<String> followedUsers(String userId) {
        return followedUsers.computeIfAbsent(id(userId), k -> new LinkedHashSet<>());
    }

    /** The ids of the users who follow a user, in the order they are known. */
    List<String> followers(String userId) {
        String id = id(userId);
        List<String> out = new ArrayList<>();
        followedUsers.forEach((follower, followed) -> {
            if (followed.contains(id)) {
                out.add(follower);
            }
        });
        return out;
    }

    int tagFollowers(String tagId) {
        int count = 0;
        for (Set<String> followed : followedTags.values()) {
            if (followed.contains(tagId)) {
                count++;
            }
        }
        return count;
    }

    /** A user shown as a tag (the app lists users to follow as tags of type "user"). */
    JsonObject userTag(JsonObject user) {
        JsonObject tag = Json.obj("id", Json.text(user, "id"), "type", "user", "name", Json.text(user, "name"),
                "description", Json.text(user, "communityDescription"), "verifiedBadge", user.get("verifiedBadge"));
        if (!Json.text(user, "imagePath").isEmpty()) {
            tag.add("tagImgInfo", Json.obj("imageURL", Json.text(user, "imagePath")));
        }
        return tag;
    }

    boolean isUserTag(JsonObject tag) {
        return "user".equals(Json.text(tag, "type"));
    }

    // Posts

    JsonObject post(String postId) {
        for (JsonObject post : posts) {
            if (Json.text(post, "postId").equals(postId) && !post.has("deleted")) {
                return post;
            }
        }
        return null;
    }

    /**
     * The status the app sees: an active post whose date is still to come is scheduled. A post the
     * app sent as scheduled is one of those: it goes live at its date.
     */
    String status(JsonObject post) {
        String status = Json.text(post, "postStatus");
        if (status.isEmpty() || status.equals("scheduled")) {
            status = ACTIVE;
        }
        return status.equals(ACTIVE) && Json.text(post, "postDate").compareTo(now()) > 0 ? "scheduled" : status;
    }

    /** Whether a reader sees a post in listings: active, and neither it nor its author hidden by the reader. */
    boolean visible(JsonObject post, String reader) {
        if (post.has("deleted") || !status(post).equals(ACTIVE)) {
            return false;
        }
        for (JsonObject item : hidden.getOrDefault(id(reader), Collections.emptyList())) {
            String itemId = Json.text(item, "itemId");
            if (itemId.equals(Json.text(post, "postId")) || itemId.equals(Json.text(post, "userId"))) {
                return false;
            }
        }
        return true;
    }

    /** The posts a reader sees that pass a test, newest first. */
    List<JsonObject> posts(String reader, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject post = posts.get(i);
            if (visible(post, reader) && test.test(post)) {
                out.add(post);
            }
        }
        return out;
    }

    /** Whether a post is under a tag: its theme, a hashtag, or (for a user tag) its author. */
    static boolean tagged(JsonObject post, String tagId) {
        return Json.listHas(post, "mainTags", tagId) || Json.listHas(post, "subTags", tagId)
                || Json.text(post, "userId").equals(tagId);
    }

    /** The names of a post's themes and hashtags. */
    List<String> tagNames(JsonObject post) {
        List<String> names = new ArrayList<>();
        for (String id : strings(post.get("mainTags"))) {
            names.add(Json.text(tags.getOrDefault(id, new JsonObject()), "name"));
        }
        for (String id : strings(post.get("subTags"))) {
            names.add(Json.text(tags.getOrDefault(id, new JsonObject()), "name"));
        }
        return names;
    }

    int popularity(JsonObject post) {
        String postId = Json.text(post, "postId");
        return reactionsOf("post", postId).size() + commentsOf(postId, null).size();
    }

    /** The reaction types the community offers. */
    JsonArray reactionTypes() {
        return store.content.list("community/reactionTypes");
    }

    /** Tags of a list of ids (unknown ids left out). */
    JsonArray tagsOf(JsonElement ids) {
        JsonArray out = new JsonArray();
        for (String id : strings(ids)) {
            if (tags.containsKey(id)) {
                out.add(tags.get(id));
            }
        }
        return out;
    }

    /** The hashtag of a name, made when no tag has that name yet. */
    JsonObject hashtag(String name) {
        for (JsonObject tag : tags.values()) {
            if (Json.text(tag, "name").equalsIgnoreCase(name)) {
                return tag;
            }
        }
        JsonObject tag = Json.obj("id", "tag-" + store.nextId(), "type", "hashtag", "name", name);
        tags.put(Json.text(tag, "id"), tag);
        return tag;
    }

    // Comments and reactions

    /** The comments on an item (parentId null) or the replies to a comment, oldest first. */
    List<JsonObject> commentsOf(String itemId, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject comment : comments) {
            boolean reply = !Json.text(comment, "parentId").isEmpty();
            if (comment.has("deleted")) {
                continue;
            }
            if (parentId == null ? Json.text(comment, "itemId").equals(itemId) : reply && Json.text(comment, "parentId").equals(parentId)) {
                out.add(comment);
            }
        }
        return out;
    }

    JsonObject comment(String commentId) {
        for (JsonObject comment : comments) {
            if (Json.text(comment, "commentId").equals(commentId)) {
                return comment;
            }
        }
        return null;
    }

    /** Whether a text holds a word of the spam list. */
    boolean spam(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : strings(settings.get("spamWords"))) {
            if (!word.isEmpty() && lower.contains(word.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    Map<String, String> reactionsOf(String type, String itemId) {
        return reactions.computeIfAbsent((type.isEmpty() ? "post" : type) + ":" + itemId, k -> new LinkedHashMap<>());
    }

    // Badges, points and levels

    /** Awards the badges a user's posts earn now; answers the new ones. */
    List<JsonObject> awardBadges(String userId) {
        String id = id(userId);
        Map<String, String> mine = awarded.computeIfAbsent(id, k -> new LinkedHashMap<>());
        List<JsonObject> earned = new ArrayList<>();
        for (JsonElement element : store.content.list("community/badges")) {
            JsonObject badge = element.getAsJsonObject();
            String badgeId = Json.text(badge, "id");
            if (mine.containsKey(badgeId)) {
                continue;
            }
            String tagId = Json.text(badge, "tagId");
            int needed = Math.max(1, Json.integer(badge, "postCount", 1));
            int count = 0;
            for (JsonObject post : posts) {
                if (Json.text(post, "userId").equals(id) && visible(post, "") && tagged(post, tagId) && ++count == needed) {
                    mine.put(badgeId, Json.text(post, "postDate"));
                    earned.add(badge);
                    break;
                }
            }
        }
        return earned;
    }

    JsonObject badge(String badgeId) {
        return Store.find(store.content.list("community/badges"), "id", badgeId);
    }

    /** Gives a user the points of an action: a daily action once a day, a one-off action once. */
    void earn(String userId, String action) {
        String id = id(userId);
        List<JsonObject> mine = points.computeIfAbsent(id, k -> new ArrayList<>());
        String today = day(now());
        for (JsonElement element : store.content.list("community/pointActions")) {
            JsonObject item = element.getAsJsonObject();
            if (!Json.text(item, "action").equals(action)) {
                continue;
            }
            boolean daily = Json.text(item, "type").equals("daily");
            boolean done = false;
            for (JsonObject record : mine) {
                if (Json.text(record, "actionId").equals(Json.text(item, "id"))
                        && (!daily || Json.text(record, "date").equals(today))) {
                    done = true;
                }
            }
            if (!done) {
                mine.add(Json.obj("date", today, "actionId", Json.text(item, "id"), "point", Json.integer(item, "point", 0)));
            }
        }
    }

    int pointsOf(String userId) {
        String id = id(userId);
        JsonObject user = users.get(id);
        int sum = user == null ? 0 : Json.integer(user, "point", 0);
        for (JsonObject record : points.getOrDefault(id, Collections.emptyList())) {
            sum += Json.integer(record, "point", 0);
        }
        return sum;
    }

    /** The levels, lowest first. */
    List<JsonObject> levels() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : store.content.list("community/levels")) {
            out.add(element.getAsJsonObject());
        }
        out.sort(Comparator.comparingInt(level -> Json.integer(level, "point", 0)));
        return out;
    }

    /** The level a number of points reaches, or null when there are no levels. */
    JsonObject levelOf(int points) {
        JsonObject reached = null;
        for (JsonObject level : levels()) {
            if (reached == null || Json.integer(level, "point", 0) <= points) {
                reached = level;
            }
        }
        return reached;
    }

    // Hidden items

    List<JsonObject> hiddenBy(String userId) {
        return hidden.computeIfAbsent(id(userId), k -> new ArrayList<>());
    }

    boolean hides(String userId, String itemId) {
        for (JsonObject item : hidden.getOrDefault(id(userId), Collections.emptyList())) {
            if (Json.text(item, "itemId").equals(itemId)) {
                return true;
            }
        }
        return false;
    }

    // Helpers

    /** The strings of a JSON list (or of a list in a JSON string), empty for anything else. */
    static List<String> strings(JsonElement element) {
        List<String> out = new ArrayList<>();
        if (element != null && element.isJsonPrimitive() && element.getAsString().trim().startsWith("[")) {
            element = JsonParser.parseString(element.getAsString());
        }
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (item.isJsonPrimitive()) {
                    out.add(item.getAsString());
                }
            }
        }
        return out;
    }

    String format(String settingName, String id) {
        String pattern = Json.text(settings, settingName);
        return pattern.isEmpty() ? null : String.format(pattern, id);
    }
}
