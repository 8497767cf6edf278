/*
 * Describes a territory's detail view: the lord's own fields (uid, selfie, userName), territory
 * data, and a list of managers whose first entry drives most derived values. The first-manager
 * helpers read element 0 of territory_managers and return "", 0 or null when the list is null or
 * empty. hasManager also requires that first entry's type to be 0. getHeadName, getHeadUrl,
 * getManagerBean and getManagerUrl follow hasManager and otherwise fall back to the lord's name
 * and selfie or to empty values. Ownership checks compare uids against the signed-in user from
 * UserManager.selectUid().
 */
package com.lansarix.lord.bean.response;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.utils.CardDrawableProvider;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * 领主详情
 */
public class TerritoryDetailBean implements Serializable {

    /**
     * Fixed serialization UID; changing it makes Java deserialization of previously stored
     * instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7256291470489939923L;

    private String uid;
    private String selfie;
    private int is_leader;
    private String territoryRecommends;
    private int territoryNumber;
    private int shopNumber;
    private String rewards;
    private String history_reward;
    private String userName;

    /**
     * 领地的ID
     */
    private String id;
    /**
     * 领地编号
     */
    private String territorial_number;
    /**
     * 公告
     */
    private String territoryNotice;

    private String value;
    /**
     * 领地名称
     */
    private String territoryName;

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 领地等级
     */
    private int territory_level;

    private int territory_status;
    /**
     * 领地价格
     */
    private String territory_price;

    private String yunchat_id;
    private TerritoryCardShare share;

    /**
     * Order matters because every helper here reads only index 0; later managers are reachable
     * only through getTerritory_managers.
     */
    private List<TerritoryManager> territory_managers;
    private AddressInfo address;
    private List<UserBean> territoryMembers;

    public AddressInfo getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFirstManagerName() {
        if (territory_managers != null && territory_managers.size() > 0) {
            return territory_managers.get(0).getNickname();
        }
        return "";
    }

    /**
     * Returns a boxed 0 when no managers exist; otherwise it returns the first manager's
     * percentage.
     */
    public Integer getFirstManagerPercentage() {
        if (territory_managers != null && territory_managers.size() > 0) {
            return territory_managers.get(0).getPercentage();
        }
        return 0;
    }

    public String getFirstManagerSelfie() {
        if (territory_managers != null && territory_managers.size() > 0) {
            return territory_managers.get(0).getSelfie();
        }
        return "";
    }

