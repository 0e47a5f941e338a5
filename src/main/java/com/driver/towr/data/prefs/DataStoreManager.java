package com.driver.towr.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.driver.towr.models.Driver;
import com.driver.towr.models.Setting;
import com.google.gson.Gson;

/**
 * App-wide store over SharedPreferences; init must run first (the application does it in
 * onCreate). Objects are kept as Gson JSON.
 */
public class DataStoreManager {

    /**
     * Renaming the file or any key below orphans values already saved on devices; reads then fall
     * back to their defaults.
     */
    private static final String PREF_NAME = "driver_towr_prefs";

    private static final String KEY_USER = "user";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_IS_LOGIN = "is_login";
    private static final String KEY_PREF_LANGUAGE = "pref_language";
    private static final String KEY_GCM_ID = "gcm_id";
    private static final String KEY_SETTING = "setting";

    /**
     * Null until init runs; every method below dereferences it.
     */
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when no driver is stored.
     */
    public static Driver getUser() {
        // With no stored string Gson gets null and returns null; a driver stored as null is saved
        // as the JSON text null and also reads back as null.
        return new Gson().fromJson(sPreferences.getString(KEY_USER, null), Driver.class);
    }

    public static void setUser(Driver driver) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        sPreferences.edit().putString(KEY_USER, new Gson().toJson(driver)).apply();
    }

    public static void removeUser() {
        sPreferences.edit().remove(KEY_USER).apply();
    }

    /**
     * Empty, never null, before login: it goes into the Authorization header of every request.
     */
    public static String getUserToken() {
        return sPreferences.getString(KEY_USER_TOKEN, "");
    }

    public static void setUserToken(String token) {
        sPreferences.edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static boolean isLogin() {
        return sPreferences.getBoolean(KEY_IS_LOGIN, false);
    }

    public static void setIsLogin(boolean isLogin) {
        // Stored apart from the token; setting one never changes the other.
        sPreferences.edit().putBoolean(KEY_IS_LOGIN, isLogin).apply();
    }

    /**
     * False for English, true for Urdu.
     */
    public static boolean getPrefLanguage() {
        return sPreferences.getBoolean(KEY_PREF_LANGUAGE, false);
    }

    public static void setPrefLanguage(boolean isUrdu) {
        sPreferences.edit().putBoolean(KEY_PREF_LANGUAGE, isUrdu).apply();
    }

    public static String getGcmId() {
        return sPreferences.getString(KEY_GCM_ID, "");
    }

    public static void saveGcmId(String gcmId) {
        sPreferences.edit().putString(KEY_GCM_ID, gcmId).apply();
    }

    /**
     * Null until the settings were loaded from the server once.
     */
    public static Setting getSettingObject() {
        return new Gson().fromJson(sPreferences.getString(KEY_SETTING, null), Setting.class);
    }

    public static void setSettingObject(Setting setting) {
        sPreferences.edit().putString(KEY_SETTING, new Gson().toJson(setting)).apply();
    }
}
