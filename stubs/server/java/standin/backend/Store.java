// Stand-in for the app's backend (see BackendServer): what the server keeps in memory. The content
// of the data folder, and everything the app posts: members, comments, reactions, bookmarks and
// folders, points and their history, reservations, redemptions and coupons, referrals, uploads.
//
// The app sends its user keys (e-mail, member id, password) encrypted, under a key that its start
// renews, and the server reads them decrypted (plain): a member is known by its plain e-mail and
// id, and by every key that arrived together with a key already known for it.
package standin.backend;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Store {
    /** A registered member. */
    static final class Member {
        final String memberId;
        final String email;
        String password;
        final JsonObject details = new JsonObject();
        /** The tokens of its logins not yet logged out: a login again (the app's silent one at a start) leaves the earlier valid. */
        final Set<String> authTokens = new LinkedHashSet<>();
        int points;
        String referralCode;
        String usedReferralCode;
        int referrals;
        final List<JsonObject> transactions = new ArrayList<>();
        final Map<String, String> subscriptions = new LinkedHashMap<>();
        String pendingPin;
        String pendingPhone;

        Member(String memberId, String email) {
            this.memberId = memberId;
            this.email = email;
        }
    }

    /** A bookmark folder of one user. */
    static final class Folder {
        final int folderId;
        String title;
        /** Items in the folder, "type:id", newest last. */
        final Set<String> items = new LinkedHashSet<>();
        long updated;

        Folder(int folderId, String title) {
            this.folderId = folderId;
            this.title = title;
        }
    }

    final Content content;
    final List<Member> members = new ArrayList<>();
    /** Every opaque key of a member (e-mail, encrypted e-mail, encrypted member id ...). */
    final Map<String, Member> keys = new HashMap<>();
    /** Comments per article id, oldest first. */
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** Reactions per article id: the user's key to the reaction id. */
    final Map<String, Map<String, String>> reactions = new HashMap<>();
    /** Bookmarks per user key: "type:id", oldest first. */
    final Map<String, Set<String>> bookmarks = new HashMap<>();
    /** Bookmark folders per user key. */
    final Map<String, List<Folder>> folders = new HashMap<>();
    /** Events each user earned points from: user key to event id to times. */
    final Map<String, Map<String, Integer>> earned = new HashMap<>();
    /** Reservations by token. */
    final Map<String, JsonObject> reservations = new HashMap<>();
    /** Coupons each user holds (redeemed rewards), by user key. */
    final Map<String, List<JsonObject>> coupons = new HashMap<>();
    /** Read notifications per user key. */
    final Map<String, Set<String>> readNotifications = new HashMap<>();
    /** What each device read, liked and shared, for the recommender (put_history_4, like_4, share_4), oldest first. */
    final Map<String, List<JsonObject>> history = new HashMap<>();
    final Map<String, List<JsonObject>> likes = new HashMap<>();
    final Map<String, List<JsonObject>> shares = new HashMap<>();
    /** Files the app uploaded, by path. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    /** Each device's push registration and settings, by deviceId. */
    final Map<String, JsonObject> pushSettings = new HashMap<>();
    /** Things the app sent that nothing reads back (feedback, shares ...). */
    final Map<String, List<JsonObject>> records = new HashMap<>();
    private int nextId = 1000;

    Store(Content content) {
        this.content = content;
    }

    synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    /**
     * A value as the app's ULEncryptUtil encrypts it, decrypted, or the value itself when it is none: AES with the
     * MD5 of the upper-case hex MD5 of "shopguide" + the key year (2019 until the app's first start, then the year
     * of its start), URL-safe Base64 (with its line break).
     */
    static String plain(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        for (int year = java.time.Year.now().getValue() + 1; year >= 2019; year--) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                String hex = String.format("%032X", new java.math.BigInteger(1, md5.digest(("shopguide" + year).getBytes(StandardCharsets.UTF_8))));
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(md5.digest(hex.getBytes(StandardCharsets.UTF_8)), "AES"));
                String text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(
                        cipher.doFinal(Base64.getUrlDecoder().decode(value.replaceAll("\\s", ""))))).toString();
                if (text.chars().noneMatch(Character::isISOControl)) {
                    return text;
                }
            } catch (GeneralSecurityException | IllegalArgumentException | CharacterCodingException e) {
                // not this year's key, or no encrypted value at all
            }
        }
        return value;
    }

    /** The member any of the request's user keys names, as sent or decrypted; the other keys become its keys too. */
    Member member(Request request) {
        Member found = null;
        for (String name : new String[]{"email", "userId", "memberId"}) {
            String key = request.get(name);
            if (key != null && !key.isEmpty() && ((found = keys.get(key)) != null || (found = keys.get(plain(key))) != null)) {
                break;
            }
        }
        if (found != null) {
            for (String name : new String[]{"email", "userId", "memberId"}) {
                String key = request.get(name);
                if (key != null && !key.isEmpty() && !keys.containsKey(key)) {
                    keys.put(key, found);
                }
            }
        }
        return found;
    }

    /**
     * Whose state a request reads or changes: the member's id when a key names one, else the first
     * user key it carries as it is (the app also keeps bookmarks for a device before login).
     */
    String user(Request request) {
        Member member = member(request);
        if (member != null) {
            return member.memberId;
        }
        for (String name : new String[]{"userId", "email", "memberId", "deviceId", "deviceUuid"}) {
            String key = request.get(name);
            if (key != null && !key.isEmpty()) {
                return key;
            }
        }
        return "";
    }

    void record(String kind, Request request) {
        JsonObject entry = new JsonObject();
        request.params.forEach(entry::addProperty);
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
    }

    /** The items of a content list whose member `field` equals value (as text). */
    static JsonArray where(JsonArray items, String field, String value) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            if (Json.text(item, field).equals(value) || Json.listHas(item, field, value)) {
                out.add(item);
            }
        }
        return out;
    }

    /** The first item whose `field` equals value, or null. */
    static JsonObject find(JsonArray items, String field, String value) {
        if (value == null) {
            return null;
        }
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            if (Json.text(item, field).equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** One page of a list; pages count from 0, as the app's paging sources do. */
    static JsonArray page(JsonArray items, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, page * size);
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            out.add(items.get(i));
        }
        return out;
    }
}
