/*
 * Keeps one app-private SharedPreferences file, named by KEY and opened once by an eagerly built
 * singleton through GlobalContext's Application. Each setter puts a single value through one
 * shared Editor and commits it synchronously. Getters read back with 0, false or an empty string
 * when the key is absent.
 */
package com.garraro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garraro.utils.globle.GlobalContext;

public class SharedPreferencesManager {
    private static final String KEY = "JJS";
    /**
     * Built when the class loads, so GlobalContext.setApplication must already have run before g()
     * is first called, or the constructor fails on a null Application.
     */
    private static SharedPreferencesManager ourInstance = new SharedPreferencesManager();

    private SharedPreferences sharedPreferences;
    /**
     * One Editor is reused by every setter, and each commit writes whatever was put on it since
     * the last commit.
     */
    private SharedPreferences.Editor editor;

    public static SharedPreferencesManager g() {
        return ourInstance;
    }

    private SharedPreferencesManager() {
        sharedPreferences = GlobalContext.getApplication().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void setKeyValue(String key, int value) {
        editor.putInt(key, value);
        // commit() writes to disk on the calling thread, and its boolean result is discarded here.
        editor.commit();
    }

    public void setKeyValue(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void setKeyValue(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setKeyValue(String key, Float value) {
        editor.putFloat(key,value);
        editor.commit();
    }

    public void setKeyValue(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public int getIntValueByKey(String key){
        // A missing key and a stored 0 both return 0, so callers cannot tell them apart.
        return sharedPreferences.getInt(key,0);
    }

    public String getStringValueByKey(String key){
        return sharedPreferences.getString(key,"");
    }

    public boolean getBoolValueByKey(String key){
        return sharedPreferences.getBoolean(key,false);
    }

    public float getFloatValueByKey(String key){
        return sharedPreferences.getFloat(key,0);
    }

    public long getLongValueByKey(String key){
        return sharedPreferences.getLong(key,0);
    }
}
