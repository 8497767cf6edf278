/*
 * Shows a paged list of ExpertnoRewardBean entries for one expert, content type and reward type.
 * All three come from the arguments set by newInstance and are sent as request params. The
 * response body is a plain JSON array, paging starts at page 2, rows are split by a 0.5dp divider,
 * and tapping a row opens the personal details for that entry's uid.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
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

public class ExpertnoRewardListFragment extends BaseListFragment {

    private int rewardType;
    private int contentType;
    private long expertId;

    public static Fragment newInstance(long expertId, int contentType, int rewardType) {

        Bundle args = new Bundle();
        args.putLong("intentkey_expertno_id", expertId);
        args.putInt("intentkey_content_type", contentType);
        args.putInt("intentkey_reward_type", rewardType);
        ExpertnoRewardListFragment fragment = new ExpertnoRewardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each getter treats 0 as not yet read and loads from the arguments, so a real 0 is read again
     * on every call with the same result.
     */
    public int getContentType() {
        if (contentType == 0) {
            contentType = getArguments().getInt("intentkey_content_type");
        }
        return contentType;
    }

    public long getExpertId() {
        if (expertId == 0) {
            expertId = getArguments().getLong("intentkey_expertno_id");
        }
        return expertId;
    }

    public int getRewardType() {
        if (rewardType == 0) {
            rewardType = getArguments().getInt("intentkey_reward_type");
        }
        return rewardType;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The first page requested is 2.
        presenter.setFirstPage(2);
        setupRefresh();
    }

    @Override
    public List fetchData(String content) {
        return JSON.parseArray(content ,ExpertnoRewardBean.class);
    }

    @Override
    public String getRequestKey() {
        return "expertNo/queryRewardList";
    }

    @Override
    public Param[] getParams() {
        Param[] params = new Param[3];
        params[0] = new Param("contentType", getContentType());
        params[1] = new Param("rewardType", getRewardType());
        params[2] = new Param("expertId", getExpertId());
        return params;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // 0.5dp converted to pixels is the divider thickness passed to NormalLLRVDecoration.
        int size = DensityUtils.dp2px(getAppContext(), 0.5f);
        return new NormalLLRVDecoration(Objects.requireNonNull(getContext()), size,  R.drawable.divider_e1_padding52);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder binder = new ExpertnoRewardBinder();
        binder.setClickListener((BindingItemBinder.ItemClickListener<ExpertnoRewardBean, ViewDataBinding>) (holder, data) -> {
            // The uid is numeric on the bean and is passed on as its decimal string.
            long uid = data.getUid();
                ActivityRouter.openPersonalDetailsByUid(getActivity(), String.valueOf(uid));
        });
        return new TypeBinding[]{
                new TypeBinding<>(ExpertnoRewardBean.class,
                        binder)
        };
    }
}
