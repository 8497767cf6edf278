/*
 * BaseEvent holding a snapshot of a list: the FsFeedBean items, the clicked position in that list,
 * the list's end token, a searchScope and an isAllUnreadBefore flag. Each field is filled through
 * a setter, and getAllUnreadBefore and setAllUnreadBefore are the accessors for isAllUnreadBefore.
 * The boxed Boolean, Integer and Long fields read back null when unset, while position defaults to
 * 0. The setter stores the list reference as given.
 */
package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;

import java.util.List;

/**
 * 领主附近列表点击一个事件
 */
public class NearbyFsClickEvent extends BaseEvent {

    Boolean isAllUnreadBefore;

    Integer searchScope;

    //当前的列表数据
    List<FsFeedForScreenResponse.FsFeedBean> fsFeedBeans;

    //当前点击的位置
    int position;

    //当前列表的最后那个token
    private Long endToken;

    public void setEndToken(Long endToken) {
        this.endToken = endToken;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public Long getEndToken() {
        return endToken;
    }

    public Boolean getAllUnreadBefore() {
        return isAllUnreadBefore;
    }

    public void setAllUnreadBefore(Boolean allUnreadBefore) {
        isAllUnreadBefore = allUnreadBefore;
    }

    public List<FsFeedForScreenResponse.FsFeedBean> getFsFeedBeans() {
        return fsFeedBeans;
    }

    public void setFsFeedBeans(List<FsFeedForScreenResponse.FsFeedBean> fsFeedBeans) {
        this.fsFeedBeans = fsFeedBeans;
    }

    public Integer getSearchScope() {
        return searchScope;
    }

    public void setSearchScope(Integer searchScope) {
        this.searchScope = searchScope;
    }
}
