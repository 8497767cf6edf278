/*
 * A BaseEvent that pairs an int position with the ArticleVideoBean it concerns, so a receiver gets
 * the item and its position together.
 */
package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;
import com.lansarix.lord.bean.response.ArticleVideoBean;

/**
 * 打赏专家号的视频和文章
 */
public class RewardExpertnoContentEvent extends BaseEvent {

    private int position;
    private ArticleVideoBean articleVideoBean;

    public ArticleVideoBean getArticleVideoBean() {
        return articleVideoBean;
    }

    public int getPosition() {
        return position;
    }

    public void setArticleVideoBean(ArticleVideoBean articleVideoBean) {
        this.articleVideoBean = articleVideoBean;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The no-argument form leaves position at 0 and the bean null, so an unset position cannot be
     * told apart from position 0.
     */
    public RewardExpertnoContentEvent() {
    }

    public RewardExpertnoContentEvent(int position, ArticleVideoBean articleVideoBean) {
        this.position = position;
        this.articleVideoBean = articleVideoBean;
    }
}
