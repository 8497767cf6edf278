/*
 * Lists people that can be added to a territory, loading one unpaged response from
 * "resident/v1/brief/list" with the territory id from the arguments. fetchData flattens the
 * response into one mixed list of String group titles and WorkStationPeopleBean members, and
 * getBinderPairs maps each of those two classes to its binder. A member's action button opens the
 * add-member screen with the territory id and type from the arguments, and tapping the row opens
 * that user's homepage. When a TerritoryMemberEvent arrives on the main thread, the host activity
 * is closed.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.eventbus.TerritoryMemberEvent;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.TerritoryMemberChooseListBean;
import com.lansarix.lord.bean.WorkStationPeopleBean;
import com.lansarix.lord.binder.TerritoryMemberBinder;
import com.lansarix.lord.binder.TerritoryMemberTitleBinder;
import com.lansarix.lord.databinding.ItemTerritoryAddMemberBinding;
import com.lansarix.lord.presenter.TerritoryMemberPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TerritoryMemberChooseListFragment extends BaseListFragment {

    private TerritoryMemberPresenter presenter;

    /**
     * The territory id and type are read back by getTerritoryId and getType. The tags value is
     * stored in the arguments, but no method in this class reads it.
     */
    public static TerritoryMemberChooseListFragment newInstance(String territoryId, int type, String tags) {
        Bundle args = new Bundle();
        args.putString("intentkey_territoryid", territoryId);
        args.putInt("intentkey_type", type);
        args.putString("intentkey_tags", tags);
        TerritoryMemberChooseListFragment fragment = new TerritoryMemberChooseListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected TerritoryMemberPresenter createPresenter() {
        presenter = new TerritoryMemberPresenter(getRequestKey(), this);
        return presenter;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        setListModel(2);
    }

    public String getTerritoryId() {
        return getArguments().getString("intentkey_territoryid");
    }

    public int getType() {
        return getArguments().getInt("intentkey_type");
    }

    @Override
    public String getRequestKey() {
        return "resident/v1/brief/list";
    }

    @Override
    public boolean isPaged() {
        return false;
    }

    @Override
    public Param[] getParams() {
        // The territory id is the only request parameter. If the argument was never set, its value
        // is null.
        return new Param[] {
                new Param("territoryId", getTerritoryId())
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {

        ItemBinder memberBinder = new TerritoryMemberBinder(getActivity(), new TerritoryMemberBinder.OnMemberClickListener() {
            @Override
            public void onActionClick(WorkStationPeopleBean member, int position) {
                // Adding "" turns the uid into a String for the navigation call. The type read
                // from the arguments is passed through unchanged.
                NavigationUtils.toAddTerritoryMember(context, member.getUid()+"",
                        getTerritoryId(), getType());

            }
        });
        memberBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<WorkStationPeopleBean, ItemTerritoryAddMemberBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemTerritoryAddMemberBinding> holder, @NonNull WorkStationPeopleBean item) {
                NavigationUtils.toUserHomepage(getActivity(), item.getUid()+"");
            }
        });

        // Rows are matched to binders by class, so fetchData may produce only these two row types:
        // String titles and WorkStationPeopleBean members.
        return new TypeBinding[] {
                new TypeBinding<>(String.class, new TerritoryMemberTitleBinder()),
                new TypeBinding<>(WorkStationPeopleBean.class, memberBinder)
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshMembers(TerritoryMemberEvent event) {
        // The event can arrive after the fragment has detached, and getActivity is null then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.territory_member_no_data;
    }

    @Override
    public List fetchData(String response) {
        // Each non-empty group is preceded by a title row with its size
        List list = new ArrayList();
        // The contacts group and the nearby group are each added only when non-null and non-empty.
        // If parsing gives null, both checks fail and an empty list is returned. Example: 3
        // contacts and no nearby people give 4 rows, a title formatted with 3 followed by the
        // three contacts, and no nearby title.
        TerritoryMemberChooseListBean listBean = JSON.parseObject(response, TerritoryMemberChooseListBean.class);
        if (listBean != null && listBean.getContacts() != null && listBean.getContacts().size() > 0){
            list.add(String.format(getString(R.string.recent_contacts_count), listBean.getContacts().size()));
            list.addAll(listBean.getContacts());
        }

        if (listBean != null && listBean.getPeopleNearby() != null && listBean.getPeopleNearby().size() > 0){
            list.add(String.format(getString(R.string.nearby_count), listBean.getPeopleNearby().size()));
            list.addAll(listBean.getPeopleNearby());
        }
        return list;
    }
}
