/*
 * Pairs two sets of the same statistics, one for articles and one for videos, each held as a
 * CommonStatics instance. Only the nested CommonStatics implements Serializable, so one set of
 * figures can be stored or passed on by itself, apart from this response.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class StatisticsResponse {
    private CommonStatics article;
    private CommonStatics video;

    public CommonStatics getArticle() {
        return article;
    }

    public CommonStatics getVideo() {
        return video;
    }

    public void setArticle(CommonStatics article) {
        this.article = article;
    }

    public void setVideo(CommonStatics video) {
        this.video = video;
    }

    /**
     * Gives the article figures and the video figures the same shape; the fixed serialVersionUID
     * keeps serialized copies readable as long as the fields stay compatible.
     */
    public static class CommonStatics implements Serializable {

        private static final long serialVersionUID = 780550437241814932L;
        private int articleVideoCounts;     //文章或视频总数
        private int browseCounts;   //浏览量
        private int rewardDiamond;  //奖励钻石量
        private int rewardFudou;    //奖励福豆量

        public int getArticleVideoCounts() {
            return articleVideoCounts;
        }

        public int getBrowseCounts() {
            return browseCounts;
        }

        public int getRewardDiamond() {
            return rewardDiamond;
        }

        public int getRewardFudou() {
            return rewardFudou;
        }

        public void setArticleVideoCounts(int articleVideoCounts) {
            this.articleVideoCounts = articleVideoCounts;
        }

        public void setBrowseCounts(int browseCounts) {
            this.browseCounts = browseCounts;
        }

        public void setRewardDiamond(int rewardDiamond) {
            this.rewardDiamond = rewardDiamond;
        }

        public void setRewardFudou(int rewardFudou) {
            this.rewardFudou = rewardFudou;
        }
    }
}
