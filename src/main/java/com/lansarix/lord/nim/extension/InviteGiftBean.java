/*
 * Serializable holder for a gift invitation's content_title and store_id, with plain getters and
 * setters and a fixed serialVersionUID that keeps serialized copies compatible across edits.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

public class InviteGiftBean implements Serializable {
    private static final long serialVersionUID = 9127305324280901436L;
    private String content_title;
    private long store_id;

    public String getContent_title() {
        return content_title;
    }

    public long getStore_id() {
        return store_id;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }

    public void setStore_id(long store_id) {
        this.store_id = store_id;
    }
}
