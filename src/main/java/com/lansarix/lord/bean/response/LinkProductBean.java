/*
 * Carries one linked product and its images, filled either field by field through setters or in
 * one step from a ProductDetailBean. The copying constructor fills the brand, category, content,
 * price, name and pid fields and turns each detail image into an ImgInfoBean. It leaves the
 * remaining fields at their defaults. Both this class and the nested image class implement
 * Serializable, so Java serialization can write the whole object, images included.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LinkProductBean implements Serializable {

    /**
     * Fixed so that streams written before a compatible field change still read back; changing it
     * makes older serialized instances fail to load.
     */
    private static final long serialVersionUID = -5007919540056247731L;

    private int appId;
    private int brandId;
    private String brandName;
    private int categoryCid;
    private String categoryName;
    private String content;
    private int goodsId;
    private int goodsState;
    private int pid;
    private int sourceType;
    private String thirdGoodsId;
    private String thirdGoodsName;
    private String thirdGoodsUrl;
    private String userId;
    private String price;
    /**
     * The copying constructor does not fill tileX or tileY, so a copied product reads 0 for both
     * until they are set.
     */
    private int tileX;
    private int tileY;
    private List<ImgInfoBean> imgInfo;

    /**
     * Needed because declaring the copying constructor removes the implicit no-argument one;
     * without it, new LinkProductBean() stops compiling.
     */
    public LinkProductBean() {
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThirdGoodsName() {
        return thirdGoodsName;
    }

    public void setThirdGoodsName(String thirdGoodsName) {
        this.thirdGoodsName = thirdGoodsName;
    }

    public int getTileX() {
        return tileX;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public List<ImgInfoBean> getImgInfo() {
        return imgInfo;
    }

    public void setImgInfo(List<ImgInfoBean> imgInfo) {
        this.imgInfo = imgInfo;
    }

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

    public int getPid() {
        return pid;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getThirdGoodsId() {
        return thirdGoodsId;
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

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setThirdGoodsId(String thirdGoodsId) {
        this.thirdGoodsId = thirdGoodsId;
    }

    public void setThirdGoodsUrl(String thirdGoodsUrl) {
        this.thirdGoodsUrl = thirdGoodsUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * response must be non-null, and its getImages() must return a non-null list, since size() is
     * called on it directly. appId, goodsId, goodsState, sourceType, thirdGoodsId, thirdGoodsUrl,
     * userId, tileX and tileY are not copied and stay 0 or null.
     */
    public LinkProductBean(ProductDetailBean response) {
        this.brandId = response.getBrand_id();
        this.brandName = response.getBrand_name();
        this.categoryCid = response.getCategory_cid();
        this.categoryName = response.getCategory_name();
        this.content = response.getContent();
        this.price = response.getPrice();
        this.thirdGoodsName = response.getName();
        this.pid = response.getPid();
        // With no images, imgInfo stays null rather than becoming an empty list. For example, a
        // detail with three images yields a three-element list in the same order, while a detail
        // with none leaves getImgInfo() returning null.
        if (response.getImages().size() > 0) {
            imgInfo = new ArrayList<>();
            for (ProductDetailBean.ImagesBean imgItem : response.getImages()) {
                imgInfo.add(new ImgInfoBean(imgItem.getImg_url(), imgItem.getIs_poster()));
            }
        }
    }

    /**
     * Declares no serialVersionUID, so the runtime derives one from the class shape, and adding or
     * removing a field changes it.
     */
    public static class ImgInfoBean implements Serializable {

        private String imgUrl;
        private int isPoster;

        public ImgInfoBean() {
        }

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

        /**
         * Copies the URL and the poster flag exactly as given, with no check on either value.
         */
        public ImgInfoBean(String imgUrl, int isPoster) {
            this.imgUrl = imgUrl;
            this.isPoster = isPoster;
        }
    }
}
