/*
 * Event object that carries only the tag of the flash-snap entry to delete.
 */
package com.lansarix.lord.event;

/**
 * 删除闪拍页中的一条，tag 为 "xxx_序号"
 */
public class DeleteFsInPageActivityEvent {

    private String tag;

    public DeleteFsInPageActivityEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
