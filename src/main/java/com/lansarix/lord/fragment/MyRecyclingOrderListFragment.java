/*
 * Lists recycling orders from the "jumble/recovery/list" request and keeps the hosting
 * MyRecyclingOrderActivity's two counters in step. fetchData stores the response's link and pushes
 * the cert and reward counts to the host. onCertSuccess and onRewardSuccess update the affected
 * row and the host's counters, then show a result dialog. The host must be a
 * MyRecyclingOrderActivity, because every such path casts getActivity() to it.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MyRecyclingOrderActivity;
import com.lansarix.lord.bean.MyRecyclingOrderBean;
import com.lansarix.lord.bean.response.MyRecyclingOrderResponse;
import com.lansarix.lord.binder.RecyclingOrderBinder;
import com.lansarix.lord.dialog.GetRecyclingRewardSuccessDialog;
import com.lansarix.lord.dialog.RecyclingCertDialog;
import com.lansarix.lord.presenter.RecyclingOrderPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.Objects;

/**
 * desc   : 我的订单 - 回收
 */
public class MyRecyclingOrderListFragment extends BaseListFragment {

    /**
     * Assigned in createPresenter. Receive actions from rows go to receiveCert and receiveReward
     * with the item and its position.
     */
    private RecyclingOrderPresenter presenter;

    /**
     * Stays "" until fetchData runs, then holds the response's link. Every cert dialog receives
     * it.
     */
    private String link = "";

    @Override
    protected RecyclingOrderPresenter createPresenter() {
        presenter = new RecyclingOrderPresenter(getRequestKey(), this);
        return presenter;
    }

    public static MyRecyclingOrderListFragment newInstance() {
        Bundle args = new Bundle();
        MyRecyclingOrderListFragment fragment = new MyRecyclingOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets canReceiveCertNumber to 2 and stores the new cert number, then redraws the row so its
     * state changes. Next it raises the host's first counter by one and opens the cert dialog with
     * the current nickname.
     */
    public void onCertSuccess(int position, String certNumber) {
        MyRecyclingOrderBean itemBean = (MyRecyclingOrderBean) adapter.getItem(position);
        itemBean.setCanReceiveCertNumber(2);
        itemBean.setCertNumber(certNumber);
        adapter.notifyItemChanged(position);
        FragmentActivity fragmentActivity = getActivity();
        // Fails with NullPointerException if the fragment is detached when the result arrives.
        Objects.requireNonNull(fragmentActivity);
        ((MyRecyclingOrderActivity) fragmentActivity).incrementFirstCount();
        String nickName = UserManager.selectNickname();

        new RecyclingCertDialog((MyRecyclingOrderActivity) getActivity(), itemBean, nickName, link)
                .show(getParentFragmentManager(), "MyRecyclingOrderListFragment");
    }

    /**
     * Sets canReceiveReward to 2, redraws the row, then adds the reward to the host's second
     * counter.
     */
    public void onRewardSuccess(int position) {
        MyRecyclingOrderBean itemBean = (MyRecyclingOrderBean) adapter.getItem(position);
        itemBean.setCanReceiveReward(2);
        adapter.notifyItemChanged(position);
        FragmentActivity fragmentActivity = getActivity();
        Objects.requireNonNull(fragmentActivity);
        ((MyRecyclingOrderActivity) fragmentActivity).addToSecondCount(Integer.parseInt(itemBean.getRealReward()));
        new GetRecyclingRewardSuccessDialog(getActivity(), itemBean)
                .show(getParentFragmentManager(), "MyRecyclingOrderListFragment");
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        RecyclingOrderBinder binder = new RecyclingOrderBinder(getActivity(), new RecyclingOrderBinder.RecyclingOrderListener() {
            @Override
            public void onReceiveCert(MyRecyclingOrderBean itemBean, int position) {
                presenter.receiveCert(itemBean, position);
            }

            // Shows an existing cert again with the same nickname and link that onCertSuccess
            // uses.
            @Override
            public void onShowCert(MyRecyclingOrderBean itemBean, int position) {
                String nickName = UserManager.selectNickname();
                new RecyclingCertDialog((MyRecyclingOrderActivity) getActivity(), itemBean, nickName, link)
                        .show(getParentFragmentManager(), "MyRecyclingOrderListFragment");
            }

            @Override
            public void onReceiveReward(MyRecyclingOrderBean itemBean, int position) {
                presenter.receiveReward(itemBean, position);
            }
        });
        return new TypeBinding[]{new TypeBinding<>(MyRecyclingOrderBean.class, binder)};
    }

    @Override
    public List fetchData(String response) {
        // An empty response returns null, and the host counters are left as they were.
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        MyRecyclingOrderResponse responseBean = JSON.parseObject(response, MyRecyclingOrderResponse.class);
        List<MyRecyclingOrderBean> list = responseBean.getJumbleRecoveryVOS();
        // The link and counts are taken from every response, so they reflect the most recent load.
        link = responseBean.getLink();
        FragmentActivity fragmentActivity = getActivity();
        Objects.requireNonNull(fragmentActivity);
        ((MyRecyclingOrderActivity) fragmentActivity).setCounts(responseBean.getCertCount(), responseBean.getRewardCount());
        return list;
    }

    @Override
    public String getRequestKey() {
        return "jumble/recovery/list";
    }

    @Override
    public Param[] getParams() {
        return new Param[0];
    }

    @Override
    protected boolean isShowDivider() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        // The empty state uses this image with the no_recycling_order text.
        return R.drawable.icon_not_have_ship_address;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.no_recycling_order;
    }

    @Override
    public boolean isLoadAll() {
        return true;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setListModel(2);
    }
}
