// Stand-in for MMKV (its native library does not load on the JVM): the same key-value calls over
// Android SharedPreferences, one preferences file per MMKV id. Parcelables are stored as their
// marshalled Parcel bytes in Base64.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public final class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";

    private static volatile Context appContext;
    private static volatile MMKV defaultInstance;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** Looked up on each call, in the context of the latest initialize (a new one per Robolectric test). */
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(id, Context.MODE_PRIVATE);
    }

    /** Returns the root directory, as MMKV does; here the app's files directory. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        Context context = appContext;
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV instance = defaultInstance;
        if (instance == null) {
            synchronized (MMKV.class) {
                if (defaultInstance == null) {
                    defaultInstance = new MMKV(DEFAULT_ID);
                }
                instance = defaultInstance;
            }
        }
        return instance;
    }

    public boolean encode(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return true;
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, value).apply();
        }
        return true;
    }

    /** A null value removes the key. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            String encoded = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            prefs().edit().putString(key, encoded).apply();
        } finally {
            parcel.recycle();
        }
        return true;
    }

    public boolean decodeBool(String key) {
        return prefs().getBoolean(key, false);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    /** The stored value, or defaultValue when the key is absent or cannot be read back. */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        String encoded = prefs().getString(key, null);
        if (encoded == null) {
            return defaultValue;
        }
        byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator =
                    (Parcelable.Creator<?>) tClass.getField("CREATOR").get(null);
            return tClass.cast(creator.createFromParcel(parcel));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }
}
