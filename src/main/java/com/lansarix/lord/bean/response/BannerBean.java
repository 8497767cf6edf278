/*
 * Holds one banner entry: ids for the banner, its creator and a source; title and description
 * text; a poster image URL with integer width and height; a jump type with its target link; and
 * status, type, useType and creation time. The accessors only read or assign fields. toString is
 * the one method that combines them, turning the fields into a single readable line.
 */
package com.lansarix.lord.bean.response;

/**
 * banner bean
 */
public class BannerBean {

    private String id;  // 主键ID（Banner ID）
    private String creatorId;   // 创建人的ID
    private String title; // 标题
    private int type;
    private String description;     // 描述
    private String posterUrl;   // 轮播图的地址

    /**
     * Width and height arrive as plain ints with no check, so a zero stays zero, and any aspect
     * ratio derived from them has to guard against dividing by zero.
     */
    private int posterWidth;    // 海报的宽度：整数
    private int posterHeight;   // 海报的高度：整数
    /**
     * Kept as a raw int next to detailUrl; nothing in this class ties the two together or checks
     * that a link exists for a given type.
     */
    private int jumpType;   // 跳转类型
    private String detailUrl;   // 跳转链接
    private int status; //状态
    private String createTime;  // 创建时间
    private String sourceId;
    private int useType;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getId() {
        return id;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getPosterHeight() {
        return posterHeight;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public int getPosterWidth() {
        return posterWidth;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUseType() {
        return useType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setPosterHeight(int posterHeight) {
        this.posterHeight = posterHeight;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setPosterWidth(int posterWidth) {
        this.posterWidth = posterWidth;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are not, and a null String
        // prints as 'null' through Java concatenation. For id "7", title "Sale" and type 2, the
        // output begins BannerBean{id='7', creatorId=..., title='Sale', type=2, and continues with
        // the remaining fields in the same way.
        return "BannerBean{" +
                "id='" + id + '\'' +
                ", creatorId='" + creatorId + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", description='" + description + '\'' +
                ", posterUrl='" + posterUrl + '\'' +
                ", posterWidth=" + posterWidth +
                ", posterHeight=" + posterHeight +
                ", jumpType=" + jumpType +
                ", detailUrl='" + detailUrl + '\'' +
                ", status=" + status +
                ", createTime='" + createTime + '\'' +
                ", sourceId='" + sourceId + '\'' +
                '}';
    }
}
