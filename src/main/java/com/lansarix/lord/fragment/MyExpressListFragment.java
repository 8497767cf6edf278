/*
 * Lists the user's express orders from the "express/list" request. The response is read from its
 * "expressVOS" array into MyExpressItemBean rows. Row actions copy the order number to the
 * clipboard, or open a confirmation dialog whose agree button passes the order number and row
 * position to MyExpressPresenter to delete or cancel the order. cancelOrder and refreshItemAt are
 * public so the list can be updated after those requests.
 */
package com.lansarix.lord.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyExpressItemBean;
import com.lansarix.lord.binder.MyExpressBinder;
import com.lansarix.lord.dialog.ExpressConfirmDialog;
import com.lansarix.lord.presenter.MyExpressPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 我的订单 - 快递
 */
public class MyExpressListFragment extends BaseListFragment {

    /**
     * Assigned in createPresenter. The confirmation callbacks use it only after the user agrees.
     */
    MyExpressPresenter presenter;

    @Override
    protected MyExpressPresenter createPresenter() {
        presenter = new MyExpressPresenter(getRequestKey(), this);
        return presenter;
    }

    public static MyExpressListFragment newInstance() {
        Bundle args = new Bundle();
        MyExpressListFragment fragment = new MyExpressListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Updates only the item in memory: status -1 with the label "已取消". It does not redraw the row,
     * so refreshItemAt(position) is needed afterwards. The cast relies on MyExpressItemBean being
     * the only bound type.
     */
    public void cancelOrder(int position) {
        MyExpressItemBean itemBean = (MyExpressItemBean) adapter.getItem(position);
        itemBean.setOrderStatus(-1);
        itemBean.setOrderStatusStr("已取消");
    }

    /**
     * Exposes the base class's single-row redraw to code outside the fragment.
     */
    public void refreshItemAt(int position) {
        refreshItem(position);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        MyExpressBinder binder = new MyExpressBinder(activity, new MyExpressBinder.MyExpressListener() {
            @Override
            public void onCopy(MyExpressItemBean item) {
                copyOrderNumber(item.getOrderSn());
            }

            @Override
            public void onDelete(final MyExpressItemBean item, int position) {
                // The delete is sent only from onAgree. Closing the dialog through onOut does
                // nothing, so the order stays.
                ExpressConfirmDialog dialog = new ExpressConfirmDialog(activity, activity.getResources().getString(R.string.delete_express_order_tip),
                        activity.getResources().getString(R.string.delete_express_order_content),
                        new ExpressConfirmDialog.ConfirmListener() {
                            @Override
                            public void onAgree() {
                                presenter.deleteOrder(item.getOrderSn(), position);
                            }

                            @Override
                            public void onOut() {

                            }
                        });
                dialog.show();
            }

            @Override
            public void onCancel(final MyExpressItemBean item, int position) {
                // Same confirmation pattern as delete, with cancel texts, leading to
                // presenter.cancelOrder.
                ExpressConfirmDialog dialog = new ExpressConfirmDialog(activity, activity.getResources().getString(R.string.cancel_express_order_tip),
                        activity.getResources().getString(R.string.cancel_express_order_content),
                        new ExpressConfirmDialog.ConfirmListener() {
                            @Override
                            public void onAgree() {
                                presenter.cancelOrder(item.getOrderSn(), position);
                            }

                            @Override
                            public void onOut() {

                            }
                        });
                dialog.show();
            }

            @Override
            public void onItemClick(MyExpressItemBean item) {
            }
        });
        return new TypeBinding[]{new TypeBinding<>(MyExpressItemBean.class, binder)};
    }

    @Override
    public List fetchData(String response) {
        // An empty response gives an empty list rather than null, so the base list receives no
        // rows.
        List<MyExpressItemBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(response)) {
            return list;
        }
        JSONObject jsonObject = JSON.parseObject(response);
        // Only the "expressVOS" field of the response object is read as the row array.
        list.addAll(JSON.parseArray(jsonObject.getString("expressVOS"), MyExpressItemBean.class));
        return list;
    }

    @Override
    public String getRequestKey() {
        return "express/list";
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
    protected void initView(View view) {
        super.initView(view);
        // Uses list model 2, as the other order and claim lists do.
        setListModel(2);
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.img_service_box_no_data;
    }

    @Override
    public boolean isLoadAll() {
        return true;
    }

    private void copyOrderNumber(String orderNumber) {
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            ClipData clipData = ClipData.newPlainText("Label", orderNumber);
            cmb.setPrimaryClip(clipData);
            showToast("订单编号已复制");
        }
    }
}
