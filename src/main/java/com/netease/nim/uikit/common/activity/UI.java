/*
 * Base activity that copies titles onto the layout's Toolbar and swaps fragments into the
 * container that each fragment names for itself.
 */
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.fragment.TFragment;

/**
 * UIKit 界面基类：标题栏与 Fragment 切换
 */
public abstract class UI extends AppCompatActivity {
    /** 布局中 id 为 toolbar 的 Toolbar，没有时为 null */
    public Toolbar getToolBar() {
        View v = findViewById(R.id.toolbar);
        // A view with this id that is not a Toolbar counts as missing, so callers get null and
        // skip the toolbar update.
        return v instanceof Toolbar ? (Toolbar) v : null;
    }

    /** 标题写在布局的 Toolbar 上 */
    @Override
    public void setTitle(CharSequence title) {
        // The activity's own title is set first, so it changes even when the layout has no
        // Toolbar.
        super.setTitle(title);
        Toolbar toolbar = getToolBar();
        if (toolbar != null) toolbar.setTitle(title);
    }

    public void setSubTitle(String subTitle) {
        Toolbar toolbar = getToolBar();
        if (toolbar != null) toolbar.setSubtitle(subTitle);
    }

    /** 把 fragment 放进它的容器并返回它 */
    public TFragment switchContent(TFragment fragment) {
        // The container id stored on the fragment is used, so setContainerId must be called first;
        // allowing state loss keeps the commit from throwing after the activity has saved its
        // state, but the swap may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(fragment.getContainerId(), fragment).commitAllowingStateLoss();
        return fragment;
    }
}
