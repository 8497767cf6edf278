/*
 * Maps eleven views of one layout into the base fields and keeps one extra text view. The only
 * binding is a constant string written into that text view on a full refresh. Slot 0 is the root,
 * slot 1 holds the extra text view and has no entry in sViewsWithIds, and slots 2 to 10 come from
 * sViewsWithIds.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.customview.IPView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_bg, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.tv_onekey_login, 6);
        sViewsWithIds.put(R.id.ip_view, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv_agreement, 9);
        sViewsWithIds.put(R.id.tv_privacy_policy, 10);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final TextView versionText;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IPView) bindings[7]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
        );
        // rootLayout was already assigned from slot 0 by the base constructor, so only its tag is
        // cleared here.
        this.rootLayout.setTag(null);
        this.versionText = (TextView) bindings[1];
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit, and it gates the one text write in executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The text is written only when the full-refresh bit was pending, so after the
        // constructor's first pass it is rewritten only if invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, "V3.9.3");
        }
    }
}
