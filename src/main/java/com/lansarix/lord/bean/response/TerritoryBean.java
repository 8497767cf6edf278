/*
 * Holds one territory drawn on the map. Server fields such as id, number, status, prices, owner
 * and tile position are filled from JSON through the setters. Map-side state is attached by the
 * caller afterwards: the drawn Polygon, screen points, selection flag, bounding box and centre.
 * Identity rests on id alone, since equals and hashCode read only that field, so the same
 * territory parsed twice compares equal and is found again in hash-based collections. The polygon
 * and screen points are transient, so after Java deserialization they are null until set again,
 * and fastjson output also leaves out the polygon and the advertisement.
 */
package com.lansarix.lord.bean.response;

import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.utils.BoundingBox;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 地图上绘制的领主领地bean
 *
 */
public class TerritoryBean implements Serializable {

    private static final String TAG = "TerritoryBean";
    /**
     * A fixed UID keeps stored instances readable after compatible class changes; changing it
     * makes Java deserialization of beans written earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5703096599975181420L;

    /**
     * 领地id
     */
    private String id;
    /**
     * 领地编号
     */
    private String territorial_number;

    /**
     * 领地状态
     */
    private int territory_status;
    /**
     * 领地价格
     */
    private String territory_price;
    /**
     * 钻石价格
     */
    private String diamond_price;
    /**
     * 当前中心点经纬度坐标
     */
    private LatLng centreOfBox;

    /**
     * 绘制的多边形，不参与json序列化
     */
    @JSONField(serialize = false)
    private transient Polygon polygon;

    private int adsense;

    /**
     * 占领类型
     */
    private int occupytype;

    /**
     * Holds the raw value from the server; getLogo expands it into a full image URL, so read it
     * through the getter rather than the field.
     */
    private String logo;

    /**
     * 颜色值
     */
    private int[] colorArr;

    /**
     * 当前领地的范围
     */
    private BoundingBox box;

    /**
     * 是否被占领
     */
    private boolean isOccupyed = false;

    /**
     * 领地在屏幕上的点
     */
    private transient Point[] screenLocation;

    /**
     * Unlike the polygon and screen points this flag is not transient, so the selection state
     * survives Java serialization.
     */
    private boolean isSelected;

    /**
     * 广告位
     */
    @JSONField(serialize = false)
    private TerritoryAdvertisement territory_advertisement;

    private String sell_type;

    private String owner;
    private String lordName;
    private String address;

    private int display_national_flag;

    private List<Recommendation> recommendation_with_user_production_simple;
    /**
     * Tile coordinates and zoom level of the territory; all three are 0 until set by the JSON, the
     * two-argument constructor or the setters.
     */
    private int tilex, tiley, zoom;

    private String owner_yunchat_id;

    /**
     * Empty constructor that lets the JSON parser create the bean before it fills the fields
     * through the setters.
     */
    public TerritoryBean() {
    }

    /**
     * Builds a bean that knows only its tile position; its id stays null, so equals matches it
     * only against itself and hashCode gives 0.
     */
    public TerritoryBean(int tilex, int tiley) {
        this.tilex = tilex;
        this.tiley = tiley;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A non-empty id is required for equality, so two distinct beans whose ids are both null
        // or "" never compare equal. The instanceof test lets subclasses compare by id too.
        // Example: ids "12" and "12" give true, while null and null give false unless the two
        // references are the same object.
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        if (obj instanceof TerritoryBean) {
            TerritoryBean other = (TerritoryBean) obj;
            return !TextUtils.isEmpty(id) && id.equals(other.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, as does "" through String.hashCode, so beans without a usable id
        // share one bucket and are told apart only by identity in equals.
        return id != null ? id.hashCode() : 0;
    }

    public String getAddress() {
        return address;
    }

    public int getAdsense() {
        return adsense;
    }

    public BoundingBox getBox() {
        return box;
    }

    public LatLng getCentreOfBox() {
        return centreOfBox;
    }

    public int[] getColorArr() {
        return colorArr;
    }

    public String getDiamond_price() {
        return diamond_price;
    }

    public int getDisplay_national_flag() {
        return display_national_flag;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        // Returns "" rather than null when logo is null or empty; any other value is passed
        // through ImageUrlUtils.getImageUrl on every call.
        if (!TextUtils.isEmpty(logo)) {
            return ImageUrlUtils.getImageUrl(logo);
        } else {
            return "";
        }
    }

    public String getLordName() {
        return lordName;
    }

    public int getOccupytype() {
        return occupytype;
    }

    public String getOwner() {
        return owner;
    }

    public String getOwner_yunchat_id() {
        return owner_yunchat_id;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    public List<Recommendation> getRecommendation_with_user_production_simple() {
        return recommendation_with_user_production_simple;
    }

    public Point[] getScreenLocation() {
        return screenLocation;
    }

    public String getSell_type() {
        return sell_type;
    }

    public String getTerritorial_number() {
        return territorial_number;
    }

    public TerritoryAdvertisement getTerritory_advertisement() {
        return territory_advertisement;
    }

    public String getTerritory_price() {
        return territory_price;
    }

    public int getTerritory_status() {
        return territory_status;
    }

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public int getZoom() {
        return zoom;
    }

    public boolean isOccupyed() {
        return isOccupyed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdsense(int adsense) {
        this.adsense = adsense;
    }

    public void setBox(BoundingBox box) {
        this.box = box;
    }

    public void setCentreOfBox(LatLng centreOfBox) {
        this.centreOfBox = centreOfBox;
    }

    public void setColorArr(int[] colorArr) {
        this.colorArr = colorArr;
    }

    public void setDiamond_price(String diamond_price) {
        this.diamond_price = diamond_price;
    }

    public void setDisplay_national_flag(int display_national_flag) {
        this.display_national_flag = display_national_flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLordName(String lordName) {
        this.lordName = lordName;
    }

    public void setOccupyed(boolean occupyed) {
        isOccupyed = occupyed;
    }

    /**
     * The annotation binds the JSON key "occupytype" to this setter, so parsing fills occupytype
     * even though the method name differs from the field name.
     */
    @JSONField(name = "occupytype")
    public void setOccupytewjype(int occupytype) {
        this.occupytype = occupytype;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setOwner_yunchat_id(String owner_yunchat_id) {
        this.owner_yunchat_id = owner_yunchat_id;
    }

    /**
     * Set by the caller after drawing on the map; the field is excluded from fastjson output and
     * is dropped by Java serialization.
     */
    public void setPolygon(Polygon polygon) {
        this.polygon = polygon;
    }

    public void setRecommendation_with_user_production_simple(List<Recommendation> recommendation_with_user_production_simple) {
        this.recommendation_with_user_production_simple = recommendation_with_user_production_simple;
    }

    /**
     * Points are transient, so they are null again after Java deserialization until the caller
     * recomputes them from the map.
     */
    public void setScreenLocation(Point[] screenLocation) {
        this.screenLocation = screenLocation;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSell_type(String sell_type) {
        this.sell_type = sell_type;
    }

    public void setTerritorial_number(String territorial_number) {
        this.territorial_number = territorial_number;
    }

    public void setTerritory_advertisement(TerritoryAdvertisement territory_advertisement) {
        this.territory_advertisement = territory_advertisement;
    }

    public void setTerritory_price(String territory_price) {
        this.territory_price = territory_price;
    }

    public void setTerritory_status(int territory_status) {
        this.territory_status = territory_status;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

}
