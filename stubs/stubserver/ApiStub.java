// A stand-in for the app's API server and its sign-in (OIDC) service, written from the app's client code (app/remote/ApiClient.kt, app/auth); it keeps what it is sent in memory and answers from that.
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the endpoints of the app's API server that the client code calls (notes/jobs.md 5.2) and
 * a plain OIDC sign-in (5.3) on 127.0.0.1. Data is kept per signed-in subject: an account (from
 * the sign-in), a guest (POST /api/guest) or an API token's owner. It also answers the platform QR
 * login's passport endpoints (Bilibili's generate and poll), where the app's sayit.passport setting
 * points them.
 *
 * Note for the lead: the app requires the issuer from /api/environment and every discovered
 * endpoint to be https (app/auth/EndpointsCompanion.parseIssuer, resolveEndpoint); this server
 * speaks plain http on 127.0.0.1, so its issuer is http://127.0.0.1:PORT. DPoP proofs are accepted
 * without checking them.
 */
public final class ApiStub {
    private static final String ENVIRONMENT = "stub";
    private static final List<String> DETAIL_ONLY = List.of("artifact", "extracted", "transcript", "doc",
            "items", "links", "subtree", "context", "doneItems", "droppedItems", "layout", "layoutPrefs");

    private final HttpServer server;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private long rev;
    private long ids;

    /** Held state, guarded by this. */
    private final Map<String, Tok> tokens = new HashMap<>();
    private final Map<String, Map<String, Object>> loginSessions = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> authCodes = new HashMap<>();
    private final Map<String, Rec> sessions = new LinkedHashMap<>();
    private final Map<String, Rec> projects = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final Map<String, String> commits = new HashMap<>();
    private final Map<String, Map<String, Object>> apiTokens = new LinkedHashMap<>();
    private final Map<String, List<String>> glossary = new HashMap<>();
    private final Map<String, String> calendarTokens = new HashMap<>();
    private final Map<String, Map<String, Object>> linkCodes = new HashMap<>();
    private final Map<String, Boolean> consent = new HashMap<>();
    private final Map<String, Res> idempotent = new HashMap<>();
    private final List<Object> events = new ArrayList<>();
    private final List<byte[]> envelopes = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private Map<String, Object> config = obj("version", 0L, "ttlSeconds", 1800L, "flags", obj(),
            "params", obj(), "notices", new ArrayList<>());
    private Map<String, Object> release;
    private List<String> clients = List.of("sayit-android");
    private String issuer;
    /** The platform QR logins the passport endpoints handed out: key -> "pending", "confirmed" or "done". */
    private final Map<String, String> qrLogins = new LinkedHashMap<>();
    private final Map<String, String> qrSessions = new HashMap<>();
    /** The rule packs the operator published (setLinkRules): version -> manifest JSON and rules.js. */
    private final Map<String, Object[]> linkRules = new HashMap<>();

