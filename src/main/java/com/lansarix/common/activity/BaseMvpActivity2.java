/*
 * Base MVP activity that builds its screen in a fixed order: layout, presenter, data, post-data
 * hook, status bar, then optional keyboard detection. The presenter comes from createPresenter and
 * is torn down in onDestroy together with the activity's own CompositeDisposable. Keyboard
 * detection measures the decor view's visible frame with the same 200-pixel rule as the
 * data-binding base. Both event-bus handlers finish every subclass except one whose simple name is
 * MainActivity.
 */
package com.lansarix.common.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.annotation.LayoutRes;

import com.lansarix.common.eventbus.Move2LocationEvent;
import com.lansarix.common.eventbus.MoveToTerritoryEvent;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.ActivityStack;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

import lib.statusbar.util.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMvpActivity2<P extends BasePresenter2> extends BaseActivity{
    protected P presenter;
    /**
     * Disposed in onDestroy. An RxJava CompositeDisposable that is already disposed also disposes
     * anything added to it later.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    private Bundle savedState;
    /**
     * A change of 200 pixels or less keeps the old baseline, so small steps add up. For example,
     * 1800 to 1900 is ignored, and a later 2050 (250 above 1800) fires onKeyboardHidden.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        public int previousHeight;

        //可见区域高度变化超过200视为软键盘弹出或收起
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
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

    private void initPresenter() {
        // The stack holds this activity through a weak reference, so the entry alone does not keep
        // a destroyed activity reachable.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        presenter = createPresenter();
    }
    /**
     * 创建presenter对象
     */
    protected abstract P createPresenter();

    /**
     * 在初始化了presenter之后调用
     */
    public void afterInitData(){
    }

    /**
     * 在afterInitData之前调用
     */
    protected abstract void initData();

    public final void registerLayoutListener() {
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 调用initPresenter()方法之前执行,用来初始化setContentView()等方法
     */
    protected void initLayout(){
        // Runs before initPresenter, so the view already exists when the presenter is created.
        setContentView(getLayoutId());
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lookAroundEvent(Move2LocationEvent event) {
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
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so the state is available even to code reached from the
        // superclass.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
        // The order matters: initData and afterInitData may use the presenter, and the presenter
        // is created only after the layout is set.
        initLayout();
        initPresenter();
        initData();
        afterInitData();
        if(!isDarkStatusBar()) {
            showLightStatusBar();
        }else {
            showDarkStatusBar();
        }
        if (needsLayoutListener()){
            registerLayoutListener();
        }
    }



    @Override
    protected void onDestroy() {
        // The activity's own streams are disposed after super.onDestroy, so later emissions on
        // them are dropped.
        super.onDestroy();
        disposables.dispose();
        // Skips cleanup when createPresenter returned null. After this the field is nulled, so
        // later calls on it will fail.
        if (presenter != null) {
            presenter.detachView();
            presenter.clearDisposables();
            presenter = null;
            System.gc();
        }
    }

    public void showDarkStatusBar(){
        StatusBarUtils.setTranslucent(this,  0, null);
        StatusBarUtils.setDarkMode(this);
    }

    public void showLightStatusBar(){
        StatusBarUtils.setTranslucent(this,  0, null);
        StatusBarUtils.setLightMode(this);
    }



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
