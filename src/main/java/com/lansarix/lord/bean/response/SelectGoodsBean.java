/*
 * Describes one selectable goods item with brand and category ids and names, content text, state
 * and deletion flags, a price and recommendTime kept as strings, third-party fields and a list of
 * images in the nested ImgInfoBean type. Values are stored and returned as given, and no field is
 * derived from another.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class SelectGoodsBean implements Serializable {
    private static final long serialVersionUID = -8534023211204606644L;

    /**
     * appId, brandId, categoryCid and goodsId are ints that read 0 when the source omits them, so
     * 0 cannot be told apart from a missing id.
     */
    private int              appId;
    private int              brandId;
    private String           brandName;
    private int              categoryCid;
    private String           categoryName;
    private String           content;
    private int              goodsId;
    /**
     * 商品上下架状态
     */
    private int              goodsState;
    /**
     * Keeps the caller's list reference with no copy or null check. getImgInfo may return null,
     * and edits to the passed list show through.
     */
    private List<ImgInfoBean> imgInfo;
    /**
     * 逻辑删除标识
     */
    private int      isDeleted;
    /**
     * Kept as a String, so the bean neither parses nor formats amounts. A caller doing arithmetic
     * must convert it and handle text that is not a number.
     */
    private String          price;
    /**
     * Also kept as text, and no time parsing happens here.
     */
    private String         recommendTime;
    /**
     * 产品第三方id
     */
    private String           thirdGoodsId;
    /**
     * 产品第三方链接名称
     */
    private String           thirdGoodsName;
    /**
     * 产品第三方URL链接
     */
    private String           thirdGoodsUrl;
    /**
     * A String id, while goodsId and the other ids in this bean are ints.
     */
    private String           userId;

    public int getAppId() {
        return appId;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCategoryCid() {
        return categoryCid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public List<ImgInfoBean> getImgInfo() {
        return imgInfo;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getPrice() {
        return price;
    }

    public String getRecommendTime() {
        return recommendTime;
    }

    public String getThirdGoodsId() {
        return thirdGoodsId;
    }

    public String getThirdGoodsName() {
        return thirdGoodsName;
    }

    public String getThirdGoodsUrl() {
        return thirdGoodsUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryCid(int categoryCid) {
        this.categoryCid = categoryCid;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public void setImgInfo(List<ImgInfoBean> imgInfo) {
        this.imgInfo = imgInfo;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommendTime(String recommendTime) {
        this.recommendTime = recommendTime;
    }

    public void setThirdGoodsId(String thirdGoodsId) {
        this.thirdGoodsId = thirdGoodsId;
    }

    public void setThirdGoodsName(String thirdGoodsName) {
        this.thirdGoodsName = thirdGoodsName;
    }

    public void setThirdGoodsUrl(String thirdGoodsUrl) {
        this.thirdGoodsUrl = thirdGoodsUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * One image entry in imgInfo, with its own serialVersionUID so it can be written as part of
     * the outer list. Being a static nested class, it holds no reference to an enclosing
     * SelectGoodsBean and can be created or serialized on its own.
     */
    public static class ImgInfoBean implements Serializable {
        private static final long serialVersionUID = 5337965123623586913L;
        private String imgUrl;
        /**
         * An int flag, not a boolean. Nothing here limits how many entries in one imgInfo list
         * have it set.
         */
        private int    isPoster;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsPoster() {
            return isPoster;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsPoster(int isPoster) {
            this.isPoster = isPoster;
        }
    }
}
