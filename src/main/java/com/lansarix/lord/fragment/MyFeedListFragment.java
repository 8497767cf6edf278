package com.lansarix.lord.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DateUtils;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MyFeedListResponse;
import com.lansarix.lord.binder.MyFeedBinder;
import com.lansarix.lord.binder.TimeLineBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.ListIterator;

public class MyFeedListFragment extends BaseListFragment {

    // Month of the last item placed, kept across the pages of one load.
    private int lastMonth = 0;

    /**
     * Turns the flat feed list into a mixed list in place. Before each item whose month differs
     * from the previous item's month, that slot becomes a String month header and the item is
     * re-added after it. The first item of the first page never gets a header. Afterwards the list
     * holds both MyFeedListResponse and String despite its declared type.
     */
    private List insertDateHeaders(List<MyFeedListResponse> mData) {
        ListIterator<MyFeedListResponse> iterator = mData.listIterator();
        int month = presenter.isFirstPage() ? 0 : lastMonth;

        while (iterator.hasNext()) {
            MyFeedListResponse timelineResponse = null;
            int current = 0;
            Object object = iterator.next();

            if (object instanceof MyFeedListResponse) {
                timelineResponse = (MyFeedListResponse) object;
                current = DateUtils.toYearMonthDay(timelineResponse.getCreate_time()).month;
            }

            // When current is 0, that means current element is a header.
            // When month is 0, that means current element is the first in list.
            // When current same as month, it means they are the same month.
            if (month != 0 && month != current) {
                ((ListIterator) iterator).set(String.valueOf(current)); // set current element as month header
                ((ListIterator) iterator).add(object); // add current element behind header
            }

            // ListIterator.add puts the re-added item before the cursor, so next() moves on to the
            // following item instead of checking this one twice.
            month = current;
        }
        lastMonth = month;
        return mData;
    }

    public static MyFeedListFragment newInstance() {

        // An empty Bundle is still set so getArguments() is never null.
        Bundle args = new Bundle();

        MyFeedListFragment fragment = new MyFeedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getRecyclerView().setBackgroundColor(Color.WHITE);
    }

    @Override
    public List fetchData(String response) {
        if (response == null) return null;

        JSONObject obj = JSONObject.parseObject(response);
        List mFeeds = JSON.parseArray(obj.getString("feeds"), MyFeedListResponse.class);

        // The list is changed in place, so the return value is not needed.
        insertDateHeaders(mFeeds);

        return mFeeds;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        int margin = DensityUtils.dp2px(getAppContext(), 15.0F);
        return new NormalLLRVDecoration(getContext(), margin, R.drawable.transparent_divider);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder binder = new MyFeedBinder();
        binder.setClickListener((BindingItemBinder.ItemClickListener<MyFeedListResponse, ViewDataBinding>) (holder, model) -> ActivityRouter.openFeedDetail(getActivity(), String.valueOf(model.getId()), holder.getLayoutPosition(), 1, false));
        return new TypeBinding[]{new TypeBinding<>(MyFeedListResponse.class, binder),
                new TypeBinding<>(String.class,
                        new TimeLineBinder())};
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/feed/listPersonalMoments";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public Param[] getParams() {
        return new Param[0];
    }
}
