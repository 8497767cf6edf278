/*
 * Postpones building a fragment's real layout until it is visible to the user, and gates lifecycle
 * callbacks on whether that layout has been built. onCreateData either builds the layout at once
 * through initData or returns an empty FrameLayout placeholder. A later setUserVisibleHint(true)
 * fills the placeholder, because setContentView redirects into it once it is attached. The shared
 * loaded and started flags let onResumed, onPaused, onVisible, onInvisible and onReleaseData fire
 * only for a built layout. The presenter is created during view creation and detached in
 * onDestroyView.
 */
package com.lansarix.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.lansarix.common.activity.BaseActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.rx.enums.CompleteMessageType;
import com.lansarix.rx.interfaces.BaseUiInterface;

public abstract class BaseMvpLazyFragment<P extends BasePresenter> extends LazyFragment implements BaseUiInterface {

    protected BaseActivity activity;
    protected Context context;
    protected P presenter;
    /**
     * True once initData has run for the current view; onDestroyView clears it, so a recreated
     * view is built again.
     */
    private boolean loaded = false;
    /**
     * Whether onVisible has fired without a matching onInvisible, so onStart and onStop do not
     * deliver the same transition twice.
     */
    private boolean started = false;
    private boolean lazyLoad = true;
    private Bundle savedInstanceState; // used for lazy load
    private FrameLayout lazyContainer;

    protected abstract void initView(View view);

    protected abstract P createPresenter();

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    protected void onCreateData(Bundle saveInstanceState) {
        super.onCreateData(saveInstanceState);
        // The argument intent_boolean_lazyLoad overrides isLazyLoad(); for example, isLazyLoad()
        // true with the argument false builds the layout immediately.
        lazyLoad = isLazyLoad();
        Bundle bundle = getArguments();
        if(bundle != null) {
            lazyLoad = bundle.getBoolean("intent_boolean_lazyLoad", lazyLoad);
        }
        // Created before any initData call, so initView and loadData can already use it.
        presenter = createPresenter();
        if (lazyLoad){
            /*不可见时先放一个空容器，可见后再加载布局*/
            if (! getUserVisibleHint() || loaded){
                // Full-size empty placeholder. It is returned as the root
                // view, and setContentView later puts the real layout inside it.
                lazyContainer = new FrameLayout(getAppContext());
                lazyContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                super.setContentView(lazyContainer);
            } else {
                this.savedInstanceState = saveInstanceState;
                initData(saveInstanceState);
                loaded = true;
            }
        } else {
            initData(saveInstanceState);
            loaded = true;
        }
    }


    /**
     * Default build path, overridden by BaseDataBindingFragment; it relies on the inflater and
     * container captured in onCreateView, so it only works while those are set.
     */
    protected void initData(Bundle saveInstance) {
        View view = inflater.inflate(getLayoutId(), container, false);
        setContentView(view);
        initView(view);
    }

    @Override
    public void dismissLoadingDialog() {
        // Skipped when there is no host yet or the host is finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.dismissLoadingDialog();
        }
    }

    @Override
    public Context getUIContext() {
        return activity;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /*是否懒加载，参数 intent_boolean_lazyLoad 优先*/
    protected boolean isLazyLoad() {
        return lazyLoad;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other host throws ClassCastException here.
        activity = (BaseActivity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    @Deprecated
    final
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter!= null){
            presenter.detachView();
        }
        if (loaded) {
            onReleaseData();
        }
        loaded = false;
    }

    @Deprecated
    @Override
    public final void onPause() {
        super.onPause();
        /*加载过才执行*/
        if (loaded) {
            onPaused();
        }
    }

    @Deprecated
    @Override
    public final void onResume() {
        super.onResume();
        /*加载过才执行*/
        if (loaded)  {
            onResumed();
        }
    }

    @Deprecated
    @Override
    public final void onStart() {
        super.onStart();
        /*加载过、未开始且对用户可见时才执行*/
        if (loaded && !started && getUserVisibleHint()) {
            started = true;
            onVisible();
        }

    }

    @Deprecated
    @Override
    public void onStop() {
        super.onStop();
        /*加载过、已开始且对用户可见时才执行*/
        if (loaded && started && getUserVisibleHint()) {
            started = false;
            onInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("TAG", "setUserVisibleHint() called with: isVisibleToUser = [" + isVisibleToUser + "]");
        if (isVisibleToUser && ! loaded && getContentView() != null) {
            initData(savedInstanceState);
            loaded = true;
            onResumed();
        }
        /*已经加载过的执行*/
        if (loaded && getContentView() != null) {
            if (isVisibleToUser) {
                started = true;
                onVisible();
            } else {
                started = false;
                onInvisible();
            }
        }
    }

    @Override
    public void showLoadingDialog(String string, boolean cancelable) {
        if (activity != null && !activity.isFinishing()) {
            activity.showDefaultLoadingDialog();
        }
    }

    @Override
    public void showMessage(CompleteMessageType type, String message) {
        activity.showMessage(type, message);
    }

    public void showToast(String msg){
        activity.showToast(msg);
    }

    public void showToast(@StringRes int msg){
        activity.showToastRes(msg);
    }

    @Override
    public void setContentView(View view) {
        /*懒加载时把布局放进占位容器*/
        if (lazyLoad && getContentView() != null && getContentView().getParent() != null){
            lazyContainer.removeAllViews();
            lazyContainer.addView(view);
            return;
        }
        super.setContentView(view);
    }

    protected void onReleaseData() {}

    protected void onVisible() {}

    protected void onInvisible() {}

    protected void onResumed() {}

    protected void onPaused() {}

    public String resolveString(@StringRes int resId) {
        return getResources().getString(resId);
    }
}
