/*
 * Represents one tag as a Serializable holder of its name, counters, price, score, state and owner
 * uid, plus a UI selection flag. Equality and hashing use only tid, so tags with the same tid
 * count as the same tag in sets, maps and List.contains, whatever their other fields hold. The
 * two-argument constructor fills just tid and name and leaves every other field at its default.
 */
package com.lansarix.common.beans.common;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class TagBean implements Serializable {

    /**
     * Must stay unchanged for previously serialized tags to deserialize.
     */
    private static final long serialVersionUID = -8641462069724699337L;

    private String create_time;
    private String description;
    private int hot;
    private int is_bind_expertno;
    private int main_tag;
    private String name;
    private String price;
    private int purchase_count;
    private int refer;
    private int refer_count;
    private String score;
    private int state;
    private int tid;
    private long uid;
    private String update_time;
    /**
     * isSelected is not transient, so the selection flag is serialized along with the data fields.
     */
    private boolean isSelected;

    /**
     * Sets only the identity and the label. Because equals uses tid alone, a tag built this way
     * matches a fully populated tag with the same tid.
     */
    public TagBean(int tid, String name) {
        this.tid = tid;
        this.name = name;
    }

    public TagBean() {
    }

    /**
     * Two tags are equal exactly when their tids match. For example, TagBean(7, "a") equals
     * TagBean(7, "b"), so adding both to a HashSet keeps only the first. A subclass instance also
     * passes the instanceof test and can equal a plain TagBean.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof TagBean)) {
            return false;
        }
        return this.tid == ((TagBean) obj).getTid();
    }

    @Override
    public int hashCode() {
        // Returns tid so that equal tags land in the same hash bucket, which keeps hashCode
        // consistent with equals.
        return tid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescription() {
        return description;
    }

    public int getHot() {
        return hot;
    }

    public int getIs_bind_expertno() {
        return is_bind_expertno;
    }

    public int getMain_tag() {
        return main_tag;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getPurchase_count() {
        return purchase_count;
    }

    public int getRefer() {
        return refer;
    }

    public int getRefer_count() {
        return refer_count;
    }

    public String getScore() {
        return score;
    }

    public int getState() {
        return state;
    }

    public int getTid() {
        return tid;
    }

    public long getUid() {
        return uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setIs_bind_expertno(int is_bind_expertno) {
        this.is_bind_expertno = is_bind_expertno;
    }

    public void setMain_tag(int main_tag) {
        this.main_tag = main_tag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchase_count(int purchase_count) {
        this.purchase_count = purchase_count;
    }

    public void setRefer(int refer) {
        this.refer = refer;
    }

    public void setRefer_count(int refer_count) {
        this.refer_count = refer_count;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Changing tid changes both equals and hashCode. A tag already stored in a HashSet or used as
     * a HashMap key cannot be found again after this call.
     */
    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

}
