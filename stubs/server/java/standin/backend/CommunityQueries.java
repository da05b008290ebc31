// Stand-in for the app's backend (see BackendServer): the root query fields of the community's
// GraphQL operations (see GraphQlApi), computed from the Community with the arguments applied:
// ids, paging (page from 0, size), keywords, and the reader (readerUserId), whose hidden posts and
// users stay out of every listing.
package standin.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;

import static standin.backend.GraphQlApi.arg;
import static standin.backend.GraphQlApi.boolArg;
import static standin.backend.GraphQlApi.f;
import static standin.backend.GraphQlApi.intArg;
import static standin.backend.GraphQlApi.page;

/**
 * Maps each query field name to a DataFetcher made with f, which reads its arguments through arg,
 * intArg and boolArg. Most post queries take c.posts(reader, predicate), may reorder the result
 * (popular, reaction count, or reversed for sort "asc"), and wrap it in listing, which pages it
 * and sets lastExecuteDate. On the first page of a visit standsAt gives "", so the listing starts
 * at Community.now(); on later pages before() leaves out posts dated after the lastExecuteDate
 * that was sent. Tag and user queries go through tagListing instead. searchUnnoticedPosts removes
 * the unnoticed mark after building its listing, and getAllThemeBadges writes awarded, awardedDate
 * and active onto the badge objects it gets from c.store.content.list.
 */
final class CommunityQueries {
    private CommunityQueries() {
    }

