// Stand-in for com.tencent.mmkv.MMKV (its native library does not load on this JVM host): each
// MMKV id is kept in Android's SharedPreferences file of the same name, so values persist.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    /** Accepted for the caller's sake; the app runs in one process, where SharedPreferences is shared. */
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context sContext;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        return new MMKV(sContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    public boolean containsKey(String key) {
        return mPrefs.contains(key);
    }

    public long getLong(String key, long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

    public SharedPreferences.Editor edit() {
        // Puts wait for apply or commit here; MMKV's edit returns the MMKV itself, which stores
        // each put at once.
        return mPrefs.edit();
    }
}
