/*
 * Loads and shows the data for one article video and opens its reward list when the card is
 * tapped. initViews reads the id from the Intent and asks SingleVideoPresenter to load it.
 * showVideoData binds the result, and a card tap passes the id and the bound data to the reward
 * list screen.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ArticleVideoData;
import com.lansarix.lord.databinding.ActivitySingleVideoDataBinding;
import com.lansarix.lord.presenter.SingleVideoPresenter;

@Route(path = "/app/single_video_data_activity", name = "专家号——单个视频数据页面")
public class SingleVideoDataActivity extends BaseDataBindingActivity<SingleVideoPresenter,ActivitySingleVideoDataBinding> {

    private long articleVideoId;

    @Override
    protected SingleVideoPresenter createPresenter() {
        return new SingleVideoPresenter(this);
    }

    @Override
    public void initViews() {
        // A missing extra gives id 0, which is still sent to the presenter.
        articleVideoId = getIntent().getLongExtra("intentkey_articlevideo_id", 0);
        presenter.loadSingleData(articleVideoId);
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before any data is bound do nothing, because the reward list needs that
                // data.
                if (binding.getArticleVideoData() != null){
                    ActivityRouter.openSingleVideoRewardList(SingleVideoDataActivity.this,articleVideoId,binding.getArticleVideoData());
                }
            }
        });
    }

    /**
     * 获得视频单篇实体，显示数据
     * @param bean
     */
    public void showVideoData(ArticleVideoData bean) {
        // A null result leaves whatever data is already bound in place.
        if (bean == null){
            return;
        }
        binding.setArticleVideoData(bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_video_data;
    }
}
