/*
 * Shares one process-wide cookie store across URL connections. getInstance lazily builds a
 * CookieManager backed by PersistentCookieStore. applyCookies copies the stored cookies for the
 * connection's URI into its request headers, and saveCookies stores cookies from the response
 * headers. Callers should apply before the connection is opened and save after the response
 * arrives.
 */
package com.my.target;

import android.content.Context;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CookieBridge {

    /**
     * Volatile, so the double-checked read in getInstance never sees a partly built instance.
     */
    volatile private static CookieBridge instance;

    private final CookieHandler cookieHandler;

    CookieBridge(CookieManager cookieManager) {
        this.cookieHandler = cookieManager;
    }

    public static CookieBridge getInstance(Context context) {
        CookieBridge localInstance = instance;
        if (localInstance == null) {
            synchronized (CookieBridge.class) {
                localInstance = instance;
                if (localInstance == null) {
                    // The application context is used so that the singleton does not hold on to an
                    // Activity.
                    PersistentCookieStore persisentCookieStorage = new PersistentCookieStore(context.getApplicationContext());
                    // A null cookie policy makes CookieManager fall back to its default policy,
                    // which accepts cookies only from the original server.
                    CookieManager cookieManager = new CookieManager(persisentCookieStorage, null);
                    localInstance = new CookieBridge(cookieManager);
                    instance = localInstance;
                }
            }
        }
        return localInstance;
    }

    public void applyCookies(URLConnection uc) throws IOException {
        Map<String, List<String>> cookieMap = new HashMap<String, List<String>>();
        URI uri = URI.create(uc.getURL().toString());

        // The handler returns headers such as Cookie; each value is added rather than set, so
        // existing request headers are kept. This has to happen before the connection is opened.
        cookieMap = cookieHandler.get(uri, cookieMap);
        for (Map.Entry<String, List<String>> entry : cookieMap.entrySet()) {
            String headerKey = entry.getKey();
            for (String headerValue : entry.getValue()) {
                uc.addRequestProperty(headerKey, headerValue);
            }
        }
    }

    public void saveCookies(URLConnection uc) throws IOException {
        // Reading the header fields makes the connection fetch the response if it has not done so
        // already.
        Map<String, List<String>> headerFields = uc.getHeaderFields();
        URI uri = URI.create(uc.getURL().toString());
        cookieHandler.put(uri, headerFields);
    }

}