    /**
     * Maps the first manager's leader level to a crown: 2 and 3 each select their own drawable,
     * and every other value, 0 and 1 included, gets huangguan_xiaobai. A null or empty list yields
     * null, so callers must handle a missing drawable. The drawable is fetched from ResourceUtils
     * on every call.
     */
    public Drawable getFirstManagerSmallCrownId() {

        if (territory_managers != null && territory_managers.size() > 0) {
            switch (territory_managers.get(0).getLeader_level()) {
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

    public String getFirstManagerUid() {
        if (territory_managers != null && territory_managers.size() > 0) {
            return territory_managers.get(0).getUid();
        }
        return "";
    }

    /**
     * Uses the first manager's nickname only when hasManager is true. Example: managers [{type 1,
     * nickname "A"}] returns the lord's userName, because that first entry's type is not 0.
     */
    public String getHeadName() {
        if (hasManager()) {
            return territory_managers.get(0).getNickname();
        } else {
            return userName;
        }
    }

    /**
     * Same rule as getHeadName, applied to the avatar: the first manager's selfie for a type-0
     * first manager, otherwise the lord's selfie.
     */
    public String getHeadUrl() {
        if (hasManager()) {
            return territory_managers.get(0).getSelfie();
        } else {
            return selfie;
        }
    }

    public String getHistory_reward() {
        return history_reward;
    }

    public String getId() {
        return id;
    }

    public int getIs_leader() {
        return is_leader;
    }

    /**
     * Returns null, not "", when there is no type-0 first manager; getManagerUrl returns "" in the
     * same case.
     */
    public TerritoryManager getManagerBean() {
        if (hasManager()) {
            return territory_managers.get(0);
        }
        return null;
    }

    public String getManagerUrl() {
        if (hasManager()) {
            return territory_managers.get(0).getSelfie();
        }
        return "";
    }

    public String getRewards() {
        return rewards;
    }

    public String getSelfie() {
        return selfie;
    }

    public TerritoryCardShare getShare() {
        return share;
    }

    public int getShopNumber() {
        return shopNumber;
    }

    public String getTerritorial_number() {
        return territorial_number;
    }

    /**
     * Level drawable from the CardDrawableProvider singleton, keyed by territory_level.
     */
    public Drawable getTerritoryLevelId() {
        return CardDrawableProvider.getInstance().getCardDrawable(getTerritory_level());
    }

    public List<UserBean> getTerritoryMembers() {
        return territoryMembers;
    }

    public String getTerritoryName() {
        return territoryName;
    }

    public String getTerritoryNotice() {
        return territoryNotice;
    }

    public int getTerritoryNumber() {
        return territoryNumber;
    }

    public String getTerritoryRecommends() {
        return territoryRecommends;
    }

    public int getTerritory_level() {
        return territory_level;
    }

    public List<TerritoryManager> getTerritory_managers() {
        return territory_managers;
    }

    public String getTerritory_price() {
        return territory_price;
    }

    public int getTerritory_status() {
        return territory_status;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getValue() {
        return value;
    }

    public String getYunchat_id() {
        return yunchat_id;
    }

    /**
     * 只看第一个主管的类型
     */
    public boolean hasManager() {
        // Only the first manager's type is checked; because the list is non-empty, the iterator
        // yields exactly that element, and type 0 means true.
        if (territory_managers != null && territory_managers.size() > 0) {
            Iterator<TerritoryManager> iterator = territory_managers.iterator();
            if (iterator.hasNext()) {
                return iterator.next().getType() == 0;
            }
        }
        return false;
    }

    public boolean isFirstManagerSameOne() {
        // Compares the first manager's uid, or "" when there are no managers, with the signed-in
        // uid; the manager's type is not considered.
        return getFirstManagerUid().equals(UserManager.selectUid());
    }

    public boolean isLordId() {
        // Compares the lord's uid field, not id; TextUtils.equals also returns true when both
        // values are null.
        if (TextUtils.equals(uid, UserManager.selectUid())) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 是否显示推荐按钮
     */
    public boolean isShowRecommendButton() {
        String mSelectUid = UserManager.selectUid();
        // Unlike hasManager, this check counts the first manager whatever its type, so a type-1
        // first manager can still see the button.
        return mSelectUid.equals(uid) || mSelectUid.equals(getFirstManagerUid());
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHistory_reward(String history_reward) {
        this.history_reward = history_reward;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setShare(TerritoryCardShare share) {
        this.share = share;
    }

    public void setShopNumber(int shopNumber) {
        this.shopNumber = shopNumber;
    }

    public void setTerritorial_number(String territorial_number) {
        this.territorial_number = territorial_number;
    }

    public void setTerritoryMembers(List<UserBean> territoryMembers) {
        this.territoryMembers = territoryMembers;
    }

    public void setTerritoryName(String territoryName) {
        this.territoryName = territoryName;
    }

    public void setTerritoryNotice(String territoryNotice) {
        this.territoryNotice = territoryNotice;
    }

    public void setTerritoryNumber(int territoryNumber) {
        this.territoryNumber = territoryNumber;
    }

    public void setTerritoryRecommends(String territoryRecommends) {
        this.territoryRecommends = territoryRecommends;
    }

    public void setTerritory_level(int territory_level) {
        this.territory_level = territory_level;
    }

    public void setTerritory_managers(List<TerritoryManager> territory_managers) {
        this.territory_managers = territory_managers;
    }

    public void setTerritory_price(String territory_price) {
        this.territory_price = territory_price;
    }

    public void setTerritory_status(int territory_status) {
        this.territory_status = territory_status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setYunchat_id(String yunchat_id) {
        this.yunchat_id = yunchat_id;
    }

    /**
     * Static accessor for the serialization constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
