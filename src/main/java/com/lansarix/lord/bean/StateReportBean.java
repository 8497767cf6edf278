/*
 * Carries one status report: author selfie and nickname, content, address, and times and ids as
 * strings. It also holds int result, return and report types, reward totals and flags for diamonds
 * and fudou, and lists of image entries and tags. Fields are declared in two groups, some after
 * the accessors, and each accessor reads or writes only its own field. Because the report is
 * Serializable, its imgs and tags lists are written with it, which is why the nested Tag and
 * ImgsBean types are Serializable too.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class StateReportBean implements Serializable{
    /**
     * A fixed id keeps earlier serialized reports readable after field changes, as long as those
     * changes stay serialization-compatible.
     */
    private static final long serialVersionUID = -3599727054781431407L;


    private String selfie;
    private String content;
    private String address;
    private int resultType;
    private int returnType;
    /**
     * Snake-case fields keep their underscores in the accessor names, for example
     * getPerson_nickname and setCreate_time.
     */
    private String person_nickname;
    private String create_time;
    private String person_id;
    private String content_id;
    private String content_title;

    /**
     * Totals are ints, and the separate isRewardDiamonds and isRewardFudou flags are also ints.
     * Nothing here derives a flag from a total or a total from a flag.
     */
    private int sumDiamonds;
    private int sumFudou;
    private String statusInfoId;
    private int isRewardDiamonds;
    private int isRewardFudou;

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getContent_title() {
        return content_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public int getIsRewardDiamonds() {
        return isRewardDiamonds;
    }

    public int getIsRewardFudou() {
        return isRewardFudou;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String getPerson_nickname() {
        return person_nickname;
    }

    public int getResultType() {
        return resultType;
    }

    public int getReturnType() {
        return returnType;
    }

    public String getSelfie() {
        return selfie;
    }

    public String getStatusInfoId() {
        return statusInfoId;
    }

    public int getStore_id() {
        return store_id;
    }

    public int getSumDiamonds() {
        return sumDiamonds;
    }

    public int getSumFudou() {
        return sumFudou;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public void setIsRewardDiamonds(int isRewardDiamonds) {
        this.isRewardDiamonds = isRewardDiamonds;
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setPerson_nickname(String person_nickname) {
        this.person_nickname = person_nickname;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setStatusInfoId(String statusInfoId) {
        this.statusInfoId = statusInfoId;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setSumDiamonds(int sumDiamonds) {
        this.sumDiamonds = sumDiamonds;
    }

    public void setSumFudou(int sumFudou) {
        this.sumFudou = sumFudou;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This type is an int, while ImgsBean holds its own type as a String; the two fields are
     * unrelated.
     */
    private int type;
    private int store_id;
    private String text;
    private List<ImgsBean> imgs;
    private List<Tag> tags;
    private String[] reportImg;

    /**
     * Serializable because StateReportBean writes its tags list when it is serialized, and an
     * element that cannot be serialized makes the whole write fail with NotSerializableException.
     * Its id is a long, while status and weight are ints.
     */
    public static class Tag implements Serializable{
        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getWeight() {
            return weight;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        private String content;
        private String icon;
        private long id;
        private int status;
        private int weight;
    }

    /**
     * Serializable for the same reason as Tag, since imgs is written along with the report; both
     * type and url are kept as strings.
     */
    public static class ImgsBean implements Serializable{
        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
