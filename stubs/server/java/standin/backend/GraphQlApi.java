// Stand-in for the app's backend (see BackendServer): the GraphQL endpoint of the app's two Apollo
// clients (di/NetworkModule: the community client of com.amazonaws.appSync.model and the deals
// client of com.uLifestyle.graphql.model, at R.string.graphql_server_url and
// R.string.deals_graphql_server_url, both paths ending in "graphql"). graphql-java executes each
// operation against stubs/server/graphql/schema.graphqls (beside the host list, see
// -Dbackend.hosts); the root fields of the community read and change
// the Community (CommunityQueries, CommunityMutations), those of the deals client read the REST
// content. Objects are JSON trees: a field reads the member of its name unless a fetcher below
// computes it. Content: community/*.json (see Community); for the deals client:
//   hotSearch.json      {"jetso": [search tags of the deals search], "default": [search bar tags]}
//   rewards.json        the first five are the top rewards of the deals search
//   merchants.json      [MerchantDetail] with "tags" and "hot", merchantTags.json [MerchantTag]
package standin.backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetcherFactories;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;

final class GraphQlApi {
    private GraphQlApi() {
    }

    static void register(Router router, Store store) {
        Path schema = Paths.get(System.getProperty("backend.hosts", "stubs/server/hosts")).toAbsolutePath()
                .getParent().resolve("graphql/schema.graphqls");
        String text;
        try {
            text = new String(Files.readAllBytes(schema), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read the GraphQL schema " + schema, e);
        }
        Community community = new Community(store);
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .codeRegistry(GraphQLCodeRegistry.newCodeRegistry()
                        .defaultDataFetcher(DataFetcherFactories.useDataFetcher(env -> java(member(env.getSource(), env.getField().getName())))));
        Map<String, DataFetcher> query = new LinkedHashMap<>();
        Map<String, DataFetcher> mutation = new LinkedHashMap<>();
        CommunityQueries.register(query, community);
        CommunityMutations.register(mutation, community);
        deals(query, store);
        wiring.type(TypeRuntimeWiring.newTypeWiring("Query").dataFetchers(query));
        wiring.type(TypeRuntimeWiring.newTypeWiring("Mutation").dataFetchers(mutation));
        types(wiring, community);
        GraphQL graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(text), wiring.build())).build();
        router.add("graphql", r -> execute(graphQL, r));
    }

    /** An Apollo request: {"operationName", "variables", "query"}; the answer {"data", "errors"}. */
    private static Object execute(GraphQL graphQL, Request request) {
        JsonObject body = request.json != null && request.json.isJsonObject() ? request.json.getAsJsonObject() : new JsonObject();
        String query = body.has("query") ? Json.text(body, "query") : request.get("query", "");
        String operation = body.has("operationName") ? Json.text(body, "operationName") : request.get("operationName", "");
        Map<String, Object> variables = new LinkedHashMap<>();
        if (body.has("variables") && body.get("variables").isJsonObject()) {
            body.getAsJsonObject("variables").entrySet().forEach(entry -> variables.put(entry.getKey(), java(entry.getValue())));
        }
        ExecutionInput.Builder input = ExecutionInput.newExecutionInput().query(query).variables(variables);
        if (!operation.isEmpty()) {
            input.operationName(operation);
        }
        return graphQL.execute(input.build()).toSpecification();
    }

    // JSON trees as graphql-java reads them

    static Object member(Object source, String name) {
        return source instanceof JsonObject ? ((JsonObject) source).get(name) : null;
    }

    /** A JSON value as graphql-java takes it: objects stay trees, lists become lists, primitives Java values. */
    static Object java(Object value) {
        if (!(value instanceof JsonElement) || ((JsonElement) value).isJsonNull()) {
            return value instanceof JsonElement ? null : value;
        }
        JsonElement element = (JsonElement) value;
        if (element.isJsonObject()) {
            return element;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            element.getAsJsonArray().forEach(item -> list.add(java(item)));
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String number = primitive.getAsString();
            if (number.matches("-?\\d+")) {
                long whole = Long.parseLong(number);
                return whole == (int) whole ? (Object) (int) whole : (Object) whole;
            }
            return primitive.getAsDouble();
        }
        return primitive.getAsString();
    }

    /** A fetcher whose JSON answer is handed to graphql-java as java() makes it. */
    static DataFetcher<Object> f(Function<DataFetchingEnvironment, Object> body) {
        return env -> java(body.apply(env));
    }

    static String arg(DataFetchingEnvironment env, String name) {
        Object value = env.getArgument(name);
        return value == null ? "" : value.toString();
    }

    static int intArg(DataFetchingEnvironment env, String name, int fallback) {
        Object value = env.getArgument(name);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    static boolean boolArg(DataFetchingEnvironment env, String name) {
        return Boolean.TRUE.equals(env.getArgument(name));
    }

    /** One page of a list by the page (from 0) and size arguments (10 when absent). */
    static JsonArray page(List<? extends JsonElement> items, DataFetchingEnvironment env) {
        int size = Math.max(1, intArg(env, "size", 10));
        int from = Math.max(0, intArg(env, "page", 0)) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        array.forEach(element -> out.add(element.getAsJsonObject()));
        return out;
    }

    static JsonObject img(String url) {
        return url == null || url.isEmpty() ? null : Json.obj("imageURL", url);
    }

    // The fields of the types that are computed from the community

    private static void types(RuntimeWiring.Builder wiring, Community c) {
        wiring.type(TypeRuntimeWiring.newTypeWiring("PostItem")
                .dataFetcher("commentCount", f(env -> c.commentsOf(Json.text(post(env), "postId"), null).size()))
                .dataFetcher("reactionCount", f(env -> c.reactionsOf("post", Json.text(post(env), "postId")).size()))
                .dataFetcher("displayDateStr", f(env -> Community.day(Json.text(post(env), "postDate"))))
                .dataFetcher("firebaseDateStr", f(env -> Json.text(post(env), "postDate")))
                .dataFetcher("updatedAt", f(env -> post(env).has("updatedAt") ? post(env).get("updatedAt") : post(env).get("postDate")))
                .dataFetcher("postStatus", f(env -> c.status(post(env))))
                .dataFetcher("userInfo", f(env -> c.user(Json.text(post(env), "userId"))))
                .dataFetcher("media", f(env -> Json.obj("list", post(env).has("media") ? post(env).get("media") : new JsonArray())))
                .dataFetcher("hasLiked", f(env -> c.reactionsOf("post", Json.text(post(env), "postId"))
                        .containsKey(c.id(arg(env, "userIdCheckLiked")))))
                .dataFetcher("hasBookmarked", f(env -> InteractionApi.bookmarks(c.store, c.id(arg(env, "userIdCheckBookmarked")))
                        .contains("community:" + Json.text(post(env), "postId"))))
                .dataFetcher("reactionType", f(env -> Json.obj("payload", Json.obj("items", c.reactionTypes()))))
                .dataFetcher("tagDetail", f(env -> Json.obj("mainTags", c.tagsOf(post(env).get("mainTags")),
                        "subTags", c.tagsOf(post(env).get("subTags")))))
                .dataFetcher("shareMsg", f(env -> Json.obj("title", Json.text(post(env), "title"),
                        "url", c.format("postShareUrl", Json.text(post(env), "postId")), "remark", excerpt(Json.text(post(env), "content")))))
                .dataFetcher("latestCampaign", f(env -> campaign(c, post(env))))
                .dataFetcher("displayCampaignTag", f(env -> {
                    JsonObject campaign = campaign(c, post(env));
                    return campaign != null && !"true".equals(Json.text(campaign, "isEnd"));
                })));
        wiring.type(TypeRuntimeWiring.newTypeWiring("MediaItems")
                .dataFetcher("hasLiked", f(env -> c.reactionsOf("media", Json.text(env.getSource(), "mediaId"))
                        .containsKey(c.id(arg(env, "userIdCheckLiked")))))
                .dataFetcher("campaignVoteCount", f(env -> c.reactionsOf("media", Json.text(env.getSource(), "mediaId")).size())));
        wiring.type(TypeRuntimeWiring.newTypeWiring("UserInfo")
                .dataFetcher("badges", f(env -> badges(c, userId(env))))
                .dataFetcher("hasFollowed", f(env -> c.followedUsers(arg(env, "userIdCheckFollowed")).contains(userId(env))))
                .dataFetcher("level", f(env -> c.levelOf(c.pointsOf(userId(env)))))
                .dataFetcher("nofFollowers", f(env -> c.followers(userId(env)).size()))
                .dataFetcher("nofLikedTags", f(env -> c.followedTags(userId(env)).size()))
                .dataFetcher("isHided", f(env -> c.hides(arg(env, "userId"), userId(env))))
                .dataFetcher("postCount", f(env -> c.posts("", post -> Json.text(post, "userId").equals(userId(env))).size()))
                .dataFetcher("point", f(env -> c.pointsOf(userId(env))))
                .dataFetcher("userProfileLevelInfo", f(env -> levelInfo(c, userId(env))))
                .dataFetcher("merchantInfo", f(env -> merchantInfo(c.store, Json.text(env.getSource(), "merchantId"))))
                .dataFetcher("shareMsg", f(env -> Json.obj("title", Json.text(env.getSource(), "name"),
                        "url", c.format("userShareUrl", userId(env)), "remark", Json.text(env.getSource(), "communityDescription"))))
                .dataFetcher("sharePersonalMapMsg", f(env -> Json.obj("title", Json.text(env.getSource(), "name"),
                        "url", c.format("userMapShareUrl", userId(env)), "remark", Json.text(env.getSource(), "communityDescription")))));
        wiring.type(TypeRuntimeWiring.newTypeWiring("Tag")
                .dataFetcher("postCount", f(env -> c.posts("", post -> Community.tagged(post, tagId(env))).size()))
                .dataFetcher("followedCount", f(env -> c.isUserTag(env.getSource()) ? c.followers(tagId(env)).size() : c.tagFollowers(tagId(env))))
                .dataFetcher("hasFollowed", f(env -> c.isUserTag(env.getSource())
                        ? c.followedUsers(arg(env, "userIdCheckFollowed")).contains(tagId(env))
                        : c.followedTags(arg(env, "userIdCheckFollowed")).contains(tagId(env))))
                .dataFetcher("badges", f(env -> {
                    if (c.isUserTag(env.getSource())) {
                        JsonObject user = c.user(tagId(env));
                        return user == null ? null : c.badge(Json.text(user, "wearBadgeId"));
                    }
                    return Store.find(c.store.content.list("community/badges"), "tagId", tagId(env));
                }))
                .dataFetcher("level", f(env -> c.isUserTag(env.getSource()) ? c.levelOf(c.pointsOf(tagId(env)))
                        : ((JsonObject) env.getSource()).get("level")))
                .dataFetcher("shareMsg", f(env -> Json.obj("title", Json.text(env.getSource(), "name"),
                        "url", c.format(c.isUserTag(env.getSource()) ? "userShareUrl" : "tagShareUrl", tagId(env)),
                        "remark", Json.text(env.getSource(), "shortDescription"))))
                .dataFetcher("themeMapShareMsg", f(env -> Json.obj("title", Json.text(env.getSource(), "name"),
                        "url", c.format("themeMapShareUrl", tagId(env)), "remark", Json.text(env.getSource(), "shortDescription"))))
                .dataFetcher("hotHashtag", f(env -> hotHashtags(c, tagId(env))))
                .dataFetcher("admins", f(env -> {
                    JsonArray admins = new JsonArray();
                    for (String id : Community.strings(((JsonObject) env.getSource()).get("admins"))) {
                        JsonObject user = c.user(id);
                        if (user != null) {
                            admins.add(Json.obj("name", Json.text(user, "name"), "image", Json.text(user, "imagePath")));
                        }
                    }
                    return admins;
                })));
        wiring.type(TypeRuntimeWiring.newTypeWiring("Comment")
                .dataFetcher("displayDateStr", f(env -> Community.day(Json.text(env.getSource(), "commentDate"))))
                .dataFetcher("updatedAt", f(env -> Json.text(env.getSource(), ((JsonObject) env.getSource()).has("updatedAt") ? "updatedAt" : "commentDate")))
                .dataFetcher("reactionCount", f(env -> c.reactionsOf("comment", Json.text(env.getSource(), "commentId")).size()))
                .dataFetcher("shareCount", f(env -> c.shares.getOrDefault("comment:" + Json.text(env.getSource(), "commentId"), 0)))
                .dataFetcher("userInfo", f(env -> c.user(Json.text(env.getSource(), "userId"))))
                .dataFetcher("reply", f(env -> {
                    List<JsonObject> replies = c.commentsOf(null, Json.text(env.getSource(), "commentId"));
                    return Json.obj("total", replies.size(), "list", Json.array(replies));
                })));
    }

    private static JsonObject post(DataFetchingEnvironment env) {
        return env.getSource();
    }

    private static String userId(DataFetchingEnvironment env) {
        return Json.text(env.getSource(), "id");
    }

    private static String tagId(DataFetchingEnvironment env) {
        return Json.text(env.getSource(), "id");
    }

    private static String excerpt(String text) {
        return text.length() <= 60 ? text : text.substring(0, 60);
    }

    /** The campaign of a post: that of the first of its tags that runs one. */
    private static JsonObject campaign(Community c, JsonObject post) {
        for (JsonElement tag : c.tagsOf(post.get("subTags"))) {
            if (tag.getAsJsonObject().has("latestCampaign")) {
                return tag.getAsJsonObject().getAsJsonObject("latestCampaign");
            }
        }
        for (JsonElement tag : c.tagsOf(post.get("mainTags"))) {
            if (tag.getAsJsonObject().has("latestCampaign")) {
                return tag.getAsJsonObject().getAsJsonObject("latestCampaign");
            }
        }
        return null;
    }

    /** UserBadgeListing: the badges a user earned, newest first, the one worn marked. */
    static JsonObject badges(Community c, String userId) {
        JsonObject user = c.user(userId);
        String worn = user == null ? "" : Json.text(user, "wearBadgeId");
        List<Map.Entry<String, String>> earned = new ArrayList<>(c.awarded.getOrDefault(c.id(userId), Collections.emptyMap()).entrySet());
        earned.sort(Map.Entry.<String, String>comparingByValue().reversed());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> entry : earned) {
            JsonObject badge = c.badge(entry.getKey());
            if (badge != null) {
                list.add(Json.obj("wear", entry.getKey().equals(worn), "displayDateStr", Community.day(entry.getValue()), "badgeDetail", badge));
            }
        }
        return Json.obj("total", list.size(), "list", list);
    }

    /** How far a user is from the next level. */
    private static JsonObject levelInfo(Community c, String userId) {
        int points = c.pointsOf(userId);
        JsonObject current = c.levelOf(points);
        JsonObject next = null;
        for (JsonObject level : c.levels()) {
            if (next == null && current != null && Json.integer(level, "level", 0) > Json.integer(current, "level", 0)) {
                next = level;
            }
        }
        List<JsonObject> mine = c.posts("", post -> Json.text(post, "userId").equals(userId));
        int recommended = 0;
        List<String> campaigns = new ArrayList<>();
        for (JsonObject post : mine) {
            if ("true".equals(Json.text(post, "recommended"))) {
                recommended++;
            }
            JsonObject campaign = campaign(c, post);
            if (campaign != null && !campaigns.contains(Json.text(campaign, "id"))) {
                campaigns.add(Json.text(campaign, "id"));
            }
        }
        JsonArray requirements = new JsonArray();
        if (next != null && !Json.text(next, "requirement").isEmpty()) {
            requirements.add(Json.obj("name", Json.text(next, "requirement"), "completed", points >= Json.integer(next, "point", 0)));
        }
        return Json.obj("userRecommendPostCount", recommended, "userCampaignCount", campaigns.size(),
                "nextLevel", next == null ? null : Json.obj("level", Json.integer(next, "level", 0)),
                "nextLevelRequirements", requirements);
    }

    /** The hashtags most used in a theme's posts, by name. */
    private static JsonArray hotHashtags(Community c, String tagId) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject post : c.posts("", post -> Community.tagged(post, tagId))) {
            for (String id : Community.strings(post.get("subTags"))) {
                if (c.tags.containsKey(id) && !id.equals(tagId)) {
                    counts.merge(Json.text(c.tags.get(id), "name"), 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(10, ranked.size()); i++) {
            out.add(ranked.get(i).getKey());
        }
        return out;
    }

    /** MerchantInfo of a merchant of merchants.json: its details, rewards counted, its tags as a tree. */
    private static JsonObject merchantInfo(Store store, String merchantId) {
        JsonObject merchant = merchantId.isEmpty() ? null : Store.find(store.content.list("merchants"), "id", merchantId);
        if (merchant == null) {
            return null;
        }
        JsonObject info = merchant.deepCopy();
        info.addProperty("totalRewards", Store.where(store.content.list("rewards"), "merchantId", merchantId).size());
        List<String> ids = Community.strings(merchant.get("tags"));
        JsonArray tags = new JsonArray();
        for (JsonElement element : store.content.list("merchantTags")) {
            JsonObject tag = element.getAsJsonObject();
            JsonArray children = new JsonArray();
            if (tag.has("children") && tag.get("children").isJsonArray()) {
                for (JsonElement child : tag.getAsJsonArray("children")) {
                    if (ids.contains(Json.text(child.getAsJsonObject(), "id"))) {
                        children.add(child);
                    }
                }
            }
            if (ids.contains(Json.text(tag, "id")) || children.size() > 0) {
                tag.add("children", children);
                tags.add(tag);
            }
        }
        info.add("tags", tags);
        return info;
    }

    // The deals client (com.uLifestyle.graphql.model)

    private static void deals(Map<String, DataFetcher> query, Store store) {
        query.put("getJetsoSearchTags", f(env -> store.content.object("hotSearch").get("jetso")));
        query.put("getSearchBarTags", f(env -> store.content.object("hotSearch").get("default")));
        query.put("getTop5UdollarRewardResults", f(env -> {
            JsonArray top = new JsonArray();
            for (JsonElement reward : store.content.list("rewards")) {
                if (top.size() < 5) {
                    top.add(reward);
                }
            }
            return top;
        }));
        query.put("getMerchantTags", f(env -> store.content.list("merchantTags")));
        query.put("getMerchantList", f(env -> {
            JsonArray merchants = store.content.list("merchants");
            if (intArg(env, "tagId", 0) > 0) {
                merchants = Store.where(merchants, "tags", arg(env, "tagId"));
            }
            if (boolArg(env, "isHot")) {
                merchants = Store.where(merchants, "hot", "true");
            }
            for (JsonElement merchant : merchants) {
                merchant.getAsJsonObject().addProperty("totalRewards",
                        Store.where(store.content.list("rewards"), "merchantId", Json.text(merchant.getAsJsonObject(), "id")).size());
            }
            return Json.obj("total", merchants.size(), "merchants", page(objects(merchants), env));
        }));
    }
}
