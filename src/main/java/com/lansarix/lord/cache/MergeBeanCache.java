/*
 * Holds three lists for the whole process in one eagerly created instance; each setter swaps in
 * the caller's list object and each getter hands that same object back, so later edits through
 * either reference show for every holder.
 */
package com.lansarix.lord.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * 内存中的会话合并列表，供闪拍消息页使用
 */
public class MergeBeanCache {

    private static final MergeBeanCache INSTANCE = new MergeBeanCache();

    /**
     * All three start empty, so a getter before any save returns an empty list; saving null makes
     * the matching getter return null.
     */
    private List<Object> mergeBeans = new ArrayList<>();
    private List<Object> closeFriends = new ArrayList<>();
    private List<Object> merged = new ArrayList<>();

    private MergeBeanCache() {
    }

    public static MergeBeanCache getInstance() {
        return INSTANCE;
    }

    public void setMergeBeans(List<Object> mergeBeans) {
        this.mergeBeans = mergeBeans;
    }

    public List<Object> getMergeBeans() {
        return mergeBeans;
    }

    public void saveCloseFriends(List<Object> closeFriends) {
        this.closeFriends = closeFriends;
    }

    public List<Object> getCloseFriends() {
        return closeFriends;
    }

    public void saveMerged(List<Object> merged) {
        this.merged = merged;
    }

    public List<Object> getMerged() {
        return merged;
    }
}
