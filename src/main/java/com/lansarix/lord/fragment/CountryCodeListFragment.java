/*
 * Full dialing-code list for a picker activity. Rows come from the reply array as CountryCodeInfo,
 * and the binder's click handler returns the tapped entry as the activity result and closes the
 * activity. No request parameters are sent.
 */
package com.lansarix.lord.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.lord.bean.response.CountryCodeInfo;
import com.lansarix.lord.binder.CountryCodeBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

/**
 * 电话区号列表: a tap returns the picked country to the caller as "intentkey_countrycode".
 */
public class CountryCodeListFragment extends BaseListFragment {

    public static CountryCodeListFragment newInstance() {
        Bundle args = new Bundle();
        CountryCodeListFragment fragment = new CountryCodeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTransparentBackground();
    }

    private void onCountryPicked(CountryCodeInfo info) {
        FragmentActivity activity = getActivity();
        // A tap that arrives after the fragment has left its activity is ignored.
        if (activity == null) return;
        Intent intent = new Intent();
        // The whole info object goes into the extra, so the caller reads the picked country from
        // intentkey_countrycode along with RESULT_OK.
        intent.putExtra("intentkey_countrycode", info);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public List fetchData(String data) {
        return JSON.parseArray(data, CountryCodeInfo.class);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        CountryCodeBinder binder = new CountryCodeBinder();
        // The listener is attached each time the binders are built, so every row sends its tap to
        // onCountryPicked.
        binder.setClickListener((holder, info) -> onCountryPicked(info));
        return new TypeBinding[]{new TypeBinding<>(CountryCodeInfo.class, binder)};
    }

    @Override
    public String getRequestKey() {
        return "user/countryCode/list";
    }

    @Override
    public boolean isLoadAll() {
        return true;
    }

    @Override
    public Param[] getParams() {
        return new Param[0];
    }
}
