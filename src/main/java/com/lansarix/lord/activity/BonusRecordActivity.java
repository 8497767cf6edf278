/*
 * Shows a page whose only content is a BonusRecordListFragment for the id passed in the intent.
 * getCid reads that id once and caches it, and initViews places the fragment in its container.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityBonusRecordBinding;
import com.lansarix.lord.fragment.BonusRecordListFragment;

@Route(path = "/app/bonus_record_activity", name = "分红记录")
public class BonusRecordActivity extends BaseDataBindingActivity<BasePresenter, ActivityBonusRecordBinding> {

    private String cid;

    private String getCid(){
        // An empty or missing extra leaves cid empty, so the intent is read again on each call.
        if(TextUtils.isEmpty(cid)){
            cid = getIntent().getStringExtra("intentkey_cid");
        }
        return cid;
    }


    @Override
    protected BasePresenter createPresenter() {
        // A plain BasePresenter with no page-specific logic; the list is handled by the fragment.
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        replaceFragment(R.id.layout_record_list_fragment, BonusRecordListFragment.newInstance(getCid()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonus_record;
    }



}
