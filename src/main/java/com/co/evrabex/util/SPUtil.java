package com.co.evrabex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's stored settings, all in one SharedPreferences file. Values are typed by the value (or
 * default value) given: String, Integer, Boolean, Float or Long; objects are stored serialized.
 */
public class SPUtil {

    /**
     * Every key in the app shares this one file, so clear wipes all of them together.
     */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putAndApply(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any value that is not one of the four types above must be a Long, otherwise this
            // cast throws ClassCastException.
            editor.putLong(key, (Long) object);
        }
        // apply() updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * The stored value of key, read as the type of defaultObject; defaultObject when nothing is
     * stored.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // Reading a key with another type than it was stored with makes SharedPreferences throw
        // ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A null defaultObject reaches this line and fails when unboxed for getLong.
        return sp.getLong(key, (Long) defaultObject);
    }

    /**
     * Stores entity Java-serialized, as Base64 text.
     */
    public static void putSerializableEntity(Context context, String key, Serializable entity) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(entity);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // NO_WRAP keeps the text on one line; getSerializableEntity decodes with the same flag.
        putAndApply(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    /**
     * The object stored by putSerializableEntity under key, or null when there is none.
     */
    public static Object getSerializableEntity(Context context, String key) {
        String value = getSp(context).getString(key, null);
        if (value == null) {
            return null;
        }
        // A stored object whose class has since changed or is gone fails here and is rethrown as
        // IllegalStateException.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clear(Context context) {
        getSp(context).edit().clear().apply();
    }
}
