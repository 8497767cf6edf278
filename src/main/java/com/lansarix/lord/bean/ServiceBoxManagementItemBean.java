/*
 * Holds one batch of service box management entries: a list of ServiceBoxManagementItemData, an
 * end token and a has-more flag. Each entry carries call words, module and sub-module type codes,
 * an OperationPermissionBasic, a Long box id, a source description, a url and a ContentInfo with
 * the post details. All classes are serializable getter and setter holders, so nothing is
 * defaulted or checked, and nested objects must be null-checked while walking from the batch to an
 * entry to its content.
 */
package com.lansarix.lord.bean;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.OperationPermissionBasic;

import java.io.Serializable;
import java.util.List;

/**
 * 服务盒管理
 */
public class ServiceBoxManagementItemBean implements Serializable {
    private static final long serialVersionUID = 4492424815981094645L;
    /**
     * dataList stays null until set, so a batch that was never filled differs from one holding an
     * empty list.
     */
    private List<ServiceBoxManagementItemData> dataList;
    /**
     * endToken is a Long and may be null, while hasMore is a primitive boolean that reads false
     * when unset, so an unfilled batch reports no further entries.
     */
    private Long endToken;
    private boolean hasMore;

    public List<ServiceBoxManagementItemData> getDataList() {
        return dataList;
    }

    public Long getEndToken() {
        return endToken;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setDataList(List<ServiceBoxManagementItemData> dataList) {
        this.dataList = dataList;
    }

    public void setEndToken(Long endToken) {
        this.endToken = endToken;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * An entry keeps moduleType and subModuleType as plain int codes that default to 0, and
     * serviceBoxId as a Long that is null until set.
     */
    public static class ServiceBoxManagementItemData implements Serializable {

        private static final long serialVersionUID = 2190647354095460817L;
        /**
         * 激活词
         */
        private List<String> callWords;

        /**
         * This ContentInfo resolves to the sibling nested class in ServiceBoxManagementItemBean,
         * not to ServiceBoxBean.ContentInfo, which has extra reward and station fields; the two
         * are not interchangeable.
         */
        private ContentInfo contentInfo;

        /**
         * 模块类型
         */
        private int moduleType;

        /**
         * 操作权限
         */
        private OperationPermissionBasic operationPermission;

        /**
         * 主键ID
         */
        private Long serviceBoxId;

        /**
         * 来源
         */
        private String sourceDescription;

        /**
         * 子模块类型
         */
        private int subModuleType;
        /**
         * url is a plain String with no format check; getUrl returns whatever was set, unchanged.
         */
        private String url;

        public List<String> getCallWords() {
            return callWords;
        }

        public ContentInfo getContentInfo() {
            return contentInfo;
        }

        public int getModuleType() {
            return moduleType;
        }

        public OperationPermissionBasic getOperationPermission() {
            return operationPermission;
        }

        public Long getServiceBoxId() {
            return serviceBoxId;
        }

        public String getSourceDescription() {
            return sourceDescription;
        }

        public int getSubModuleType() {
            return subModuleType;
        }

        public String getUrl() {
            return url;
        }

        public void setCallWords(List<String> callWords) {
            this.callWords = callWords;
        }

        public void setContentInfo(ContentInfo contentInfo) {
            this.contentInfo = contentInfo;
        }

        public void setModuleType(int moduleType) {
            this.moduleType = moduleType;
        }

        public void setOperationPermission(OperationPermissionBasic operationPermission) {
            this.operationPermission = operationPermission;
        }

        public void setServiceBoxId(Long serviceBoxId) {
            this.serviceBoxId = serviceBoxId;
        }

        public void setSourceDescription(String sourceDescription) {
            this.sourceDescription = sourceDescription;
        }

        public void setSubModuleType(int subModuleType) {
            this.subModuleType = subModuleType;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds the post details of a managed entry; id and createTimestamp are primitive long and
     * read 0 when unset, while the String, address and list fields read null.
     */
    public static class ContentInfo implements Serializable {

        private static final long serialVersionUID = -4390428507128165604L;

        /**
         * address holds the AddressInfo reference as set, so if a caller keeps that object and
         * changes it, the change also shows in what this bean returns.
         */
        private AddressInfo address;

        /**
         * 内容
         */
        private String content;

        /**
         * 创建时间，展示
         */
        private String createTime;

        /**
         * 创建时间戳
         */
        private long createTimestamp;

        /**
         * 设备名称
         */
        private String deviceName;

        /**
         * id
         */
        private long id;

        /**
         * 媒体信息
         */
        private List<MediaInfo> mediaInfoList;

        /**
         * 标签列表
         */
        private List<String> tagList;

        /**
         * 标题
         */
        private String title;

        public AddressInfo getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getCreateTimestamp() {
            return createTimestamp;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public long getId() {
            return id;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this bean
         * too.
         */
        public List<MediaInfo> getMediaInfoList() {
            return mediaInfoList;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public String getTitle() {
            return title;
        }

        public void setAddress(AddressInfo address) {
            this.address = address;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
            this.mediaInfoList = mediaInfoList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
