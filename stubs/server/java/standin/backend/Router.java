// Stand-in for the app's backend (see BackendServer): finds the endpoint of a request. The app
// reaches the same endpoint under many hosts and path prefixes (/app/, /mobile-app/,
// /member-app/ ...), so an endpoint is named by the end of the path: the longest registered
// ending wins (ufbtdetail/deeplink before ufbtdetail), and a trailing '/' is ignored.
package standin.backend;

import java.util.HashMap;
import java.util.Map;

final class Router {
    /** What an endpoint does with a request: a JSON tree, an object Gson writes, a Reply or text. */
    interface Endpoint {
        Object answer(Request request) throws Exception;
    }

    private final Map<String, Endpoint> endpoints = new HashMap<>();

    /** Registers an endpoint under the end of its path, e.g. "udollar/reward/detail". */
    void add(String pathEnding, Endpoint endpoint) {
        endpoints.put(pathEnding, endpoint);
    }

    Endpoint find(String path) {
        String[] segments = path.replaceAll("^/+", "").split("/");
        for (int from = 0; from < segments.length; from++) {
            Endpoint endpoint = endpoints.get(String.join("/", java.util.Arrays.copyOfRange(segments, from, segments.length)));
            if (endpoint != null) {
                return endpoint;
            }
        }
        return null;
    }
}