    static void register(Map<String, DataFetcher> q, Community c) {
        // Posts
        q.put("getCommunityPostByPostId", f(env -> c.post(arg(env, "postId"))));
        q.put("getCommunityPostByPostIdForEdit", f(env -> c.post(arg(env, "postId"))));
        q.put("searchLatestPosts", f(env -> {
            String endAt = arg(env, "endAt");
            List<JsonObject> posts = c.posts(reader(env), post -> video(env, post)
                    && (endAt.isEmpty() || Json.text(post, "postDate").compareTo(endAt) <= 0));
            if (arg(env, "sortBy").equals("reactionCount")) {
                posts.sort(Comparator.comparingInt((JsonObject post) -> c.reactionsOf("post", Json.text(post, "postId")).size()).reversed());
            }
            if (arg(env, "sort").equalsIgnoreCase("asc")) {
                Collections.reverse(posts);
            }
            return listing(posts, env);
        }));
        q.put("searchPostsForMainRiver", f(env -> listing(c.posts(reader(env), post -> true), env)));
        q.put("searchCombinedListPosts", f(env -> listing(c.posts(reader(env), post -> video(env, post) && before(env, post)), env)));
        q.put("searchCombinedListPostsByWeighting", f(env -> listing(popular(c, c.posts(reader(env), post -> before(env, post))), env)));
        q.put("searchCombinedListPostsByTheme", f(env -> listing(popular(c, c.posts(reader(env), tagged(env, "tagId"))), env)));
        DataFetcher<Object> personalized = f(env -> {
            String reader = reader(env);
            Set<String> tags = c.followedTags(reader);
            Set<String> people = c.followedUsers(reader);
            Predicate<JsonObject> followed = post -> people.contains(Json.text(post, "userId"))
                    || tags.stream().anyMatch(tag -> Community.tagged(post, tag));
            List<JsonObject> posts = c.posts(reader, post -> before(env, post) && followed.test(post));
            posts.addAll(c.posts(reader, post -> before(env, post) && !followed.test(post)));
            return listing(posts, env);
        });
        q.put("searchPersonalizePosts", personalized);
        q.put("searchPersonalizePostsV2", personalized);
        q.put("searchRecommendCommunityPosts", f(env -> {
            String tagName = arg(env, "tagName");
            List<JsonObject> posts = popular(c, c.posts(reader(env), post -> tagName.isEmpty() || c.tagNames(post).contains(tagName)));
            posts.sort(Comparator.comparing((JsonObject post) -> !"true".equals(Json.text(post, "recommended"))));
            return listing(posts, env);
        }));
        q.put("searchCommunityPostsByTagAndSubtagId", f(env -> {
            String subtag = arg(env, "subtagId");
            List<JsonObject> posts = c.posts(reader(env), post -> tagged(env, "tagId").test(post)
                    && (subtag.isEmpty() || Json.text(post, "subtagId").equals(subtag) || Json.listHas(post, "subTags", subtag)));
            if (boolArg(env, "pinFirst")) {
                posts.sort(Comparator.comparing((JsonObject post) -> !"true".equals(Json.text(post, "pinned"))));
            }
            return listing(posts, env);
        }));
        q.put("searchFunctionalSliderCommunityPosts", f(env -> listing(c.posts(reader(env), tagged(env, "tagId")), env)));
        q.put("searchRecommendPostsByHashTag", f(env -> listing(popular(c, c.posts(reader(env), tagged(env, "hashtagId"))), env)));
        q.put("searchPostsByMostLiked", f(env -> {
            int hours = parse(arg(env, "hours"));
            String since = Community.format(new Date(System.currentTimeMillis() - hours * 3600_000L));
            List<JsonObject> posts = c.posts(reader(env), post -> tagged(env, "tagId").test(post)
                    && (hours <= 0 || Json.text(post, "postDate").compareTo(since) >= 0));
            posts.sort(Comparator.comparingInt((JsonObject post) -> c.reactionsOf("post", Json.text(post, "postId")).size()).reversed());
            return listing(posts, env);
        }));
        q.put("searchCommunityPosts", f(env -> {
            String text = arg(env, "text").toLowerCase(Locale.ROOT);
            List<JsonObject> posts = c.posts(reader(env), post -> tagged(env, "tagId").test(post)
                    && matches(env, post, "district") && matches(env, post, "subDistrict")
                    && (arg(env, "recommendListId").isEmpty() || Json.listHas(post, "recommendLists", arg(env, "recommendListId")))
                    && (arg(env, "aiTag").isEmpty() || Json.listHas(post, "aiTags", arg(env, "aiTag")))
                    && (text.isEmpty() || (Json.text(post, "title") + " " + Json.text(post, "content") + " "
                    + Json.text(post, "locationName") + " " + String.join(" ", c.tagNames(post))).toLowerCase(Locale.ROOT).contains(text)));
            Set<String> aiTags = new LinkedHashSet<>();
            posts.forEach(post -> aiTags.addAll(Community.strings(post.get("aiTags"))));
            JsonObject listing = listing(posts, env);
            listing.add("aiTags", Json.array(aiTags));
            return listing;
        }));
        q.put("searchNearbyPosts", f(env -> {
            double latitude = number(arg(env, "latitude"));
            double longitude = number(arg(env, "longitude"));
            List<JsonObject> posts = c.posts(reader(env), post -> tagged(env, "tagId").test(post)
                    && !Double.isNaN(number(Json.text(post, "latitude"))) && !Double.isNaN(number(Json.text(post, "longitude"))));
            posts.sort(Comparator.comparingDouble(post -> Math.hypot(number(Json.text(post, "latitude")) - latitude,
                    (number(Json.text(post, "longitude")) - longitude) * Math.cos(Math.toRadians(latitude)))));
            return listing(posts, env);
        }));
        DataFetcher<Object> similar = f(env -> {
            JsonObject origin = c.post(arg(env, "postId"));
            if (origin == null) {
                return listing(new ArrayList<>(), env);
            }
            String author = arg(env, "userId");
            List<String> tags = new ArrayList<>(Community.strings(origin.get("mainTags")));
            tags.addAll(Community.strings(origin.get("subTags")));
            List<JsonObject> posts = c.posts(reader(env), post -> post != origin && mediaOf(post, arg(env, "postType"))
                    && (author.isEmpty() || Json.text(post, "userId").equals(c.id(author)))
                    && tags.stream().anyMatch(tag -> Community.tagged(post, tag)));
            posts.sort(Comparator.comparingLong((JsonObject post) -> tags.stream().filter(tag -> Community.tagged(post, tag)).count()).reversed());
            return listing(posts, env);
        });
        q.put("searchSimilarPosts", similar);
        q.put("searchSimilarPostsV2", similar);
        q.put("getEndingPageCommunityPosts", f(env -> {
            List<String> wanted = new ArrayList<>();
            for (String name : (arg(env, "tagStr") + "," + arg(env, "aiTagStr")).split(",")) {
                if (!name.trim().isEmpty()) {
                    wanted.add(name.trim().toLowerCase(Locale.ROOT));
                }
            }
            List<JsonObject> posts = c.posts(reader(env), post -> wanted.isEmpty() || overlap(c, post, wanted) > 0);
            posts.sort(Comparator.comparingInt((JsonObject post) -> overlap(c, post, wanted)).reversed());
            return listing(posts, env);
        }));
        q.put("searchCommunityPostsByUserId", f(env -> {
            String status = arg(env, "postStatus").isEmpty() ? Community.ACTIVE : arg(env, "postStatus");
            String userId = c.id(arg(env, "userId"));
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : c.posts) {
                if (Json.text(post, "userId").equals(userId) && c.status(post).equals(status) && !post.has("deleted")
                        && (!status.equals(Community.ACTIVE) || c.visible(post, reader(env)))) {
                    posts.add(0, post);
                }
            }
            if (arg(env, "sort").equalsIgnoreCase("asc")) {
                Collections.reverse(posts);
            }
            return listing(posts, env);
        }));
        q.put("searchCommunityPostsByUserFollowedTags", f(env -> {
            Set<String> tags = c.followedTags(arg(env, "userId"));
            Set<String> people = c.followedUsers(arg(env, "userId"));
            return listing(c.posts(reader(env), post -> people.contains(Json.text(post, "userId"))
                    || tags.stream().anyMatch(tag -> Community.tagged(post, tag))), env);
        }));
        q.put("searchBookmarkPostsByUserId", f(env -> listing(bookmarked(c, env,
                InteractionApi.bookmarks(c.store, c.id(arg(env, "userId")))), env)));
        q.put("getPostFromBookmarkedFolder", f(env -> {
            Set<String> items = Collections.emptySet();
            for (Store.Folder folder : c.store.folders.getOrDefault(c.id(arg(env, "userId")), Collections.emptyList())) {
                if (folder.folderId == intArg(env, "folderId", -1)) {
                    items = folder.items;
                }
            }
            return listing(bookmarked(c, env, items), env);
        }));
        q.put("searchUnnoticedPosts", f(env -> {
            List<JsonObject> posts = mine(c, env, post -> post.has("unnoticed"));
            JsonObject listing = listing(posts, env);
            posts.forEach(post -> post.remove("unnoticed"));
            return listing;
        }));
        q.put("searchVideoPendingPosts", f(env -> listing(mine(c, env, post -> List.of("videoPending", "videoFail").contains(c.status(post))), env)));
        q.put("searchCommunityTopPost", f(env -> {
            JsonArray top = new JsonArray();
            for (JsonObject post : popular(c, c.posts("", tagged(env, "tagId")))) {
                if (top.size() < 5) {
                    top.add(topPost(c, post, arg(env, "tagId")));
                }
            }
            return top;
        }));

