// Stand-in for the app's backend (see BackendServer): the place database (places, districts,
// categories, tags, nearby and keyword search) and the banners. Content:
//   places.json        [PlaceInfoModelPayload], each with "main_category_id", "cuisine_id" and
//                      "tags" to filter on (place_id, name1, district_id, city, map_lat, map_long, ...)
//   districts.json     [{district_id, district_name, city_id, imageLink, main_district_id,
//                      main_district_name, "hot": true for the hot districts; a district's page
//                      also shows its description, district_nickname, photo_collection, ...}]
//   placeCategories.json     [{id, category_name, icon_2x, ...}] (level one)
//   placeSubCategories.json  [{id, name, main_category_id, cuisine_id}] (level two)
//   placeTags.json     ["tag", ...]        placeTypes.json  [place type]
//   banners.json       [{section, communityTagId, title, url, web_url, image}]
package standin.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PlaceApi {
    private PlaceApi() {
    }

    static void register(Router router, Store store) {
        router.add("place/getLevelOneCategory", r -> ok(store.content.list("placeCategories")));
        router.add("place/getLevelTwoCategory",
                r -> ok(Store.where(store.content.list("placeSubCategories"), "main_category_id", r.get("id", ""))));
        router.add("place/getManualTags", r -> ok(store.content.list("placeTags")));
        router.add("place/getPlaceType", r -> ok(store.content.list("placeTypes")));
        router.add("place/getAppDistrictListing", r -> ok(districts(store)));
        router.add("place/getHotDistrict", r -> ok(Json.obj("districts", Store.where(store.content.list("districts"), "hot", "true"))));
        router.add("place/getPlaceInfoV2", r -> placeInfo(store, r));
        router.add("place/getChainInfo", r -> ok(chainInfo(store, r.get("id", ""))));
        router.add("place/getDistrictFullInfo", r -> districtFullInfo(store, r));
        router.add("place/getItemByTag", r -> ok(paged(Store.where(store.content.list("places"), "tags", r.get("tags", "")), r)));
        router.add("place/getListingItemBySubCat", r -> ok(paged(bySubCategory(store, r), r)));
        router.add("place/keywordSearch", r -> ok(paged(byKeyword(store, r.get("keyword", "")), r)));
        router.add("place/getNearbyPlace", r -> ok(paged(nearest(store, r.get("plat", ""), r.get("plong", "")), r)));
        router.add("place/nearby-list", r -> cursorList(nearest(store, r.get("lat", ""), r.get("lng", "")), r));
        router.add("place/discover-list", r -> cursorList(store.content.list("places"), r));
        router.add("place/info-list", r -> cursorList(inDistrict(store, r), r));
        router.add("community/banner", r -> banners(store, r));
    }

    private static JsonObject ok(JsonElement payload) {
        return Json.obj("status", "OK", "msg", "", "payload", payload);
    }

    /** GetItemByTagResponse of places given by id (bookmarks), one page. */
    static JsonObject placeList(Store store, List<String> ids, Request request) {
        JsonArray places = new JsonArray();
        JsonArray all = store.content.list("places");
        for (String id : ids) {
            JsonObject place = Store.find(all, "place_id", id);
            if (place != null) {
                places.add(place);
            }
        }
        return ok(paged(places, request));
    }

    /** One page: pages count from 0, size defaults to 10. */
    private static JsonArray paged(JsonArray places, Request request) {
        int size = Math.max(1, request.getInt("size", ContentApi.PAGE_SIZE));
        return Store.page(places, request.getInt("page", 0), size);
    }

    private static JsonObject districts(Store store) {
        Map<String, JsonObject> mains = new LinkedHashMap<>();
        for (JsonElement element : store.content.list("districts")) {
            JsonObject district = element.getAsJsonObject();
            String mainId = Json.text(district, "main_district_id");
            JsonObject main = mains.computeIfAbsent(mainId, k -> Json.obj("main_district_id", Json.integer(district, "main_district_id", 0),
                    "main_district_name", Json.text(district, "main_district_name"), "districts", new JsonArray()));
            main.getAsJsonArray("districts").add(district);
        }
        return Json.obj("main_district", Json.array(mains.values()));
    }

    /** PlaceInfoModelV2 of one place, with its branches (same chain) as children. */
    private static Object placeInfo(Store store, Request request) {
        JsonArray all = store.content.list("places");
        JsonObject place = Store.find(all, "place_id", request.get("id", ""));
        if (place == null) {
            return Json.obj("status", "fail", "msg", "No such place.");
        }
        String chain = Json.text(place, "chain_id");
        if (!chain.isEmpty() && !place.has("child")) {
            JsonArray branches = new JsonArray();
            for (JsonElement other : Store.where(all, "chain_id", chain)) {
                if (!Json.text(other.getAsJsonObject(), "place_id").equals(Json.text(place, "place_id"))) {
                    branches.add(other);
                }
            }
            place.add("child", branches);
        }
        JsonArray payload = new JsonArray();
        payload.add(place);
        return ok(payload);
    }

    /** PlaceInfoModelV2 of a chain: one payload whose child lists the chain's places (its branches). */
    private static JsonArray chainInfo(Store store, String chain) {
        JsonArray payload = new JsonArray();
        payload.add(Json.obj("chain_id", chain, "child", Store.where(store.content.list("places"), "chain_id", chain)));
        return payload;
    }

    /**
     * PlaceInfoModelV2 of one district (distid): its entry of districts.json as a payload of type
     * "District", with its DistrictInfo and, as recommendations, its places: restaurants
     * (type "Restaurant") and hotspots (the others).
     */
    private static Object districtFullInfo(Store store, Request request) {
        String id = request.get("distid", "");
        JsonObject district = Store.find(store.content.list("districts"), "district_id", id);
        if (district == null) {
            return Json.obj("status", "fail", "msg", "No such district.");
        }
        JsonObject payload = district.deepCopy();
        payload.addProperty("type", "District");
        payload.add("DistrictInfo", Json.obj("district_id", id, "district_name", Json.text(district, "district_name"),
                "main_district", Json.text(district, "main_district_name")));
        JsonArray restaurants = new JsonArray();
        JsonArray hotspots = new JsonArray();
        for (JsonElement element : Store.where(store.content.list("places"), "district_id", id)) {
            boolean restaurant = "Restaurant".equals(Json.text(element.getAsJsonObject(), "type"));
            (restaurant ? restaurants : hotspots).add(element);
        }
        payload.add("recommendations", Json.obj("Restaurant", restaurants, "Hotspot", hotspots));
        JsonArray list = new JsonArray();
        list.add(payload);
        return ok(list);
    }

    private static JsonArray bySubCategory(Store store, Request request) {
        JsonArray out = new JsonArray();
        String sub = request.get("subcatid", "");
        String main = request.get("maincatid", "");
        String cuisine = request.get("cuisineid", "");
        for (JsonElement element : store.content.list("places")) {
            JsonObject place = element.getAsJsonObject();
            boolean subOk = sub.isEmpty() || sub.equals(Json.text(place, "sub_category_id_1"))
                    || sub.equals(Json.text(place, "sub_category_id_2")) || sub.equals(Json.text(place, "sub_category_id_3"));
            boolean mainOk = main.isEmpty() || main.equals(Json.text(place, "main_category_id"));
            boolean cuisineOk = cuisine.isEmpty() || cuisine.equals(Json.text(place, "cuisine_id"));
            if (subOk && mainOk && cuisineOk) {
                out.add(place);
            }
        }
        return out;
    }

    private static JsonArray byKeyword(Store store, String keyword) {
        String words = keyword.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement element : store.content.list("places")) {
            JsonObject place = element.getAsJsonObject();
            String text = (Json.text(place, "name1") + "\n" + Json.text(place, "name2") + "\n"
                    + Json.text(place, "address") + "\n" + place.get("tags")).toLowerCase(Locale.ROOT);
            if (!words.isEmpty() && text.contains(words)) {
                out.add(place);
            }
        }
        return out;
    }

    /** The places nearest to a point first (all of them when the point is not given). */
    private static JsonArray nearest(Store store, String lat, String lng) {
        JsonArray places = store.content.list("places");
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(lat);
            longitude = Double.parseDouble(lng);
        } catch (NumberFormatException e) {
            return places;
        }
        List<JsonElement> list = new ArrayList<>();
        places.forEach(list::add);
        list.sort(Comparator.comparingDouble(e -> distance(e.getAsJsonObject(), latitude, longitude)));
        return Json.array(list);
    }

    private static double distance(JsonObject place, double latitude, double longitude) {
        try {
            double dLat = Double.parseDouble(Json.text(place, "map_lat")) - latitude;
            double dLng = (Double.parseDouble(Json.text(place, "map_long")) - longitude) * Math.cos(Math.toRadians(latitude));
            return dLat * dLat + dLng * dLng;
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    private static JsonArray inDistrict(Store store, Request request) {
        String district = request.get("districtName", "");
        String placeId = request.get("placeId", "");
        JsonArray out = new JsonArray();
        for (JsonElement element : store.content.list("places")) {
            JsonObject place = element.getAsJsonObject();
            String name = place.has("DistrictInfo") && place.get("DistrictInfo").isJsonObject()
                    ? Json.text(place.getAsJsonObject("DistrictInfo"), "district_name") : "";
            if ((district.isEmpty() || district.equals(name)) && !Json.text(place, "place_id").equals(placeId)) {
                out.add(place);
            }
        }
        return out;
    }

    /** CombineSearchResult of places, paged by the cursor "after" (the index to start at). */
    private static JsonObject cursorList(JsonArray places, Request request) {
        int from = Math.max(0, request.getInt("after", 0));
        JsonArray article = new JsonArray();
        for (int i = from; i < Math.min(places.size(), from + ContentApi.PAGE_SIZE); i++) {
            JsonObject place = places.get(i).getAsJsonObject();
            JsonObject item = place.deepCopy();
            item.addProperty("id", Json.text(place, "place_id"));
            item.addProperty("postType", "place");
            item.addProperty("place_id", Double.parseDouble(Json.text(place, "place_id").isEmpty() ? "0" : Json.text(place, "place_id")));
            if (place.has("photo_collection")) {
                item.add("photoCollection", place.get("photo_collection"));
            }
            if (place.has("DistrictInfo") && place.get("DistrictInfo").isJsonObject()) {
                item.addProperty("displayDistrict", Json.text(place.getAsJsonObject("DistrictInfo"), "district_name"));
            }
            article.add(item);
        }
        int next = from + article.size();
        return Json.obj("article", article, "paging", Json.obj("afterCursor", String.valueOf(next),
                "hasMore", next < places.size()));
    }

    /** The banners of a section: CmuBanner list (as payload.result) for a community tag, else ImageSwiperViewResponse. */
    private static JsonObject banners(Store store, Request request) {
        JsonArray banners = Store.where(store.content.list("banners"), "section", request.get("section", ""));
        String tag = request.get("communityTagId");
        if (tag != null) {
            JsonArray forTag = new JsonArray();
            for (JsonElement banner : banners) {
                String bannerTag = Json.text(banner.getAsJsonObject(), "communityTagId");
                if (bannerTag.isEmpty() || bannerTag.equals(tag)) {
                    forTag.add(banner);
                }
            }
            return ok(Json.obj("result", forTag));
        }
        return ok(Json.obj("result", banners));
    }
}
