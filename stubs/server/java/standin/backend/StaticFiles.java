// Stand-in for the app's backend (see BackendServer): files that no endpoint answers. A PUT stores
// the body under its path (the upload URLs the server hands out); a GET answers a stored upload,
// or a file of the data folder: by its path, else by its name under images/. The app asks for
// resized images by inserting a segment such as "600-400-300-CR-0-0-0" before the file name
// (util/ImageUtils.kt); that segment is dropped.
package standin.backend;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;

final class StaticFiles {
    private StaticFiles() {
    }

    static Object answer(Store store, Request request) throws IOException {
        String path = request.path.replaceAll("/\\d+-\\d+-\\d+-(CR|FI)(-\\d+)*(?=/)", "");
        if (request.method.equals("PUT")) {
            store.uploads.put(path, request.body);
            store.uploadTypes.put(path, request.headers.getOrDefault("content-type", "application/octet-stream"));
            return Reply.status(200, "");
        }
        if (!request.method.equals("GET")) {
            return Reply.status(404, "no such endpoint: " + request.path);
        }
        if (store.uploads.containsKey(path)) {
            return Reply.bytes(store.uploadTypes.get(path), store.uploads.get(path));
        }
        Path folder = store.content.folder;
        Path byPath = folder.resolve(path.replaceAll("^/+", "")).normalize();
        Path byName = folder.resolve("images").resolve(path.substring(path.lastIndexOf('/') + 1)).normalize();
        for (Path file : new Path[]{byPath, byName}) {
            if (file.startsWith(folder) && Files.isRegularFile(file)) {
                String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
                return Reply.bytes(type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
            }
        }
        return Reply.status(404, "no such file: " + request.path);
    }
}