        // Comments and reactions
        q.put("searchCommunityCommentById", f(env -> comments(c.commentsOf(arg(env, "itemId"), null), env)));
        q.put("searchCommunityRepliedCommentById", f(env -> comments(c.commentsOf(null, arg(env, "parentId")), env)));
        q.put("getCommunityReactionUserList", f(env -> {
            List<JsonObject> list = new ArrayList<>();
            c.reactionsOf("post", arg(env, "itemId")).forEach((userId, type) -> list.add(0, reactionUser(c, userId, type)));
            return Json.obj("total", list.size(), "list", page(list, env));
        }));
        q.put("getCommunityReactionByUserId", f(env -> {
            String type = c.reactionsOf("post", arg(env, "itemId")).get(c.id(arg(env, "userId")));
            return type == null ? null : reactionUser(c, c.id(arg(env, "userId")), type);
        }));
        q.put("searchContentTemplate", f(env -> {
            List<JsonObject> templates = new ArrayList<>();
            for (JsonElement element : c.store.content.list("community/contentTemplates")) {
                JsonObject template = element.getAsJsonObject();
                if ((arg(env, "itemType").isEmpty() || Json.text(template, "itemType").equals(arg(env, "itemType")))
                        && (Json.text(template, "themeId").isEmpty() || arg(env, "themeId").isEmpty()
                        || Json.text(template, "themeId").equals(arg(env, "themeId")))) {
                    templates.add(template);
                }
            }
            return Json.obj("total", templates.size(), "list", page(templates, env));
        }));
        q.put("getCommunityReportReason", f(env -> Json.obj("status", "ok",
                "payload", arg(env, "type").isEmpty() ? c.store.content.list("community/reportReasons")
                        : Store.where(c.store.content.list("community/reportReasons"), "type", arg(env, "type")))));

