/*
 * Shows a paged list of FudouWithdrawBean records from the fudou list request. No parameters are
 * sent beyond what the base list adds. Rows have transparent gaps between them and an empty-state
 * text.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FudouWithdrawBean;
import com.lansarix.lord.binder.FudouDetailedBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.Objects;

public class FudouDetailListFragment extends BaseListFragment {

    public static FudouDetailListFragment newInstance() {
        Bundle args = new Bundle();
        FudouDetailListFragment fragment = new FudouDetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTransparentBackground();
        // The empty text is set once, when the view is built.
        setEmptyText(ResourceUtils.getString(R.string.have_no_detailed));
    }

    @Override
    public List fetchData(String data) {
        return JSON.parseArray(data, FudouWithdrawBean.class);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Adds a 6 dp gap, converted to pixels, drawn with a transparent drawable, so it gives
        // spacing without a visible line. requireNonNull throws if the fragment has no activity.
        return new NormalLLRVDecoration(Objects.requireNonNull(getActivity()),
                ScreenUtils2.dp2px(getAppContext(), 6.0F), R.drawable.transparent_divider);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{
                new TypeBinding<>(FudouWithdrawBean.class, new FudouDetailedBinder()),
        };
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/fudou/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public Param[] getParams() {
        // An empty array means only the base list's own paging values go with the request.
        return new Param[0];
    }
}
