/*
 * Hosts one collection-record list fragment and lets the user switch it between the territory id
 * passed in the launch intent and an empty territory id. initViews reads the id, binds the flag,
 * creates the fragment once and wires the toggle. The toggle flips showAll, binds a new
 * ObservableBoolean and then calls refreshFragment.
 */
package com.lansarix.lord.activity;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityCollectionRecordListBinding;
import com.lansarix.lord.fragment.CollectionRecordListFragment;

@Route(name = "采集记录表页", path = "/app/collection_record_activity")
public class CollectionRecordListActivity extends BaseDataBindingActivity<BasePresenter2, ActivityCollectionRecordListBinding> {

    private String territoryId;
    private CollectionRecordListFragment recordFragment;
    /**
     * Starts true, so the fragment is first created with the intent's territory id;
     * refreshFragment passes an empty id while it is false.
     */
    boolean showAll = true;

    private void initFragment() {
        // The guard keeps a single fragment instance, built from the territory id read in
        // initViews.
        if (recordFragment == null) {
            recordFragment = CollectionRecordListFragment.newInstance(territoryId);
            addFragment(R.id.layout_fragment, recordFragment);
        }
    }

    @Override
    public void initViews() {
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        binding.setCurrentFlag(new ObservableBoolean(showAll));

        initFragment();

        binding.changeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAll = !showAll;
                binding.setCurrentFlag(new ObservableBoolean(showAll));
                refreshFragment();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_record_list;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2<CollectionRecordListActivity>(this);
    }

    /**
     * Does nothing before initFragment has run; otherwise it pushes either the stored id or an
     * empty string to the fragment.
     */
    public void refreshFragment() {
        if (recordFragment != null) {
            if (showAll) {
                recordFragment.setTerritoryId(territoryId);
            } else {
                recordFragment.setTerritoryId("");
            }
        }
    }
}