        // Tags
        q.put("searchCommunityTagDetail", f(env -> {
            JsonObject tag = c.tags.get(arg(env, "tagId"));
            JsonObject user = tag == null ? c.user(arg(env, "tagId")) : null;
            return tag != null ? tag : user == null ? null : c.userTag(user);
        }));
        q.put("getEditorRecommendTag", f(env -> {
            JsonObject tag = c.tags.get(arg(env, "tagId"));
            return tag != null && tag.has("editorRecommendTag") ? tag.get("editorRecommendTag") : c.settings.get("editorRecommendTag");
        }));
        q.put("getThemeSelection", f(env -> {
            JsonArray themes = new JsonArray();
            for (JsonElement element : c.store.content.list("community/themes")) {
                JsonObject theme = element.getAsJsonObject();
                JsonArray tagList = new JsonArray();
                for (JsonElement tag : c.tagsOf(theme.get("tagList"))) {
                    tagList.add(Json.obj("id", Json.text(tag.getAsJsonObject(), "id"), "tag", tag));
                }
                themes.add(Json.obj("title", Json.text(theme, "title"), "tagList", tagList));
            }
            return Json.obj("themes", themes);
        }));
        q.put("searchCommunityMainTags", f(env -> tagListing(ofType(c, "theme"), env)));
        q.put("searchMostLikedTags", f(env -> tagListing(ranked(ofType(c, "theme"), tag -> c.tagFollowers(Json.text(tag, "id"))), env)));
        q.put("searchHotTags", f(env -> tagListing(ranked(ofType(c, "theme"), tag -> {
            int score = 0;
            for (JsonObject post : c.posts("", post -> Community.tagged(post, Json.text(tag, "id")))) {
                score += 1 + c.popularity(post);
            }
            return score;
        }), env)));
        q.put("searchSpecialEventTags", f(env -> {
            List<JsonObject> tags = new ArrayList<>();
            for (JsonObject tag : c.tags.values()) {
                if (Json.integer(tag, "eventNo", -1) == intArg(env, "eventNo", 0)) {
                    tags.add(tag);
                }
            }
            return tagListing(tags, env);
        }));
        q.put("searchRecommendCommunityHashTags", f(env -> {
            List<JsonObject> tags = ofType(c, "hashtag");
            tags.removeIf(tag -> !"true".equals(Json.text(tag, "recommended")));
            return tagListing(tags, env);
        }));
        q.put("searchCommunityTags", f(env -> {
            String text = arg(env, "text").toLowerCase(Locale.ROOT);
            List<JsonObject> tags = arg(env, "type").equals("user") ? userTags(c) : new ArrayList<>(c.tags.values());
            tags.removeIf(tag -> !Json.text(tag, "name").toLowerCase(Locale.ROOT).contains(text)
                    || !arg(env, "type").isEmpty() && !Json.text(tag, "type").equals(arg(env, "type")));
            if (!arg(env, "sortBy").isEmpty()) {
                tags = ranked(tags, tag -> c.posts("", post -> Community.tagged(post, Json.text(tag, "id"))).size());
                if (arg(env, "sort").equalsIgnoreCase("asc")) {
                    Collections.reverse(tags);
                }
            }
            return tagListing(tags, env);
        }));
        q.put("searchUserLikedTags", f(env -> {
            String type = arg(env, "type");
            List<JsonObject> tags = new ArrayList<>();
            if (type.equals("user")) {
                for (String id : c.followedUsers(arg(env, "userId"))) {
                    JsonObject user = c.user(id);
                    if (user != null) {
                        tags.add(c.userTag(user));
                    }
                }
            } else {
                for (JsonElement tag : c.tagsOf(Json.array(c.followedTags(arg(env, "userId"))))) {
                    if (type.isEmpty() || Json.text(tag.getAsJsonObject(), "type").equals(type)) {
                        tags.add(tag.getAsJsonObject());
                    }
                }
            }
            Collections.reverse(tags);
            return tagListing(tags, env);
        }));
        q.put("getTagFollowStatus", f(env -> c.followedTags(arg(env, "userId")).contains(arg(env, "likedTagId"))));
        q.put("searchSubDistrictByPostCount", f(env -> {
            Map<String, Integer> counts = count(c.posts("", tagged(env, "tagId")), "subDistrict");
            List<JsonObject> list = new ArrayList<>();
            counts.forEach((name, count) -> list.add(Json.obj("subDistrict", name, "count", count)));
            return Json.obj("total", list.size(), "list", page(list, env));
        }));
        q.put("searchLocationNameByPostCount", f(env -> {
            Map<String, Integer> counts = count(c.posts("", post -> Json.text(post, "userId").equals(c.id(arg(env, "userId")))), "locationName");
            List<JsonObject> list = new ArrayList<>();
            counts.forEach((name, count) -> list.add(Json.obj("locationName", name, "count", count)));
            return Json.obj("total", list.size(), "list", Json.array(list));
        }));

