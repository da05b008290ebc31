// Stand-in for the app's backend (see BackendServer): the content of the data folder given at
// start. Every NAME.json file (also in sub-folders, as "folder/NAME") is read once; other files
// (images) are served as they are by StaticFiles. A missing file reads as an empty list.
package standin.backend;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Content {
    final Path folder;
    private final Map<String, JsonElement> files = new HashMap<>();

    Content(Path folder) throws IOException {
        this.folder = folder.toAbsolutePath();
        if (!Files.isDirectory(this.folder)) {
            return;
        }
        List<Path> jsonFiles;
        try (Stream<Path> walk = Files.walk(this.folder)) {
            jsonFiles = walk.filter(p -> p.toString().endsWith(".json")).collect(Collectors.toList());
        }
        for (Path file : jsonFiles) {
            String name = this.folder.relativize(file).toString().replace('\\', '/');
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                files.put(name.substring(0, name.length() - ".json".length()), JsonParser.parseReader(reader));
            }
        }
    }

    /** The list in NAME.json, a copy the caller may change; empty when there is no such file. */
    JsonArray list(String name) {
        JsonElement element = files.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** The object in NAME.json, a copy the caller may change; empty when there is no such file. */
    JsonObject object(String name) {
        JsonElement element = files.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject().deepCopy() : new JsonObject();
    }
}
