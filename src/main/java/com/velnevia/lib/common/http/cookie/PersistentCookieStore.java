/*
 * Cookies sit in a two-level map, host then cookie name, mirrored in preferences under "host|name"
 * keys with the cookie's string form as the value. The constructor rebuilds the map by splitting
 * each key at '|' and reparsing the value against an https URL for that host. add and get are
 * synchronized and change both copies together. LinkedHashMap keeps first-insertion order, so get
 * returns cookies in the order they were first added.
 */
package com.velnevia.lib.common.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.velnevia.lib.base.utils.ContextHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies by host, kept in memory and in shared preferences so that they outlive the process.
 * An expired cookie is dropped when it is read.
 */
public class PersistentCookieStore {
    private static final String PREFS = "velnevia_cookies";
    private static volatile PersistentCookieStore instance;

    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();
    private final SharedPreferences prefs;

    public static PersistentCookieStore getInstance() {
        if (instance == null) {
            synchronized (PersistentCookieStore.class) {
                if (instance == null) {
                    // If ContextHolder.init has not run, the context is null, prefs stays null,
                    // and the store works in memory only, for the life of the singleton.
                    instance = new PersistentCookieStore(ContextHolder.getContext());
                }
            }
        }
        return instance;
    }

    private PersistentCookieStore(Context context) {
        prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs != null) {
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                String host = e.getKey().substring(0, e.getKey().indexOf('|'));
                HttpUrl url = HttpUrl.parse("https://" + host + "/");
                Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(e.getValue()));
                if (cookie != null) {
                    bucket(host).put(cookie.name(), cookie);
                }
            }
        }
    }

    private Map<String, Cookie> bucket(String host) {
        Map<String, Cookie> m = cookies.get(host);
        if (m == null) {
            m = new LinkedHashMap<>();
            cookies.put(host, m);
        }
        return m;
    }

    public synchronized void add(HttpUrl url, Cookie cookie) {
        String host = url.host();
        // A cookie with the same name for a host replaces the earlier one, whatever its path or
        // domain, and keeps the earlier one's position.
        bucket(host).put(cookie.name(), cookie);
        if (prefs != null) {
            prefs.edit().putString(host + "|" + cookie.name(), cookie.toString()).apply();
        }
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        Map<String, Cookie> m = cookies.get(url.host());
        if (m == null) {
            return out;
        }
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = m.values().iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            // Expired cookies are removed through the iterator, not the map, so the loop does not
            // hit a ConcurrentModificationException.
            if (c.expiresAt() < now) {
                it.remove();
                if (prefs != null) {
                    prefs.edit().remove(url.host() + "|" + c.name()).apply();
                }
            } else if (c.matches(url)) {
                out.add(c);
            }
        }
        return out;
    }
}
