/*
 * Stand-in for the app's content server (its api.php and media files), which can't be had.
 * A small working replacement on com.sun.net.httpserver: it listens on 127.0.0.1, reads its
 * content from data.json beside it (stubs/server, or the "server.dir" property) and computes every
 * answer from that data; sign-ups, profile edits, ratings, reports, suggestions, favourites and
 * play counts are kept in memory and change later answers. Nothing reaches an ad service: the
 * settings carry ad network "none" and ads off.
 *
 * Request: POST <base>api.php, urlencoded fields method_name, page, id, cat_id, search_text,
 * message, user_id, name, email, phone, gender, password, rate, type, optional image (base64) and
 * image_name. Reply: {"NEMOSOFTS_APP": [...]} (get_home and get_search: an object). Media: GET
 * <base>files/<name>; HTML pages (news, privacy, terms): GET <base>page/<name>.
 *
 * Methods the app calls: get_home, home_collections, all_songs, trending_songs, get_recent_songs,
 * album_list, album_cat_id, album_artist_id, artist_list, cat_list, playlist, get_search,
 * get_search_audio, news_list, get_notification, remove_notification, user_profile, edit_profile,
 * account_delete, user_login, user_register, forgot_pass, post_suggest, post_report, post_rating,
 * get_rating_list, single_song, app_details (splash verification and app settings), audio_by_id
 * (songs of an album/artist/category/playlist/banner: id, type), favourite (drive-mode toggle: id,
 * user_id) and get_user_rating (id, user_id -> total_rate, message).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContentServer {
    static final int PAGE_SIZE = 10;
    /** kind, data array, id key, name key, image key; the list replies use the same keys. */
    static final String[][] KINDS = {
        {"album", "albums", "aid", "album_name", "album_image"},
        {"artist", "artists", "id", "artist_name", "artist_image"},
        {"category", "categories", "cid", "category_name", "category_image"},
        {"playlist", "playlists", "pid", "playlist_name", "playlist_image"}};

    public final String baseUrl;
    final HttpServer http;
    final File dir;
    public final JSONObject db;
    final Map<String, byte[]> uploads = new HashMap<>();
    int nextId = 100;

    ContentServer(int port, File dir) throws IOException {
        this.dir = dir;
        try {
            this.db = new JSONObject(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad data.json", e);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on the port (0 = a free one) with the data in the "server.dir" folder. */
    public static ContentServer start(int port) throws IOException {
        return new ContentServer(port, new File(System.getProperty("server.dir", "stubs/server")));
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        System.out.println("Content server at " + start(port).baseUrl);
        Thread.currentThread().join();
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/api.php")) {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                String query = ex.getRequestURI().getRawQuery();
                Map<String, String> f = form(query == null ? body : query + "&" + body);
                Object reply;
                synchronized (this) {
                    reply = api(f.getOrDefault("method_name", ""), f);
                }
                send(ex, 200, "application/json; charset=utf-8",
                        new JSONObject().put("NEMOSOFTS_APP", reply).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && path.indexOf('/', 7) < 0 && !path.contains("..")) {
                String name = path.substring(7);
                byte[] data = uploads.get(name);
                File file = new File(dir, "files/" + name);
                if (data == null && file.isFile()) {
                    data = Files.readAllBytes(file.toPath());
                }
                if (data == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, name.endsWith(".wav") ? "audio/wav" : name.endsWith(".png") ? "image/png" : "image/jpeg", data);
                }
            } else if (path.startsWith("/page/")) {
                String name = path.substring(6);
                JSONObject page = name.startsWith("news") ? find("news", "id", name.substring(4)) : db.getJSONObject("pages").optJSONObject(name);
                if (page == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String html = "<html><body><h1>" + page.getString("title") + "</h1><p>" + page.getString("text") + "</p></body></html>";
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | RuntimeException e) {
            send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    Object api(String method, Map<String, String> f) throws JSONException {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(f.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
        }
        String id = f.getOrDefault("id", "");
        String text = f.getOrDefault("search_text", "");
        JSONObject user = find("users", "id", f.getOrDefault("user_id", ""));
        switch (method) {
            case "app_details": {
                JSONObject s = new JSONObject(db.getJSONObject("settings").toString());
                s.put("app_logo", abs(s.getString("app_logo")));
                s.put("app_privacy_url", abs(s.getString("app_privacy_url")));
                s.put("app_terms_url", abs(s.getString("app_terms_url")));
                return new JSONArray().put(s.put("success", "1").put("MSG", ""));
            }
            case "get_home": {
                JSONObject home = new JSONObject();
                JSONArray slider = new JSONArray();
                for (JSONObject b : list("banners")) {
                    slider.put(new JSONObject(b, new String[]{"bid", "banner_title", "banner_info"}).put("banner_image", abs(b.getString("banner_image"))));
                }
                home.put("slider", slider);
                home.put("recently_songs", songs(songsByIds(ids(id)), user, 1));
                home.put("trending_songs", songs(trending(), user, 1));
                home.put("home_artist", items(KINDS[1], list("artists"), 1));
                home.put("home_album", items(KINDS[0], list("albums"), 1));
                JSONArray sections = new JSONArray();
                for (JSONObject s : list("home_sections")) {
                    JSONObject out = new JSONObject(s, new String[]{"home_id", "home_title", "home_type"});
                    JSONArray content = new JSONArray();
                    if (s.getString("home_type").equals("song")) {
                        content = songs(songsByIds(strings(s.getJSONArray("items"))), user, 1);
                    } else {
                        String[] k = kind(s.getString("home_type"));
                        for (JSONObject o : byIds(k[1], k[2], strings(s.getJSONArray("items")))) {
                            content.put(new JSONObject().put("post_id", o.getString(k[2])).put("post_title", o.getString(k[3])).put("post_image", abs(o.getString(k[4]))));
                        }
                    }
                    sections.put(out.put("home_content", content));
                }
                return home.put("home_sections", sections);
            }
            case "home_collections": {
                JSONObject s = find("home_sections", "home_id", id);
                if (s == null) {
                    return new JSONArray();
                }
                List<String> ids = strings(s.getJSONArray("items"));
                // Answered whole (page 0): the app asks a home collection once and never pages it.
                if (s.getString("home_type").equals("song")) {
                    return songs(songsByIds(ids), user, 0);
                }
                String[] k = kind(s.getString("home_type"));
                return items(k, byIds(k[1], k[2], ids), 0);
            }
            case "all_songs": {
                List<JSONObject> all = list("songs");
                all.sort((a, b) -> Integer.parseInt(b.optString("id")) - Integer.parseInt(a.optString("id")));
                return songs(all, user, page);
            }
            case "trending_songs":
                return songs(trending(), user, page);
            case "get_recent_songs":
                return songs(songsByIds(ids(id)), user, page);
            case "single_song": {
                JSONObject song = find("songs", "id", id);
                if (song == null) {
                    return status("0", "Song not found");
                }
                song.put("total_views", String.valueOf(Integer.parseInt(song.getString("total_views")) + 1));
                return new JSONArray().put(song(song, user));
            }
            case "audio_by_id": {
                String type = f.getOrDefault("type", "");
                List<JSONObject> out = new ArrayList<>();
                if (type.equalsIgnoreCase("playlist") || type.equalsIgnoreCase("banner")) {
                    JSONObject o = type.equalsIgnoreCase("playlist") ? find("playlists", "pid", id) : find("banners", "bid", id);
                    out = o == null ? out : songsByIds(strings(o.getJSONArray("songs")));
                } else {
                    String key = type.equalsIgnoreCase("albums") ? "album_id" : type.equalsIgnoreCase("artist") ? "artist_id" : "cat_id";
                    for (JSONObject s : list("songs")) {
                        if (s.getString(key).equals(id)) {
                            out.add(s);
                        }
                    }
                }
                return songs(out, user, page);
            }
            case "album_list":
                return items(KINDS[0], search(list("albums"), text, "album_name"), page);
            case "album_cat_id":
            case "album_artist_id": {
                String key = method.equals("album_cat_id") ? "cat_id" : "artist_id";
                String value = method.equals("album_cat_id") ? f.getOrDefault("cat_id", "") : id;
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject a : list("albums")) {
                    if (a.getString(key).equals(value)) {
                        out.add(a);
                    }
                }
                return items(KINDS[0], out, page);
            }
            case "artist_list":
                return items(KINDS[1], search(list("artists"), text, "artist_name"), page);
            case "cat_list":
                return items(KINDS[2], search(list("categories"), text, "category_name"), page);
            case "playlist":
                return items(KINDS[3], search(list("playlists"), text, "playlist_name"), page);
            case "get_search_audio":
                return songs(search(list("songs"), text, "audio_title", "audio_artist"), user, page);
            case "get_search":
                return new JSONObject()
                        .put("search_songs", songs(search(list("songs"), text, "audio_title", "audio_artist"), user, 1))
                        .put("search_artist", items(KINDS[1], search(list("artists"), text, "artist_name"), 1))
                        .put("search_album", items(KINDS[0], search(list("albums"), text, "album_name"), 1))
                        .put("search_category", items(KINDS[2], search(list("categories"), text, "category_name"), 1))
                        .put("search_playlist", items(KINDS[3], search(list("playlists"), text, "playlist_name"), 1));
            case "news_list": {
                JSONArray out = new JSONArray();
                for (JSONObject n : paged(list("news"), page)) {
                    out.put(new JSONObject().put("id", n.getString("id")).put("news_title", n.getString("title")).put("news_url", baseUrl + "page/news" + n.getString("id")));
                }
                return out;
            }
            case "get_notification": {
                JSONArray out = new JSONArray();
                for (JSONObject n : paged(user == null ? new ArrayList<>() : owned("notifications", user), page)) {
                    out.put(new JSONObject().put("id", n.getString("id")).put("notification_title", n.getString("title"))
                            .put("notification_msg", n.getString("message")).put("notification_date", n.getString("date")));
                }
                return out;
            }
            case "remove_notification": {
                JSONObject n = find("notifications", "id", id);
                if (user == null || n == null || !n.getString("user_id").equals(user.getString("id"))) {
                    return status("0", "Notification not found");
                }
                remove("notifications", n);
                return status("1", "Notification removed");
            }
            case "user_login": {
                JSONObject u = find("users", "email", f.getOrDefault("email", ""));
                if (u == null || !u.getString("password").equals(f.getOrDefault("password", ""))) {
                    return status("0", "Email or password is incorrect");
                }
                return new JSONArray().put(userReply(u, "Login successfully"));
            }
            case "user_register": {
                String email = f.getOrDefault("email", "").trim();
                JSONObject u = find("users", "email", email);
                boolean google = f.getOrDefault("type", "").equals("Google");
                if (google && u != null) {
                    return new JSONArray().put(userReply(u, "Login successfully"));
                }
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return status("0", "Invalid email format");
                }
                if (u != null) {
                    return status("0", "Email address already used");
                }
                if (f.getOrDefault("name", "").isEmpty() || !google && f.getOrDefault("password", "").isEmpty()) {
                    return status("0", "Name and password are required");
                }
                u = new JSONObject().put("id", String.valueOf(nextId++)).put("name", f.get("name")).put("email", email)
                        .put("password", f.getOrDefault("password", "")).put("phone", f.getOrDefault("phone", ""))
                        .put("gender", f.getOrDefault("gender", "")).put("image", upload(f, "files/avatar.png"))
                        .put("auth_type", google ? "Google" : "Normal").put("auth_id", google ? f.getOrDefault("rate", "") : "")
                        .put("favourites", new JSONArray());
                array("users").put(u);
                return new JSONArray().put(userReply(u, "Registered successfully"));
            }
            case "forgot_pass":
                return find("users", "email", f.getOrDefault("email", "")) == null
                        ? status("0", "Email address not found")
                        : status("1", "Password reset instructions were sent to " + f.get("email"));
            case "user_profile":
                return user == null ? status("0", "User not found") : new JSONArray().put(userReply(user, ""));
            case "edit_profile": {
                if (user == null) {
                    return status("0", "User not found");
                }
                String email = f.getOrDefault("email", "").trim();
                JSONObject other = find("users", "email", email);
                if (other != null && other != user) {
                    return status("0", "Email address already used");
                }
                user.put("name", f.getOrDefault("name", "")).put("email", email).put("phone", f.getOrDefault("phone", ""));
                if (!f.getOrDefault("password", "").isEmpty()) {
                    user.put("password", f.get("password"));
                }
                user.put("image", upload(f, user.getString("image")));
                return status("1", "Profile updated");
            }
            case "account_delete":
                if (user == null) {
                    return status("0", "User not found");
                }
                remove("users", user);
                for (JSONObject o : owned("ratings", user)) {
                    remove("ratings", o);
                }
                for (JSONObject o : owned("notifications", user)) {
                    remove("notifications", o);
                }
                return status("1", "Account deleted");
            case "post_suggest":
            case "post_report": {
                if (user == null) {
                    return status("0", "Invalid user");
                }
                boolean report = method.equals("post_report");
                for (JSONObject o : owned(report ? "reports" : "suggestions", user)) {
                    if (o.getString("title").equals(text) && (!report || o.getString("song_id").equals(id))) {
                        return status("0", "You have already sent this");
                    }
                }
                JSONObject o = new JSONObject().put("user_id", user.getString("id")).put("title", text).put("message", f.getOrDefault("message", ""));
                if (report) {
                    o.put("song_id", id);
                } else {
                    o.put("image", upload(f, ""));
                }
                array(report ? "reports" : "suggestions").put(o);
                return status("1", report ? "Report sent, thank you" : "Suggestion sent, thank you");
            }
            case "post_rating": {
                JSONObject song = find("songs", "id", id);
                int rate = number(f.getOrDefault("rate", ""));
                if (user == null || song == null || rate < 1 || rate > 5) {
                    return status("0", user == null ? "Invalid user" : "Invalid rating");
                }
                JSONObject r = rating(id, user);
                if (r == null) {
                    r = new JSONObject().put("id", String.valueOf(nextId++)).put("song_id", id).put("user_id", user.getString("id"));
                    array("ratings").put(r);
                }
                r.put("rate", String.valueOf(rate)).put("message", f.getOrDefault("message", ""));
                return new JSONArray().put(new JSONObject().put("success", "1").put("MSG", "Thank you for your rating").put("rate_avg", rateAvg(song)));
            }
            case "get_user_rating": {
                JSONObject r = user == null ? null : rating(id, user);
                return new JSONArray().put(new JSONObject().put("success", "1")
                        .put("total_rate", r == null ? "0" : r.getString("rate")).put("message", r == null ? "" : r.getString("message")));
            }
            case "get_rating_list": {
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject r : list("ratings")) {
                    if (r.getString("song_id").equals(id)) {
                        mine.add(0, r);
                    }
                }
                JSONArray out = new JSONArray();
                for (JSONObject r : paged(mine, page)) {
                    JSONObject u = find("users", "id", r.getString("user_id"));
                    out.put(new JSONObject(r, new String[]{"id", "rate", "message"})
                            .put("user_name", u.getString("name")).put("user_profile", abs(u.getString("image"))));
                }
                return out;
            }
            case "favourite": {
                if (user == null) {
                    return new JSONArray().put(new JSONObject().put("success", "-2").put("status", "-2").put("MSG", "Invalid user"));
                }
                JSONArray favs = user.getJSONArray("favourites");
                boolean now = !strings(favs).contains(id);
                if (now) {
                    favs.put(id);
                } else {
                    favs.remove(strings(favs).indexOf(id));
                }
                String flag = now ? "1" : "0";
                return new JSONArray().put(new JSONObject().put("success", flag).put("status", flag).put("MSG", now ? "Added to favourites" : "Removed from favourites"));
            }
            default:
                return status("0", "Unknown method " + method);
        }
    }

    JSONObject userReply(JSONObject u, String msg) throws JSONException {
        return new JSONObject().put("success", "1").put("MSG", msg).put("user_id", u.getString("id"))
                .put("user_name", u.getString("name")).put("user_email", u.getString("email"))
                .put("user_phone", u.getString("phone")).put("user_gender", u.getString("gender"))
                .put("user_image", abs(u.getString("image"))).put("auth_id", u.getString("auth_id"));
    }

    JSONObject song(JSONObject s, JSONObject user) throws JSONException {
        JSONObject o = new JSONObject(s, new String[]{"id", "audio_title", "audio_artist", "audio_description", "total_views", "total_download"});
        for (String k : new String[]{"audio_url", "audio_url_high", "audio_url_low", "image"}) {
            o.put(k, abs(s.getString(k)));
        }
        o.put("rate_avg", rateAvg(s));
        return o.put("is_favourite", user != null && strings(user.getJSONArray("favourites")).contains(s.getString("id")));
    }

    JSONArray songs(List<JSONObject> songs, JSONObject user, int page) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject s : paged(songs, page)) {
            out.put(song(s, user));
        }
        return out;
    }

    JSONArray items(String[] k, List<JSONObject> list, int page) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject o : paged(list, page)) {
            out.put(new JSONObject(o, new String[]{k[2], k[3]}).put(k[4], abs(o.getString(k[4]))));
        }
        return out;
    }

    /** The average of the stored ratings, rounded (the app parses it as an int); the data's own value when none. */
    String rateAvg(JSONObject song) throws JSONException {
        int sum = 0, n = 0;
        for (JSONObject r : list("ratings")) {
            if (r.getString("song_id").equals(song.getString("id"))) {
                sum += Integer.parseInt(r.getString("rate"));
                n++;
            }
        }
        return n == 0 ? song.getString("rate_avg") : String.valueOf(Math.round((float) sum / n));
    }

    JSONObject rating(String songId, JSONObject user) throws JSONException {
        for (JSONObject r : owned("ratings", user)) {
            if (r.getString("song_id").equals(songId)) {
                return r;
            }
        }
        return null;
    }

    List<JSONObject> trending() throws JSONException {
        List<JSONObject> all = list("songs");
        all.sort((a, b) -> Integer.parseInt(b.optString("total_views")) - Integer.parseInt(a.optString("total_views")));
        return all.subList(0, Math.min(5, all.size()));
    }

    List<JSONObject> songsByIds(List<String> ids) throws JSONException {
        return byIds("songs", "id", ids);
    }

    List<JSONObject> byIds(String array, String key, List<String> ids) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (String i : ids) {
            JSONObject o = find(array, key, i);
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    List<JSONObject> search(List<JSONObject> all, String text, String... keys) throws JSONException {
        String t = text.trim().toLowerCase(Locale.ROOT);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all) {
            for (String k : keys) {
                if (o.getString(k).toLowerCase(Locale.ROOT).contains(t)) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    List<JSONObject> owned(String array, JSONObject user) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list(array)) {
            if (o.getString("user_id").equals(user.getString("id"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The entry whose key equals the value (e-mails compared without case), or null. */
    JSONObject find(String array, String key, String value) throws JSONException {
        for (JSONObject o : list(array)) {
            if (!value.isEmpty() && (key.equals("email") ? o.getString(key).equalsIgnoreCase(value.trim()) : o.getString(key).equals(value))) {
                return o;
            }
        }
        return null;
    }

    /** The data's array of that name; the stored-only ones (reports, suggestions) start empty. */
    JSONArray array(String name) throws JSONException {
        JSONArray a = db.optJSONArray(name);
        if (a == null) {
            db.put(name, a = new JSONArray());
        }
        return a;
    }

    List<JSONObject> list(String name) throws JSONException {
        JSONArray a = array(name);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            out.add(a.getJSONObject(i));
        }
        return out;
    }

    void remove(String array, JSONObject o) throws JSONException {
        array(array).remove(list(array).indexOf(o));
    }

    static <T> List<T> paged(List<T> all, int page) {
        if (page == 0) {
            return all;
        }
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    static JSONArray status(String success, String msg) throws JSONException {
        return new JSONArray().put(new JSONObject().put("success", success).put("MSG", msg));
    }

    static String[] kind(String name) {
        for (String[] k : KINDS) {
            if (k[0].equals(name)) {
                return k;
            }
        }
        throw new IllegalArgumentException(name);
    }

    static List<String> strings(JSONArray a) throws JSONException {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            out.add(a.getString(i));
        }
        return out;
    }

    /** Song ids from the app's recent-id list, whatever separator and quoting it uses. */
    static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String s : list.split("[^0-9A-Za-z_-]+")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    static int number(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Keeps an uploaded image in memory and answers its relative path; the fallback when none came. */
    String upload(Map<String, String> f, String fallback) {
        String data = f.getOrDefault("image", "");
        if (data.isEmpty()) {
            return fallback;
        }
        String ext = f.getOrDefault("image_name", "").toLowerCase(Locale.ROOT).endsWith(".png") ? ".png" : ".jpg";
        String name = "up" + nextId++ + ext;
        uploads.put(name, Base64.getMimeDecoder().decode(data));
        return "files/" + name;
    }

    String abs(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : baseUrl + path;
    }

    static Map<String, String> form(String body) {
        Map<String, String> out = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
