// Stand-in for the game's score server (submitscore.asp and showscore.asp), used for local runs
// and tests. Scores are kept in memory only.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves two paths over HTTP on the loopback address. A submit request turns its query parameters
 * into an Entry and appends it to a synchronized list shared by all requests. A show request
 * filters that list by game and series, sorts it by score with the highest first, and returns up
 * to top entries joined by ~~; top is 10 when it is missing or not a number. Missing parameters
 * read as empty strings, unknown paths get 404, and a score that is not a number gets 400.
 */
public class ScoreServer implements HttpHandler {
    /** One stored submission */
    static class Entry {
        String game;
        String name;
        long score;
        String series;
        String email;
        String country;
    }

    private final List<Entry> entries = Collections.synchronizedList(new ArrayList<Entry>());
    private HttpServer server;

    /** Starts a server on 127.0.0.1; port 0 picks any free port */
    public static ScoreServer start(int port) throws IOException {
        ScoreServer s = new ScoreServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ScoreServer s = start(port);
        System.out.println("Score server listening on 127.0.0.1:" + s.port());
    }

    public void handle(HttpExchange ex) throws IOException {
        try {
            // Through a proxy the request URI is absolute; only its path and query matter.
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = parseQuery(ex.getRequestURI().getRawQuery());
            if ("/hof/submitscore.asp".equals(path)) {
                submit(ex, params);
            } else if ("/hof/showscore.asp".equals(path)) {
                show(ex, params);
            } else {
                reply(ex, 404, "");
            }
        } finally {
            ex.close();
        }
    }

    /** Stores the score; ScoreSubmitForm only reads the response code, so an empty 200 is success */
    private void submit(HttpExchange ex, Map<String, String> params) throws IOException {
        Entry e = new Entry();
        e.game = value(params, "game");
        e.name = value(params, "name");
        e.series = value(params, "series");
        e.email = value(params, "email");
        e.country = value(params, "country");
        try {
            e.score = Long.parseLong(value(params, "score"));
        } catch (NumberFormatException nfe) {
            reply(ex, 400, "");
            return;
        }
        entries.add(e);
        reply(ex, 200, "");
    }

    /** Answers name~~score~~name~~score, highest first, for the game and series asked */
    private void show(HttpExchange ex, Map<String, String> params) throws IOException {
        String game = value(params, "game");
        String series = value(params, "series");
        int top = 10;
        try {
            top = Integer.parseInt(value(params, "top"));
        } catch (NumberFormatException nfe) {
        }

        List<Entry> found = new ArrayList<Entry>();
        synchronized (entries) {
            for (Entry e : entries) {
                if (e.game.equals(game) && e.series.equals(series)) {
                    found.add(e);
                }
            }
        }
        // The sort is stable, so equal scores stay in the order they were submitted.
        Collections.sort(found, new Comparator<Entry>() {
            public int compare(Entry a, Entry b) {
                return a.score < b.score ? 1 : (a.score > b.score ? -1 : 0);
            }
        });

        // No separator after the last score: parseScores would start an empty row for it.
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < found.size() && i < top; i++) {
            if (i > 0) {
                body.append("~~");
            }
            body.append(found.get(i).name).append("~~").append(found.get(i).score);
        }
        reply(ex, 200, body.toString());
    }

    private static void reply(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private static String value(Map<String, String> params, String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    private static Map<String, String> parseQuery(String query) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<String, String>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(URLDecoder.decode(pair, "UTF-8"), "");
            } else {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }
}
