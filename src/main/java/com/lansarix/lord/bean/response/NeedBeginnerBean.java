/*
 * Holds five int flags, each marking whether a first-use step is needed, read and written through
 * matching accessors; unlike the other response types shown it does not implement Serializable, so
 * it cannot go where Java serialization is required.
 */
package com.lansarix.lord.bean.response;

public class NeedBeginnerBean {
    /**
     * 是否需要新人引导
     */
    private int needBeginnerGuide;
    /**
     * 是否需要创建精灵
     */
    private int needCreateSpirit;
    /**
     * 是否需要新人阅读
     */
    private int needNewUserRead;
    /**
     * 是否需要用户快照
     */
    private int needUserFlashSnap;
    /**
     * 是否需要用户快照（V2）
     */
    private int needUserFlashSnapV2;

    public int getNeedBeginnerGuide() {
        return needBeginnerGuide;
    }

    public int getNeedCreateSpirit() {
        return needCreateSpirit;
    }

    public int getNeedNewUserRead() {
        return needNewUserRead;
    }

    /**
     * The plain and V2 snapshot flags are separate fields; nothing here combines them, so each
     * caller picks which one to test.
     */
    public int getNeedUserFlashSnap() {
        return needUserFlashSnap;
    }

    public int getNeedUserFlashSnapV2() {
        return needUserFlashSnapV2;
    }

    public void setNeedBeginnerGuide(int needBeginnerGuide) {
        this.needBeginnerGuide = needBeginnerGuide;
    }

    public void setNeedCreateSpirit(int needCreateSpirit) {
        this.needCreateSpirit = needCreateSpirit;
    }

    public void setNeedNewUserRead(int needNewUserRead) {
        this.needNewUserRead = needNewUserRead;
    }

    public void setNeedUserFlashSnap(int needUserFlashSnap) {
        this.needUserFlashSnap = needUserFlashSnap;
    }

    public void setNeedUserFlashSnapV2(int needUserFlashSnapV2) {
        this.needUserFlashSnapV2 = needUserFlashSnapV2;
    }
}
