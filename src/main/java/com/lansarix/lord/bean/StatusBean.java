/*
 * Models one feed status for Android data binding. It is a BaseObservable: the reward flags and
 * count strings raise change events when set, so bound views refresh, while all other fields are
 * plain. A status can embed a product-style Content, a StatusContent payload, a StatusProduct and
 * another StatusBean held in originalStatusInfo. Two parts compute display values. getFromString
 * builds a source label from string resources and devicename. Content turns its level and length
 * fields into drawables through the CardDrawableProvider singleton on every call. All nested data
 * must stay serializable for the bean to pass through Java serialization.
 */
package com.lansarix.lord.bean;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StatusProduct;
import com.lansarix.lord.utils.CardDrawableProvider;

import java.io.Serializable;
import java.util.List;

public class StatusBean extends BaseObservable implements Serializable {

    /**
     * Explicit stream id for the outer class. Content also fixes its own id, while LeadsInfo
     * relies on a computed one that shifts when its fields change.
     */
    private static final long serialVersionUID = 6126415258089161673L;
    /**
     * isOpen is a plain boolean with isOpen/setOpen accessors; it is not bindable and raises no
     * change event.
     */
    private boolean isOpen;
    private int viewPermission;

    private int isLeader;
    private Content content;
    private int isRewardFudou;
    private int isRewardDiamonds;
    private String id;
    private StatusContent statusFeedContent;
    private StatusProduct recProduct;
    private int isCanDelete;
    private int isCanComment;
    private int forwardType;
    private int originType;
    private int type;
    private String uid;
    private String createTime;
    private int is_manager;
    private int hat_level;
    private String selfie;
    private String devicename;
    private String nickname;
    /**
     * Self-typed field: a status can hold another StatusBean, which can hold another in turn, and
     * serialization walks the whole chain. Nothing here stops a status from referring to itself;
     * Java serialization writes such a cycle as a back-reference rather than looping.
     */
    private StatusBean originalStatusInfo;
    private int isForward;
    //  状态点赞数量
    private String totalFudouNum;
    //  状态阅读量
    private String totalReadNum = "0";
    //  状态评论量
    private String totalCommentNum;
    //  状态分享量
    private String totalForwardNum;
    //  状态的钻石总量
    private String totalDiamondsNum;
    //  是否已删除
    private int isDelete;
    //  推荐人数
    private int recommendCount;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Bindable getter paired with a setter that calls notifyPropertyChanged. The int passed there
     * is the data-binding property id that observers are keyed on, and the same pattern repeats
     * for the reward flags and count strings below.
     */
    @Bindable
    public int getIsRewardFudou() {
        return isRewardFudou;
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
        // The notification comes after the assignment, so observers that re-read the getter see
        // the new value. Setters without such a call, like setId or setNickname, change data
        // without refreshing bound views.
        notifyPropertyChanged(59);
    }

    @Bindable
    public int getIsRewardDiamonds() {
        return isRewardDiamonds;
    }

