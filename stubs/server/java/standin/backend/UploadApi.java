// Stand-in for the app's backend (see BackendServer): uploads of the app's pictures and videos.
// The signing endpoints hand out an upload URL on one of the app's upload hosts and the address
// the file will be served at; the app PUTs the file there (StaticFiles keeps it by path) and then
// asks for the picture to be checked, which passes when the file arrived and is a picture. The
// post-title generator (a text model in the real service) answers with the text's first sentence.
// The creative editor's templates come from the data folder: ceTemplates.json (CeTemplateModel).
package standin.backend;

import java.net.URI;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class UploadApi {
    private UploadApi() {
    }

    static void register(Router router, Store store) {
        router.add("getS3SignedURL", r -> signImage(store, r));
        router.add("v1/getPreSignedUrl", r -> signVideo(store, r));
        router.add("imageRekogintion", r -> recognise(store, r));
        router.add("prod/v1", r -> title(r));
        router.add("community/video/template", r -> {
            JsonObject templates = store.content.object("ceTemplates");
            templates.addProperty("status", "ok");
            return templates;
        });
    }

    private static String extension(String name, String fallback) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? fallback : name.substring(dot).toLowerCase(Locale.ROOT);
    }

    /** {uploadURL, imageURL} for one picture; "usage" says what it is for (post, profile ...). */
    private static JsonObject signImage(Store store, Request request) {
        String path = "/uploads/" + request.get("usage", "image") + "/" + store.nextId() + ".jpg";
        return Json.obj("uploadURL", "https://cloud-a.upload.example" + path, "imageURL", "https://images.example" + path);
    }

    /** The upload URL of a video, and where it and its thumbnail will be served. */
    private static JsonObject signVideo(Store store, Request request) {
        String name = request.get("videoName", "video.mp4");
        String path = "/uploads/video/" + store.nextId() + extension(name, ".mp4");
        JsonArray thumbnails = new JsonArray();
        thumbnails.add("https://images.example" + path + ".jpg");
        return Json.obj("uploadURL", "https://api-gateway.upload.example" + path, "url", "https://api-gateway.upload.example" + path,
                "cloudfrontUrl", "https://media.example" + path, "thumbnailUrl", thumbnails);
    }

    /** One check for "imageURL" as text, a list of checks (ImageRekognition) for a list. */
    private static Object recognise(Store store, Request request) {
        JsonElement urls = request.json != null && request.json.isJsonObject() ? request.json.getAsJsonObject().get("imageURL") : null;
        if (urls != null && urls.isJsonArray()) {
            JsonArray results = new JsonArray();
            for (JsonElement url : urls.getAsJsonArray()) {
                results.add(check(store, url.getAsString()));
            }
            return results;
        }
        return check(store, request.get("imageURL", ""));
    }

    private static JsonObject check(Store store, String url) {
        String path;
        try {
            path = URI.create(url).getPath();
        } catch (IllegalArgumentException e) {
            path = "";
        }
        byte[] data = store.uploads.get(path);
        String type = store.uploadTypes.getOrDefault(path, "");
        boolean picture = data != null && data.length > 0 && (type.startsWith("image/") || isPicture(data));
        return Json.obj("status", picture ? "ok" : "fail", "statusCode", picture ? 200 : 400,
                "message", picture ? "" : "The picture could not be read.", "image", url);
    }

    /** JPEG, PNG, GIF or WebP, by its first bytes. */
    private static boolean isPicture(byte[] data) {
        return data.length > 4 && ((data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8
                || (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G'
                || data[0] == 'G' && data[1] == 'I' && data[2] == 'F'
                || data.length > 12 && data[8] == 'W' && data[9] == 'E' && data[10] == 'B' && data[11] == 'P');
    }

    private static JsonArray title(Request request) {
        String text = request.get("inputs", "").trim();
        String first = text.split("(?<=[.!?。！？])\\s*|\\n", 2)[0].trim();
        if (first.length() > 30) {
            first = first.substring(0, 30);
        }
        JsonArray answer = new JsonArray();
        answer.add(Json.obj("generated_text", first));
        return answer;
    }
}
