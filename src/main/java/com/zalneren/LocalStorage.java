/*
 * Static facade over the app's default SharedPreferences. init must run before any read or write,
 * because every access resolves the preferences through the stored context. Public static methods
 * bind fixed keys to typed private overloads. Every write uses commit, which persists
 * synchronously and returns whether the write succeeded.
 */
package com.zalneren;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LocalStorage {

    private final static String USER_COOKIES_SESSION_ID = "USER_COOKIES_SESSION_ID";
    private final static String USER_DONT_SHOW_LOADING_DIALOG = "USER_DONT_SHOW_LOADING_DIALOG";
    private final static String LOAD_INDEX = "load_index";
    private final static String NOTIFICATION_COUNTER = "notifications/counter";
    private final static String TEMPLATE = "template";

    /**
     * Set only by init; it stays null until then. Pass a long-lived context, since the class holds
     * this reference statically.
     */
    private static Context context;
    /**
     * The single instance is created eagerly. The static methods route through it to reach the
     * private instance helpers.
     */
    private static LocalStorage localStorage = new LocalStorage();

    public static void init(Context pContext) {
        context = pContext;
    }

    public static LocalStorage getPreferencies() {
        return localStorage;
    }

    /**
     * This one-argument static save cannot clash with the private two-argument overloads, and it
     * always writes under the "template" key.
     */
    public static void save(String template) {
        LocalStorage.getPreferencies().save(TEMPLATE, template);
    }

    public static String getTemplate() {
        return LocalStorage.getPreferencies().getString(TEMPLATE, "");
    }

    public static boolean setUserCookies(String cookies) {
        return LocalStorage.getPreferencies().save(USER_COOKIES_SESSION_ID, cookies);
    }

    public static String getUserCookies() {
        // Returns null when no cookies have been stored, so callers must handle null.
        return LocalStorage.getPreferencies().getString(USER_COOKIES_SESSION_ID, null);
    }

    /**
     * The flag is stored exactly as given; getShowDialog returns it, or false if it was never set.
     */
    public static boolean setShowDialog(boolean value) {
        return LocalStorage.getPreferencies().save(USER_DONT_SHOW_LOADING_DIALOG, value);
    }

    public static boolean getShowDialog() {
        return LocalStorage.getPreferencies().getBoolean(USER_DONT_SHOW_LOADING_DIALOG, false);
    }

    public static int getNotificationsCounter() {
        return LocalStorage.getPreferencies().getInt(NOTIFICATION_COUNTER, 0);
    }

    public static void saveNotificationsCounter(int param) {
        LocalStorage.getPreferencies().save(NOTIFICATION_COUNTER, param);
    }

    /**
     * Worked example: a stored value of 4 is saved and returned as 5; an unset counter starts from
     * the default 0 and returns 1.
     */
    public static int increaseNotificationCounter() {
        int counter = getNotificationsCounter() + 1;
        saveNotificationsCounter(counter);
        return counter;
    }

    /**
     * Unboxing a null Boolean here throws a NullPointerException.
     */
    public static void saveLoadIndex(Boolean param) {
        LocalStorage.getPreferencies().save(LOAD_INDEX, param.booleanValue());
    }

    public static boolean getLoadIndex() {
        return LocalStorage.getPreferencies().getBoolean(LOAD_INDEX, false);
    }

    /**
     * commit blocks the calling thread until the write is on disk, so calls from the UI thread
     * pause it for that time.
     */
    private boolean save(String key, String stringPref) {
        return getPrefs().edit().putString(key, stringPref).commit();
    }

    private boolean save(String key, boolean booleanPref) {
        return getPrefs().edit().putBoolean(key, booleanPref).commit();
    }

    private String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    private boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    /**
     * Looked up on each call instead of being cached, so it always uses whatever context init last
     * stored.
     */
    private SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private boolean save(String key, long longPref) {
        return getPrefs().edit().putLong(key, longPref).commit();
    }

    private boolean save(String key, int intPref) {
        return getPrefs().edit().putInt(key, intPref).commit();
    }

    private long getLong(String key, long defValue) {
        return getPrefs().getLong(key, defValue);
    }

    private int getInt(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }
}
