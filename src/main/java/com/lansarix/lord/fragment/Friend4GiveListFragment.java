/*
 * Shows the signed-in user's friends from the friend list request, unpaged and with no parameters.
 * A tapped friend is handed to the host Friend4GiveListActivity's giveTicket. initView captures
 * the host activity and sets the transparent background and empty text before any rows appear.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.Friend4GiveListActivity;
import com.lansarix.lord.binder.UserForSendBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class Friend4GiveListFragment extends BaseListFragment {


    public static Friend4GiveListFragment newInstance() {
        Bundle args = new Bundle();
        Friend4GiveListFragment fragment = new Friend4GiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The cast throws if the fragment is hosted by any other activity.
        giveListActivity = (Friend4GiveListActivity) getActivity();
        setTransparentBackground();
        setEmptyText(ResourceUtils.getString(R.string.have_no_friends));
    }

    @Override
    public List fetchData(String data) {
        // The response is a plain array, and each element becomes one friend row.
        return JSON.parseArray(data, UserBean.class);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder userForSendBinder = new UserForSendBinder();

        userForSendBinder.setClickListener((BindingItemBinder.ItemClickListener<UserBean, ViewDataBinding>) (holder, data) -> {
                    // giveListActivity is set in initView and is null until then.
                    if(giveListActivity!=null){
                        giveListActivity.giveTicket(data);
                    }
        });


        return new TypeBinding[]{
                new TypeBinding<>(UserBean.class, userForSendBinder),
        };
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/friend/list";
    }

    @Override
    public Param[] getParams() {
        // No parameters are sent; the request identifies the friend list by its key alone.
        return new Param[0];
    }

    @Override
    public boolean isPaged() {
        // The whole friend list comes back in one response, so there is no load-more footer.
        return false;
    }
    /**
     * This field is package-private. It is set only in initView and read only by the tap handler.
     */
    Friend4GiveListActivity giveListActivity;

}
