/*
 * Lists the forwards of one status. The status id is read from the arguments, sent as id to the
 * forward list request, and the response is parsed as a ForwardBean array. The list is paged,
 * pull-to-refresh is turned off, and the empty state shows an image with no retry button. Tapping
 * a user inside a row opens that user's profile.
 */
package com.lansarix.lord.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ForwardBean;
import com.lansarix.lord.binder.ForwardBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class ForwardListFragment extends BaseListFragment {

    /**
     * This key is the one getStatusId reads back.
     */
    public static ForwardListFragment newInstance(String statusId) {
        Bundle args = new Bundle();
        args.putString("intentkey_status_id", statusId);
        ForwardListFragment fragment = new ForwardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String statusId;

    /**
     * The value is re-read from the arguments while it is empty. Once read, it is cached.
     */
    public String getStatusId() {
        if (TextUtils.isEmpty(statusId)) {
            statusId = getArguments().getString("intentkey_status_id");
        }
        return statusId;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        presenter.setFirstPage(2);
    }

    @Override
    public List fetchData(String data) {
        return JSON.parseArray(data, ForwardBean.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public Param[] getParams() {
        // The status id is the only parameter, so every page asks for forwards of the same status.
        return new Param[]{new Param("id", getStatusId())};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        ForwardBinder forwardBinder = new ForwardBinder(new ForwardBinder.ForwardListener() {
            @Override
            public void onUserClick(String uid) {
                // Only the tapped uid is passed up from the binder, not the whole row.
                ActivityRouter.openPersonalDetailsByUid(context, uid);
            }
        });
        return new TypeBinding[]{
                new TypeBinding<>(ForwardBean.class, forwardBinder),
        };
    }

    @Override
    public String getRequestKey() {
        return "status/forwardList";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        // With refresh off, new items arrive only through paging.
        return false;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.forward_wonderful_content;
    }

    @Override
    protected boolean showEmptyImage() {
        // The empty state pairs this image with the base empty view, and showRetryButton below
        // hides the retry button.
        return true;
    }

    @Override
    protected boolean showRetryButton() {
        return false;
    }
}