    public void setIsRewardDiamonds(int isRewardDiamonds) {
        this.isRewardDiamonds = isRewardDiamonds;
        notifyPropertyChanged(161);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public StatusContent getStatusFeedContent() {
        return statusFeedContent;
    }

    public void setStatusFeedContent(StatusContent statusFeedContent) {
        this.statusFeedContent = statusFeedContent;
    }

    public StatusProduct getRecProduct() {
        return recProduct;
    }

    public void setRecProduct(StatusProduct recProduct) {
        this.recProduct = recProduct;
    }

    public int getIsCanDelete() {
        return isCanDelete;
    }

    public void setIsCanDelete(int isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    public int getIsCanComment() {
        return isCanComment;
    }

    public void setIsCanComment(int isCanComment) {
        this.isCanComment = isCanComment;
    }

    /**
     * forwardType, originType and type are unrestricted int codes; nothing in this class branches
     * on them.
     */
    public int getForwardType() {
        return forwardType;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public int getOriginType() {
        return originType;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    /**
     * Returns "" when devicename is null or empty, as TextUtils.isEmpty treats both alike.
     * Otherwise it concatenates the one_char_empty resource text, the come_from resource text and
     * devicename, in that order; for example, devicename "X" gives those two resource strings
     * followed by "X". The strings are looked up on every call and never cached in a field.
     */
    public String getFromString() {
        return TextUtils.isEmpty(devicename) ? "" : ResourceUtils.getString(R.string.one_char_empty)
                + ResourceUtils.getString(R.string.come_from) + devicename;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public StatusBean getOriginalStatusInfo() {
        return originalStatusInfo;
    }

    public void setOriginalStatusInfo(StatusBean originalStatusInfo) {
        this.originalStatusInfo = originalStatusInfo;
    }

    public int getIsForward() {
        return isForward;
    }

    public void setIsForward(int isForward) {
        this.isForward = isForward;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public int getHat_level() {
        return hat_level;
    }

    public void setHat_level(int hat_level) {
        this.hat_level = hat_level;
    }

    @Bindable
    public String getTotalFudouNum() {
        return totalFudouNum;
    }

    /**
     * Counts are kept as Strings, so the bean does no arithmetic on them. A caller that changes a
     * count must parse and format it itself, then call this setter so bound views update.
     */
    public void setTotalFudouNum(String totalFudouNum) {
        this.totalFudouNum = totalFudouNum;
        notifyPropertyChanged(187);
    }

    @Bindable
    public String getTotalCommentNum() {
        return totalCommentNum;
    }

    public void setTotalCommentNum(String totalCommentNum) {
        this.totalCommentNum = totalCommentNum;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getTotalForwardNum() {
        return totalForwardNum;
    }

    public void setTotalForwardNum(String totalForwardNum) {
        this.totalForwardNum = totalForwardNum;
        notifyPropertyChanged(134);
    }

    /**
     * Unlike the other count strings, which start as null, totalReadNum is initialised to "0".
     * This returns "0" until setTotalReadNum or deserialization replaces it.
     */
    @Bindable
    public String getTotalReadNum() {
        return totalReadNum;
    }

    public void setTotalReadNum(String totalReadNum) {
        this.totalReadNum = totalReadNum;
        notifyPropertyChanged(148);

    }

    @Bindable
    public String getTotalDiamondsNum() {
        return totalDiamondsNum;
    }

    public void setTotalDiamondsNum(String totalDiamondsNum) {
        this.totalDiamondsNum = totalDiamondsNum;
        notifyPropertyChanged(191);
    }

    /**
     * viewPermission and the int fields after it are plain values whose setters send no change
     * notification.
     */
    public int getViewPermission() {
        return viewPermission;
    }

    public void setViewPermission(int viewPermission) {
        this.viewPermission = viewPermission;
    }

    /**
     * isDelete is an int flag the bean only stores; setting it does not clear or hide any other
     * field.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    /**
     * Product-style payload with its own serialVersionUID. getTerritoryLevelId and
     * getLeadsLengthId derive drawables from its fields on each call instead of storing them.
     */
    public static class Content implements Serializable {
        private static final long serialVersionUID = 7601580879982106516L;
        /**
         * highlightstart and highlightend are separate ints; the bean does not check their order
         * or range against any text.
         */
        private int highlightend;

        private int pid;
        private String image;
        private String title;
        private String substance;
        private String name;
        /**
         * uid here is an int while StatusBean.uid is a String, so the two cannot be compared
         * directly without conversion.
         */
        private int uid;
        private String nickname;
        private String selfie;
        private String price;
        private int highlightstart;
        /**
         * images and tags are stored by reference as given and may be null. Their elements must be
         * serializable for the enclosing bean to serialize.
         */
        private List<String> images;
        private List<TagBean> tags;
        private String value;
        private String reliablevalue;
        private String shopnumber;

        private int is_manager;
        private String territory_level;
        private String territoryid;
        private String territoryno;
        // 商品发布所在的位置信息
        private String location;
        /**
         * isleader lives on Content and is set independently of StatusBean.isLeader.
         */
        private int isleader;
        private int leads_length;
        private LeadsInfo leadsInfo;

        public String getReliablevalue() {
            return reliablevalue;
        }

        public void setReliablevalue(String reliablevalue) {
            this.reliablevalue = reliablevalue;
        }

        public int getHighlightend() {
            return highlightend;
        }

        public void setHighlightend(int highlightend) {
            this.highlightend = highlightend;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubstance() {
            return substance;
        }

        public void setSubstance(String substance) {
            this.substance = substance;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSelfie() {
            return selfie;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getHighlightstart() {
            return highlightstart;
        }

        public void setHighlightstart(int highlightstart) {
            this.highlightstart = highlightstart;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<TagBean> getTags() {
            return tags;
        }

        public void setTags(List<TagBean> tags) {
            this.tags = tags;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getShopnumber() {
            return shopnumber;
        }

        public void setShopnumber(String shopnumber) {
            this.shopnumber = shopnumber;
        }

        public int getIs_manager() {
            return is_manager;
        }

        public void setIs_manager(int is_manager) {
            this.is_manager = is_manager;
        }

        public String getTerritory_level() {
            return territory_level;
        }

        public void setTerritory_level(String territory_level) {
            this.territory_level = territory_level;
        }

        /**
         * Parses territory_level with Integer.valueOf before the drawable lookup, so
         * territory_level must hold a decimal integer string. Null or text such as "a1" throws
         * NumberFormatException before the provider is reached, while "3" passes 3 to
         * getCardDrawable.
         */
        public Drawable getTerritoryLevelId() {
            return CardDrawableProvider.getInstance().getCardDrawable(Integer.valueOf(getTerritory_level()));

        }

        public int getLeads_length() {
            return leads_length;
        }

        public void setLeads_length(int leads_length) {
            this.leads_length = leads_length;
        }

        /** The card drawable for the keyword length (1 to 7), or null for any other length. */
        public Drawable getLeadsLengthId() {
            // Unlike getTerritoryLevelId, this passes the int field straight through with no
            // parsing, so it cannot fail on format; an unset leads_length passes 0.
            return CardDrawableProvider.getInstance().getCardDrawable(leads_length);
        }

        public LeadsInfo getLeadsInfo() {
            return leadsInfo;
        }

        public void setLeadsInfo(LeadsInfo leadsInfo) {
            this.leadsInfo = leadsInfo;
        }

        /**
         * territoryid and territoryno are separate from territory_level; only territory_level
         * feeds a drawable lookup.
         */
        public String getTerritoryid() {
            return territoryid;
        }

        public void setTerritoryid(String territoryid) {
            this.territoryid = territoryid;
        }

        public String getTerritoryno() {
            return territoryno;
        }

        public void setTerritoryno(String territoryno) {
            this.territoryno = territoryno;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getIsleader() {
            return isleader;
        }

        public void setIsleader(int isleader) {
            this.isleader = isleader;
        }
    }

    /** Ranking and valuation of a bought keyword shown on its feed. */
    public static class LeadsInfo implements Serializable {
        /**
         * index and valuation are kept exactly as received, as strings with no parsing or
         * formatting.
         */
        private String index;
        private String valuation;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getValuation() {
            return valuation;
        }

        public void setValuation(String valuation) {
            this.valuation = valuation;
        }
    }
}