    private ApiStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static ApiStub start(int port) {
        try {
            return new ApiStub(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** Replaces the config document that GET /api/config serves (what the service's operator sets). */
    public synchronized void setConfig(String json) {
        config = map(Json.parse(json));
    }

    /** Sets the Android release that GET /api/version announces (null for none). */
    public synchronized void setRelease(String json) {
        release = json == null ? null : map(Json.parse(json));
    }

    /**
     * Publishes a rule pack (what the service's operator uploads, signed or not): the config's linkRules names its
     * version, and GET /api/config/link-rules/{version} and .../rules.js serve it as given.
     */
    public synchronized void setLinkRules(int version, String manifest, byte[] rules) {
        linkRules.put(String.valueOf(version), new Object[] {manifest, rules});
        config.put("linkRules", obj("version", (long) version));
    }

    /** Adds a term to a subject's glossary (the terms the service keeps for it), which GET /api/glossary lists. */
    public synchronized void addGlossaryTerm(String subject, String term) {
        glossary.computeIfAbsent(subject, k -> new ArrayList<>()).add(term);
    }

    /** Sets the native client ids that /api/environment lists. */
    public synchronized void setClients(String... ids) {
        clients = List.of(ids);
    }

    /**
     * Sets the issuer that /api/environment names (the app accepts only an https one, which this
     * plain-http server cannot be); its sign-in pages stay at this server's address.
     */
    public synchronized void setIssuer(String url) {
        issuer = url;
    }

    /**
     * Marks a session's organizing as failed at a stage, with the error code and message the service
     * reports (what its pipeline sets when a step fails); POST /retry organizes it again.
     */
    public synchronized void failSession(String id, String stage, String errorCode, String error) {
        Rec s = sessions.get(id);
        s.doc.put("status", "failed");
        s.doc.put("stage", stage);
        s.doc.put("errorCode", errorCode);
        s.doc.put("error", error);
        touch(s);
    }

    /**
     * Suggests a project for a session in none (what the organizer's filing step sets): the
     * project's id and label and the reason; POST /filing accepts or rejects it.
     */
    public synchronized void suggestProject(String id, String projectId, String reason) {
        Rec s = sessions.get(id);
        Map<String, Object> filing = s.doc.get("filing") == null ? obj() : map(s.doc.get("filing"));
        filing.put("suggestion", obj("projectId", projectId, "label", projects.get(projectId).doc.get("label"), "reason", reason));
        s.doc.put("filing", filing);
        touch(s);
    }

    /**
     * Confirms a platform QR login handed out by GET /x/passport-login/web/qrcode/generate, as the
     * platform's app does once its user scans the code; the next poll of the key then answers code
     * 0 and sets the session cookie, whose value this returns.
     */
    public synchronized String confirmQr(String key) {
        if (!"pending".equals(qrLogins.get(key))) throw new IllegalStateException("No pending QR login " + key);
        qrLogins.put(key, "confirmed");
        String session = secret();
        qrSessions.put(key, session);
        return session;
    }

    /** The crash envelopes received, in order. */
    public synchronized List<byte[]> envelopes() {
        return new ArrayList<>(envelopes);
    }

    /** The requests received, in order, as "METHOD path", with " @offset" where one names an Upload-Offset. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The analytics events received, in order. */
    public synchronized List<Object> events() {
        return new ArrayList<>(events);
    }

    public static void main(String[] args) {
        ApiStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println(stub.baseUrl());
    }

    // ---------------------------------------------------------------- plumbing

    /** A bearer credential: its subject, its kind (account, guest, oidc, refresh, api) and its login session. */
    private record Tok(String sub, String kind, String sid) {
    }

    private static final class Rec {
        final String type;
        final String id;
        String owner;
        long rev;
        boolean del;
        Map<String, Object> doc;

        Rec(String type, String id, String owner, Map<String, Object> doc) {
            this.type = type;
            this.id = id;
            this.owner = owner;
            this.doc = doc;
        }
    }

    private static final class Upload {
        final String owner;
        final long length;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        boolean committed;

        Upload(String owner, long length) {
            this.owner = owner;
            this.length = length;
        }
    }

    private static final class Res {
        final int code;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }

        Res h(String k, Object v) {
            headers.put(k, String.valueOf(v));
            return this;
        }
    }

    private static final class Req {
        String method;
        String path;
        List<String> seg;
        Map<String, String> query = new HashMap<>();
        Headers headers;
        byte[] body;
        Tok tok;
        final List<String> p = new ArrayList<>();

        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            String[] want = pattern.substring(1).split("/");
            if (want.length != seg.size()) return false;
            p.clear();
            for (int k = 0; k < want.length; k++) {
                if (want[k].equals("*")) p.add(seg.get(k));
                else if (!want[k].equals(seg.get(k))) return false;
            }
            return true;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        Map<String, Object> json() {
            String t = text().trim();
            if (t.isEmpty()) return obj();
            Object v = Json.parse(t);
            return v instanceof Map ? map(v) : obj("value", v);
        }

        String header(String k) {
            return headers.getFirst(k);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.seg = new ArrayList<>();
        for (String s : r.path.split("/")) if (!s.isEmpty()) r.seg.add(dec(s));
        r.query = form(ex.getRequestURI().getRawQuery());
        r.headers = ex.getRequestHeaders();
        r.body = ex.getRequestBody().readAllBytes();
        Res res;
        try {
            synchronized (this) {
                requests.add(r.method + " " + r.path + (r.header("Upload-Offset") == null ? "" : " @" + r.header("Upload-Offset")));
                res = route(r);
            }
        } catch (IllegalArgumentException | ClassCastException | IndexOutOfBoundsException e) {
            res = err(400, "bad_request", String.valueOf(e.getMessage()));
        } catch (RuntimeException e) {
            res = err(500, "internal", String.valueOf(e));
        }
        Headers out = ex.getResponseHeaders();
        res.headers.forEach(out::set);
        if (res.body != null && res.type != null) out.set("Content-Type", res.type);
        boolean empty = res.body == null || res.body.length == 0 || r.method.equals("HEAD")
                || res.code == 204 || res.code == 304;
        ex.sendResponseHeaders(res.code, empty ? -1 : res.body.length);
        if (!empty) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.body);
            }
        }
        ex.close();
    }

    private Res route(Req r) {
        Res open = routeOpen(r);
        if (open != null) return open;
        String auth = r.header("Authorization");
        if (auth == null || auth.indexOf(' ') < 0) return err(401, "unauthorized", "Sign in first");
        String token = auth.substring(auth.indexOf(' ') + 1).trim();
        r.tok = tokens.get(token);
        if (r.tok != null && r.tok.kind().equals("refresh")) r.tok = null;
        if (r.tok == null) return err(401, "session_ended", "This session has ended");
        String key = r.header("Idempotency-Key");
        if (key == null || r.method.equals("GET")) return routeAuthed(r);
        String memo = r.tok.sub() + " " + r.method + " " + r.path + " " + key;
        Res kept = idempotent.get(memo);
        if (kept != null) return kept;
        Res res = routeAuthed(r);
        if (res.code < 500) idempotent.put(memo, res);
        return res;
    }

    /** Endpoints that need no signed-in subject: discovery, sign-in, environment, config, guest start. */
    private Res routeOpen(Req r) {
        // The discovery document has no jwks_uri and lists only none as an ID token signing
        // algorithm, while OpenID Connect Discovery requires jwks_uri and requires RS256 among the
        // listed algorithms.
        if (r.is("GET", "/.well-known/openid-configuration")) {
            return ok(obj("issuer", base, "authorization_endpoint", base + "/oauth2/auth",
                    "token_endpoint", base + "/oauth2/token", "revocation_endpoint", base + "/oauth2/revoke",
                    "userinfo_endpoint", base + "/userinfo", "response_types_supported", List.of("code"),
                    "grant_types_supported", List.of("authorization_code", "refresh_token"),
                    "code_challenge_methods_supported", List.of("S256"), "subject_types_supported", List.of("public"),
                    "id_token_signing_alg_values_supported", List.of("none"),
                    "scopes_supported", List.of("openid", "profile", "email", "offline_access")));
        }
        if (r.is("GET", "/oauth2/auth")) return authorize(r);
        if (r.is("POST", "/oauth2/token")) return oauthToken(form(r.text()));
        // The token is dropped whatever its kind and with no client_id check, where RFC 7009
        // revokes only tokens issued to the requesting client; an unknown token still gets 200, as
        // RFC 7009 also asks.
        if (r.is("POST", "/oauth2/revoke")) {
            tokens.remove(form(r.text()).get("token"));
            return new Res(200, new byte[0], null);
        }
        if (r.is("GET", "/userinfo")) {
            String auth = String.valueOf(r.header("Authorization"));
            Tok t = tokens.get(auth.substring(auth.indexOf(' ') + 1).trim());
            // Any held token other than a guest's passes, refresh and API tokens included, while
            // OpenID Connect's UserInfo endpoint takes an access token.
            if (t == null || t.kind().equals("guest")) return err(401, "invalid_token", "Unknown access token");
            return ok(profile(t.sub()));
        }
        if (r.is("POST", "/auth/native/exchange")) return nativeExchange(r.json());
        if (r.is("GET", "/api/environment")) {
            return ok(obj("id", ENVIRONMENT, "issuer", issuer == null ? base : issuer, "audience", base + "/api", "clients", clients));
        }
        if (r.is("GET", "/api/version")) return ok(obj("environment", ENVIRONMENT, "android", release));
        if (r.is("GET", "/api/config")) {
            String body = Json.write(config);
            String etag = "\"" + sha256Hex(body.getBytes(StandardCharsets.UTF_8)).substring(0, 16) + "\"";
            // If-None-Match must equal the quoted tag exactly here; RFC 9110 also lets it hold a
            // list of tags, W/ weak tags or *, none of which give 304 in this stub.
            if (etag.equals(r.header("If-None-Match"))) return new Res(304, null, null).h("ETag", etag);
            return ok(config).h("ETag", etag);
        }
        if (r.is("GET", "/api/config/link-rules/*") && linkRules.containsKey(r.p.get(0))) {
            return new Res(200, String.valueOf(linkRules.get(r.p.get(0))[0]).getBytes(StandardCharsets.UTF_8), "application/json");
        }
        if (r.is("GET", "/api/config/link-rules/*/rules.js") && linkRules.containsKey(r.p.get(0))) {
            return new Res(200, (byte[]) linkRules.get(r.p.get(0))[1], "text/javascript");
        }
        if (r.is("POST", "/api/guest")) {
            String sub = "guest-" + (++ids);
            String token = secret();
            tokens.put(token, new Tok(sub, "guest", null));
            return ok(obj("token", token, "sub", sub, "expiresAt", now() + 30L * 86_400_000L));
        }
        if (r.is("GET", "/calendar/*")) return calendarFeed(r.p.get(0).replace(".ics", ""));
        if (r.is("GET", "/x/passport-login/web/qrcode/generate")) {
            // The platform's QR login (Bilibili's passport): a fresh key, pending until confirmQr.
            String key = secret();
            qrLogins.put(key, "pending");
            return ok(obj("code", 0L, "data", obj("url", base + "/h5/qr?qrcode_key=" + key, "qrcode_key", key)));
        }
        if (r.is("GET", "/x/passport-login/web/qrcode/poll")) {
            // 86101 waiting, 0 confirmed (once, with the session cookie), 86038 unknown or used up.
            String key = String.valueOf(r.query.get("qrcode_key"));
            String state = qrLogins.get(key);
            if ("pending".equals(state)) return ok(obj("code", 0L, "data", obj("code", 86101L)));
            if (!"confirmed".equals(state)) return ok(obj("code", 0L, "data", obj("code", 86038L)));
            qrLogins.put(key, "done");
            return ok(obj("code", 0L, "data", obj("code", 0L, "url", base + "/crossDomain")))
                    .h("Set-Cookie", "SESSDATA=" + qrSessions.get(key) + "; Path=/; Domain=.bilibili.com; HttpOnly");
        }
        // Any project number in the path is accepted and no key or auth header is read, where a
        // real envelope ingest endpoint requires the project's public key.
        if (r.method.equals("POST") && r.path.matches(".*/api/\\d+/envelope/?")) {
            envelopes.add(r.body);
            String head = r.text().split("\n", 2)[0];
            Object id = head.startsWith("{") ? map(Json.parse(head)).get("event_id") : null;
            return ok(obj("id", id));
        }
        return null;
    }

    private Res routeAuthed(Req r) {
        String me = r.tok.sub();
        if (r.is("POST", "/api/guest/claim")) return claimGuest(r, me);
        if (r.is("POST", "/api/guest/delete")) {
            if (!r.tok.kind().equals("guest")) return err(400, "not_guest", "Only a guest can end its trial");
            dropOwner(me);
            tokens.values().removeIf(t -> t.sub().equals(me));
            return ok(obj("ok", true));
        }
        if (r.is("DELETE", "/api/account")) {
            dropOwner(me);
            loginSessions.values().removeIf(s -> me.equals(s.get("sub")));
            apiTokens.values().removeIf(t -> me.equals(t.get("owner")));
            tokens.values().removeIf(t -> t.sub().equals(me));
            return noContent();
        }
        if (r.is("GET", "/v1/sessions")) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : loginSessions.values()) {
                if (!me.equals(s.get("sub"))) continue;
                Map<String, Object> out = new LinkedHashMap<>(s);
                out.remove("sub");
                out.remove("token");
                out.put("isCurrent", s.get("id").equals(r.tok.sid()));
                list.add(out);
            }
            return ok(obj("sessions", list));
        }
        if (r.is("DELETE", "/v1/sessions/*")) {
            Map<String, Object> s = loginSessions.get(r.p.get(0));
            if (s == null || !me.equals(s.get("sub"))) return err(404, "not_found", "No such session");
            revokeLogin(r.p.get(0));
            return noContent();
        }
        if (r.is("POST", "/v1/sessions/revoke-all")) {
            for (String id : new ArrayList<>(loginSessions.keySet())) {
                if (me.equals(loginSessions.get(id).get("sub"))) revokeLogin(id);
            }
            return ok(obj("ok", true));
        }
        if (r.is("GET", "/api/sync/bootstrap")) return bootstrap(me, r.query.get("before"));
        if (r.is("GET", "/api/sync")) return sync(me, r.query.get("cursor"));
        if (r.is("GET", "/api/sessions")) {
            List<Object> list = new ArrayList<>();
            long before = r.query.containsKey("before") ? Long.parseLong(r.query.get("before")) : Long.MAX_VALUE;
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "50"));
            for (Rec s : sortedSessions(me, r.query.get("project"))) {
                if (num(s.doc.get("capturedAt")) >= before) continue;
                if (list.size() == limit) break;
                list.add(summary(s));
            }
            return ok(obj("sessions", list));
        }
        if (r.is("POST", "/api/sessions")) return createLegacySession(me, r.json());
        if (r.path.startsWith("/api/sessions/")) return sessionRoute(r, me);
        if (r.is("POST", "/api/resolve")) {
            // The server reads a shared text's link: the first web address in it, followed to where it leads.
            Matcher m = Pattern.compile("https?://[^\\s<>\"']+").matcher(String.valueOf(r.json().get("text")));
            String[] page = m.find() ? fetchPage(m.group()) : null;
            if (page == null) return ok(obj("status", "unrecognized"));
            return ok(obj("status", "ok", "url", page[0], "platform", "web", "via", "server"));
        }
        if (r.is("POST", "/api/resolve/detail")) {
            // What the server reads of a link's page: its title and text.
            String[] page = fetchPage(String.valueOf(r.json().get("url")));
            if (page == null) return ok(obj("status", "failed"));
            Matcher title = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(page[1]);
            String text = page[1].replaceAll("(?is)<(script|style|head)\\b.*?</\\1>", " ").replaceAll("<[^>]*>", " ")
                    .replaceAll("\\s+", " ").trim();
            return ok(obj("status", "ok", "detail", obj("kind", "page", "title", title.find() ? title.group(1).trim() : null,
                    "text", text, "via", "server")));
        }
        if (r.is("POST", "/api/reorganize")) {
            long n = 0;
            for (Rec s : sortedSessions(me, null)) {
                rebuild(s, null);
                touch(s);
                n++;
            }
            return ok(obj("queued", n));
        }
        if (r.is("GET", "/api/projects")) {
            List<Object> list = new ArrayList<>();
            for (Rec p : projects.values()) if (!p.del && p.owner.equals(me)) list.add(project(p));
            return ok(obj("projects", list));
        }
        if (r.is("PATCH", "/api/projects/*")) {
            Rec p = projects.get(r.p.get(0));
            if (p == null || p.del || !p.owner.equals(me)) return err(404, "not_found", "No such project");
            Map<String, Object> patch = r.json();
            for (String k : List.of("label", "kind", "description", "aliases", "category", "pinned")) {
                if (patch.containsKey(k) && patch.get(k) == null) p.doc.remove(k);
                else if (patch.containsKey(k)) p.doc.put(k, patch.get(k));
            }
            touch(p);
            return ok(project(p));
        }
        if (r.is("POST", "/api/projects/*/merge")) {
            Rec from = projects.get(r.p.get(0));
            Map<String, Object> body = r.json();
            Rec into = projects.get(String.valueOf(body.containsKey("into") ? body.get("into") : body.get("value")));
            if (from == null || into == null || from.del || into.del || !from.owner.equals(me) || !into.owner.equals(me)) {
                return err(404, "not_found", "No such project");
            }
            if (from == into) return err(400, "same_project", "A project can't merge into itself");
            for (Rec s : sortedSessions(me, from.id)) {
                List<Object> ids = list(s.doc.get("projectIds"));
                ids.remove(from.id);
                if (!ids.contains(into.id)) ids.add(into.id);
                touch(s);
            }
            from.del = true;
            touch(from);
            touch(into);
            return ok(obj("ok", true, "into", into.id, "project", project(into)));
        }
        if (r.is("GET", "/api/search")) {
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
            List<Map<String, Object>> hits = search(me, r.query.getOrDefault("q", ""), r.query.get("project"), limit, false);
            return ok(obj("hits", hits, "results", hits));
        }
        if (r.is("POST", "/api/ask")) return ask(me, r.json());
        if (r.is("POST", "/api/uploads")) return createUpload(r, me);
        if (r.is("HEAD", "/api/uploads/*/*")) {
            Upload u = upload(r, me);
            if (u == null) return err(404, "not_found", "No such upload");
            if (u.committed) return err(409, "already_committed", "The capture was committed");
            return new Res(200, null, null).h("Upload-Offset", u.data.size()).h("Upload-Length", u.length)
                    .h("Tus-Resumable", "1.0.0").h("Cache-Control", "no-store");
        }
        if (r.is("PATCH", "/api/uploads/*/*")) return appendUpload(r, me);
        if (r.is("DELETE", "/api/uploads/*/*")) {
            Upload u = upload(r, me);
            if (u == null) return err(404, "not_found", "No such upload");
            if (u.committed) return err(409, "already_committed", "The capture was committed");
            uploads.remove(r.p.get(0) + "/" + r.p.get(1));
            return noContent().h("Tus-Resumable", "1.0.0");
        }
        if (r.is("POST", "/api/captures/*/commit")) return commit(me, r.p.get(0), r.json());
        if (r.is("DELETE", "/api/captures/*")) {
            String cid = r.p.get(0);
            if (commits.containsKey(me + "/" + cid)) return err(409, "already_committed", "The capture was committed");
            boolean any = uploads.entrySet().removeIf(e -> e.getKey().startsWith(cid + "/") && e.getValue().owner.equals(me));
            return any ? noContent() : err(404, "not_found", "No such capture");
        }
        if (r.is("GET", "/api/device-jobs")) return deviceJobs(me);
        if (r.is("GET", "/api/reminders/local-check")) {
            return ok(reminderCheck(me, r.query.get("item"), Long.parseLong(r.query.get("due")), "1".equals(r.query.get("day"))));
        }
        if (r.is("POST", "/api/reminders/local-check")) {
            List<Object> out = new ArrayList<>();
            for (Object o : list(Json.parse(r.text()))) {
                Map<String, Object> q = map(o);
                out.add(reminderCheck(me, String.valueOf(q.get("item")), num(q.get("due")), Boolean.TRUE.equals(q.get("day"))));
            }
            return ok(obj("items", out));
        }
        if (r.is("GET", "/api/calendar")) return ok(calendarInfo(me));
        if (r.is("POST", "/api/calendar/token")) {
            calendarTokens.put(me, secret());
            return ok(calendarInfo(me));
        }
        if (r.is("DELETE", "/api/calendar/token")) {
            calendarTokens.remove(me);
            return ok(calendarInfo(me));
        }
        if (r.is("GET", "/api/telegram/link-code")) {
            Map<String, Object> code = linkCodes.get(me);
            if (code == null || num(code.get("expiresAt")) <= now()) {
                code = obj("code", String.format("%06d", random.nextInt(1_000_000)), "expiresAt", now() + 600_000L);
                linkCodes.put(me, code);
            }
            return ok(code);
        }
        if (r.is("GET", "/api/tokens")) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> t : apiTokens.values()) {
                if (me.equals(t.get("owner"))) list.add(obj("id", t.get("id"), "name", t.get("name"), "createdAt", t.get("createdAt")));
            }
            return ok(obj("tokens", list));
        }
        if (r.is("POST", "/api/tokens")) {
            String name = String.valueOf(r.json().get("name"));
            String id = "t" + (++ids);
            String secret = "sit_" + secret();
            apiTokens.put(id, obj("id", id, "name", name, "createdAt", now(), "owner", me, "secret", secret));
            tokens.put(secret, new Tok(me, "api", null));
            return new Res(201, bytes(obj("id", id, "name", name, "token", secret, "createdAt", now())), "application/json");
        }
        if (r.is("DELETE", "/api/tokens/*")) {
            Map<String, Object> t = apiTokens.get(r.p.get(0));
            if (t == null || !me.equals(t.get("owner"))) return err(404, "not_found", "No such token");
            apiTokens.remove(r.p.get(0));
            tokens.remove(t.get("secret"));
            return noContent();
        }
        if (r.is("GET", "/api/glossary")) {
            List<String> terms = glossary.getOrDefault(me, List.of());
            List<Object> entries = new ArrayList<>();
            for (String t : terms) entries.add(obj("term", t));
            return ok(obj("glossary", terms, "entries", entries));
        }
        if (r.is("DELETE", "/api/glossary/*")) {
            List<String> terms = glossary.get(me);
            if (terms == null || !terms.remove(r.p.get(0))) return err(404, "not_found", "No such term");
            return noContent();
        }
        if (r.is("GET", "/v1/consent")) return ok(obj("analytics", consent.getOrDefault(me, false)));
        if (r.is("PUT", "/v1/consent")) {
            consent.put(me, Boolean.TRUE.equals(r.json().get("analytics")));
            return ok(obj("analytics", consent.get(me)));
        }
        if (r.is("POST", "/v1/events")) {
            List<Object> batch = list(Json.parse(r.text()));
            events.addAll(batch);
            return new Res(202, bytes(obj("accepted", (long) batch.size())), "application/json");
        }
        return err(404, "not_found", "No route for " + r.method + " " + r.path);
    }

    // ---------------------------------------------------------------- sign-in

    private Res authorize(Req r) {
        Map<String, String> q = r.query;
        String redirect = q.get("redirect_uri");
        // client_id is not looked up and redirect_uri is not compared with any registered address,
        // where OAuth 2.0 checks the redirect address against the client's registered ones.
        if (redirect == null || q.get("client_id") == null) return err(400, "invalid_request", "client_id and redirect_uri are required");
        if (!"code".equals(q.get("response_type"))) return redirect(redirect, "error=unsupported_response_type", q.get("state"));
        String code = secret();
        // A plain stand-in: the sign-in succeeds at once for the user named by login_hint.
        String user = q.getOrDefault("login_hint", "test");
        authCodes.put(code, obj("sub", "user-" + user, "clientId", q.get("client_id"), "redirectUri", redirect,
                "challenge", q.get("code_challenge"), "nonce", q.get("nonce"), "scope", q.get("scope")));
        return redirect(redirect, "code=" + enc(code), q.get("state"));
    }

    private static Res redirect(String uri, String params, String state) {
        String to = uri + (uri.contains("?") ? "&" : "?") + params + (state == null ? "" : "&state=" + enc(state));
        return new Res(302, new byte[0], null).h("Location", to);
    }

    /** Consumes an authorization code after checking its PKCE verifier; null when it does not hold. */
    private Map<String, Object> takeCode(String code, String verifier) {
        Map<String, Object> grant = code == null ? null : authCodes.get(code);
        if (grant == null) return null;
        Object challenge = grant.get("challenge");
        // code_challenge_method is never read, so every challenge is checked as S256; RFC 7636
        // treats a request without a method as plain, whose verifier equals the challenge.
        if (challenge != null) {
            if (verifier == null) return null;
            byte[] digest = sha256(verifier.getBytes(StandardCharsets.US_ASCII));
            if (!Base64.getUrlEncoder().withoutPadding().encodeToString(digest).equals(challenge)) return null;
        }
        authCodes.remove(code);
        return grant;
    }

    private Res oauthToken(Map<String, String> f) {
        String type = f.getOrDefault("grant_type", "");
        String sub;
        Object nonce = null;
        if (type.equals("authorization_code")) {
            Map<String, Object> grant = takeCode(f.get("code"), f.get("code_verifier"));
            // The code's stored clientId is never compared with the request's client_id, which RFC
            // 6749 requires; redirect_uri is compared only when the request sends it, while RFC
            // 6749 requires it here whenever the authorization request carried one.
            if (grant == null || (f.containsKey("redirect_uri") && !f.get("redirect_uri").equals(grant.get("redirectUri")))) {
                return oauthError("invalid_grant", "Unknown or used code");
            }
            sub = (String) grant.get("sub");
            nonce = grant.get("nonce");
        } else if (type.equals("refresh_token")) {
            Tok t = tokens.get(f.get("refresh_token"));
            if (t == null || !t.kind().equals("refresh")) return oauthError("invalid_grant", "Unknown refresh token");
            sub = t.sub();
        } else {
            return oauthError("unsupported_grant_type", type);
        }
        String access = secret();
        // Nothing removes a token by age: despite the expires_in of 3600 below, an access token
        // keeps working until it is revoked or removed with its subject.
        tokens.put(access, new Tok(sub, "oidc", null));
        String refresh = type.equals("refresh_token") ? f.get("refresh_token") : secret();
        tokens.put(refresh, new Tok(sub, "refresh", null));
        return ok(obj("access_token", access, "token_type", "Bearer", "expires_in", 3600L,
                "refresh_token", refresh, "id_token", idToken(sub, f.get("client_id"), nonce)));
    }

    private static Res oauthError(String code, String text) {
        return new Res(400, bytes(obj("error", code, "error_description", text)), "application/json");
    }

    /** An unsigned ID token (alg none): the stand-in proves nothing, it only carries the claims. */
    private String idToken(String sub, Object aud, Object nonce) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        long t = now() / 1000;
        // With no client_id in the token request, aud is null and obj leaves it out, though OpenID
        // Connect requires aud in every ID token.
        Map<String, Object> claims = obj("iss", base, "sub", sub, "aud", aud, "iat", t, "exp", t + 3600, "nonce", nonce);
        return b64.encodeToString(bytes(obj("alg", "none", "typ", "JWT"))) + "." + b64.encodeToString(bytes(claims)) + ".";
    }

    /**
     * The app posts either an ID token with its nonce (api variant) or, from SessionManager.exchangeCode,
     * the authorization code in id_token with the PKCE verifier in nonce; both are accepted.
     */
    private Res nativeExchange(Map<String, Object> body) {
        String code = str(body.containsKey("id_token") ? body.get("id_token") : body.get("code"));
        String proof = str(body.containsKey("nonce") ? body.get("nonce") : body.get("code_verifier"));
        String sub = null;
        Map<String, Object> grant = takeCode(code, proof);
        if (grant != null) {
            sub = (String) grant.get("sub");
        } else if (code != null && code.split("\\.").length >= 2) {
            try {
                Map<String, Object> claims = map(Json.parse(new String(Base64.getUrlDecoder().decode(code.split("\\.")[1]), StandardCharsets.UTF_8)));
                // Only iss and nonce are checked, and a token without a nonce passes whatever
                // proof is sent; there is no check of signature, aud or exp, all of which OpenID
                // Connect's ID token validation requires.
                if (base.equals(claims.get("iss")) && (claims.get("nonce") == null || claims.get("nonce").equals(proof))) {
                    sub = str(claims.get("sub"));
                }
            } catch (IllegalArgumentException e) {
                sub = null;
            }
        }
        if (sub == null) return err(401, "invalid_grant", "The sign-in could not be verified");
        String sid = "ls" + (++ids);
        String access = secret();
        tokens.put(access, new Tok(sub, "account", sid));
        loginSessions.put(sid, obj("id", sid, "sub", sub, "createdAt", now(), "device", body.get("device"), "token", access));
        return ok(obj("session", access, "profile", profile(sub)));
    }

    private static Map<String, Object> profile(String sub) {
        String name = sub.startsWith("user-") ? sub.substring(5) : sub;
        return obj("sub", sub, "name", name, "email", name + "@example.com");
    }

    private void revokeLogin(String sid) {
        Map<String, Object> s = loginSessions.remove(sid);
        if (s != null) tokens.remove(s.get("token"));
    }

    private Res claimGuest(Req r, String me) {
        if (r.tok.kind().equals("guest")) return err(400, "not_account", "Sign in to keep a trial's notes");
        String guestToken = str(r.json().get("guestToken"));
        Tok guest = guestToken == null ? null : tokens.get(guestToken);
        if (guest == null || !guest.kind().equals("guest")) return ok(obj("moved", 0L, "alreadyClaimed", true));
        long moved = 0;
        for (Rec rec : allRecs()) {
            if (!rec.owner.equals(guest.sub())) continue;
            rec.owner = me;
            touch(rec);
            moved++;
        }
        tokens.values().removeIf(t -> t.sub().equals(guest.sub()));
        return ok(obj("moved", moved, "alreadyClaimed", false));
    }

    private List<Rec> allRecs() {
        List<Rec> all = new ArrayList<>(sessions.values());
        all.addAll(projects.values());
        return all;
    }

    private void dropOwner(String sub) {
        sessions.values().removeIf(s -> s.owner.equals(sub));
        projects.values().removeIf(p -> p.owner.equals(sub));
        uploads.values().removeIf(u -> u.owner.equals(sub));
    }

    // ---------------------------------------------------------------- sync

    private void touch(Rec rec) {
        rec.rev = ++rev;
    }

    private Res bootstrap(String me, String beforeText) {
        long before = beforeText == null ? Long.MAX_VALUE : Long.parseLong(beforeText);
        List<Object> page = new ArrayList<>();
        boolean more = false;
        Long next = null;
        for (Rec s : sortedSessions(me, null)) {
            long at = num(s.doc.get("capturedAt"));
            if (at >= before) continue;
            if (page.size() == 100) {
                more = true;
                break;
            }
            page.add(detail(s));
            next = at;
        }
        List<Object> ps = null;
        if (beforeText == null) {
            ps = new ArrayList<>();
            for (Rec p : projects.values()) if (!p.del && p.owner.equals(me)) ps.add(project(p));
        }
        return ok(obj("asOf", String.valueOf(rev), "projects", ps, "sessions", page, "more", more, "next", more ? next : null));
    }

    private Res sync(String me, String cursor) {
        long from;
        try {
            from = Long.parseLong(cursor);
        } catch (NumberFormatException | NullPointerException e) {
            return ok(obj("cursor", String.valueOf(rev), "more", false, "reset", true, "changes", List.of()));
        }
        if (from > rev) return ok(obj("cursor", String.valueOf(rev), "more", false, "reset", true, "changes", List.of()));
        List<Rec> changed = new ArrayList<>();
        for (Rec rec : allRecs()) if (rec.owner.equals(me) && rec.rev > from) changed.add(rec);
        changed.sort((a, b) -> Long.compare(a.rev, b.rev));
        boolean more = changed.size() > 200;
        if (more) changed = changed.subList(0, 200);
        List<Object> changes = new ArrayList<>();
        long last = from;
        for (Rec rec : changed) {
            last = rec.rev;
            Object doc = rec.del ? null : rec.type.equals("session") ? detail(rec) : project(rec);
            changes.add(obj("t", rec.type, "id", rec.id, "rev", rec.rev, "del", rec.del ? true : null, "doc", doc));
        }
        return ok(obj("cursor", String.valueOf(more ? last : rev), "more", more, "reset", false, "changes", changes));
    }

    // ---------------------------------------------------------------- sessions

    private List<Rec> sortedSessions(String me, String project) {
        List<Rec> out = new ArrayList<>();
        for (Rec s : sessions.values()) {
            if (s.del || !s.owner.equals(me)) continue;
            if (project != null && !list(s.doc.get("projectIds")).contains(project)) continue;
            out.add(s);
        }
        out.sort((a, b) -> Long.compare(num(b.doc.get("capturedAt")), num(a.doc.get("capturedAt"))));
        return out;
    }

    private Map<String, Object> detail(Rec s) {
        Map<String, Object> d = new LinkedHashMap<>(s.doc);
        d.put("openItems", (long) openItems(s).size());
        return d;
    }

    private Map<String, Object> summary(Rec s) {
        Map<String, Object> d = detail(s);
        d.keySet().removeAll(DETAIL_ONLY);
        return d;
    }

    private static List<Map<String, Object>> openItems(Rec s) {
        List<Map<String, Object>> open = new ArrayList<>();
        List<Object> done = list(s.doc.get("doneItems"));
        List<Object> dropped = list(s.doc.get("droppedItems"));
        for (Object o : list(s.doc.get("items"))) {
            Map<String, Object> item = map(o);
            if (!done.contains(item.get("key")) && !dropped.contains(item.get("key"))) open.add(item);
        }
        return open;
    }

    private Map<String, Object> project(Rec p) {
        Map<String, Object> d = new LinkedHashMap<>(p.doc);
        long count = 0;
        long open = 0;
        Long first = null;
        Long last = null;
        for (Rec s : sortedSessions(p.owner, p.id)) {
            long at = num(s.doc.get("capturedAt"));
            count++;
            open += openItems(s).size();
            first = first == null ? at : Math.min(first, at);
            last = last == null ? at : Math.max(last, at);
        }
        d.put("sessions", count);
        d.put("openItems", open);
        if (first != null) d.put("firstAt", first);
        if (last != null) d.put("lastAt", last);
        return d;
    }

    private Rec session(Req r, String me) {
        Rec s = sessions.get(r.p.get(0));
        return s == null || s.del || !s.owner.equals(me) ? null : s;
    }

    private Res sessionRoute(Req r, String me) {
        if (r.is("GET", "/api/sessions/*/parts/*/blob")) return blob(r, me);
        if (r.seg.size() > 5) return err(404, "not_found", "No route for " + r.method + " " + r.path);
        r.p.clear();
        r.p.add(r.seg.get(2));
        if (r.seg.size() == 5) r.p.add(r.seg.get(4));
        Rec s = session(r, me);
        if (s == null) return err(404, "not_found", "No such session");
        String what = r.seg.size() > 3 ? r.seg.get(3) : "";
        String sub = r.p.size() > 1 ? r.p.get(1) : null;
        Map<String, Object> doc = s.doc;
        switch (r.method + " " + what + (sub == null ? "" : "/*")) {
            case "GET ":
                return ok(detail(s));
            case "DELETE ": {
                String ifMatch = r.header("If-Match");
                // A * or a list of tags in If-Match never matches here, since quotes are stripped
                // and the rest must equal the rev; RFC 9110 lets * match any current
                // representation.
                if (ifMatch != null && !ifMatch.replace("\"", "").equals(String.valueOf(s.rev))) {
                    return err(412, "stale", "The session changed meanwhile");
                }
                s.del = true;
                touch(s);
                return ok(obj("ok", true, "id", s.id, "rev", s.rev));
            }
            case "GET related": {
                List<Object> related = new ArrayList<>();
                for (Rec o : sortedSessions(me, null)) {
                    if (o == s) continue;
                    for (Object pid : list(doc.get("projectIds"))) {
                        if (list(o.doc.get("projectIds")).contains(pid)) {
                            related.add(obj("id", o.id));
                            break;
                        }
                    }
                }
                return ok(obj("related", related));
            }
            case "POST opened":
                doc.put("openedAt", now());
                return ok(obj("ok", true));
            case "POST retry":
                if (!"failed".equals(doc.get("status"))) return err(409, "not_failed", "Only a failed session can be retried");
            case "POST reorganize":
                rebuild(s, str(r.json().get("kind")));
                touch(s);
                return ok(detail(s));
            case "PATCH title": {
                Map<String, Object> body = r.json();
                Object before = body.get("before");
                if (before != null && !before.equals(doc.get("title"))) return err(409, "conflict", "The title changed meanwhile");
                doc.put("title", body.get("title"));
                map(doc.get("doc")).put("title", body.get("title"));
                touch(s);
                return ok(obj("ok", true, "title", body.get("title"), "rev", s.rev));
            }
            case "PATCH sections/*": {
                Map<String, Object> body = r.json();
                for (Object o : list(map(doc.get("doc")).get("sections"))) {
                    Map<String, Object> section = map(o);
                    if (!sub.equals(String.valueOf(section.get("id"))) && !sub.equals(String.valueOf(section.get("index")))) continue;
                    Object before = body.get("before");
                    if (before != null && !before.equals(section.get("markdown"))) {
                        return err(409, "conflict", "The section changed meanwhile");
                    }
                    section.put("markdown", body.get("markdown"));
                    touch(s);
                    return ok(obj("ok", true, "markdown", body.get("markdown"), "rev", s.rev));
                }
                return err(404, "not_found", "No such section");
            }
            case "PATCH items/*": {
                Map<String, Object> item = null;
                for (Object o : list(doc.get("items"))) if (sub.equals(map(o).get("key"))) item = map(o);
                if (item == null) return err(404, "not_found", "No such item");
                Map<String, Object> body = r.json();
                if (body.containsKey("done")) mark(doc, "doneItems", sub, Boolean.TRUE.equals(body.get("done")));
                if (body.containsKey("dropped")) mark(doc, "droppedItems", sub, Boolean.TRUE.equals(body.get("dropped")));
                if (body.containsKey("dueAt")) item.put("dueAt", body.get("dueAt"));
                if (body.containsKey("allDay")) item.put("allDay", body.get("allDay"));
                touch(s);
                return ok(obj("ok", true, "rev", s.rev, "session", detail(s)));
            }
            case "POST layout":
                doc.put("layoutPrefs", r.json());
                touch(s);
                return ok(obj("ok", true));
            case "POST filing":
                return filing(s, me, r.json());
            case "POST merge": {
                Rec other = sessions.get(str(r.json().get("other")));
                if (other == null || other.del || other == s || !other.owner.equals(me)) return err(404, "not_found", "No such session");
                // The other session's sections follow this one's; its item keys take its id as prefix.
                List<Object> sections = list(map(doc.get("doc")).get("sections"));
                long shift = sections.size();
                for (Object o : list(map(other.doc.get("doc")).get("sections"))) {
                    map(o).put("index", (long) sections.size());
                    map(o).put("id", "sec" + sections.size());
                    sections.add(o);
                }
                for (Object o : list(other.doc.get("items"))) {
                    map(o).put("key", other.id + "." + map(o).get("key"));
                    map(o).put("section", num(map(o).get("section")) + shift);
                    list(doc.get("items")).add(o);
                }
                for (String k : List.of("doneItems", "droppedItems")) {
                    for (Object key : list(other.doc.get(k))) list(doc.get(k)).add(other.id + "." + key);
                }
                other.del = true;
                touch(other);
                touch(s);
                return ok(obj("ok", true, "id", s.id, "session", detail(s)));
            }
            case "POST split": {
                List<Object> chosen = list(r.json().get("sectionIds"));
                List<Object> keep = new ArrayList<>();
                List<Object> move = new ArrayList<>();
                for (Object o : list(map(doc.get("doc")).get("sections"))) {
                    (chosen.contains(map(o).get("id")) ? move : keep).add(o);
                }
                if (move.isEmpty() || keep.isEmpty()) return err(400, "bad_split", "Choose some sections, not all");
                Map<String, Object> copy = map(Json.parse(Json.write(doc)));
                Rec split = new Rec("session", "s" + (++ids), me, copy);
                copy.put("id", split.id);
                map(copy.get("doc")).put("sections", move);
                map(doc.get("doc")).put("sections", keep);
                // Each item goes with its section.
                List<Object> moved = new ArrayList<>();
                for (Object o : move) moved.add(map(o).get("index"));
                list(doc.get("items")).removeIf(o -> moved.contains(map(o).get("section")));
                list(copy.get("items")).removeIf(o -> !moved.contains(map(o).get("section")));
                sessions.put(split.id, split);
                touch(s);
                touch(split);
                return ok(obj("ok", true, "id", s.id, "created", split.id));
            }
            case "POST device-result":
                return deviceResult(s, r.json());
            default:
                return err(404, "not_found", "No route for " + r.method + " " + r.path);
        }
    }

    private static void mark(Map<String, Object> doc, String listKey, String key, boolean on) {
        List<Object> l = list(doc.get(listKey));
        l.remove(key);
        if (on) l.add(key);
        doc.put(listKey, l);
    }

    private Res filing(Rec s, String me, Map<String, Object> body) {
        Map<String, Object> doc = s.doc;
        Map<String, Object> filing = doc.get("filing") == null ? obj() : map(doc.get("filing"));
        List<Object> pids = list(doc.get("projectIds"));
        String action = String.valueOf(body.get("action"));
        switch (action) {
            case "move": {
                Rec p = projects.get(str(body.get("projectId")));
                if (p == null || p.del || !p.owner.equals(me)) return err(404, "not_found", "No such project");
                pids.clear();
                pids.add(p.id);
                filing.put("created", false);
                touch(p);
                break;
            }
            case "new": {
                String pid = "p" + (++ids);
                Rec p = new Rec("project", pid, me, obj("id", pid, "label", body.get("name"), "kind", body.get("kind")));
                projects.put(p.id, p);
                touch(p);
                pids.clear();
                pids.add(p.id);
                filing.put("created", true);
                break;
            }
            case "none":
                pids.clear();
                break;
            case "accept": {
                Object suggestion = filing.get("suggestion");
                if (suggestion == null) return err(409, "no_suggestion", "Nothing to accept");
                pids.clear();
                pids.add(map(suggestion).get("projectId"));
                filing.remove("suggestion");
                break;
            }
            case "reject":
                filing.remove("suggestion");
                break;
            case "answer":
                filing.put("answer", body.get("text"));
                filing.remove("question");
                break;
            default:
                return err(400, "bad_action", "Unknown filing action " + action);
        }
        filing.put("projectIds", new ArrayList<>(pids));
        filing.put("source", "user");
        doc.put("projectIds", pids);
        doc.put("filing", filing);
        touch(s);
        return ok(obj("ok", true, "rev", s.rev, "filing", filing, "session", detail(s)));
    }

    // ---------------------------------------------------------------- capture and uploads

    private Upload upload(Req r, String me) {
        Upload u = uploads.get(r.p.get(0) + "/" + r.p.get(1));
        return u == null || !u.owner.equals(me) ? null : u;
    }

    /**
     * The request's Tus-Resumable header is never read, where tus 1.0.0 answers 412 to a client
     * version it does not support; a body sent with the creation is also taken without the
     * application/offset+octet-stream Content-Type that the creation-with-upload extension
     * requires.
     */
    private Res createUpload(Req r, String me) {
        Map<String, String> meta = new HashMap<>();
        for (String pair : String.valueOf(r.header("Upload-Metadata")).split(",")) {
            String[] kv = pair.trim().split(" ", 2);
            if (kv.length == 2) meta.put(kv[0], new String(Base64.getDecoder().decode(kv[1]), StandardCharsets.UTF_8));
        }
        String cid = meta.get("captureId");
        String slot = meta.get("slot");
        if (cid == null || slot == null || r.header("Upload-Length") == null) {
            return err(400, "bad_upload", "Upload-Length and metadata captureId, slot are required");
        }
        if (commits.containsKey(me + "/" + cid)) return err(409, "already_committed", "The capture was committed");
        Upload u = new Upload(me, Long.parseLong(r.header("Upload-Length")));
        if (r.body.length > 0) {
            if (r.body.length > u.length) return err(413, "too_long", "More bytes than Upload-Length");
            u.data.writeBytes(r.body);
        }
        uploads.put(cid + "/" + slot, u);
        return new Res(201, new byte[0], null).h("Location", base + "/api/uploads/" + enc(cid) + "/" + enc(slot))
                .h("Upload-Offset", u.data.size()).h("Tus-Resumable", "1.0.0");
    }

    private Res appendUpload(Req r, String me) {
        Upload u = upload(r, me);
        if (u == null) return err(404, "not_found", "No such upload");
        if (u.committed) return err(409, "already_committed", "The capture was committed");
        if (!"application/offset+octet-stream".equals(r.header("Content-Type"))) {
            return err(415, "bad_content_type", "Expected application/offset+octet-stream");
        }
        long offset = Long.parseLong(String.valueOf(r.header("Upload-Offset")));
        if (offset != u.data.size()) {
            return err(409, "offset_mismatch", "The upload is at " + u.data.size()).h("Upload-Offset", u.data.size());
        }
        if (offset + r.body.length > u.length) return err(413, "too_long", "More bytes than Upload-Length");
        u.data.writeBytes(r.body);
        return noContent().h("Upload-Offset", u.data.size()).h("Tus-Resumable", "1.0.0");
    }

    private static List<String> slots(Map<String, Object> part) {
        List<String> out = new ArrayList<>();
        for (String k : List.of("file", "poster")) if (part.get(k) != null) out.add(String.valueOf(part.get(k)));
        for (String k : List.of("files", "frames", "pages")) for (Object o : list(part.get(k))) out.add(String.valueOf(o));
        return out;
    }

    private Res commit(String me, String cid, Map<String, Object> manifest) {
        String done = commits.get(me + "/" + cid);
        if (done != null && sessions.containsKey(done)) return ok(summary(sessions.get(done)));
        List<Object> parts = list(manifest.get("parts"));
        List<String> missing = new ArrayList<>();
        for (Object o : parts) {
            for (String slot : slots(map(o))) {
                Upload u = uploads.get(cid + "/" + slot);
                if (u == null || !u.owner.equals(me) || u.data.size() < u.length) missing.add(slot);
            }
        }
        if (!missing.isEmpty()) {
            return new Res(409, bytes(obj("error", "missing_files", "message", "Some files are incomplete", "missing", missing)), "application/json");
        }
        Res refused = trialLimits(me, cid, parts);
        if (refused != null) return refused;
        List<Object> artifactParts = new ArrayList<>();
        List<Object> partSummaries = new ArrayList<>();
        String id = "s" + (++ids);
        for (int k = 0; k < parts.size(); k++) {
            Map<String, Object> in = map(parts.get(k));
            List<String> slots = slots(in);
            Upload first = in.get("file") != null ? uploads.get(cid + "/" + in.get("file")) : null;
            List<Object> blobKeys = new ArrayList<>();
            for (Object f : list(in.get("files"))) blobKeys.add(f);
            boolean awaiting = Boolean.TRUE.equals(in.get("deviceReadsLinks")) && in.get("url") != null && in.get("extracted") == null;
            artifactParts.add(obj("index", (long) k, "kind", in.get("kind"), "origin", in.getOrDefault("origin", "app"),
                    "text", in.get("text"), "url", in.get("url"), "blobKey", in.get("file"), "fileName", in.get("fileName"),
                    "size", first == null ? null : first.length, "posterKey", in.get("poster"), "durationMs", in.get("durationMs"),
                    "blobKeys", blobKeys.isEmpty() ? null : blobKeys, "frameKeys", in.get("frames") != null ? in.get("frames") : in.get("pages"),
                    "extracted", in.get("extracted"), "awaitingDevice", awaiting ? true : null, "deviceError", in.get("error"),
                    "devText", in.get("devText")));
            // A recording sent in segments is marked by its first segment; its blob is all of them.
            Object marker = in.get("file") != null ? in.get("file") : blobKeys.isEmpty() ? null : blobKeys.get(0);
            partSummaries.add(obj("index", (long) k, "kind", in.get("kind"), "marker", marker, "mimeType", in.get("mimeType"), "fileName", in.get("fileName"),
                    "durationMs", in.get("durationMs"), "hasPoster", in.get("poster") != null ? true : null,
                    "frames", in.get("frames") == null ? null : (long) list(in.get("frames")).size(),
                    "awaitingDevice", awaiting ? true : null));
            for (String slot : slots) uploads.get(cid + "/" + slot).committed = true;
        }
        String channel = parts.isEmpty() ? "text" : String.valueOf(map(parts.get(0)).get("kind"));
        long capturedAt = manifest.get("capturedAt") == null ? now() : num(manifest.get("capturedAt"));
        String source = str(manifest.getOrDefault("source", "app"));
        Map<String, Object> doc = obj("id", id, "channel", channel, "source", source, "capturedAt", capturedAt,
                "captureId", cid, "projectIds", new ArrayList<>(), "parts", partSummaries,
                "artifact", obj("id", id, "sessionId", id, "channel", channel, "source", source, "capturedAt", capturedAt, "parts", artifactParts),
                "context", manifest.get("context"), "items", new ArrayList<>(), "doneItems", new ArrayList<>(),
                "droppedItems", new ArrayList<>());
        Rec s = new Rec("session", id, me, doc);
        rebuild(s, null);
        sessions.put(id, s);
        touch(s);
        commits.put(me + "/" + cid, id);
        return new Res(201, bytes(summary(s)), "application/json");
    }

    /** A guest's trial keeps up to 10 notes, each up to 20 MB of files: a commit past either is refused. */
    private Res trialLimits(String me, String cid, List<Object> parts) {
        if (tokens.values().stream().noneMatch(t -> t.sub().equals(me) && t.kind().equals("guest"))) return null;
        if (sessions.values().stream().filter(s -> s.owner.equals(me)).count() >= 10) {
            return err(403, "guest_quota", "A trial keeps up to 10 notes");
        }
        long size = 0;
        for (Object o : parts) for (String slot : slots(map(o))) size += uploads.get(cid + "/" + slot).length;
        return size > 20L * 1024 * 1024 ? err(413, "guest_too_large", "A trial's note is up to 20 MB") : null;
    }

    /** The legacy single-call capture: a session from the given url or kind with no uploads. */
    private Res createLegacySession(String me, Map<String, Object> body) {
        Map<String, Object> part = obj("kind", body.get("url") != null ? "link" : body.getOrDefault("kind", "text"), "url", body.get("url"));
        return commit(me, "legacy-" + (ids + 1), obj("source", "app", "capturedAt", now(), "parts", List.of(part)));
    }

    /**
     * Builds the session's transcript, doc and items from the text it holds (typed text, extracted
     * link text, on-device text); audio is not transcribed by the stand-in. Lines "- [ ] ..." and
     * "- [x] ..." become to-do items, lines ending in "?" questions.
     */
    private void rebuild(Rec s, String kind) {
        Map<String, Object> doc = s.doc;
        List<Object> sections = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        List<Object> doneItems = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        boolean waiting = false;
        for (Object o : list(map(doc.get("artifact")).get("parts"))) {
            Map<String, Object> part = map(o);
            waiting |= Boolean.TRUE.equals(part.get("awaitingDevice"));
            Object extracted = part.get("extracted");
            String text = part.get("text") != null ? str(part.get("text"))
                    : extracted != null ? str(map(extracted).get("text")) : str(part.get("devText"));
            if (text == null || text.isBlank()) continue;
            long index = sections.size();
            String title = extracted != null ? str(map(extracted).get("title")) : null;
            sections.add(obj("index", index, "title", title, "markdown", text, "voice", String.valueOf(part.get("kind")), "id", "sec" + index));
            if (all.length() > 0) all.append("\n\n");
            all.append(text);
            for (String line : text.split("\n")) {
                Matcher m = Pattern.compile("^\\s*- \\[( |x|X)\\] (.+)$").matcher(line);
                if (!m.matches() && line.strip().endsWith("?")) items.add(obj("key", "i" + items.size(), "section", index, "type", "question", "text", line.strip()));
                if (!m.matches()) continue;
                String key = "i" + items.size();
                items.add(obj("key", key, "section", index, "type", "todo", "text", m.group(2).trim()));
                if (!m.group(1).equals(" ")) doneItems.add(key);
            }
        }
        String text = all.toString();
        String firstLine = text.isBlank() ? "" : text.strip().split("\n")[0].replaceFirst("^[#\\-\\s\\[\\]xX]+", "");
        String title = doc.get("title") != null ? str(doc.get("title")) : firstLine.length() > 60 ? firstLine.substring(0, 60) : firstLine;
        Map<String, Object> oldDoc = doc.get("doc") == null ? obj() : map(doc.get("doc"));
        String k = kind != null ? kind : str(oldDoc.getOrDefault("kind", "note"));
        if (title.isEmpty()) doc.remove("title");
        else doc.put("title", title);
        doc.put("kind", k);
        doc.put("preview", text.length() > 140 ? text.substring(0, 140) : text);
        doc.put("transcript", obj("markdown", text, "method", "text"));
        doc.put("doc", obj("title", title, "summary", "", "kind", k, "sections", sections));
        // Items the user already changed keep their marks; new ones come from the text.
        if (list(doc.get("items")).isEmpty()) {
            doc.put("items", items);
            doc.put("doneItems", doneItems);
        }
        doc.put("status", waiting ? "waiting_device" : "done");
        doc.put("stage", waiting ? "received" : "done");
        doc.remove("errorCode");
        doc.remove("error");
    }

    private Res blob(Req r, String me) {
        Rec s = session(r, me);
        if (s == null) return err(404, "not_found", "No such session");
        String ref = r.p.get(1);
        for (Object o : list(map(s.doc.get("artifact")).get("parts"))) {
            Map<String, Object> part = map(o);
            List<Object> segments = list(part.get("blobKeys"));
            if (!ref.equals(String.valueOf(part.get("index"))) && !ref.equals(part.get("blobKey")) && !segments.contains(ref)) continue;
            boolean poster = "1".equals(r.query.get("poster"));
            // A recording's MP3 segments, joined in order, are the whole recording.
            List<Object> slots = poster ? Collections.singletonList(part.get("posterKey"))
                    : part.get("blobKey") != null || segments.isEmpty() ? Collections.singletonList(part.get("blobKey")) : segments;
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            for (Object slot : slots) {
                Upload u = slot == null ? null : uploads.get(s.doc.get("captureId") + "/" + slot);
                if (u == null) return err(404, "not_found", "The part has no file");
                data.writeBytes(u.data.toByteArray());
            }
            Object mime = part.get("mimeType");
            return new Res(200, data.toByteArray(), mime == null ? "application/octet-stream" : mime.toString());
        }
        return err(404, "not_found", "No such part");
    }

    /** A device job per session whose link parts wait for the device to read them; its id is the session id. */
    private Res deviceJobs(String me) {
        List<Object> jobs = new ArrayList<>();
        for (Rec s : sortedSessions(me, null)) {
            List<Object> parts = new ArrayList<>();
            for (Object o : list(map(s.doc.get("artifact")).get("parts"))) {
                Map<String, Object> part = map(o);
                if (!Boolean.TRUE.equals(part.get("awaitingDevice"))) continue;
                parts.add(obj("index", part.get("index"), "kind", part.get("kind"), "url", part.get("url"),
                        "mimeType", part.get("mimeType"), "fileName", part.get("fileName")));
            }
            if (!parts.isEmpty()) {
                jobs.add(obj("sessionId", s.id, "source", s.doc.get("source"), "capturedAt", s.doc.get("capturedAt"), "parts", parts));
            }
        }
        return ok(obj("jobs", jobs));
    }

    /** Takes {device_job_id, result}: result is one entry {index, extracted?, error?, ...}, {parts:[entries]} or entries by index. */
    private Res deviceResult(Rec s, Map<String, Object> body) {
        Map<String, Object> result = body.get("result") == null ? body : map(body.get("result"));
        List<Object> entries = new ArrayList<>();
        if (result.containsKey("index")) entries.add(result);
        else if (result.get("parts") instanceof List) entries.addAll(list(result.get("parts")));
        else for (Object v : result.values()) if (v instanceof Map) entries.add(v);
        List<Object> parts = list(map(s.doc.get("artifact")).get("parts"));
        long applied = 0;
        for (Object o : entries) {
            Map<String, Object> entry = map(o);
            int index = (int) num(entry.get("index"));
            if (index < 0 || index >= parts.size()) continue;
            Map<String, Object> part = map(parts.get(index));
            part.remove("awaitingDevice");
            for (String k : List.of("extracted", "durationMs", "fileName")) if (entry.get(k) != null) part.put(k, entry.get(k));
            if (entry.get("error") != null) part.put("deviceError", entry.get("error"));
            applied++;
        }
        for (Object o : list(s.doc.get("parts"))) {
            Map<String, Object> ps = map(o);
            if (!Boolean.TRUE.equals(map(parts.get((int) num(ps.get("index")))).get("awaitingDevice"))) ps.remove("awaitingDevice");
        }
        rebuild(s, null);
        touch(s);
        return ok(obj("ok", true, "applied", applied, "session", summary(s)));
    }

    // ---------------------------------------------------------------- search, reminders, calendar

    private List<Map<String, Object>> search(String me, String q, String project, int limit, boolean anyWord) {
        String needle = q.toLowerCase(Locale.ROOT).trim();
        List<String> words = new ArrayList<>();
        for (String w : needle.split("[\\s\\p{Punct}\\p{IsPunctuation}]+")) if (w.length() >= 2) words.add(w);
        if (words.isEmpty() && !needle.isEmpty()) words.add(needle);
        List<Map<String, Object>> hits = new ArrayList<>();
        if (needle.isEmpty()) return hits;
        for (Rec s : sortedSessions(me, project)) {
            String title = str(s.doc.getOrDefault("title", ""));
            List<Object> sections = list(map(s.doc.get("doc")).get("sections"));
            Map<String, Object> hit = null;
            double best = 0;
            for (int k = -1; k < sections.size(); k++) {
                String text = k < 0 ? (title == null ? "" : title) : str(map(sections.get(k)).get("markdown"));
                String low = text.toLowerCase(Locale.ROOT);
                double score;
                if (low.contains(needle)) score = 1;
                else if (!anyWord) continue;
                else {
                    long found = words.stream().filter(low::contains).count();
                    if (found == 0) continue;
                    score = (double) found / words.size();
                }
                if (score <= best) continue;
                best = score;
                int at = Math.max(0, low.indexOf(needle.contains(" ") && anyWord ? words.get(0) : needle) - 40);
                String snippet = text.substring(Math.min(at, text.length()), Math.min(text.length(), at + 160));
                hit = obj("sessionId", s.id, "title", title == null ? "" : title, "kind", s.doc.get("kind"),
                        "capturedAt", s.doc.get("capturedAt"), "projectIds", s.doc.get("projectIds"),
                        "sectionIndex", k < 0 ? null : (long) k, "sectionTitle", k < 0 ? null : map(sections.get(k)).get("title"),
                        "snippet", snippet, "score", score);
            }
            if (hit != null) hits.add(hit);
            if (hits.size() == limit) break;
        }
        return hits;
    }

    /** Answers from the held notes only: the matching passages, cited; the stand-in has no language model. */
    private Res ask(String me, Map<String, Object> body) {
        boolean general = Boolean.TRUE.equals(body.get("general"));
        List<Map<String, Object>> hits = search(me, String.valueOf(body.get("q")), general ? null : str(body.get("project")), 5, true);
        List<Object> citations = new ArrayList<>();
        StringBuilder answer = new StringBuilder();
        for (Map<String, Object> h : hits) {
            long n = citations.size() + 1;
            citations.add(obj("n", n, "sessionId", h.get("sessionId"), "title", h.get("title"), "sectionIndex", h.get("sectionIndex"),
                    "snippet", h.get("snippet"), "capturedAt", h.get("capturedAt")));
            if (answer.length() > 0) answer.append("\n\n");
            answer.append(h.get("snippet")).append(" [").append(n).append("]");
        }
        return ok(obj("answer", answer.toString(), "citations", citations, "found", !hits.isEmpty(), "general", general));
    }

    /** Whether a local reminder still stands: the item is held, open, and due at the given time (or day). */
    private Map<String, Object> reminderCheck(String me, String item, long due, boolean day) {
        String reason = "missing";
        Long dueAt = null;
        for (Rec s : sortedSessions(me, null)) {
            for (Map<String, Object> open : openItems(s)) {
                if (!item.equals(s.id + ":" + open.get("key")) && !item.equals(open.get("key"))) continue;
                dueAt = open.get("dueAt") == null ? null : num(open.get("dueAt"));
                boolean same = dueAt != null && (day ? dueAt / 86_400_000L == due / 86_400_000L : dueAt == due);
                reason = same ? null : "moved";
            }
        }
        for (Rec s : sortedSessions(me, null)) {
            for (Object k : list(s.doc.get("doneItems"))) if (item.equals(s.id + ":" + k) || item.equals(k)) reason = "done";
        }
        return obj("item", item, "due", due, "day", day, "ok", reason == null, "reason", reason, "dueAt", dueAt);
    }

    private Map<String, Object> calendarInfo(String me) {
        String token = calendarTokens.get(me);
        return obj("enabled", token != null, "url", token == null ? null : base + "/calendar/" + token + ".ics");
    }

    private Res calendarFeed(String token) {
        String me = null;
        for (Map.Entry<String, String> e : calendarTokens.entrySet()) if (e.getValue().equals(token)) me = e.getKey();
        if (me == null) return err(404, "not_found", "No such calendar");
        StringBuilder b = new StringBuilder("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//stubserver//EN\r\n");
        for (Rec s : sortedSessions(me, null)) {
            for (Map<String, Object> item : openItems(s)) {
                if (item.get("dueAt") == null) continue;
                String at = Instant.ofEpochMilli(num(item.get("dueAt"))).toString().replaceAll("[-:]|\\.\\d+", "");
                // DTSTAMP repeats the due time, where RFC 5545, for a feed with no METHOD, makes
                // it the time the event's information was last revised.
                b.append("BEGIN:VEVENT\r\nUID:").append(s.id).append(':').append(item.get("key"))
                        .append("\r\nDTSTAMP:").append(at).append("\r\nDTSTART:").append(at)
                        .append("\r\nSUMMARY:").append(String.valueOf(item.get("text")).replace("\n", " ")).append("\r\nEND:VEVENT\r\n");
            }
        }
        b.append("END:VCALENDAR\r\n");
        return new Res(200, b.toString().getBytes(StandardCharsets.UTF_8), "text/calendar; charset=utf-8");
    }

    // ---------------------------------------------------------------- helpers

    /** GETs a web page, following its redirects: its final address and its body, or null when it can't be read. */
    private static String[] fetchPage(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            c.setConnectTimeout(10_000);
            c.setReadTimeout(10_000);
            try (java.io.InputStream in = c.getInputStream()) {
                return new String[] {c.getURL().toString(), new String(in.readAllBytes(), StandardCharsets.UTF_8)};
            } finally {
                c.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static Res ok(Object body) {
        return new Res(200, bytes(body), "application/json");
    }

    private static Res noContent() {
        return new Res(204, null, null);
    }

    private static Res err(int code, String error, String message) {
        return new Res(code, bytes(obj("error", error, "message", message)), "application/json");
    }

    private static byte[] bytes(Object json) {
        return Json.write(json).getBytes(StandardCharsets.UTF_8);
    }

    /** An ordered map of the given key/value pairs, leaving out null values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) if (kv[k + 1] != null) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        if (o == null) return new LinkedHashMap<>();
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }

    private static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private String secret() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String dec(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) m.put(URLDecoder.decode(pair, StandardCharsets.UTF_8), "");
            else m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256Hex(byte[] data) {
        return java.util.HexFormat.of().formatHex(sha256(data));
    }
}
