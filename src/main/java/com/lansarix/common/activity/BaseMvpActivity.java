/*
 * Adds a presenter and a layout to the base activity. onCreate sets the content view, records the
 * activity in ActivityStack, creates the presenter, then runs initData and initListeners.
 * onDestroy disposes the activity's subscriptions and detaches and drops the presenter.
 */
package com.lansarix.common.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityStack;
import com.lansarix.common.utils.DensityUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    public P presenter;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initData();

    private void initPresenter() {
        // Only a weak reference is stored, so the stack does not keep a destroyed activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        presenter = createPresenter();
    }

    public void initListeners() {
    }

    public String getString2(@StringRes int res) {
        return DensityUtils.getStringResource(this, res);
    }

    protected void setContentView2() {
        setContentView(getLayoutId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView2();
        initPresenter();
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After dispose, compositeDisposable drops any disposable added to it later.
        compositeDisposable.dispose();
        if (presenter != null) {
            presenter.clearDisposables();
            presenter.detachView();
            presenter = null;
            System.gc();
        }
    }
}
