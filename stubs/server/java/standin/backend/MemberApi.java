// Stand-in for the app's backend (see BackendServer): the member endpoints (registration, login,
// member details and profile edits, passwords, subscriptions, push settings, mobile pin,
// referral, feedback, interests, notifications). Members live in the Store; the e-mail, member id
// and password arrive encrypted and are compared as they decrypt (Store.plain), the key the app
// encrypts with being renewed at its start. Content:
//   interests.json     [AllInterest {id, name, imageUrl}]
//   information.json   income_education {income, education, marriage}
//   notifications.json [Notification {id, title, message, thumbnail, deeplink, displayDateStr,
//                      notificationType}]; isRead is the user's own state
//   referral.json      {"reward": points for a referral, "shareTitle", "shareRemark", "shareUrl"}
package standin.backend;

import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MemberApi {
    /** The member fields the app sends to registration and updateMemberDetails and reads back. */
    private static final String[] DETAILS = {"userName", "gender", "birthYear", "birthMonth", "birthDate",
            "cellPhone", "countryCode", "educationLevel", "averageIncome", "maritalStatus", "ulinterest",
            "communityBanner", "communityDescription", "receiveAllHket"};
    private static final int NOTIFICATION_PAGE = 20;
    private static final String[] SUBSCRIPTIONS = {"receiveEmailUBeauty", "receiveEmailUBlog", "receiveEmailUFood",
            "receiveEmailUHK", "receiveEmailULifestyle", "receiveEmailUTravel"};

    private MemberApi() {
    }

    static void register(Router router, Store store) {
        router.add("validateEmail", r -> validateEmail(store, r));
        router.add("validateUserName", r -> validateUserName(store, r));
        router.add("registration", r -> registration(store, r));
        router.add("login", r -> login(store, r));
        router.add("logout", r -> logout(store, r));
        router.add("memberDetails", r -> memberDetails(store, r));
        router.add("updateMemberDetails", r -> updateMemberDetails(store, r));
        router.add("uploadProfilePic", r -> uploadProfilePic(store, r));
        router.add("updatePassword", r -> updatePassword(store, r));
        router.add("forgetPassword", r -> knownEmail(store, r));
        router.add("resetPassword", r -> knownEmail(store, r));
        router.add("resendActivation", r -> knownEmail(store, r));
        router.add("getMemberSubscription", r -> subscription(store, r, false));
        router.add("updateMemberSubscription", r -> subscription(store, r, true));
        router.add("getMemberRefreshToken", r -> refreshToken(store, r));
        router.add("getMobileVerificationPin", r -> mobilePin(store, r));
        router.add("verifyMobilePin", r -> verifyPin(store, r));
        router.add("updatePushNotification", r -> pushSettings(store, r));
        router.add("checkPushNotification", r -> checkPush(store, r));
        // The feedback page shows its "sent" panel only for the message "feedback send".
        router.add("feedback", r -> {
            store.record("feedback", r);
            return Json.obj("success", true, "message", "feedback send");
        });
        router.add("deleteAccountfeedback", r -> recorded(store, "deleteAccountfeedback", r));
        router.add("insertShareRecord", r -> shareRecord(store, r));
        router.add("getReferralCode", r -> referralCode(store, r));
        router.add("setReferralCode", r -> setReferralCode(store, r));
        router.add("getReferral/Info", r -> referralInfo(store, r));
        router.add("getallinterest", r -> store.content.list("interests"));
        router.add("addinterest", r -> addInterest(store, r));
        router.add("informationList", r -> store.content.object("information"));
        router.add("getNotificationList", r -> notifications(store, r));
        router.add("readCmuNotification", r -> readNotification(store, r));
        router.add("community/updateCommunityUserStatus", r -> communityStatus(store, r));
    }

    /** Registration and the password pages send the e-mail plain; a login sends it encrypted. */
    private static Store.Member byEmail(Store store, String email) {
        if (email == null || email.isEmpty()) {
            return null;
        }
        Store.Member member = store.keys.get(email);
        if (member == null && (member = store.keys.get(Store.plain(email))) != null) {
            store.keys.put(email, member);
        }
        return member;
    }

    private static boolean userNameTaken(Store store, String userName) {
        for (Store.Member member : store.members) {
            if (Json.text(member.details, "userName").equalsIgnoreCase(userName)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject validateEmail(Store store, Request request) {
        boolean free = byEmail(store, request.get("email")) == null;
        return Json.obj("validate", free, "message", free ? "" : "This e-mail address is already registered.");
    }

    private static JsonObject validateUserName(Store store, Request request) {
        boolean free = !userNameTaken(store, request.get("userName", ""));
        return Json.obj("validate", free, "message", free ? "" : "This user name is already taken.");
    }

    private static JsonObject registration(Store store, Request request) {
        String email = request.get("email", "");
        String password = request.get("password", "");
        if (email.isEmpty() || password.isEmpty()) {
            return Json.obj("registration", "fail", "message", "E-mail and password are required.");
        }
        if (byEmail(store, email) != null) {
            return Json.obj("registration", "fail", "message", "This e-mail address is already registered.");
        }
        if (userNameTaken(store, request.get("userName", ""))) {
            return Json.obj("registration", "fail", "message", "This user name is already taken.");
        }
        Store.Member member = new Store.Member(store.nextId(), email);
        member.password = password;
        for (String field : DETAILS) {
            if (request.get(field) != null) {
                member.details.addProperty(field, request.get(field));
            }
        }
        store.members.add(member);
        store.keys.put(email, member);
        store.keys.put(member.memberId, member);
        return Json.obj("registration", "success", "memberId", member.memberId);
    }

    /**
     * An e-mail login needs the e-mail and password of a registration. A social login (Facebook,
     * Google: their sign-in is a stand-in too) is known by its account id, and its first login
     * registers it. The answer carries the profile that SocialLoginUtil.saveLoginData keeps.
     */
    private static JsonObject login(Store store, Request request) {
        Store.Member member = byEmail(store, request.get("email"));
        boolean passes;
        if ("general".equals(request.get("loginType", "general"))) {
            passes = member != null && member.password != null && Store.plain(member.password).equals(Store.plain(request.get("password", "")));
        } else {
            String account = request.get("socialAccountId", "");
            member = null;
            for (Store.Member known : store.members) {
                if (!account.isEmpty() && account.equals(Json.text(known.details, "socialAccountId"))) {
                    member = known;
                }
            }
            if (member == null && !account.isEmpty() && !request.get("email", "").isEmpty()) {
                member = new Store.Member(store.nextId(), request.get("email"));
                member.details.addProperty("socialAccountId", account);
                store.members.add(member);
                store.keys.put(member.email, member);
                store.keys.put(member.memberId, member);
            }
            passes = member != null;
        }
        if (!passes) {
            return Json.obj("login", "fail", "message", "Incorrect e-mail or password.");
        }
        String token = UUID.randomUUID().toString();
        member.authTokens.add(token);
        JsonObject answer = profile(member);
        answer.addProperty("login", "success");
        answer.addProperty("authToken", token);
        answer.addProperty("communityAuthToken", token);
        answer.addProperty("hasEarnedWelcomeUfun", "true".equals(Json.text(member.details, "hasEarnedWelcomeUfun")));
        return answer;
    }

    private static JsonObject profile(Store.Member member) {
        JsonObject answer = member.details.deepCopy();
        answer.addProperty("email", member.email);
        answer.addProperty("memberId", member.memberId);
        answer.addProperty("memberName", Json.text(member.details, "userName"));
        answer.addProperty("profilePicFileLink", Json.text(member.details, "profilePicFileLink"));
        answer.addProperty("smsVerified", "true".equals(Json.text(member.details, "smsVerified")));
        answer.addProperty("canUpdateName", true);
        answer.addProperty("isCommunityUser", true);
        answer.addProperty("isChatBlocked", false);
        answer.addProperty("merchantId", Json.text(member.details, "merchantId"));
        return answer;
    }

    private static JsonObject logout(Store store, Request request) {
        Store.Member member = store.member(request);
        if (member == null || !member.authTokens.remove(request.get("auth", ""))) {
            return Json.obj("logout", "fail");
        }
        return Json.obj("logout", "success");
    }

    /** MemberDetails of the member the keys name, when the password (empty for social logins) fits. */
    private static JsonObject memberDetails(Store store, Request request) {
        Store.Member member = store.member(request);
        String password = request.get("password", "");
        if (member == null || (!password.isEmpty() && !Store.plain(password).equals(Store.plain(member.password)))) {
            return Json.obj("validate", false, "message", "member not found");
        }
        JsonObject answer = profile(member);
        answer.addProperty("validate", true);
        answer.addProperty("message", "email success");
        return answer;
    }

    private static JsonObject updateMemberDetails(Store store, Request request) {
        Store.Member member = store.member(request);
        if (member == null) {
            return Json.obj("update", "fail", "message", "member not found");
        }
        if (request.get("userName") != null && request.get("userName").trim().isEmpty()) {
            return Json.obj("update", "fail", "message", "The member name cannot be empty.");
        }
        for (String field : DETAILS) {
            String value = request.get(field);
            if (value != null) {
                member.details.addProperty(field, value);
            }
        }
        String picture = request.get("profilePicFilePath", "");
        if (!picture.isEmpty()) {
            member.details.addProperty("profilePicFileLink", fileLink(picture));
        }
        JsonObject answer = profile(member);
        answer.addProperty("update", "success");
        answer.addProperty("message", "email success");
        return answer;
    }

    private static String fileLink(String path) {
        return path.startsWith("http") ? path : "https://images.example" + (path.startsWith("/") ? "" : "/") + path;
    }

    /** Keeps the picture; it is served at the link returned, and updateMemberDetails makes it the member's. */
    private static JsonObject uploadProfilePic(Store store, Request request) {
        Request.Part file = request.file();
        if (file == null || file.data.length == 0) {
            return Json.obj("upload", "fail", "message", "no file");
        }
        String name = file.fileName.substring(file.fileName.lastIndexOf('/') + 1);
        String path = "/profile/" + store.nextId() + "-" + name;
        store.uploads.put(path, file.data);
        store.uploadTypes.put(path, file.contentType == null ? "image/jpeg" : file.contentType);
        Store.Member member = store.member(request);
        if (member != null) {
            member.details.addProperty("profilePicFileLink", fileLink(path));
        }
        return Json.obj("upload", "success", "filePath", path, "fileLink", fileLink(path));
    }

    private static JsonObject updatePassword(Store store, Request request) {
        Store.Member member = store.member(request);
        if (member == null || member.password == null || !Store.plain(member.password).equals(Store.plain(request.get("password", "")))) {
            return Json.obj("update", "fail", "message", "The current password is incorrect.");
        }
        member.password = request.get("newPassword", member.password);
        return Json.obj("update", "success");
    }

    /** The app takes the message "email sent success" as the sign that the e-mail went out. */
    private static JsonObject knownEmail(Store store, Request request) {
        boolean known = byEmail(store, request.get("email")) != null;
        return Json.obj("success", known, "message", known
                ? "email sent success" : "This e-mail address is not registered.");
    }

    private static JsonObject subscription(Store store, Request request, boolean update) {
        Store.Member member = store.member(request);
        if (member == null) {
            return Json.obj("validate", false, "update", "fail", "message", "member not found");
        }
        JsonObject answer = Json.obj("validate", true);
        for (String field : SUBSCRIPTIONS) {
            if (update && request.get(field) != null) {
                member.subscriptions.put(field, request.get(field));
            }
            answer.addProperty(field, member.subscriptions.getOrDefault(field, "N"));
        }
        if (update) {
            answer.addProperty("update", "success");
        }
        return answer;
    }

    /** A social login renews its token: the member whose social account id it is. */
    private static JsonObject refreshToken(Store store, Request request) {
        String account = request.get("socialAccountId", "");
        for (Store.Member member : store.members) {
            if (!account.isEmpty() && account.equals(Json.text(member.details, "socialAccountId"))) {
                return Json.obj("success", true, "socialAccountToken", UUID.randomUUID().toString());
            }
        }
        return Json.obj("success", false, "message", "account not found");
    }

    /**
     * Sends (keeps) a 6-digit pin for the phone number; verifyMobilePin checks it. A failure of
     * either gives its text as message too, the field the app shows.
     */
    private static JsonObject mobilePin(Store store, Request request) {
        Store.Member member = store.member(request);
        if (member == null) {
            return Json.obj("status", "fail", "error", "member not found", "message", "member not found");
        }
        member.pendingPin = String.format("%06d", Math.abs(UUID.randomUUID().hashCode()) % 1000000);
        member.pendingPhone = request.get("countryCode", "") + request.get("mobile", "");
        store.record("sms", request);
        store.records.get("sms").get(store.records.get("sms").size() - 1).addProperty("pin", member.pendingPin);
        return Json.obj("status", "success", "message", "A verification code has been sent.");
    }

    private static JsonObject verifyPin(Store store, Request request) {
        Store.Member member = store.member(request);
        String pin = request.get("pin", "");
        if (member == null || member.pendingPin == null || !member.pendingPin.equals(pin)) {
            return Json.obj("status", "fail", "error", "The verification code is incorrect.", "message", "The verification code is incorrect.");
        }
        member.details.addProperty("smsVerified", "true");
        if (member.pendingPhone != null && !member.pendingPhone.isEmpty()) {
            member.details.addProperty("cellPhone", member.pendingPhone);
        }
        member.pendingPin = null;
        return Json.obj("status", "success", "message", "verified");
    }

    /**
     * Registers a device for push (its token, member, os ...) and keeps its settings: what a request
     * sends replaces what is kept, the rest stays (the settings page's load sends only
     * receiveNotification, its save every category). Answers the device's settings.
     */
    private static JsonObject pushSettings(Store store, Request request) {
        JsonObject kept = store.pushSettings.computeIfAbsent(request.get("deviceId", ""), device -> new JsonObject());
        request.params.forEach(kept::addProperty);
        return Json.obj("status", "success", "payload", kept.deepCopy());
    }

    /** The push settings kept for this device. */
    private static JsonObject checkPush(Store store, Request request) {
        JsonObject kept = store.pushSettings.get(request.get("deviceId", ""));
        JsonObject answer = kept == null ? new JsonObject() : kept.deepCopy();
        answer.addProperty("status", kept == null ? "fail" : "success");
        return answer;
    }

    private static JsonObject recorded(Store store, String kind, Request request) {
        store.record(kind, request);
        return Json.obj("success", true, "message", "Thank you for your feedback.");
    }

    private static JsonObject shareRecord(Store store, Request request) {
        store.record("share", request);
        return Json.obj("status", "success", "message", "");
    }

    /** A member's own referral code of six characters, made on first request. */
    private static JsonObject referralCode(Store store, Request request) {
        Store.Member member = store.member(request);
        if (member == null) {
            return Json.obj("status", "unsuccess", "error", "invalid_user");
        }
        if (member.referralCode == null) {
            member.referralCode = String.format("R%5s", member.memberId).replace(' ', '0');
        }
        JsonObject referral = store.content.object("referral");
        return Json.obj("status", "success", "referral_code", member.referralCode,
                "shareTitle", Json.text(referral, "shareTitle"), "shareRemark", Json.text(referral, "shareRemark"),
                "shareUrl", Json.text(referral, "shareUrl") + member.referralCode);
    }

    /** Uses another member's code once: both earn the referral reward. A refusal says why in message. */
    private static JsonObject setReferralCode(Store store, Request request) {
        Store.Member member = store.member(request);
        String code = request.get("referralCode", "");
        if (member == null) {
            return Json.obj("status", "unsuccess", "message", "member not found");
        }
        if (member.usedReferralCode != null) {
            return Json.obj("status", "unsuccess", "message", "A referral code has been used already.");
        }
        Store.Member referrer = null;
        for (Store.Member other : store.members) {
            if (code.equalsIgnoreCase(other.referralCode) && other != member) {
                referrer = other;
            }
        }
        if (referrer == null) {
            return Json.obj("status", "unsuccess", "message", "The referral code is invalid.");
        }
        int reward = Json.integer(store.content.object("referral"), "reward", 0);
        member.usedReferralCode = referrer.referralCode;
        referrer.referrals++;
        RewardApi.addPoints(store, member, reward, "Referral");
        RewardApi.addPoints(store, referrer, reward, "Referral");
        return Json.obj("status", "success", "message", "The referral code has been used.");
    }

    private static JsonObject referralInfo(Store store, Request request) {
        Store.Member member = store.member(request);
        if (member == null) {
            return Json.obj("status", "fail", "message", "member not found");
        }
        JsonObject payload = Json.obj("referralCount", member.referrals,
                "hasRefereeRecord", member.usedReferralCode != null,
                "hasFinishReferral", member.usedReferralCode != null,
                "referralUFunValue", Json.integer(store.content.object("referral"), "reward", 0),
                "validToUseReferralCode", member.usedReferralCode == null);
        return Json.obj("status", "ok", "payload", payload);
    }

    private static JsonObject addInterest(Store store, Request request) {
        Store.Member member = store.member(request);
        if (member == null) {
            return Json.obj("success", false, "message", "member not found");
        }
        member.details.addProperty("ulinterest", request.get("interests", ""));
        return Json.obj("success", true);
    }

    private static JsonArray notifications(Store store, Request request) {
        String user = store.user(request);
        java.util.Set<String> read = store.readNotifications.getOrDefault(user, java.util.Collections.emptySet());
        String type = request.get("type", "");
        JsonArray out = new JsonArray();
        for (JsonElement element : store.content.list("notifications")) {
            JsonObject notification = element.getAsJsonObject();
            if (type.isEmpty() || type.equals(Json.text(notification, "notificationType"))) {
                notification.addProperty("isRead", read.contains(Json.text(notification, "id")));
                out.add(notification);
            }
        }
        return Store.page(out, request.getInt("page", 0), NOTIFICATION_PAGE);
    }

    private static JsonObject readNotification(Store store, Request request) {
        java.util.Set<String> read = store.readNotifications.computeIfAbsent(store.user(request), k -> new java.util.HashSet<>());
        String id = request.get("id", request.get("notificationId", ""));
        if (id.isEmpty()) {
            for (JsonElement element : store.content.list("notifications")) {
                read.add(Json.text(element.getAsJsonObject(), "id"));
            }
        } else {
            read.add(id);
        }
        return Json.obj("status", "success");
    }

    private static JsonObject communityStatus(Store store, Request request) {
        Store.Member member = store.member(request);
        if (member != null) {
            member.details.addProperty("communityUserStatus", request.get("communityUserStatus", ""));
        }
        return Json.obj("status", member == null ? "fail" : "success");
    }
}
