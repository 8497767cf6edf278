/*
 * Holds one block of integrated search results: eight lists, one per result kind, plus an int
 * searchType that selects which list carries the block's data. Every item type extends
 * IntegrateSearchResp, which supplies a hint text and its own boxed searchType, and each adds the
 * fields for its kind of result. getTitle reads searchType, picks the matching list and returns
 * the hint of that list's first item, so the caller must fill that list before asking for the
 * title. The other lists may stay null, because getTitle touches only the selected one.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class FsSearchResultBean implements Serializable {
    private static final long serialVersionUID = -8951854883845587517L;

    /**
     * Each list is null until its setter runs. Setters store the reference as given and getters
     * return that same reference, so callers share the list rather than work on a copy.
     */
    private List<IntegrateExpertNoSearchResp> integrateExpertNoSearchResp;
    private List<IntegrateLeadsSearchResp> integrateLeadsSearchResp;
    private List<IntegrateMapNavigateResp> integrateMapNavigateResp;
    private List<IntegrateRecommendGoodsResp> integrateRecommendGoodsResp;
    private List<IntegrateRecommendPoiResp> integrateRecommendPoiResp;
    private List<IntegrateRecommendUserResp> integrateRecommendUserResp;
    private List<IntegrateWorkStationServiceResp> integrateWorkStationServiceResp;
    private List<OutsidePlatformResp> outsidePlatformResp;
    //1 领袖观点服务，2 专栏观点服务，3 推荐用户服务，4 推荐商品服务，5 推荐点位服务，6 对外平台服务，7 工作站服务，8 地图导航服务
    private int searchType;


    /**
     * Returns the stored reference, which is null if never set. getTitle goes through these
     * getters rather than the fields.
     */
    public List<IntegrateExpertNoSearchResp> getIntegrateExpertNoSearchResp() {
        return integrateExpertNoSearchResp;
    }

    public List<IntegrateLeadsSearchResp> getIntegrateLeadsSearchResp() {
        return integrateLeadsSearchResp;
    }

    public List<IntegrateMapNavigateResp> getIntegrateMapNavigateResp() {
        return integrateMapNavigateResp;
    }

    public List<IntegrateRecommendGoodsResp> getIntegrateRecommendGoodsResp() {
        return integrateRecommendGoodsResp;
    }

    public List<IntegrateRecommendPoiResp> getIntegrateRecommendPoiResp() {
        return integrateRecommendPoiResp;
    }

    public List<IntegrateRecommendUserResp> getIntegrateRecommendUserResp() {
        return integrateRecommendUserResp;
    }

    public List<IntegrateWorkStationServiceResp> getIntegrateWorkStationServiceResp() {
        return integrateWorkStationServiceResp;
    }

    public List<OutsidePlatformResp> getOutsidePlatformResp() {
        return outsidePlatformResp;
    }

    /**
     * Returns the code exactly as set. Values outside 1 to 8 are kept and only change what
     * getTitle returns.
     */
    public int getSearchType() {
        return searchType;
    }

    /**
     * Dispatches on searchType to one list and returns the hint of item 0. Code 1 reads
     * integrateLeadsSearchResp, 2 integrateExpertNoSearchResp, 3 integrateRecommendUserResp, 4
     * integrateRecommendGoodsResp, 5 integrateRecommendPoiResp, 6 outsidePlatformResp, 7
     * integrateWorkStationServiceResp and 8 integrateMapNavigateResp. For example, with searchType
     * 5 and a POI list whose first item has hint h, the result is h. Any other code, including the
     * default 0, yields the empty string.
     */
    public String getTitle() {
        // Only the matching list is touched. If it is null, reading item 0 throws
        // NullPointerException, and if it is empty, get(0) throws IndexOutOfBoundsException, so
        // the chosen list needs at least one item. A null hint on that item is returned as null,
        // not as the empty string.
        switch (searchType) {
            case 1:
                return getIntegrateLeadsSearchResp().get(0).getHint();
            case 2:
                return getIntegrateExpertNoSearchResp().get(0).getHint();
            case 3:
                return getIntegrateRecommendUserResp().get(0).getHint();
            case 4:
                return getIntegrateRecommendGoodsResp().get(0).getHint();
            case 5:
                return getIntegrateRecommendPoiResp().get(0).getHint();
            case 6:
                return getOutsidePlatformResp().get(0).getHint();
            case 7:
                return getIntegrateWorkStationServiceResp().get(0).getHint();
            case 8:
                return getIntegrateMapNavigateResp().get(0).getHint();
        }
        // Reached only when searchType matches none of the eight cases. Every case returns
        // directly, so no case falls through into the next.
        return "";
    }

    /**
     * Replaces the whole list and accepts null. With null here, getTitle then throws when
     * searchType is 2.
     */
    public void setIntegrateExpertNoSearchResp(List<IntegrateExpertNoSearchResp> integrateExpertNoSearchResp) {
        this.integrateExpertNoSearchResp = integrateExpertNoSearchResp;
    }

    public void setIntegrateLeadsSearchResp(List<IntegrateLeadsSearchResp> integrateLeadsSearchResp) {
        this.integrateLeadsSearchResp = integrateLeadsSearchResp;
    }

    public void setIntegrateMapNavigateResp(List<IntegrateMapNavigateResp> integrateMapNavigateResp) {
        this.integrateMapNavigateResp = integrateMapNavigateResp;
    }

    public void setIntegrateRecommendGoodsResp(List<IntegrateRecommendGoodsResp> integrateRecommendGoodsResp) {
        this.integrateRecommendGoodsResp = integrateRecommendGoodsResp;
    }

    public void setIntegrateRecommendPoiResp(List<IntegrateRecommendPoiResp> integrateRecommendPoiResp) {
        this.integrateRecommendPoiResp = integrateRecommendPoiResp;
    }

    public void setIntegrateRecommendUserResp(List<IntegrateRecommendUserResp> integrateRecommendUserResp) {
        this.integrateRecommendUserResp = integrateRecommendUserResp;
    }

    public void setIntegrateWorkStationServiceResp(List<IntegrateWorkStationServiceResp> integrateWorkStationServiceResp) {
        this.integrateWorkStationServiceResp = integrateWorkStationServiceResp;
    }

    public void setOutsidePlatformResp(List<OutsidePlatformResp> outsidePlatformResp) {
        this.outsidePlatformResp = outsidePlatformResp;
    }

    /**
     * No range check is made, so any int is accepted, and a code without a case makes getTitle
     * return the empty string.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * Common base of all eight item types. The hint is what getTitle returns for the first item of
     * the selected list. Its own searchType is a boxed Integer, separate from the outer int
     * searchType; it may be null, and getTitle never reads it.
     */
    public static class IntegrateSearchResp implements Serializable {
        private static final long serialVersionUID = 4767395589334229048L;
        private String hint;
        private Integer searchType;

        public String getHint() {
            return hint;
        }

        public Integer getSearchType() {
            return searchType;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setSearchType(Integer searchType) {
            this.searchType = searchType;
        }
    }

    /**
     * Result item for searchType 2 in getTitle. All numeric fields are boxed, so each may be null,
     * and unboxing one into an int or long throws NullPointerException. Serializable is already
     * inherited from IntegrateSearchResp, so declaring it again changes nothing.
     */
    public static class IntegrateExpertNoSearchResp extends IntegrateSearchResp implements Serializable {
        private static final long serialVersionUID = -8500645297365772929L;
        private Integer articleNum;
        private Long expertId;
        private String expertName;
        private String firstKey;
        private String posterImageUrl;
        private String secondKey;
        private String thirdKey;
        /**
         * Boxed like expertId. The two ids are separate fields, and nothing here relates one to
         * the other.
         */
        private Long uid;
        private Integer videoNum;

        public Integer getArticleNum() {
            return articleNum;
        }

        public Long getExpertId() {
            return expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getFirstKey() {
            return firstKey;
        }

        public String getPosterImageUrl() {
            return posterImageUrl;
        }

        public String getSecondKey() {
            return secondKey;
        }

        public String getThirdKey() {
            return thirdKey;
        }

        public Long getUid() {
            return uid;
        }

        public Integer getVideoNum() {
            return videoNum;
        }

        public void setArticleNum(Integer articleNum) {
            this.articleNum = articleNum;
        }

        public void setExpertId(Long expertId) {
            this.expertId = expertId;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public void setFirstKey(String firstKey) {
            this.firstKey = firstKey;
        }

        public void setPosterImageUrl(String posterImageUrl) {
            this.posterImageUrl = posterImageUrl;
        }

        public void setSecondKey(String secondKey) {
            this.secondKey = secondKey;
        }

        public void setThirdKey(String thirdKey) {
            this.thirdKey = thirdKey;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public void setVideoNum(Integer videoNum) {
            this.videoNum = videoNum;
        }
    }

    /**
     * Result item for searchType 1 in getTitle. Its id and uid are nullable Long values and its
     * level is a nullable Integer; these sit beside the inherited hint and searchType.
     */
    public static class IntegrateLeadsSearchResp extends IntegrateSearchResp implements Serializable {
        private static final long serialVersionUID = 7306173736805344287L;
        private String content;
        private Long id;
        private Integer level;
        private String link;
        private String selfie;
        private String title;
        private Long uid;

        public String getContent() {
            return content;
        }

        public Long getId() {
            return id;
        }

        public Integer getLevel() {
            return level;
        }

        public String getLink() {
            return link;
        }

        public String getSelfie() {
            return selfie;
        }

        public String getTitle() {
            return title;
        }

        public Long getUid() {
            return uid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }
    }

    /**
     * Result item for searchType 8. lat and lng are boxed Double values, so a missing coordinate
     * is null rather than 0.0, and arithmetic on them needs a null check first.
     */
    public static class IntegrateMapNavigateResp extends IntegrateSearchResp implements Serializable {
        private static final long serialVersionUID = 6883914702582105048L;
        private String image;
        private Double lat;
        private Double lng;
        private String place;

        public String getImage() {
            return image;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public String getPlace() {
            return place;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public void setPlace(String place) {
            this.place = place;
        }
    }

    /**
     * Result item for searchType 4. price is held as a String, so any numeric use needs parsing by
     * the caller, and productionId is a nullable Long.
     */
    public static class IntegrateRecommendGoodsResp extends IntegrateSearchResp implements Serializable {
        private static final long serialVersionUID = 8666116909964926950L;
        private String name;
        private String posterImageUrl;
        private String price;
        private Long productionId;
        private String skipUrl;

        public String getName() {
            return name;
        }

        public String getPosterImageUrl() {
            return posterImageUrl;
        }

        public String getPrice() {
            return price;
        }

        public Long getProductionId() {
            return productionId;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosterImageUrl(String posterImageUrl) {
            this.posterImageUrl = posterImageUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductionId(Long productionId) {
            this.productionId = productionId;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }
    }

    /**
     * Result item for searchType 5. Like the map navigation item, it keeps lat and lng as nullable
     * Double values; recommendHeat is a nullable Long, and sid is a String.
     */
    public static class IntegrateRecommendPoiResp extends IntegrateSearchResp implements Serializable {
        private static final long serialVersionUID = 5147024914130382984L;
        private String address;
        private Double lat;
        private Double lng;
        private String name;
        private String posterImageUrl;
        private Long recommendHeat;
        private String sid;
        private String skipUrl;

        public String getAddress() {
            return address;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public String getName() {
            return name;
        }

        public String getPosterImageUrl() {
            return posterImageUrl;
        }

        public Long getRecommendHeat() {
            return recommendHeat;
        }

        public String getSid() {
            return sid;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosterImageUrl(String posterImageUrl) {
            this.posterImageUrl = posterImageUrl;
        }

        public void setRecommendHeat(Long recommendHeat) {
            this.recommendHeat = recommendHeat;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }
    }

    /**
     * Result item for searchType 3. isLeader and isManager are Integer codes rather than booleans,
     * so they can be null and the class places no limit on their values. reliableValue is kept as
     * text.
     */
    public static class IntegrateRecommendUserResp extends IntegrateSearchResp implements Serializable {
        private static final long serialVersionUID = -5403935401306077458L;
        private Integer hatLevel;
        private Integer isLeader;
        private Integer isManager;
        private String nickname;
        private String reliableValue;
        private String selfie;
        private String skipUrl;
        /**
         * Null until set, so a missing tag list and an empty one are distinct states that callers
         * must tell apart.
         */
        private List<String> tagNameList;
        private Long uid;

        public Integer getHatLevel() {
            return hatLevel;
        }

        public Integer getIsLeader() {
            return isLeader;
        }

        public Integer getIsManager() {
            return isManager;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReliableValue() {
            return reliableValue;
        }

        public String getSelfie() {
            return selfie;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public List<String> getTagNameList() {
            return tagNameList;
        }

        public Long getUid() {
            return uid;
        }

        public void setHatLevel(Integer hatLevel) {
            this.hatLevel = hatLevel;
        }

        public void setIsLeader(Integer isLeader) {
            this.isLeader = isLeader;
        }

        public void setIsManager(Integer isManager) {
            this.isManager = isManager;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setReliableValue(String reliableValue) {
            this.reliableValue = reliableValue;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        public void setTagNameList(List<String> tagNameList) {
            this.tagNameList = tagNameList;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }
    }

    /**
     * Result item for searchType 7. It carries a title, content and a work station name alongside
     * uid, nickname and selfie fields, all nullable.
     */
    public static class IntegrateWorkStationServiceResp extends IntegrateSearchResp implements Serializable {
        private static final long serialVersionUID = 6996807596789713929L;
        private String content;
        private Long id;
        private String nickname;
        private String selfie;
        /**
         * Package-private, unlike the fields around it, so classes in com.lansarix.lord.bean can
         * assign it without calling setTagList.
         */
        List<String> tagList;
        private String title;
        private Long uid;
        private String workStationName;

        public String getContent() {
            return content;
        }

        public Long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSelfie() {
            return selfie;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public String getTitle() {
            return title;
        }

        public Long getUid() {
            return uid;
        }

        public String getWorkStationName() {
            return workStationName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public void setWorkStationName(String workStationName) {
            this.workStationName = workStationName;
        }
    }

    /**
     * Result item for searchType 6. playNum is a String rather than a number, and type is a
     * nullable Integer, separate from both the inherited searchType and the outer searchType.
     */
    public static class OutsidePlatformResp extends IntegrateSearchResp implements Serializable {
        private static final long serialVersionUID = 9214919797771668867L;
        private String author;
        private String desc;
        private String image;
        private String playNum;
        private String title;
        private Integer type;
        private String url;
        private String video;

        public String getAuthor() {
            return author;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getPlayNum() {
            return playNum;
        }

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVideo() {
            return video;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPlayNum(String playNum) {
            this.playNum = playNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }



}
