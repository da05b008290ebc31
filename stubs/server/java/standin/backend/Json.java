// Stand-in for the app's backend (see BackendServer): small helpers for the JSON trees the
// endpoints answer with.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Json {
    private Json() {
    }

    /** obj("a", 1, "b", "x") = {"a":1,"b":"x"}; a null value is left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            put(object, (String) pairs[i], pairs[i + 1]);
        }
        return object;
    }

    static void put(JsonObject object, String name, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof JsonElement) {
            object.add(name, (JsonElement) value);
        } else if (value instanceof Number) {
            object.addProperty(name, (Number) value);
        } else if (value instanceof Boolean) {
            object.addProperty(name, (Boolean) value);
        } else {
            object.addProperty(name, value.toString());
        }
    }

    static JsonArray array(Iterable<?> values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            if (value instanceof JsonElement) {
                array.add((JsonElement) value);
            } else {
                array.add(String.valueOf(value));
            }
        }
        return array;
    }

    /** The member as text, "" when absent or null. */
    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static int integer(JsonObject object, String field, int fallback) {
        try {
            return Integer.parseInt(text(object, field).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The object at the path of members under object, an empty one where a member is absent or not an object. */
    static JsonObject at(JsonObject object, String... path) {
        for (String field : path) {
            JsonElement member = object.get(field);
            object = member != null && member.isJsonObject() ? member.getAsJsonObject() : new JsonObject();
        }
        return object;
    }

    /** Whether the member is a list holding value (as text). */
    static boolean listHas(JsonObject object, String field, String value) {
        JsonElement list = object.get(field);
        if (list == null || !list.isJsonArray()) {
            return false;
        }
        for (JsonElement element : list.getAsJsonArray()) {
            // a list of plain values, or of objects known by their id (a merchant's Tag {id, name})
            if (element.isJsonPrimitive() ? element.getAsString().equals(value)
                    : element.isJsonObject() && text(element.getAsJsonObject(), "id").equals(value)) {
                return true;
            }
        }
        return false;
    }
}
