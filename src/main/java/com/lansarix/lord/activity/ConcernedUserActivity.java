/*
 * Hosts a ConcernedUserListFragment built from three integer extras and feeds it the search text.
 * Each edit trims the text, toggles the clear icon and calls searchKeyword on the fragment, so the
 * list is searched again on every keystroke. The clear icon only empties the field, which fires
 * the watcher again with an empty keyword. requestContactsPermission opens ContactActivity once
 * READ_CONTACTS is granted.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityConcernedUserBinding;
import com.lansarix.lord.fragment.ConcernedUserListFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Recommended users to follow, with a keyword search. Extras: "intentkey_sourcetype",
 * "intentkey_tilex", "intentkey_tiley" (passed on to the list).
 */
@Route(path = "/app/recommend_user_activity")
public class ConcernedUserActivity extends BaseDataBindingActivity<BasePresenter2, ActivityConcernedUserBinding> {
    /**
     * Assigned in initViews before the text watcher is registered, so afterTextChanged never sees
     * it null.
     */
    private ConcernedUserListFragment listFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_concerned_user;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2<>(this);
    }

    @Override
    public void initViews() {
        // Any missing extra defaults to 0.
        listFragment = ConcernedUserListFragment.newInstance(getIntent().getIntExtra("intentkey_sourcetype", 0),
                getIntent().getIntExtra("intentkey_tilex", 0), getIntent().getIntExtra("intentkey_tiley", 0));
        // replace swaps out any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment, listFragment).commit();
        // Clearing the field triggers afterTextChanged with "", which hides this icon and sends an
        // empty keyword to the list.
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed, so input of only spaces counts as empty and hides the
                // clear icon.
                String keyword = s.toString().trim();
                binding.ivClear.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
                listFragment.searchKeyword(keyword);
            }
        });
    }

    /**
     * Asks for the contacts permission and, once granted, opens the contacts to invite from.
     */
    @SuppressLint("CheckResult")
    public void requestContactsPermission() {
        // RxPermissions emits true only when the permission is granted; on denial nothing happens.
        // The subscription is not kept, hence the CheckResult suppression.
        new RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
            if (granted) {
                // Started without extras and not for a result, so ContactActivity runs in
                // multi-select mode and its selection is not collected here.
                startActivity(new Intent(this, ContactActivity.class));
            }
        });
    }
}
