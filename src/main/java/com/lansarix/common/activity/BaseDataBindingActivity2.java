/*
 * Base activity for screens whose layout is inflated through data binding. It styles the status
 * bar and can watch the visible window height to report when the soft keyboard opens or closes.
 * onCreate is final, so subclasses hook in through initViews, needsLayoutListener, isDarkStatusBar
 * and the two keyboard callbacks. The order it runs is: super.onCreate, status-bar mode,
 * initViews, then listener registration. The shared binding field is assigned only in
 * setContentView2, and the listener, registration and removal all read it. Any subclass whose
 * simple name is not MainActivity finishes itself when either of two bus events arrives.
 */
package com.lansarix.common.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.eventbus.Move2LocationEvent;
import com.lansarix.common.eventbus.MoveToTerritoryEvent;
import com.lansarix.common.presenter.BasePresenter2;

import lib.statusbar.util.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDataBindingActivity2<T extends BasePresenter2, Binding extends ViewDataBinding> extends BaseMvpActivity<T> {

    public Binding binding;
    private Bundle savedState;
    /**
     * The first callback only records a baseline height. After that, a shrink of more than 200
     * pixels reports the keyboard shown and a growth of more than 200 reports it hidden. Smaller
     * changes leave the baseline in place, so they add up: 1800 to 1700 is ignored, and a later
     * 1550 is 250 below 1800 and fires onKeyboardShown.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        public int previousHeight;

        //可见区域高度变化超过200视为软键盘弹出或收起
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            binding.getRoot().getWindowVisibleDisplayFrame(r);
            int currentHeight = r.height();
            if(previousHeight == 0){
                previousHeight = currentHeight;
                return;
            }
            if(previousHeight == currentHeight){
                return;
            }
            int heightDifference = previousHeight - currentHeight;
            if (heightDifference > 200) {
                previousHeight = currentHeight;
                onKeyboardShown();
                return;
            }
            heightDifference = currentHeight - previousHeight;
            if (heightDifference > 200) {
                previousHeight = currentHeight;
                onKeyboardHidden();
            }
        }
    };

    @Override
    protected void setContentView2() {
        // Assigns the binding that initViews, the layout listener and onDestroy dereference, so
        // this must have run before any of them.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    /**
     * Needs binding to be set already, because it attaches to the binding's root view tree.
     */
    public final void registerLayoutListener() {
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lookAroundEvent(Move2LocationEvent event) {
        // The check compares the simple class name exactly, so a class named MainActivity in any
        // package stays open and every other subclass closes.
        if(!"MainActivity".equals(getClass().getSimpleName())){
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moveToTerritoryEvent(MoveToTerritoryEvent event) {
        if(!"MainActivity".equals(getClass().getSimpleName())){
            finish();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Kept before super.onCreate so the incoming state is stored even if the superclass calls
        // back into this class.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
        if(!isDarkStatusBar()) {
            showLightStatusBar();
        }else {
            showDarkStatusBar();
        }
        initViews();
        // needsLayoutListener must return the same value here and in onDestroy, or the add and
        // remove calls stop pairing up.
        if (needsLayoutListener()){
            registerLayoutListener();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        if (needsLayoutListener())
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroy();
    }

    public void showDarkStatusBar(){
        StatusBarUtils.setTranslucent(this,  0, null);
        StatusBarUtils.setDarkMode(this);
    }

    public void showLightStatusBar(){
        StatusBarUtils.setTranslucent(this,  0, null);
        StatusBarUtils.setLightMode(this);
    }

    public abstract void initViews();

    /**
     * Returns false by default, so no keyboard detection happens unless a subclass overrides this.
     */
    public boolean needsLayoutListener() {
        return false;
    }

    protected boolean isDarkStatusBar(){
        return false;
    }

    public void onKeyboardHidden() {

    }

    public void onKeyboardShown() {

    }
}
