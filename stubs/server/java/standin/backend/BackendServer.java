// Stand-in for the app's backend, which can't be had: a small HTTPS server on this machine that
// answers the REST endpoints the app's jobs call (util/Retrofit/*), keeping what the app posts in
// memory and computing its answers from the content of a data folder given at start. The files a
// data folder may hold are listed at the top of each *Api class; stubs/server/data holds those of
// the start command's first run.
//
// The app keeps its own URLs. Three JVM settings route it here:
//   -Djdk.net.hosts.file=FILE               the server writes FILE at start: every host name of
//                                           stubs/server/hosts mapped to the loopback address it
//                                           listens on (127.0.0.1, or 127.0.0.2... when that one's
//                                           port is taken by another JVM);
//   -Djavax.net.ssl.trustStore=FILE         the server writes there the authority of the
//   -Djavax.net.ssl.trustStorePassword=changeit   certificate it makes at start for those names;
// and it listens on port 443 (-Dbackend.port), which needs root or
// net.ipv4.ip_unprivileged_port_start=0. -Dbackend.hosts names the host list when the working
// directory is not the project's (default stubs/server/hosts). When jdk.net.hosts.file names that
// list itself, the server listens on 127.0.0.1 only.
//
// Use: try (BackendServer server = BackendServer.start(dataFolder)) { ... }
// or:  java standin.backend.BackendServer DATA_FOLDER   (runs until stopped)
package standin.backend;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class BackendServer implements AutoCloseable {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The loopback address of the last server of this JVM: resolved names stay cached a while. */
    private static String lastAddress;

    private final HttpsServer server;
    private final ExecutorService executor;
    private final Router router = new Router();
    private final Store store;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** The fields of each request of received, at the same place. */
    private final List<Map<String, String>> receivedFields = new ArrayList<>();
    private final String address;
    /** The live chat's WebSocket server (LiveChatServer), when it found an address of its own. */
    private final LiveChatServer liveChat;

    private BackendServer(Path dataFolder) throws IOException, GeneralSecurityException {
        store = new Store(new Content(dataFolder));
        Endpoints.register(router, store);

        Path hostList = Paths.get(System.getProperty("backend.hosts", "stubs/server/hosts")).toAbsolutePath();
        List<String> names = hostNames(hostList);
        int port = Integer.getInteger("backend.port", 443);
        String hostsFile = System.getProperty("jdk.net.hosts.file");
        boolean ownHostsFile = hostsFile != null && !Paths.get(hostsFile).toAbsolutePath().equals(hostList);

        List<String> candidates = new ArrayList<>();
        if (lastAddress != null) {
            candidates.add(lastAddress);
        }
        for (int i = 1; i <= (ownHostsFile ? 30 : 1); i++) {
            candidates.add("127.0.0." + i);
        }
        HttpsServer bound = null;
        String boundAddress = null;
        for (String candidate : candidates) {
            try {
                bound = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(loopback(candidate)), port), 64);
                boundAddress = candidate;
                break;
            } catch (BindException taken) {
                // another JVM listens there: try the next loopback address
            }
        }
        if (bound == null) {
            throw new BindException("no free loopback address for port " + port);
        }
        server = bound;
        address = boundAddress;
        lastAddress = boundAddress;
        SSLContext tls = Tls.forNames(names).serverContext();
        // The chat needs a loopback address of its own (its host name is mapped there), which
        // only a hosts file written here can give.
        List<String> chatCandidates = new ArrayList<>();
        if (ownHostsFile) {
            for (int i = 1; i <= 30; i++) {
                if (!("127.0.0." + i).equals(address)) {
                    chatCandidates.add("127.0.0." + i);
                }
            }
        }
        liveChat = LiveChatServer.start(store, tls, port, chatCandidates);
        if (ownHostsFile) {
            writeHostsFile(Paths.get(hostsFile), names, address, liveChat == null ? null : liveChat.address());
        }

        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server that serves the content of dataFolder (which may be empty). */
    public static synchronized BackendServer start(Path dataFolder) throws IOException {
        try {
            return new BackendServer(dataFolder);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot make the stand-in's certificate", e);
        }
    }

    /** The loopback address the server listens on. */
    public String address() {
        return address;
    }

    /** What the server received so far, one "METHOD host/path" each, oldest first. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /**
     * The fields of the last request whose path ends with pathEnd, each as the server reads it (a value the app
     * encrypts, decrypted), or none when no such request came.
     */
    public Map<String, String> lastFields(String pathEnd) {
        Map<String, String> fields = new LinkedHashMap<>();
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).endsWith(pathEnd)) {
                    receivedFields.get(i).forEach((name, value) -> fields.put(name, Store.plain(value)));
                    break;
                }
            }
        }
        return fields;
    }

    @Override
    public void close() {
        if (liveChat != null) {
            liveChat.close();
        }
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            synchronized (received) {
                received.add(request.method + " " + request.host + request.path);
                receivedFields.add(new LinkedHashMap<>(request.params));
            }
            Router.Endpoint endpoint = router.find(request.path);
            Object answer;
            if (endpoint == null) {
                answer = StaticFiles.answer(store, request);
            } else {
                synchronized (store) {
                    answer = endpoint.answer(request);
                }
            }
            write(exchange, answer);
        } catch (Exception e) {
            write(exchange, Reply.status(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private static void write(HttpExchange exchange, Object answer) throws IOException {
        Reply reply;
        if (answer instanceof Reply) {
            reply = (Reply) answer;
        } else if (answer instanceof String) {
            reply = Reply.text(200, (String) answer);
        } else {
            String json = answer instanceof JsonElement ? GSON.toJson((JsonElement) answer) : GSON.toJson(answer);
            reply = new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
    }

    private static List<String> hostNames(Path hostList) throws IOException {
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(hostList)) {
            String entry = line.replaceAll("#.*", "").trim();
            if (entry.isEmpty()) {
                continue;
            }
            String[] fields = entry.split("\\s+");
            for (int i = 1; i < fields.length; i++) {
                if (!fields[i].equals("localhost")) {
                    names.add(fields[i]);
                }
            }
        }
        return names;
    }

    private static void writeHostsFile(Path file, List<String> names, String address, String chatAddress) throws IOException {
        StringBuilder text = new StringBuilder("# written by the backend stand-in (standin.backend.BackendServer)\n");
        text.append("127.0.0.1 localhost\n");
        Path machine = Paths.get("/proc/sys/kernel/hostname");
        if (Files.isReadable(machine)) {
            text.append("127.0.0.1 ").append(new String(Files.readAllBytes(machine), StandardCharsets.UTF_8).trim()).append('\n');
        }
        for (String name : names) {
            boolean chat = chatAddress != null && name.equals(LiveChatServer.HOST);
            text.append(chat ? chatAddress : address).append(' ').append(name).append('\n');
        }
        Path absolute = file.toAbsolutePath();
        Files.createDirectories(absolute.getParent());
        Files.write(absolute, text.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] loopback(String address) {
        String[] parts = address.split("\\.");
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i]);
        }
        return bytes;
    }

    public static void main(String[] args) throws Exception {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/server/data");
        BackendServer server = start(data);
        System.out.println("backend stand-in on " + server.address() + ":" + Integer.getInteger("backend.port", 443)
                + " serving " + data.toAbsolutePath());
        Thread.currentThread().join();
    }
}
