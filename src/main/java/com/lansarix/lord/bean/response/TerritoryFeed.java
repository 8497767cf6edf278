/*
 * Carries one territory entry of a feed list: name, number, location, level, prices, tile
 * position, cultivation info and the territory's managers. The manager helpers read only the first
 * entry of managers and return "" or null when the list is null or empty. hasManager here checks
 * only that the list is non-empty, without the type test that TerritoryDetailBean applies. The
 * level drawable comes from the shared CardDrawableProvider, keyed by territory_level.
 */
package com.lansarix.lord.bean.response;

import android.graphics.drawable.Drawable;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.utils.CardDrawableProvider;

import java.util.List;

public class TerritoryFeed {
    private String name;
    private String territory_id;
    private String territorial_number;
    private int shop_number;
    private int residentCount;
    private String location;

    private int territory_level;
    /**
     * 属于该领地的主管
     */
    private List<LordMemberBean> managers;

    /**
     * Held as an int here, while TerritoryBean holds sell_type as a String.
     */
    private int sell_type;
    private String diamond_price;
    private String territory_price;

    private int territory_status;

    /**
     * Primitive fields, so each reads as 0 until set.
     */
    private int tilex, tiley, adsense;

    /**
     * territory_no and territorial_number are separate fields with separate accessors; neither is
     * derived from the other.
     */
    private String territory_no, value;
    private CultivateInfoBean cultivateInfo;

    public int getAdsense() {
        return adsense;
    }

    public String getDiamond_price() {
        return diamond_price;
    }

    public String getFirstManagerName() {
        if (managers != null && managers.size() > 0) {
            return managers.get(0).getNickname();
        }
        return "";
    }

    public String getFirstManagerSelfie() {
        if (managers != null && managers.size() > 0) {
            return managers.get(0).getSelfie();
        }
        return "";
    }

    /**
     * Crown mapping for the first manager's leader level: 2 and 3 each select their own drawable,
     * and any other value gets huangguan_xiaobai. Returns null when managers is null or empty.
     */
    public Drawable getFirstManagerSmallCrownId() {

        if (managers != null && managers.size() > 0) {
            switch (managers.get(0).getLeader_level()) {
                case 2:
                    return ResourceUtils.getResources().getDrawable(R.drawable.huangguan_xiaohong);
                case 3:
                    return ResourceUtils.getResources().getDrawable(R.drawable.huangguan_xiaolan);
                default:
                    return ResourceUtils.getResources().getDrawable(R.drawable.huangguan_xiaobai);
            }
        } else {
            return null;
        }
    }

    public String getLocation() {
        return location;
    }

    public List<LordMemberBean> getManagers() {
        return managers;
    }

    public String getName() {
        return name;
    }

    public int getResidentCount() {
        return residentCount;
    }

    public int getSell_type() {
        return sell_type;
    }

    public int getShop_number() {
        return shop_number;
    }

    public String getTerritorial_number() {
        return territorial_number;
    }

    public Drawable getTerritoryLevelId() {
        return CardDrawableProvider.getInstance().getCardDrawable(getTerritory_level());
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public int getTerritory_level() {
        return territory_level;
    }

    public String getTerritory_no() {
        return territory_no;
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

    public String getValue() {
        return value;
    }

    /**
     * True for any non-empty list, whatever kind the managers are; the type-0 requirement of
     * TerritoryDetailBean.hasManager does not apply here.
     */
    public boolean hasManager() {
        return managers != null && managers.size() > 0;
    }

    public void setAdsense(int adsense) {
        this.adsense = adsense;
    }

    public void setDiamond_price(String diamond_price) {
        this.diamond_price = diamond_price;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setManagers(List<LordMemberBean> managers) {
        this.managers = managers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResidentCount(int residentCount) {
        this.residentCount = residentCount;
    }

    public void setSell_type(int sell_type) {
        this.sell_type = sell_type;
    }

    public void setShop_number(int shop_number) {
        this.shop_number = shop_number;
    }

    public void setTerritorial_number(String territorial_number) {
        this.territorial_number = territorial_number;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public void setTerritory_level(int territory_level) {
        this.territory_level = territory_level;
    }

    public void setTerritory_no(String territory_no) {
        this.territory_no = territory_no;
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

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Stays null until set, so callers reading cultivation data should expect it to be absent.
     */
    public CultivateInfoBean getCultivateInfo() {
        return cultivateInfo;
    }

    public void setCultivateInfo(CultivateInfoBean cultivateInfo) {
        this.cultivateInfo = cultivateInfo;
    }
}
