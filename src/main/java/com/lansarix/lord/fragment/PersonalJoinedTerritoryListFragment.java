/*
 * Shows a paged list of one user's territories, loaded from a request path given at creation.
 * newInstance puts the user id and the path in the arguments, and getUid and getUrl read them back
 * lazily into fields. The path doubles as the request key, and the id is sent as the userId
 * parameter. fetchData turns each response page into a mixed list: an Integer count (first page
 * only) followed by MyAddResidentBean rows. getBinderPairs gives each element class its own
 * binder, and tapping a row opens that territory's detail screen.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyAddResidentBean;
import com.lansarix.lord.binder.MyAddTerritoryBinder;
import com.lansarix.lord.binder.TerritoryNumberBinder;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

public class PersonalJoinedTerritoryListFragment extends BaseListFragment {

    /**
     * Both start empty and are filled from the arguments on first use by their getters.
     */
    private String uid;
    private String url;

    public static PersonalJoinedTerritoryListFragment newInstance(String userId, String url){
        PersonalJoinedTerritoryListFragment fragment = new PersonalJoinedTerritoryListFragment();
        Bundle args = new Bundle();
        args.putString("intentkey_uid", userId);
        args.putString("intentkey_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public String getRequestKey() {
        // The path passed to newInstance is also the key, and createPresenter reads it, so the
        // arguments must be set before the presenter is built.
        return getUrl();
    }

    @Override
    protected int getEmptyImageRes(){
      return R.drawable.ic_no_data2;
    }

    @Override
    protected int getModelType(){
        return R.string.have_no_data;
    }

    public String getUid() {
        // The arguments are read again whenever the cached value is null or empty, so an empty
        // stored id is re-read on every call.
        if (TextUtils.isEmpty(uid)){
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    public String getUrl() {
        if (TextUtils.isEmpty(url)) {
            url = getArguments().getString("intentkey_url");
        }
        return url;
    }

    @Override
    public List fetchData(String data) {
        List models = new ArrayList();
        JSONObject json = JSON.parseObject(data);
        int num = json.getInteger("num");

        JSONArray array = json.getJSONArray("data");
        // The data array is serialized back to text and parsed again as typed beans.
        List<MyAddResidentBean> mDataList = array == null ? null : JSON.parseArray(array.toJSONString(), MyAddResidentBean.class);
        // A missing or empty data array returns null rather than an empty list, and the count is
        // then dropped as well.
        if (null == mDataList || mDataList.size() == 0) {
            return null;
        }

        // the total count header is only added on the first page
        if (presenter.isFirstPage()){
            models.add(num);
        }
        models.addAll(mDataList);

        return models;
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("userId", getUid()),
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        TerritoryNumberBinder binder1 = new TerritoryNumberBinder();
        BindingItemBinder binder2 = new MyAddTerritoryBinder();
        binder2.setClickListener(new BindingItemBinder.ItemClickListener<MyAddResidentBean, ViewDataBinding>() {
            @Override
            public void onItemClick(BindingHolder<ViewDataBinding> holder, @NonNull MyAddResidentBean myAddResidentBean) {
                ActivityRouter.openTerritoryDetailDefault(getActivity(), myAddResidentBean.getTilex(), myAddResidentBean.getTiley(), myAddResidentBean.getTerritoryId(), myAddResidentBean.getNumber());
            }
        });
        // Elements are matched by class: the Integer count goes to the number header binder and
        // each bean to the row binder.
        return new TypeBinding[]{
                new TypeBinding<Integer>(Integer.class, binder1),
                new TypeBinding<MyAddResidentBean>(MyAddResidentBean.class, binder2)};
    }

    @Override
    protected ListPresenter createPresenter() {
        // The key comes from getUrl, so this needs the url argument to be present when the
        // presenter is created.
        return new ListPresenter(getRequestKey(), this, 2);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Starts a refresh as soon as the view is set up, so the first page loads without user
        // action.
        presenter.setRefreshing(true);
    }
}
