/*
 * Serializable response for recycling base information: a ship address, a remark string, an order
 * flag, three lists of selectable options (type, weight and direction) and a list of MediaInfo
 * entries. The option lists use three small static nested classes, each holding an id and a name,
 * and only the weight option also carries a selection flag. Every member is a plain getter or
 * setter, with no checks and no copying.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.bean.ShipAddressBean;
import java.io.Serializable;
import java.util.List;

public class RecyclingBaseInfoResponse implements Serializable {

    private ShipAddressBean address;
    private String jumbleRealRemark;
    /**
     * Primitive boolean, so it reads false when the value was never set.
     */
    private boolean hasOrder;
    /**
     * The option lists are stored as given and the getters return that same list object, so a
     * caller that changes the returned list changes this response.
     */
    private List<JumbleRecoveryType> jumbleRecoveryTypeVOS;
    private List<JumbleRecoveryWeight> jumbleRecoveryWeightVOS;
    private List<JumbleRecoveryDirection> jumbleRecoveryDirectionVOS;
    /**
     * Media entries use MediaInfo from the common module; this class only holds the list.
     */
    private List<MediaInfo> mediaInfoBOS;

    public ShipAddressBean getAddress() {
        return address;
    }

    public void setAddress(ShipAddressBean address) {
        this.address = address;
    }

    public String getJumbleRealRemark() {
        return jumbleRealRemark;
    }

    public void setJumbleRealRemark(String jumbleRealRemark) {
        this.jumbleRealRemark = jumbleRealRemark;
    }

    public boolean isHasOrder() {
        return hasOrder;
    }

    public void setHasOrder(boolean hasOrder) {
        this.hasOrder = hasOrder;
    }

    public List<JumbleRecoveryType> getJumbleRecoveryTypeVOS() {
        return jumbleRecoveryTypeVOS;
    }

    public void setJumbleRecoveryTypeVOS(List<JumbleRecoveryType> jumbleRecoveryTypeVOS) {
        this.jumbleRecoveryTypeVOS = jumbleRecoveryTypeVOS;
    }

    public List<JumbleRecoveryWeight> getJumbleRecoveryWeightVOS() {
        return jumbleRecoveryWeightVOS;
    }

    public void setJumbleRecoveryWeightVOS(List<JumbleRecoveryWeight> jumbleRecoveryWeightVOS) {
        this.jumbleRecoveryWeightVOS = jumbleRecoveryWeightVOS;
    }

    public List<JumbleRecoveryDirection> getJumbleRecoveryDirectionVOS() {
        return jumbleRecoveryDirectionVOS;
    }

    public void setJumbleRecoveryDirectionVOS(List<JumbleRecoveryDirection> jumbleRecoveryDirectionVOS) {
        this.jumbleRecoveryDirectionVOS = jumbleRecoveryDirectionVOS;
    }

    public List<MediaInfo> getMediaInfoBOS() {
        return mediaInfoBOS;
    }

    public void setMediaInfoBOS(List<MediaInfo> mediaInfoBOS) {
        this.mediaInfoBOS = mediaInfoBOS;
    }

    public static class JumbleRecoveryType implements Serializable {

        /**
         * Ids are primitive longs, so an option with no id reads as 0.
         */
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public static class JumbleRecoveryWeight implements Serializable {

        private long id;
        private String name;
        /**
         * Only weight options track selection; types and directions have no such flag, so any
         * chosen type or direction has to be kept outside these classes.
         */
        private boolean selected;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }

    /**
     * Has the same id-and-name shape as JumbleRecoveryType but is a distinct type, so the compiler
     * keeps the two option lists apart.
     */
    public static class JumbleRecoveryDirection implements Serializable {

        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
