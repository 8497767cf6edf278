/*
 * Pages through the current user's cash detail records from "payment/pay/user/cash/list", parsing
 * each response straight into a CashDetailsBean list and drawing every row with CoinDetailBinder.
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
import com.lansarix.lord.binder.CoinDetailBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class CoinDetailListFragment extends BaseListFragment {

	public static CoinDetailListFragment newInstance() {
		Bundle args = new Bundle();
		CoinDetailListFragment fragment = new CoinDetailListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		// The presenter is put in the refreshing state as soon as the view is set up.
		presenter.setRefreshing(true);
		setTransparentBackground();
	}

	@Override
	public List fetchData(String data) {
		// The response is expected to be a bare JSON array; no count or header row is added.
		return JSON.parseArray(data, CashDetailsBean.class);
	}

	@Override
	public String getRequestKey() {
		return "payment/pay/user/cash/list";
	}

	@Override
	public Param[] getParams() {
		// Only the current user's uid is sent; no fragment arguments are used.
		return new Param[] {
				new Param("uid", UserManager.selectUid())
		};
	}

	@Override
	public boolean isPaged() {
		return true;
	}

	@Override
	protected int getEmptyImageRes() {
		return R.drawable.ic_no_data2;
	}

	@Override
	protected int getModelType() {
		return R.string.have_no_data;
	}

	@Override
	protected RecyclerView.ItemDecoration getItemDecoration() {
		// Rows are separated by a 1dp divider drawn with the padded divider drawable.
		return new NormalLLRVDecoration(getAppContext(),
				ScreenUtils2.dp2px(getAppContext(), 1.0F),
				R.drawable.divider_d8_padding16);
	}

	@Override
	public TypeBinding[] getBinderPairs() {
		return new TypeBinding[]{new TypeBinding<CashDetailsBean>(CashDetailsBean.class, new CoinDetailBinder())};
	}

	@Override
	protected ListPresenter createPresenter() {
		// Built directly with the request key, this fragment as view, and 2 as the third
		// constructor argument.
		return new ListPresenter<>(getRequestKey(), this, 2);
	}
}
