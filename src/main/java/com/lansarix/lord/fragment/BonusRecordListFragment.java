/*
 * Paged list of fund bonus records for one community id. The id comes from newInstance's arguments
 * and is sent as the cid parameter, and each reply's fund_bonuses array is parsed into
 * BonusRecordBean rows shown by a single binder. Rows are separated by a one-dp divider, and an
 * empty list shows an image with a no-bonus text.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.BonusRecordBean;
import com.lansarix.lord.binder.BonusRecordBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class BonusRecordListFragment extends BaseListFragment {

    private String cid;
    public static BonusRecordListFragment newInstance(String cid) {
        Bundle bundle = new Bundle();
        bundle.putString("intentkey_cid", cid);
        BonusRecordListFragment fragment = new BonusRecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the argument only while the cached value is null or empty.
     */
    public String getCid() {
        if(TextUtils.isEmpty(cid))
            cid = getArguments().getString("intentkey_cid");
        return cid;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setupRefresh();
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/community/v2/listCommunityFundsBonus";
    }

    @Override
    public List fetchData(String result) {
        JSONObject object = JSON.parseObject(result);
        // Only the fund_bonuses array is used; other keys in the reply are ignored.
        String array = object.getString("fund_bonuses");
        return JSON.parseArray(array, BonusRecordBean.class);
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("cid", getCid())
        };
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Divider height is 1dp converted to pixels for the current screen density.
        return new NormalLLRVDecoration(getAppContext(), ScreenUtils2.dp2px(getAppContext(), 1.0F), R.drawable.divider_d8_padding16);
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected int getModelType() {
        return R.string.no_bonus_record;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // BonusRecordBean is the only item type registered for this list.
        TypeBinding bonusBinding = new TypeBinding<>(BonusRecordBean.class, new BonusRecordBinder());
        return new TypeBinding[]{
                bonusBinding
        };
    }

}
