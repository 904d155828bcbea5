/*
 * Backs java.net cookie handling with a private SharedPreferences file. The constructor loads
 * every saved entry into an in-memory map, each change rewrites the whole file, and expired
 * entries are pruned before any read. The map, keyed by name, domain and path, answers all
 * lookups, while SharedPreferences holds one JSON string per key. The public methods are
 * synchronized on the store, so removeExpired and save run under that lock when called from them.
 */
package com.my.target;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A cookie store kept in SharedPreferences, so that cookies outlive the process. Each cookie is
 * saved under its name, domain and path; a cookie set again replaces the one saved before.
 */
final class PersistentCookieStore implements CookieStore {

    /**
     * The constructor opens this file name; a different name would start from an empty store and
     * leave the old cookies unread.
     */
    private static final String PREFERENCES_NAME = "com.my.target.cookies";

    private final SharedPreferences preferences;
    /**
     * Saved cookies by key, each with the URI it came from.
     */
    private final Map<String, Entry> entries = new LinkedHashMap<>();

    PersistentCookieStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Values are read back through String.valueOf, so a value that is not JSON fails to parse
        // and is only logged. One unreadable key does not stop the others from loading.
        for (Map.Entry<String, ?> saved : preferences.getAll().entrySet()) {
            try {
                entries.put(saved.getKey(), Entry.fromJson(new JSONObject(String.valueOf(saved.getValue()))));
            } catch (JSONException | IllegalArgumentException e) {
                DebugLog.log("Unreadable saved cookie " + saved.getKey());
            }
        }
        // Cookies whose expiry passed while the app was not running are dropped now, and the file
        // is rewritten only if any were removed.
        removeExpired();
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        final String key = keyOf(cookie);
        // Removing first lets a cookie with max age 0 delete any saved match. A replaced cookie
        // also moves to the end of the insertion-ordered map.
        entries.remove(key);
        // A max age of 0 deletes the cookie.
        if (cookie.getMaxAge() != 0) {
            // expiryOf turns the relative max age into an absolute time: a max age of 3600 set at
            // time T gives T + 3,600,000 ms.
            entries.put(key, new Entry(uri, cookie, expiryOf(cookie)));
        }
        // Saves after deletions too, so the file matches the map after every add.
        save();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        removeExpired();
        final String host = uri.getHost();
        final List<HttpCookie> cookies = new ArrayList<>();
        for (Entry entry : entries.values()) {
            final String domain = entry.cookie.getDomain();
            // A cookie with a domain matches a host equal to it, ignoring case, or one that
            // HttpCookie.domainMatches accepts. A cookie without a domain matches only the exact
            // URI it was stored under.
            final boolean matches = domain != null
                    ? host != null && (domain.equalsIgnoreCase(host) || HttpCookie.domainMatches(domain, host))
                    : uri.equals(entry.uri);
            if (matches) {
                cookies.add(entry.cookie);
            }
        }
        return cookies;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        removeExpired();
        final List<HttpCookie> cookies = new ArrayList<>();
        for (Entry entry : entries.values()) {
            cookies.add(entry.cookie);
        }
        return cookies;
    }

    @Override
    public synchronized List<URI> getURIs() {
        removeExpired();
        final List<URI> uris = new ArrayList<>();
        for (Entry entry : entries.values()) {
            // A null URI, as loaded from an entry saved without one, is skipped. Each URI is
            // listed once, even when several cookies share it.
            if (entry.uri != null && !uris.contains(entry.uri)) {
                uris.add(entry.uri);
            }
        }
        return uris;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        // Only name, domain and path decide what is removed; the uri argument is not read.
        final boolean removed = entries.remove(keyOf(cookie)) != null;
        save();
        return removed;
    }

    @Override
    public synchronized boolean removeAll() {
        // True only when at least one cookie was present; the file is cleared either way.
        final boolean removed = !entries.isEmpty();
        entries.clear();
        save();
        return removed;
    }

    private void removeExpired() {
        final long now = System.currentTimeMillis();
        boolean removed = false;
        for (Iterator<Entry> it = entries.values().iterator(); it.hasNext(); ) {
            final Entry entry = it.next();
            // An expiry of -1 marks a session cookie, which this check never removes. Any other
            // cookie goes once now reaches its expiry.
            if (entry.expiry >= 0 && entry.expiry <= now) {
                it.remove();
                removed = true;
            }
        }
        if (removed) {
            save();
        }
    }

    private void save() {
        // clear drops every saved key first, so keys removed from the map leave the file too;
        // apply then writes without blocking the caller.
        final SharedPreferences.Editor editor = preferences.edit().clear();
        for (Map.Entry<String, Entry> entry : entries.entrySet()) {
            try {
                editor.putString(entry.getKey(), entry.getValue().toJson().toString());
            } catch (JSONException e) {
                DebugLog.log("Cookie not saved " + entry.getKey());
            }
        }
        editor.apply();
    }

    private static String keyOf(HttpCookie cookie) {
        // A null part becomes the text null, so a cookie with no domain and no path gets a key
        // such as sid|null|null.
        return cookie.getName() + "|" + cookie.getDomain() + "|" + cookie.getPath();
    }

    /**
     * The moment the cookie expires, or -1 for a session cookie (no max age).
     */
    private static long expiryOf(HttpCookie cookie) {
        // Seconds become milliseconds from now: a max age of 60 at 1,000,000 ms gives 1,060,000.
        return cookie.getMaxAge() < 0 ? -1 : System.currentTimeMillis() + cookie.getMaxAge() * 1000;
    }

    /**
     * One stored cookie, with the URI it arrived for and its absolute expiry in epoch
     * milliseconds, or -1.
     */
    private static final class Entry {
        final URI uri;
        final HttpCookie cookie;
        final long expiry;

        Entry(URI uri, HttpCookie cookie, long expiry) {
            this.uri = uri;
            this.cookie = cookie;
            this.expiry = expiry;
        }

        /**
         * A null uri, domain or path is put as a JSON null, which JSONObject.put treats as leaving
         * the key out, so fromJson reads these three back through optString with a null default.
         */
        JSONObject toJson() throws JSONException {
            return new JSONObject()
                    .put("uri", uri == null ? null : uri.toString())
                    .put("name", cookie.getName())
                    .put("value", cookie.getValue())
                    .put("domain", cookie.getDomain())
                    .put("path", cookie.getPath())
                    .put("secure", cookie.getSecure())
                    .put("httpOnly", cookie.isHttpOnly())
                    .put("version", cookie.getVersion())
                    .put("expiry", expiry);
        }

        static Entry fromJson(JSONObject json) throws JSONException {
            // The name, value, secure, httpOnly, version and expiry fields are required; a missing
            // one throws JSONException, which the constructor logs before moving to the next key.
            final HttpCookie cookie = new HttpCookie(json.getString("name"), json.getString("value"));
            cookie.setDomain(json.optString("domain", null));
            cookie.setPath(json.optString("path", null));
            cookie.setSecure(json.getBoolean("secure"));
            cookie.setHttpOnly(json.getBoolean("httpOnly"));
            cookie.setVersion(json.getInt("version"));
            // An expiry 90,500 ms after now gives a max age of 90 after integer division. An
            // expiry already past gives 0 instead of a negative value, which would read as a
            // session cookie.
            final long expiry = json.getLong("expiry");
            // The max age counts from now, as the cookie is made again on each load.
            cookie.setMaxAge(expiry < 0 ? -1 : Math.max(0, (expiry - System.currentTimeMillis()) / 1000));
            final String uri = json.optString("uri", null);
            // A saved uri that cannot be parsed makes URI.create throw IllegalArgumentException,
            // which the constructor also catches.
            return new Entry(uri == null ? null : URI.create(uri), cookie, expiry);
        }
    }
}
