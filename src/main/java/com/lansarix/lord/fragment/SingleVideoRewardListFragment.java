/*
 * Shows a paged appreciation ranking for one article or video. The three values passed to
 * newInstance are stored in the arguments, read back lazily by the getters, and sent as the
 * formId, type and rewardType request parameters. The response is parsed into ExpertnoRewardBean
 * rows, drawn by an ExpertnoRewardBinder on a transparent background. Tapping a row opens the
 * giver's personal page by uid.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoRewardBean;
import com.lansarix.lord.binder.ExpertnoRewardBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.Objects;

/**
 * 赞赏榜
 */
public class SingleVideoRewardListFragment extends BaseListFragment {

    private long articleVideoId;
    private int type;
    private int rewardType;

    public static Fragment newInstance(long articleVideoId, int type, int rewardType) {
        Bundle args = new Bundle();
        args.putLong("intentkey_articlevideo_id", articleVideoId);
        args.putInt("intentkey_type", type);
        args.putInt("intentkey_reward_type", rewardType);
        Fragment fragment = new SingleVideoRewardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Zero doubles as "not yet loaded", so the value is re-read from the arguments on each call
     * while it stays zero; the arguments must have been set, as newInstance does.
     */
    public long getArticleVideoId() {
        if (articleVideoId == 0) {
            articleVideoId = getArguments().getLong("intentkey_articlevideo_id");
        }
        return articleVideoId;
    }

    /**
     * Same lazy read as getArticleVideoId: a reward type of 0 is fetched from the arguments on
     * every call.
     */
    public int getRewardType() {
        if (rewardType == 0) {
            rewardType = getArguments().getInt("intentkey_reward_type");
        }
        return rewardType;
    }

    /**
     * Same lazy read: a type of 0 is fetched from the arguments again on every call.
     */
    public int getType() {
        if (type == 0) {
            type = getArguments().getInt("intentkey_type");
        }
        return type;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setListModel(2);
        setTransparentBackground();
    }

    @Override
    public List fetchData(String json) {
        return JSON.parseArray(json, ExpertnoRewardBean.class);
    }

    @Override
    public Param[] getParams() {
        return new Param[]{new Param("formId", getArticleVideoId()), new Param("type", getType()),
                new Param("rewardType", getRewardType())};
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The divider is half a dp thick, converted to pixels for the app context's density, and
        // drawn with a drawable rather than a flat color.
        int dp = DensityUtils.dp2px(getAppContext(), 0.5f);
        NormalLLRVDecoration llrvDecoration = new NormalLLRVDecoration(Objects.requireNonNull(getContext()),
                dp, R.drawable.divider_e1_padding52);
        return llrvDecoration;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder videoRewardBinder = new ExpertnoRewardBinder();
        videoRewardBinder.setClickListener(new BindingItemBinder.ItemClickListener<ExpertnoRewardBean, ViewDataBinding>() {
            @Override
            public void onItemClick(BindingHolder<ViewDataBinding> holder, ExpertnoRewardBean expertnoRewardBean) {
                // The uid is a long in the bean but the router takes a string, hence the
                // conversion.
                long uid = expertnoRewardBean.getUid();
                ActivityRouter.openPersonalDetailsByUid(getActivity(), String.valueOf(uid));
            }
        });
        return new TypeBinding[]{
                new TypeBinding<>(ExpertnoRewardBean.class, videoRewardBinder)
        };
    }

    @Override
    public String getRequestKey() {
        return "reward/queryRewardList";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