        // Users
        q.put("getUserInfo", f(env -> c.user(arg(env, "memberId"))));
        q.put("searchUserByName", f(env -> {
            String name = arg(env, "name").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject tag : userTags(c)) {
                if (Json.text(tag, "name").toLowerCase(Locale.ROOT).contains(name)) {
                    found.add(c.user(Json.text(tag, "id")));
                }
            }
            return page(found, env);
        }));
        q.put("getUserFollowStatus", f(env -> c.followedUsers(arg(env, "userId")).contains(c.id(arg(env, "followedUserId")))));
        q.put("getUserFollowedUserList", f(env -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : c.followedUsers(arg(env, "userId"))) {
                JsonObject user = c.user(id);
                if (user != null) {
                    list.add(0, Json.obj("userId", id, "isFollowed", true, "userInfo", user));
                }
            }
            return Json.obj("total", list.size(), "userList", page(list, env));
        }));
        q.put("getFollowerListById", f(env -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : c.followers(arg(env, "userId"))) {
                JsonObject user = c.user(id);
                if (user != null) {
                    list.add(0, Json.obj("userId", id, "isFollowed", c.followedUsers(arg(env, "userId")).contains(id), "userInfo", user));
                }
            }
            return Json.obj("total", list.size(), "userList", page(list, env));
        }));
        q.put("searchMostFollowedTags", f(env -> tagListing(ranked(userTags(c), tag -> c.followers(Json.text(tag, "id")).size()), env)));
        q.put("searchRecommendUserTags", f(env -> {
            List<JsonObject> tags = ranked(userTags(c), tag -> c.posts("", post -> Json.text(post, "userId").equals(Json.text(tag, "id"))).size());
            tags.sort(Comparator.comparing((JsonObject tag) -> !"true".equals(Json.text(tag, "verifiedBadge"))));
            return tagListing(tags, env);
        }));
        q.put("searchUniqueUsers", f(env -> {
            Map<String, Integer> counts = count(c.posts("", tagged(env, "tagId")), "userId");
            List<JsonObject> list = new ArrayList<>();
            counts.forEach((id, count) -> {
                if (c.user(id) != null) {
                    list.add(Json.obj("count", count, "userInfo", c.user(id)));
                }
            });
            return Json.obj("total", list.size(), "list", page(list, env));
        }));
        q.put("searchAdminsByTagId", f(env -> {
            List<JsonObject> admins = new ArrayList<>();
            JsonObject tag = c.tags.get(arg(env, "tagId"));
            for (String id : Community.strings(tag == null ? null : tag.get("admins"))) {
                if (c.user(id) != null) {
                    admins.add(c.userTag(c.user(id)));
                }
            }
            return tagListing(admins, env);
        }));
        q.put("getCommunityHideItems", f(env -> {
            List<JsonObject> items = c.hiddenBy(arg(env, "userId"));
            int from = 0;
            for (int i = 0; i < items.size(); i++) {
                if (Json.text(items.get(i), "itemId").equals(arg(env, "lastEvaluatedKey"))) {
                    from = i + 1;
                }
            }
            int to = Math.min(items.size(), from + Math.max(1, intArg(env, "size", 10)));
            return Json.obj("items", Json.array(items.subList(from, to)),
                    "lastEvaluatedKey", to < items.size() ? Json.text(items.get(to - 1), "itemId") : null);
        }));

        // Badges, points and levels
        q.put("getBadgesByUserId", f(env -> GraphQlApi.badges(c, arg(env, "userId"))));
        q.put("getBadgeDetailById", f(env -> c.badge(arg(env, "badgeId"))));
        q.put("getAllThemeBadges", f(env -> {
            Map<String, String> mine = c.awarded.getOrDefault(c.id(arg(env, "userId")), Collections.emptyMap());
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement element : c.store.content.list("community/badges")) {
                JsonObject badge = element.getAsJsonObject();
                String tagId = Json.text(badge, "tagId");
                JsonObject group = groups.computeIfAbsent(tagId, id -> Json.obj("tagId", id,
                        "tagName", Json.text(c.tags.getOrDefault(id, new JsonObject()), "name"), "badges", new JsonArray()));
                String date = mine.get(Json.text(badge, "id"));
                badge.addProperty("awarded", date != null);
                badge.addProperty("awardedDate", date);
                if (!badge.has("active")) {
                    badge.addProperty("active", true);
                }
                group.getAsJsonArray("badges").add(badge);
                if (date != null && date.compareTo(Json.text(group, "lastAwardedDate")) > 0) {
                    group.addProperty("lastAwardedDate", date);
                }
            }
            List<JsonObject> items = new ArrayList<>(groups.values());
            if (arg(env, "sort").equals("awardedDate")) {
                items.sort(Comparator.comparing((JsonObject group) -> Json.text(group, "lastAwardedDate")).reversed());
            }
            return Json.obj("status", "ok", "msg", "",
                    "payload", Json.obj("totalAwardedCount", mine.size(), "items", Json.array(items)));
        }));
        q.put("getPointActionItems", f(env -> Json.obj("list",
                Store.where(c.store.content.list("community/pointActions"), "type", arg(env, "type")))));
        q.put("getUserPointActionRecords", f(env -> {
            Map<String, Map<String, Integer>> byDate = new LinkedHashMap<>();
            for (JsonObject record : c.points.getOrDefault(c.id(arg(env, "userId")), Collections.emptyList())) {
                byDate.computeIfAbsent(Json.text(record, "date"), d -> new LinkedHashMap<>())
                        .merge(Json.text(record, "actionId"), Json.integer(record, "point", 0), Integer::sum);
            }
            JsonArray days = new JsonArray();
            byDate.forEach((date, actions) -> {
                JsonArray byAction = new JsonArray();
                actions.forEach((actionId, sum) -> byAction.add(Json.obj("pointSum", sum, "pointActionDetails",
                        Store.find(c.store.content.list("community/pointActions"), "id", actionId))));
                days.add(Json.obj("date", date, "byAction", byAction));
            });
            JsonArray newestFirst = new JsonArray();
            for (int i = days.size() - 1; i >= 0; i--) {
                newestFirst.add(days.get(i));
            }
            return Json.obj("byDate", newestFirst);
        }));
    }

    // Listings

    private static String reader(DataFetchingEnvironment env) {
        return arg(env, "readerUserId");
    }

    /** SearchPostListing of one page; lastExecuteDate is the time the listing stands at. */
    private static JsonObject listing(List<JsonObject> posts, DataFetchingEnvironment env) {
        String at = standsAt(env);
        return Json.obj("total", posts.size(), "list", page(posts, env), "lastExecuteDate", at.isEmpty() ? Community.now() : at);
    }

    private static JsonObject tagListing(List<JsonObject> tags, DataFetchingEnvironment env) {
        return Json.obj("total", tags.size(), "list", page(tags, env));
    }

    private static JsonObject comments(List<JsonObject> comments, DataFetchingEnvironment env) {
        List<JsonObject> newestFirst = new ArrayList<>(comments);
        Collections.reverse(newestFirst);
        return Json.obj("total", newestFirst.size(), "list", page(newestFirst, env));
    }

    /** A listing that stands at lastExecuteDate leaves out what came later. */
    private static boolean before(DataFetchingEnvironment env, JsonObject post) {
        String at = standsAt(env);
        return at.isEmpty() || Json.text(post, "postDate").compareTo(at) <= 0;
    }

    /**
     * The lastExecuteDate sent keeps a listing's later pages from shifting; the first page of a visit
     * (pageVisitCount 0, or page 0 where no count is sent) starts the listing anew, at now ("").
     */
    private static String standsAt(DataFetchingEnvironment env) {
        return intArg(env, "pageVisitCount", intArg(env, "page", 0)) == 0 ? "" : arg(env, "lastExecuteDate");
    }

    private static boolean video(DataFetchingEnvironment env, JsonObject post) {
        return !boolArg(env, "hasVideo") || mediaOf(post, "video");
    }

    /** Whether a post holds media of a type ("video", "image"); any post does for no type. */
    private static boolean mediaOf(JsonObject post, String type) {
        if (type.isEmpty()) {
            return true;
        }
        for (JsonElement media : post.has("media") ? post.getAsJsonArray("media") : new JsonArray()) {
            if (Json.text(media.getAsJsonObject(), "mediaType").equals(type)) {
                return true;
            }
        }
        return false;
    }

    private static Predicate<JsonObject> tagged(DataFetchingEnvironment env, String argument) {
        String tagId = arg(env, argument);
        return post -> tagId.isEmpty() || Community.tagged(post, tagId);
    }

    private static boolean matches(DataFetchingEnvironment env, JsonObject post, String field) {
        return arg(env, field).isEmpty() || Json.text(post, field).equalsIgnoreCase(arg(env, field));
    }

    /** Most reactions and comments first; the sort is stable, so newer first among equals. */
    private static List<JsonObject> popular(Community c, List<JsonObject> posts) {
        posts.sort(Comparator.comparingInt(c::popularity).reversed());
        return posts;
    }

    private static List<JsonObject> ranked(List<JsonObject> items, ToIntFunction<JsonObject> score) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparingInt(score).reversed());
        return out;
    }

    private static List<JsonObject> ofType(Community c, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tag : c.tags.values()) {
            if (Json.text(tag, "type").equals(type)) {
                out.add(tag);
            }
        }
        return out;
    }

    /** Every community user shown as a tag (users of the data folder and members who took part). */
    private static List<JsonObject> userTags(Community c) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : new ArrayList<>(c.users.keySet())) {
            out.add(c.userTag(c.user(id)));
        }
        for (Store.Member member : c.store.members) {
            if (!c.users.containsKey(member.memberId) && !Json.text(member.details, "userName").isEmpty()) {
                out.add(c.userTag(c.user(member.memberId)));
            }
        }
        return out;
    }

    private static List<JsonObject> mine(Community c, DataFetchingEnvironment env, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject post : c.posts) {
            if (Json.text(post, "userId").equals(c.id(arg(env, "userId"))) && !post.has("deleted") && test.test(post)) {
                out.add(0, post);
            }
        }
        return out;
    }

    private static List<JsonObject> bookmarked(Community c, DataFetchingEnvironment env, Set<String> keys) {
        List<JsonObject> posts = new ArrayList<>();
        for (String id : InteractionApi.idsOf(keys, "community")) {
            JsonObject post = c.post(id);
            if (post != null && c.visible(post, reader(env))) {
                posts.add(post);
            }
        }
        return posts;
    }

    private static int overlap(Community c, JsonObject post, List<String> wanted) {
        int count = 0;
        List<String> names = new ArrayList<>(c.tagNames(post));
        names.addAll(Community.strings(post.get("aiTags")));
        for (String name : names) {
            if (wanted.contains(name.toLowerCase(Locale.ROOT))) {
                count++;
            }
        }
        return count;
    }

    private static Map<String, Integer> count(List<JsonObject> posts, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject post : posts) {
            if (!Json.text(post, field).isEmpty()) {
                counts.merge(Json.text(post, field), 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        Map<String, Integer> out = new LinkedHashMap<>();
        ranked.forEach(entry -> out.put(entry.getKey(), entry.getValue()));
        return out;
    }

    private static JsonObject reactionUser(Community c, String userId, String type) {
        return Json.obj("userId", userId, "reactionTypeId", type, "userInfo", c.user(userId));
    }

    /** TopPost: a post as the theme page's top list shows it. */
    private static JsonObject topPost(Community c, JsonObject post, String tagId) {
        JsonObject user = c.user(Json.text(post, "userId"));
        JsonArray images = new JsonArray();
        for (JsonElement media : post.has("media") ? post.getAsJsonArray("media") : new JsonArray()) {
            images.add(Json.text(media.getAsJsonObject(), "src"));
        }
        long created;
        try {
            created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(Json.text(post, "postDate")).getTime() / 1000;
        } catch (ParseException e) {
            created = 0;
        }
        return Json.obj("id", parse(Json.text(post, "postId")), "title", Json.text(post, "title"), "content", Json.text(post, "content"),
                "mainTagId", tagId, "mainTagName", Json.text(c.tags.getOrDefault(tagId, new JsonObject()), "name"),
                "createdAt", (int) created, "replyCount", c.commentsOf(Json.text(post, "postId"), null).size(),
                "reactionCount", c.reactionsOf("post", Json.text(post, "postId")).size(),
                "username", Json.text(post, "userId"), "displayName", user == null ? "" : Json.text(user, "name"),
                "types", "post", "imagePathList", images, "webPageUrl", c.format("postShareUrl", Json.text(post, "postId")),
                "isAdmin", Community.strings(c.tags.getOrDefault(tagId, new JsonObject()).get("admins")).contains(Json.text(post, "userId")),
                "isEstate", false, "isFree", false);
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
