/*
 * Shows a paged four-column grid of territories from the territory search request, filtered by an
 * address list and a set of levels that the host activity pushes in through the two setters. Each
 * response is parsed into a response object whose territory list feeds the adapter. On the first
 * page, the running selection is cleared and the host's territory count is reset from the response
 * total. Tapping an item removes it from the grid, records its id once in the selection and
 * decrements the host's count, so the selection and the count move together. The host must be a
 * FilterTerritoryActivity, which is held from attach to detach.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.models.others.LoadMoreModel;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.activity.FilterTerritoryActivity;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.FilterTerritoryBean;
import com.lansarix.lord.bean.response.FilterTerritoryResponse;
import com.lansarix.lord.binder.FilterTerritoryBinder;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

public class FilterTerritoryListFragment extends BaseListFragment {

    public static FilterTerritoryListFragment newInstance() {
        Bundle args = new Bundle();
        FilterTerritoryListFragment fragment = new FilterTerritoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public List fetchData(String data) {
        // A missing body gives null rather than an empty list. A parse that yields no object does
        // the same below.
        if (data == null) {
            return null;
        }

        FilterTerritoryResponse response = JSON.parseObject(data, FilterTerritoryResponse.class);

        if (response == null) {
            return null;
        }

        // The reset happens before the page's items are returned. Ids picked from an earlier
        // result set are dropped, and the count starts again from the fresh total before later
        // taps decrement it.
        if (presenter.isFirstPage()) {
            selectedIds.clear();
            filterActivity.setTerritoryCount(response.getTerritoryNumber());
        }

        return response.getTerritories();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Each territory takes one of four spans, while the load-more footer takes all four so it
        // sits alone on a full-width row. For example, a full page of 40 territories fills ten
        // rows, and the footer goes on an eleventh.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getAdapter().getItem(position) instanceof LoadMoreModel) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });

        return gridLayoutManager;
    }

    @Override
    public int getPageSize() {
        // Forty is a multiple of the four grid columns, so a full page leaves no partly filled
        // row.
        return 40;
    }


    @Override
    public Param[] getParams() {
        // Both values are whatever the setters last stored, and are null until a setter has run.
        return new Param[]{
                new Param("addressList", addressList),
                new Param("levels", levels),
        };
    }

    /**
     * Created in initView and handed out live by the getter. It holds each tapped territory id at
     * most once and is emptied on every first page.
     */
    private List<String> selectedIds;

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        FilterTerritoryBinder filterTerritoryBinder = new FilterTerritoryBinder(getActivity(), new FilterTerritoryBinder.FilterTerritoryListener() {
            @Override
            public void onItemClick(FilterTerritoryBean territoryBean, int position) {
                // The row is removed on every tap, but the id is added and the count lowered only
                // the first time that id is seen. A duplicate id therefore cannot decrement the
                // count twice.
                removeItem(position);
                if (!selectedIds.contains(territoryBean.getId())) {
                    selectedIds.add(territoryBean.getId());
                    filterActivity.decrementTerritoryCount();
                }
            }

            @Override
            public void onDetailClick(FilterTerritoryBean territoryBean) {
                ActivityRouter.openFakerMap(getActivity(), territoryBean.getTilex(), territoryBean.getTiley());
            }
        });
        return new TypeBinding[]{
                new TypeBinding<>(FilterTerritoryBean.class, filterTerritoryBinder),
        };
    }

    @Override
    public String getRequestKey() {
        return "territory/searchUserTerritories";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
    private FilterTerritoryActivity filterActivity;
    private List<AddressInfo> addressList;
    private List<Integer> levels;
    /**
     * Before the fragment has loaded, the value is only stored for getParams to read later. After
     * loading, the presenter gets the new parameters and the list restarts with a refresh.
     */
    public void setAddressList(List<AddressInfo> addressList) {
        this.addressList = addressList;
        if (isLoaded() && presenter != null) {
            presenter.setParams(getParams());
            startRefreshing();
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The list must exist before fetchData clears it or a tap adds to it.
        selectedIds = new ArrayList<>();
        presenter.setFirstPage(2);
        setTransparentBackground();
    }


    /**
     * Follows the same rule as setAddressList: the value is only stored before loading, and after
     * loading the parameters are pushed and the list is refreshed.
     */
    public void setLevels(List<Integer> levels) {
        this.levels = levels;
        if (isLoaded() && presenter != null) {
            presenter.setParams(getParams());
            startRefreshing();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the fragment is attached to any other kind of context. fetchData and
        // the tap handler both depend on this reference.
        filterActivity = (FilterTerritoryActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The reference is dropped on detach. A tap or first-page fetch arriving after this would
        // find it null.
        filterActivity = null;
    }

}
