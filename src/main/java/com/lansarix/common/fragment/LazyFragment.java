/*
 * Lets subclasses supply their root view from onCreateData instead of overriding onCreateView, and
 * ties each fragment to the default EventBus. onCreateView stores the inflater and container,
 * calls onCreateData, and returns whatever setContentView stored, falling back to the superclass
 * view. onDestroyView clears all three. Registration happens in onCreate and unregistration in
 * onDestroy.
 */
package com.lansarix.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lansarix.common.lifecycle.StorageMarker;
import com.lansarix.common.eventbus.core.BaseEvent;
import com.lansarix.rx.interfaces.ApiPath;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LazyFragment extends Fragment implements ApiPath, StorageMarker {
    /*
    * 应用级Context
    * */
    private Context appContext;
    /**
     * Root view handed back from onCreateView; null before creation and after onDestroyView.
     */
    private View contentView;

    /*受保护的布局填充器，子类用其加载布局*/
    protected LayoutInflater inflater;

    /**
     * 父容器，用于某些情况下父容器布局参数的获取；
     */
    protected ViewGroup container;

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public Context getAppContext() {
        return appContext;
    }

    /* 视图仍在且已附着于宿主 */
    public boolean isViewAlive() {
        return contentView != null && isAdded();
    }

    public View getContentView() {
        return contentView;
    }

    /*注册EventBus，已注册时跳过*/
    protected void registerEventBus() {
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    protected void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }
        InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused there is no window token to pass, so nothing is hidden.
        if (getActivity().getCurrentFocus() != null) {
            im.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Stored once here; subclasses use it for views created outside the layout, such as the
        // lazy placeholder.
        appContext = getActivity().getApplicationContext();
        // EventBus rejects a subscriber class with no @Subscribe method; onEvent below guarantees
        // every subclass has one.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        //设置布局填充器
        this.inflater = inflater;
        this.container = container;
        onCreateData(saveInstanceState);
        return (contentView == null ? super.onCreateView(inflater, container, saveInstanceState) : contentView);
    }

    /*由子类覆写以创建布局*/
    protected void onCreateData(Bundle saveInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        container = null;
        inflater = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Empty default receiving each BaseEvent on the main thread; subclasses override it to react
     * to events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event){}

    protected void replaceChildFragment(int containerId, Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment);
        try {
            // Allows the replace after the state has been saved, at the cost of possibly losing it
            // on restore; any exception is printed and swallowed.
            transaction.commitAllowingStateLoss();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
