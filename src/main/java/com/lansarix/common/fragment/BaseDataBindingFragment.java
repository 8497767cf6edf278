/*
 * Replaces the default layout inflation with a data-binding one: initData inflates getLayoutId()
 * through DataBindingUtil and keeps the binding. It then passes the binding's root to
 * setContentView and runs initView, loadData and setupListeners in that order, and onReleaseData
 * unbinds after the parent's release.
 */
package com.lansarix.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.presenter.BasePresenter;

public abstract class BaseDataBindingFragment<T extends BasePresenter, Binding extends ViewDataBinding> extends BaseMvpLazyFragment<T> {

    public Binding binding;

    public void setupListeners() {}

    public abstract void loadData();

    @Override
    protected void initData(Bundle saveInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View view = binding.getRoot();
        setContentView(view);
        initView(view);
        // Runs after initView, so subclasses can use the views set up there.
        loadData();
        setupListeners();
    }

    @Override
    protected void onReleaseData() {
        super.onReleaseData();
        binding.unbind();
    }
}
