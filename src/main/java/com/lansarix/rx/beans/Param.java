/*
 * A serializable key-value pair whose equality and hash code depend only on the key, so a HashSet
 * of Params keeps one entry per key and ignores value.
 */
package com.lansarix.rx.beans;

import java.io.Serializable;

public class Param implements Serializable {

    private static final long serialVersionUID = 2602236445529637337L;
    public String key;
    public Object value;

    @Override
    public String toString() {
        return "Param{" +
                "key='" + key + '\'' +
                ", value=" + value +
                '}';
    }

    public Param() {
    }

    public Param(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Param) {
            return ((Param) obj).key.equals(key);
        } else return false;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, consistent with keying equality on key alone.
        return key == null ? 0 : key.hashCode();
    }
}
