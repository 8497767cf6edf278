/*
 * Shows a paged list of users from the reliable-people endpoint, sent with no parameters of its
 * own. Each JSON page is parsed into UserBean items drawn by ReliablePeopleBinder, and tapping a
 * row opens that user's personal details by uid. An empty list shows the no-reliable-people
 * message.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.ReliablePeopleBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class UserRecommendListFragment extends BaseListFragment {

    public static UserRecommendListFragment newInstance() {
        Bundle args = new Bundle();
        UserRecommendListFragment fragment = new UserRecommendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTransparentBackground();
        setEmptyText(ResourceUtils.getString(R.string.have_no_reliable_people));
    }

    @Override
    public List fetchData(String json) {
        return JSON.parseArray(json, UserBean.class);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Separates rows with a 0.5dp transparent divider converted to pixels; the trailing 2 is
        // passed to the decoration as is.
        return new NormalLLRVDecoration(getAppContext(), DensityUtils.dp2px(getAppContext(), 0.5f), R.drawable.divider_transparent, 2);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder binder = new ReliablePeopleBinder();
        // The binder is held as a raw type, so the listener is cast to the UserBean item type that
        // fetchData produces.
        binder.setClickListener((BindingItemBinder.ItemClickListener<UserBean, ViewDataBinding>) (holder, item) -> {
            ActivityRouter.openPersonalDetailsByUid(getActivity(), item.getUid());
        });

        return new TypeBinding[]{new TypeBinding<>(UserBean.class, binder)};
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/user/list/reliable";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public Param[] getParams() {
        // Returns an empty array, so this fragment adds no request parameters.
        return new Param[0];
    }
}
