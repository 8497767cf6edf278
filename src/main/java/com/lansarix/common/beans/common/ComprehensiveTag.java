/*
 * Serializable tag record holding an id, a name, a type and a selection flag. Equality and hashing
 * use tagName alone, so tags that differ in id, type or flag still count as duplicates in sets,
 * maps and contains checks. PowerAdapter.addUniqueItems is one such check: it skips a second tag
 * with the same name.
 */
package com.lansarix.common.beans.common;

import java.io.Serializable;
import java.util.Objects;

/**
 * 综合标签：tagType 1为自定义标签，2为机器标签；selectFlag非0为选中。同名标签视为相同。
 */
public class ComprehensiveTag implements Serializable {

    private String tagId;
    private String tagName;
    private int tagType;
    private int selectFlag;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public int getSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(int selectFlag) {
        this.selectFlag = selectFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComprehensiveTag)) return false;
        // Objects.equals makes two tags with null names equal, and instanceof lets a subclass
        // instance equal a base one.
        return Objects.equals(tagName, ((ComprehensiveTag) o).tagName);
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, which matches equals treating null names as equal.
        return Objects.hashCode(tagName);
    }
}
