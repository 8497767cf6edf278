/*
 * Process-wide singleton for reading and writing SharedPreferences, stored in a file named after
 * the application package. setContext must be called before putValue or getValue, because both
 * dereference the context. Values are typed by their runtime class: writes pick the matching
 * putter and reads pick the getter from the default value's class. EditorCompat chooses between
 * apply and commit when saving.
 */
package com.lansarix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansarix.common.application.BaseApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrefsHelper {
    private static PrefsHelper instance;

    /**
     * Double-checked locking creates the instance once; the package name is captured at that
     * moment from BaseApplication.
     */
    public static PrefsHelper getInstance() {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    instance = new PrefsHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Null until setContext runs; until then getValue throws and putValue prints the exception and
     * stores nothing.
     */
    private Context context;
    private final String packageName;

    public PrefsHelper() {
        packageName = BaseApplication.getInstance().getPackageName();
    }

    @SuppressWarnings("unchecked")
    public void putValue(String key, Object obj) {
        // Null values are silently skipped, so a key can't be cleared through this method.
        if (obj == null) {
            return;
        }
        try {
            SharedPreferences pref = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();

            if (obj instanceof String) {
                editor.putString(key, (String) obj);
            } else if (obj instanceof Integer) {
                editor.putInt(key, (Integer) obj);
            } else if (obj instanceof Boolean) {
                editor.putBoolean(key, (Boolean) obj);
            } else if (obj instanceof Float) {
                editor.putFloat(key, (Float) obj);
            } else if (obj instanceof Long) {
                editor.putLong(key, (Long) obj);
            } else {
                // Types other than String, Integer, Boolean, Float and Long are saved as their
                // toString() text and can be read back only with a String default.
                editor.putString(key, obj.toString());
            }
            EditorCompat.applyEditor(editor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setContext(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defaultObject) {
        T defaultValue = defaultObject;
        SharedPreferences pref = context.getSharedPreferences(
                packageName, Context.MODE_PRIVATE);
        // The default's class decides which getter runs, e.g. default 0 reads an int and "" reads
        // a string. A null default, or one of another type, returns the default without reading.
        if (defaultValue instanceof String) {
            return (T) pref.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(pref.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(pref.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(pref.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(pref.getLong(key, (Long) defaultValue));
        } else {
            return defaultValue;
        }
    }


    private static class EditorCompat {
        /**
         * Looked up once when the class loads; null if Editor has no apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class[] cs = new Class[0];
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply", cs);
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        /**
         * Prefers the asynchronous apply; if it is missing or invoking it fails, falls back to the
         * synchronous commit, so a write is still attempted.
         */
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException unused) {
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException unused) {
            }
            editor.commit();
        }
    }
}
