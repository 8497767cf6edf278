/*
 * Shows a paged list of the signed-in user's cash records, requested from the cash list endpoint
 * with the user's uid and a fixed "types" value of "1". Each JSON page is parsed into
 * CashDetailsBean items drawn by WithdrawRecordBinder, with 1dp dividers between rows and a
 * no-data image and text when the list is empty.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.CashDetailsBean;
import com.lansarix.lord.binder.WithdrawRecordBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class WithdrawRecordListFragment extends BaseListFragment {
    public static WithdrawRecordListFragment newInstance() {
        Bundle args = new Bundle();
        WithdrawRecordListFragment fragment = new WithdrawRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The presenter is marked as refreshing before the first load.
        presenter.setRefreshing(true);
        setTransparentBackground();
    }

    @Override
    public List fetchData(String json) {
        return JSON.parseArray(json, CashDetailsBean.class);
    }

    @Override
    public Param[] getParams() {
        // The uid is read each time getParams is called, not once at creation.
        return new Param[]{
                new Param("uid", UserManager.selectUid()),
                new Param("types", "1")
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new NormalLLRVDecoration(getAppContext(), ScreenUtils2.dp2px(getAppContext(), 1.0F), R.drawable.divider_d8_padding16);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{
                new TypeBinding<>(CashDetailsBean.class, new WithdrawRecordBinder())
        };
    }

    @Override
    protected ListPresenter createPresenter() {
        // The presenter gets this fragment's request key and view plus the value 2, passed as is.
        return new ListPresenter(getRequestKey(), this, 2);
    }

    @Override
    public String getRequestKey() {
        return "payment/pay/user/cash/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        // Empty-list image paired with the have_no_data string below.
        return R.drawable.ic_no_data2;
    }

    @Override
    protected int getModelType() {
        return R.string.have_no_data;
    }
}
