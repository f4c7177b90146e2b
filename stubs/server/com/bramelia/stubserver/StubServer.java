// Stand-in for the bookstore's API server, which can't be had here: a small HTTP server on
// 127.0.0.1 that answers the paths of the addresses in BuildConfig, keeping its state in memory,
// seeded from stubs/server/data.json. Start it, then the app's setting (the system property
// bramelia.server) points every API address at it.
package com.bramelia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {
    public static final String DATA = "stubs/server/data.json";

    /** What an endpoint answers. */
    public static class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(int code, JsonObject json) {
            return new Reply(code, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(JsonObject json) {
            return json(200, json);
        }

        static Reply refuse(int code, String message) {
            JsonObject json = new JsonObject();
            json.addProperty("message", message);
            return json(code, json);
        }

        static Reply message(String message) {
            return refuse(200, message);
        }
    }

    private final HttpServer http;
    private final Map<String, Function<Map<String, String>, Reply>> endpoints = new LinkedHashMap<>();
    final JsonObject data;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> books = new LinkedHashMap<>();

    public StubServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users"))
            users.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
        for (JsonElement book : data.getAsJsonArray("books"))
            books.put(book.getAsJsonObject().get("id").getAsString(), book.getAsJsonObject());

        endpoints.put("/legacy/login", this::login);
        endpoints.put("/legacy/forgot_password", this::forgotPassword);
        endpoints.put("/legacy/get_library_synopsis", p -> withUser(p, user -> books(user.getAsJsonArray("books"))));
        endpoints.put("/index.php/tabdata/editors_choice", p -> books(data.getAsJsonArray("editors_choice")));
        endpoints.put("/index.php/tabdata", p -> books(data.getAsJsonArray("recommended")));
        endpoints.put("/index.php/api/logout", p -> withUser(p, user -> {
            user.remove("loginkey");
            return Reply.message("Logged out");
        }));
        endpoints.put("/legacy/subscription_status", p -> withUser(p, user -> new Reply(200, "text/html",
                ("<html><body><h1>" + user.get("name").getAsString() + "</h1><p>"
                        + (user.get("subscribed").getAsBoolean() ? "Subscription active" : "No subscription")
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8))));
        endpoints.put("/index.php/api2/addbook", p -> withUser(p, user -> addBook(user, p.get("book_id"), "got")));
        endpoints.put("/legacy/book/return", p -> withUser(p, user ->
                user.getAsJsonArray("books").remove(new JsonPrimitive(p.get("book_id")))
                        ? Reply.message("The book is returned.") : Reply.refuse(409, "This book is not in your library.")));
        endpoints.put("/index.php/api/get_reviews", p -> withUser(p, user -> {
            JsonObject answer = new JsonObject();
            answer.add("reviews", reviews(p.get("book_id")));
            return Reply.ok(answer);
        }));
        endpoints.put("/index.php/api/send_review", p -> withUser(p, user -> {
            JsonObject review = new JsonObject();
            review.add("name", user.get("name"));
            review.addProperty("rating", Float.parseFloat(p.get("rating")));
            review.addProperty("review", p.get("review"));
            reviews(p.get("book_id")).add(review);
            return Reply.message("Thank you for your review.");
        }));
        endpoints.put("/legacy/book/download/", p -> withUser(p, user ->
                user.getAsJsonArray("books").contains(new JsonPrimitive(p.get("path_id")))
                        ? epub(books.get(p.get("path_id"))) : Reply.refuse(403, "This book is not in your library.")));
        endpoints.put("/index.php/beacon/e_library", p -> withUser(p, user -> books(data.getAsJsonArray("beacon_library"))));
        endpoints.put("/index.php/beacon/add_book", p -> withUser(p, user -> addBook(user, p.get("book_id"), "borrowed")));

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free port and points the app's setting at it. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer(0);
        server.http.start();
        System.setProperty("bramelia.server", server.address());
        return server;
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.http.start();
        System.out.println("Stand-in API server on " + server.address());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath();
        Reply reply;
        Function<Map<String, String>, Reply> endpoint = endpoints.get(path);
        if (endpoint == null && path.lastIndexOf('/') > 0) {
            endpoint = endpoints.get(path.substring(0, path.lastIndexOf('/') + 1));
            params.put("path_id", path.substring(path.lastIndexOf('/') + 1));
        }
        reply = endpoint != null ? endpoint.apply(params) : Reply.refuse(404, "No such address: " + path);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty())
            return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Runs the endpoint for the user that the request's id and loginkey name, or refuses. */
    Reply withUser(Map<String, String> params, Function<JsonObject, Reply> endpoint) {
        JsonObject user = users.get(params.get("id"));
        if (user == null || !user.has("loginkey") || !user.get("loginkey").getAsString().equals(params.get("loginkey")))
            return Reply.refuse(403, "Your session has expired. Please sign in again.");
        return endpoint.apply(user);
    }

    /** Puts the book in the user's library; a book already held is refused. */
    Reply addBook(JsonObject user, String id, String verb) {
        String title = books.get(id).get("title").getAsString();
        if (user.getAsJsonArray("books").contains(new JsonPrimitive(id)))
            return Reply.refuse(409, "You already have " + title + ".");
        user.getAsJsonArray("books").add(id);
        return Reply.message("You " + verb + " " + title + ".");
    }

    /** A book as the lists carry it: all but its chapters. */
    JsonObject book(String id) {
        JsonObject book = books.get(id).deepCopy();
        book.remove("chapters");
        return book;
    }

    Reply books(JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids)
            list.add(book(id.getAsString()));
        JsonObject answer = new JsonObject();
        answer.add("books", list);
        return Reply.ok(answer);
    }

    private Reply login(Map<String, String> params) {
        String name = params.getOrDefault("username", "");
        for (JsonObject user : users.values()) {
            if (name.equalsIgnoreCase(user.get("username").getAsString()) || name.equalsIgnoreCase(user.get("email").getAsString())) {
                if (!user.get("password").getAsString().equals(params.get("password")))
                    return Reply.refuse(401, "Wrong password for " + name + ".");
                user.addProperty("loginkey", UUID.randomUUID().toString());
                JsonObject answer = new JsonObject();
                JsonObject signedIn = new JsonObject();
                for (String field : new String[]{"id", "loginkey", "name", "email", "is_premium", "subscribed"})
                    signedIn.add(field, user.get(field));
                answer.add("user", signedIn);
                return Reply.ok(answer);
            }
        }
        return Reply.refuse(401, "No account named " + name + ".");
    }

    private Reply forgotPassword(Map<String, String> params) {
        String email = params.getOrDefault("email", "");
        for (JsonObject user : users.values()) {
            if (email.equalsIgnoreCase(user.get("email").getAsString())) {
                user.addProperty("reset_requested", true);
                return Reply.message("We have sent a link to reset your password to " + email + ".");
            }
        }
        return Reply.refuse(404, "No account uses " + email + ".");
    }

    /** The reviews of a book, kept in data's "reviews" by book id. */
    JsonArray reviews(String bookId) {
        JsonObject all = data.getAsJsonObject("reviews");
        if (!all.has(bookId))
            all.add(bookId, new JsonArray());
        return all.getAsJsonArray(bookId);
    }

    /** The book as an EPUB: mimetype (stored, first), container, package with the spine, a page per chapter. */
    Reply epub(JsonObject book) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.UTF_8);
            ZipEntry entry = new ZipEntry("mimetype");
            CRC32 crc = new CRC32();
            crc.update(mimetype);
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(mimetype.length);
            entry.setCrc(crc.getValue());
            zip.putNextEntry(entry);
            zip.write(mimetype);
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" "
                    + "xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile "
                    + "full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            String title = book.get("title").getAsString();
            StringBuilder items = new StringBuilder();
            StringBuilder spine = new StringBuilder();
            JsonArray chapters = book.getAsJsonArray("chapters");
            for (int i = 0; i < chapters.size(); i++) {
                JsonObject chapter = chapters.get(i).getAsJsonObject();
                items.append("<item id=\"c").append(i).append("\" href=\"c").append(i)
                        .append(".xhtml\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"c").append(i).append("\"/>");
                put(zip, "OEBPS/c" + i + ".xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                        + "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + chapter.get("title").getAsString()
                        + "</title></head><body><h1>" + chapter.get("title").getAsString() + "</h1><p>"
                        + chapter.get("text").getAsString() + "</p></body></html>");
            }
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><package "
                    + "xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\"><metadata "
                    + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"id\">" + book.get("isbn").getAsString()
                    + "</dc:identifier><dc:title>" + title + "</dc:title><dc:language>en</dc:language></metadata>"
                    + "<manifest>" + items + "</manifest><spine>" + spine + "</spine></package>");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Reply(200, "application/epub+zip", bytes.toByteArray());
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
