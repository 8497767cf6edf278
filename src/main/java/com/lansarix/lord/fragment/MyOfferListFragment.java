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
import com.lansarix.lord.binder.MyOfferBinder;
import com.lansarix.lord.binder.TimeLineBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.ListIterator;

/**
 * Lists the user's reward questions (type 0) or answers (type 1), split by month headers.
 */
public class MyOfferListFragment extends BaseListFragment {

    private int tabType;

    // Month of the last item placed, kept across the pages of one load.
    private int lastMonth = 0;

    /**
     * Stores the "type" argument in tabType. A missing argument reads as 0.
     */
    private int readTypeArgument() {
        tabType = getArguments().getInt("type", 0);
        return tabType;
    }
    /**
     * Replaces an item with a String month header whenever the month changes and re-adds the item
     * after it. The first item gets no header unless its month differs from the previous page's last
     * item. The list then mixes MyFeedListResponse and String.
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

            month = current;
        }
        lastMonth = month;
        return mData;
    }

    public static MyOfferListFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);

        MyOfferListFragment fragment = new MyOfferListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getRequestKey() {
        // This is the only place tabType is set, so fetchData relies on it having run first. Until
        // then tabType stays 0 and the questions key is used.
        return readTypeArgument() == 0 ? "lingzhu/feed/listPersonalRewardQuestions": "lingzhu/feed/listPersonalRewardAnswers";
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
        String json = "";
        // The response key depends on the tab: "feeds" for questions, "feed_comments" for answers.
        // Any other type requests answers but parses empty text.
        if(tabType  == 0){
            json = obj.getString("feeds");
        } else if(tabType == 1){
            json = obj.getString("feed_comments");
        } else{
            json = "";
        }
        List mFeeds = JSON.parseArray(json, MyFeedListResponse.class);

        // Changes mFeeds in place.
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
        BindingItemBinder binder = new MyOfferBinder();
        TimeLineBinder timeLineBinder = new TimeLineBinder();
        binder.setClickListener((BindingItemBinder.ItemClickListener<MyFeedListResponse, ViewDataBinding>) (holder, model) -> ActivityRouter.openFeedDetail(getActivity(), String.valueOf(model.getId()), holder.getLayoutPosition(), 1, false));
        // String rows are the month headers.
        return new TypeBinding[]{new TypeBinding<>(MyFeedListResponse.class, binder), new TypeBinding<>(String.class, timeLineBinder)};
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
