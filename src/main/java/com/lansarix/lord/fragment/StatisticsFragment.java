/*
 * Shows appreciation statistics for one expert account and one content kind, 1 for articles and 2
 * for videos. loadData binds the content type, asks StatisticsPresenter for the account's figures,
 * and wires up the second card. The presenter's result comes back through showStatistics, which
 * binds either the article part or the video part. Tapping the card opens the account's
 * appreciation ranking and passes along the statistics already bound.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StatisticsResponse;
import com.lansarix.lord.databinding.FragmentStatisticsBinding;
import com.lansarix.lord.presenter.StatisticsPresenter;

/**
 * 赞赏信息统计
 */
public class StatisticsFragment extends BaseDataBindingFragment<StatisticsPresenter, FragmentStatisticsBinding> {

    private long expertnoId;
    private String expertnoName;
    private int contentType;

    /**
     * @param contentType  1文章，2视频
     */
    public static StatisticsFragment newInstance(long expertnoId, String expertnoName, int contentType) {
        Bundle args = new Bundle();
        args.putLong("intentkey_expertno_id", expertnoId);
        args.putString("intentkey_expertno_name", expertnoName);
        args.putInt("intentkey_content_type", contentType);
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    public void loadData() {
        // The type is bound first; the statics stay unset until the presenter answers, which is
        // why the click handler checks for null.
        binding.setType(getContentType());
        presenter.loadStatistics(getExpertnoId());
        binding.card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsResponse.CommonStatics statics = binding.getStatics();
                // A tap before the statistics have loaded, or when the content type matched
                // neither 1 nor 2, does nothing.
                if (statics != null) {
                    /**打开专家号的赞赏榜*/
                    ActivityRouter.openExpertnoRewardList(getActivity(), getExpertnoId(), getContentType(),
                            getExpertnoName(), statics);
                }
            }
        });
    }

    public int getContentType() {
        // Zero means unread, so the value is re-read from the arguments while it stays zero; those
        // arguments must exist.
        if (contentType == 0) {
            contentType = getArguments().getInt("intentkey_content_type");
        }
        return contentType;
    }

    public long getExpertnoId() {
        if (expertnoId == 0) {
            expertnoId = getArguments().getLong("intentkey_expertno_id");
        }
        return expertnoId;
    }

    public String getExpertnoName() {
        if (TextUtils.isEmpty(expertnoName)) {
            expertnoName = getArguments().getString("intentkey_expertno_name");
        }
        return expertnoName;
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }

    public void showStatistics(StatisticsResponse result) {
        // Any other content type leaves the previously bound statics in place, for example null on
        // first load.
        if (getContentType() == 1) {
            binding.setStatics(result.getArticle());
        } else if (getContentType() == 2) {
            binding.setStatics(result.getVideo());
        }
    }
}
