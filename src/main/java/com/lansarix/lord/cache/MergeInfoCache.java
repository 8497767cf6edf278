/*
 * Caches a list of merge beans and a list of plain objects in one lazily created singleton, both
 * guarded by the same LOCK. The setters clear and refill their list and ignore null. The getters
 * hand out a deep copy, made by serializing the list and reading it back, so callers can change
 * the result without touching the cache. If copying fails, the error is printed and the stored
 * list itself is returned.
 */
package com.lansarix.lord.cache;

import com.lansarix.lord.bean.response.MergeBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MergeInfoCache {

    public static final Object LOCK = new Object();

    private final List<MergeBean> mergeBeans = new ArrayList<>();
    private final List<Object> objects = new ArrayList<>();

    private static class InstanceHolder {
        public static MergeInfoCache instance = new MergeInfoCache();
    }

    public static MergeInfoCache getInstance() {
        return InstanceHolder.instance;
    }

    public void setObjects(final List<Object> objects) {
        if (objects != null) {
            synchronized (LOCK) {
                this.objects.clear();
                this.objects.addAll(objects);
            }
        }
    }

    public void setMergeBeans(final List<MergeBean> mergeBeans) {
        if (mergeBeans != null) {
            synchronized (LOCK) {
                this.mergeBeans.clear();
                this.mergeBeans.addAll(mergeBeans);
            }
        }
    }


    /**
     * 深拷贝
     */
    public static <T> List<T> copyList(List<T> src) throws IOException, ClassNotFoundException{
        // Round-trips the list through Java serialization in memory, so the list and every element
        // must be Serializable, or writeObject throws an IOException.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);

        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        @SuppressWarnings("unchecked")
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    public List<Object> getObjects() {
        synchronized (LOCK) {
            try {
                return copyList(objects);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Reached only when copying failed; the caller then gets the live cached list.
            return objects;
        }

    }

    public List<MergeBean> getMergeBeans() {
        synchronized (LOCK) {
            try {
                return copyList(mergeBeans);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            return mergeBeans;
        }
    }
}
