// Stand-in for the app's backend (see BackendServer): the live chat's WebSocket server, which the
// app's ChatroomService reaches at wss://chatroom.example/prod?authorizationToken=TICKET. The
// HTTPS server of the stand-in cannot switch a connection to WebSocket, so this one listens on a
// loopback address of its own (port 443 as well), and BackendServer maps chatroom.example there in
// the hosts file it writes.
//
// Tickets come from the REST route livechat/ticket (PageApi), which registers each one here with
// the user it was given to: a member writes under the member's user name, a visitor only reads.
// One room per video id (the connect action's videoId, else its channelId). What a room holds at
// start comes from the data folder's livechat.json, an object of video id to
//   {"messages": [ChatroomMsg...], "pinnedMessages": [ChatroomMsg...]}
// (ChatroomMsg: message, displayName, iconURL, userChatId, messageTimeId, messageTime); a room not
// named there starts empty. Messages that members send are kept in the room and sent to everyone
// in it.
//
// Frames (JSON text), as ChatroomService and ChatroomResponseHandler read them:
//   app -> server  {"action":"livechatConnect","data":{"ticket","channelId","videoId"}}
//                  {"action":"livechatMessage","data":{"ticket","channelId","videoId","message"}}
//                  {"action":"livechatHeartbeat"}
//   server -> app  {"action":"livechatConnect","chatroomConfig":{...},"messages":[...],
//                   "pinnedMessages":[...],"connectionId"}
//                  {"action":"livechatMessage", message, displayName, iconURL, userChatId,
//                   messageTimeId, messageTime}                         (to the whole room)
//                  {"action":"livechatError","name":ERR_...,"status":CODE,"errorMessage":TEXT}
//                  (the names LiveChatRoomVM.chatRoomErrorHandle knows: ERR_TICKET_INVALID,
//                  ERR_TICKET_MISMATCHED, ERR_MESSAGE_FORBIDDEN, ERR_MESSAGE_TOO_LONG,
//                  ERR_MESSAGE_TOO_FAST, ERR_UNKNOWN)
package standin.backend;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class LiveChatServer implements Closeable {
    /** The host name of the chat in the app (ChatroomService). */
    static final String HOST = "chatroom.example";
    /** Seconds between two messages of one user, longest message, seconds between heartbeats. */
    static final int MESSAGE_MIN_INTERVAL = 1;
    static final int MESSAGE_MAX_LENGTH = 200;
    static final int HEARTBEAT_INTERVAL = 540;

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** Who a ticket was given to. */
    static final class Ticket {
        final String userChatId;
        final String displayName;
        final String iconURL;
        final boolean readOnly;

        Ticket(String userChatId, String displayName, String iconURL, boolean readOnly) {
            this.userChatId = userChatId;
            this.displayName = displayName;
            this.iconURL = iconURL;
            this.readOnly = readOnly;
        }
    }

    /** Tickets of this JVM (livechat/ticket hands them out; any server of the JVM knows them). */
    private static final Map<String, Ticket> TICKETS = new ConcurrentHashMap<>();
    private static String lastAddress;

    static void registerTicket(String ticket, Ticket owner) {
        TICKETS.put(ticket, owner);
    }

    private static final class Room {
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> pinned = new ArrayList<>();
        final List<Connection> connections = new CopyOnWriteArrayList<>();
    }

    private final Store store;
    private final ServerSocket serverSocket;
    private final String address;
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final AtomicInteger sequence = new AtomicInteger();
    private volatile boolean closed;

    private LiveChatServer(Store store, ServerSocket serverSocket, String address) {
        this.store = store;
        this.serverSocket = serverSocket;
        this.address = address;
        Thread acceptor = new Thread(this::acceptLoop, "backend-stand-in-livechat");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Listens on the first of the candidate loopback addresses whose port is free; null when none
     * is (the chat is then not served, and the REST stand-in runs on as before).
     */
    static synchronized LiveChatServer start(Store store, SSLContext tls, int port, List<String> candidates)
            throws IOException {
        // The address of the last chat server of this JVM first: resolved names stay cached a while.
        List<String> ordered = new ArrayList<>(candidates);
        if (lastAddress != null && ordered.remove(lastAddress)) {
            ordered.add(0, lastAddress);
        }
        for (String candidate : ordered) {
            try {
                ServerSocket socket = tls.getServerSocketFactory()
                        .createServerSocket(port, 64, InetAddress.getByName(candidate));
                lastAddress = candidate;
                return new LiveChatServer(store, socket, candidate);
            } catch (BindException taken) {
                // used by the HTTPS stand-in or another JVM: try the next address
            }
        }
        return null;
    }

    String address() {
        return address;
    }

    @Override
    public void close() {
        closed = true;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Connection connection : connections) {
            connection.closeQuietly();
        }
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket socket = serverSocket.accept();
                Connection connection = new Connection(socket);
                connections.add(connection);
                Thread thread = new Thread(connection::run, "backend-stand-in-livechat-connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                if (closed) {
                    return;
                }
            }
        }
    }

    private Room room(String id) {
        synchronized (rooms) {
            Room room = rooms.get(id);
            if (room == null) {
                room = new Room();
                JsonElement seed = store.content.object("livechat").get(id);
                if (seed != null && seed.isJsonObject()) {
                    addAll(room.messages, seed.getAsJsonObject().get("messages"));
                    addAll(room.pinned, seed.getAsJsonObject().get("pinnedMessages"));
                }
                rooms.put(id, room);
            }
            return room;
        }
    }

    private static void addAll(List<JsonObject> into, JsonElement list) {
        if (list != null && list.isJsonArray()) {
            for (JsonElement element : list.getAsJsonArray()) {
                if (element.isJsonObject()) {
                    into.add(element.getAsJsonObject());
                }
            }
        }
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static JsonObject error(String name, int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("action", "livechatError");
        answer.addProperty("name", name);
        answer.addProperty("status", status);
        answer.addProperty("errorMessage", message);
        return answer;
    }

    /** One app's socket. */
    private final class Connection {
        private final Socket socket;
        private final String connectionId = "conn-" + sequence.incrementAndGet();
        private OutputStream out;
        private String urlTicket = "";
        private Ticket ticket;
        private Room room;
        private long lastMessageAt;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                InputStream in = socket.getInputStream();
                out = socket.getOutputStream();
                if (!handshake(in)) {
                    return;
                }
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                int messageOpcode = 0;
                while (!closed) {
                    int first = in.read();
                    if (first < 0) {
                        break;
                    }
                    int second = readByte(in);
                    boolean fin = (first & 0x80) != 0;
                    int opcode = first & 0x0F;
                    long length = second & 0x7F;
                    if (length == 126) {
                        length = (readByte(in) << 8) | readByte(in);
                    } else if (length == 127) {
                        length = 0;
                        for (int i = 0; i < 8; i++) {
                            length = (length << 8) | readByte(in);
                        }
                    }
                    byte[] mask = new byte[4];
                    boolean masked = (second & 0x80) != 0;
                    if (masked) {
                        readFully(in, mask);
                    }
                    byte[] payload = new byte[(int) length];
                    readFully(in, payload);
                    if (masked) {
                        for (int i = 0; i < payload.length; i++) {
                            payload[i] ^= mask[i % 4];
                        }
                    }
                    if (opcode == 0x8) {
                        // close: answer with the same code, then end the connection
                        send(0x8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                        break;
                    } else if (opcode == 0x9) {
                        send(0xA, payload);
                    } else if (opcode == 0x1 || opcode == 0x2 || opcode == 0x0) {
                        if (opcode != 0x0) {
                            messageOpcode = opcode;
                            message.reset();
                        }
                        message.write(payload);
                        if (fin && messageOpcode == 0x1) {
                            onText(new String(message.toByteArray(), StandardCharsets.UTF_8));
                        }
                    }
                }
            } catch (IOException e) {
                // the app went away
            } finally {
                closeQuietly();
            }
        }

        /** Reads the upgrade request and answers 101; false (after answering 400) when it is none. */
        private boolean handshake(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int last4 = 0;
            while (last4 != 0x0D0A0D0A) {
                int b = in.read();
                if (b < 0 || head.size() > 16384) {
                    return false;
                }
                head.write(b);
                last4 = (last4 << 8) | b;
            }
            String[] lines = head.toString("ISO-8859-1").split("\r\n");
            String[] requestLine = lines[0].split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
                }
            }
            String target = requestLine.length > 1 ? requestLine[1] : "/";
            String key = headers.get("sec-websocket-key");
            boolean upgrade = "websocket".equalsIgnoreCase(headers.getOrDefault("upgrade", ""));
            if (!upgrade || key == null || !target.startsWith("/prod")) {
                byte[] body = "not a live chat socket".getBytes(StandardCharsets.UTF_8);
                out.write(("HTTP/1.1 400 Bad Request\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
                return false;
            }
            int query = target.indexOf('?');
            if (query >= 0) {
                for (String pair : target.substring(query + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.substring(0, eq).equals("authorizationToken")) {
                        urlTicket = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    }
                }
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
            } catch (NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return true;
        }

        private void onText(String text) throws IOException {
            JsonObject frame;
            try {
                frame = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                sendJson(error("ERR_UNKNOWN", 400, "Malformed message"));
                return;
            }
            String action = Json.text(frame, "action");
            JsonObject data = frame.has("data") && frame.get("data").isJsonObject()
                    ? frame.getAsJsonObject("data") : new JsonObject();
            switch (action) {
                case "livechatConnect":
                    connect(data);
                    break;
                case "livechatMessage":
                    message(data);
                    break;
                case "livechatHeartbeat":
                    // keeps the connection; nothing to answer
                    break;
                default:
                    sendJson(error("ERR_UNKNOWN", 400, "Unknown action " + action));
            }
        }

        private void connect(JsonObject data) throws IOException {
            String ticketId = Json.text(data, "ticket");
            if (ticketId.isEmpty()) {
                ticketId = urlTicket;
            }
            Ticket owner = TICKETS.get(ticketId);
            if (owner == null) {
                sendJson(error("ERR_TICKET_INVALID", 401, "Invalid ticket"));
                return;
            }
            if (!urlTicket.isEmpty() && !urlTicket.equals(ticketId)) {
                sendJson(error("ERR_TICKET_MISMATCHED", 401, "The ticket differs from the socket's"));
                return;
            }
            String roomId = Json.text(data, "videoId");
            if (roomId.isEmpty()) {
                roomId = Json.text(data, "channelId");
            }
            if (room != null) {
                room.connections.remove(this);
            }
            ticket = owner;
            room = room(roomId);
            room.connections.add(this);

            JsonObject config = new JsonObject();
            config.addProperty("messageMinInterval", MESSAGE_MIN_INTERVAL);
            config.addProperty("messageMaxLength", MESSAGE_MAX_LENGTH);
            config.addProperty("heartbeatInterval", HEARTBEAT_INTERVAL);
            JsonObject answer = new JsonObject();
            answer.addProperty("action", "livechatConnect");
            answer.add("chatroomConfig", config);
            JsonArray messages = new JsonArray();
            JsonArray pinned = new JsonArray();
            synchronized (room) {
                room.messages.forEach(messages::add);
                room.pinned.forEach(pinned::add);
            }
            answer.add("messages", messages);
            answer.add("pinnedMessages", pinned);
            answer.addProperty("connectionId", connectionId);
            sendJson(answer);
        }

        private void message(JsonObject data) throws IOException {
            if (ticket == null || room == null) {
                sendJson(error("ERR_TICKET_INVALID", 401, "Not connected"));
                return;
            }
            if (ticket.readOnly) {
                sendJson(error("ERR_MESSAGE_FORBIDDEN", 403, "Only members can write in the chat"));
                return;
            }
            String text = Json.text(data, "message").trim();
            if (text.isEmpty()) {
                sendJson(error("ERR_MESSAGE_FORBIDDEN", 400, "Empty message"));
                return;
            }
            if (text.codePointCount(0, text.length()) > MESSAGE_MAX_LENGTH) {
                sendJson(error("ERR_MESSAGE_TOO_LONG", 400, "A message has at most " + MESSAGE_MAX_LENGTH + " characters"));
                return;
            }
            long now = System.currentTimeMillis();
            if (now - lastMessageAt < MESSAGE_MIN_INTERVAL * 1000L) {
                sendJson(error("ERR_MESSAGE_TOO_FAST", 429, "Too fast"));
                return;
            }
            lastMessageAt = now;
            JsonObject stored = new JsonObject();
            stored.addProperty("message", text);
            stored.addProperty("displayName", ticket.displayName);
            stored.addProperty("iconURL", ticket.iconURL);
            stored.addProperty("userChatId", ticket.userChatId);
            stored.addProperty("messageTimeId", now + "-" + sequence.incrementAndGet());
            stored.addProperty("messageTime", now());
            synchronized (room) {
                room.messages.add(stored);
            }
            JsonObject broadcast = stored.deepCopy();
            broadcast.addProperty("action", "livechatMessage");
            for (Connection listener : room.connections) {
                listener.sendQuietly(broadcast);
            }
        }

        private void sendQuietly(JsonObject json) {
            try {
                sendJson(json);
            } catch (IOException e) {
                closeQuietly();
            }
        }

        private void sendJson(JsonObject json) throws IOException {
            send(0x1, json.toString().getBytes(StandardCharsets.UTF_8));
        }

        private void send(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >> 8);
                frame.write(payload.length & 0xFF);
            } else {
                frame.write(127);
                for (int i = 7; i >= 0; i--) {
                    frame.write((int) (((long) payload.length >> (8 * i)) & 0xFF));
                }
            }
            frame.write(payload);
            synchronized (this) {
                out.write(frame.toByteArray());
                out.flush();
            }
        }

        void closeQuietly() {
            connections.remove(this);
            if (room != null) {
                room.connections.remove(this);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // closed anyway
            }
        }
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    private static void readFully(InputStream in, byte[] into) throws IOException {
        int done = 0;
        while (done < into.length) {
            int n = in.read(into, done, into.length - done);
            if (n < 0) {
                throw new EOFException();
            }
            done += n;
        }
    }
}
