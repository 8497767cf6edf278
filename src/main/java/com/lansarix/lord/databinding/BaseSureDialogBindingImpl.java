/*
 * Shows a title and a body text in a dialog and hides whichever one is empty. setContent marks bit
 * 0x1, setTitle bit 0x2 and invalidateAll bit 0x4; executeBindings takes the flags and, for each
 * string whose own bit or the full-refresh bit is set, writes the text and sets VISIBLE or GONE.
 * The agree and out views are only exposed to callers, never bound to data here.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class BaseSureDialogBindingImpl extends BaseSureDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray idsMap = new SparseIntArray();

    /**
     * Starts at -1 so every bit is dirty until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView tvTitle;

    @NonNull
    private final TextView tvContent;

    static {
        // The out and agree views are found by id into slots 3 and 4; slots 0 to 2 hold the root,
        // title and content views.
        idsMap.put(R.id.tv_out, 3);
        idsMap.put(R.id.tv_agree, 4);
    }

    public BaseSureDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, idsMap));
    }
    private BaseSureDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested later, 0x5 for content and 0x6 for title, so this
                // one bit refreshes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes ids 36 and 342 to their setters; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (36 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (342 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String content) {
        this.content = content;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the content view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the title view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a setter called during this pass
            // schedules another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = this.content;
        java.lang.String title = this.title;
        // read !TextUtils.isEmpty(title)
        boolean titleIsEmptyTitleJavaLangStringNull = false;
        // read !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE
        int titleIsEmptyTitleJavaLangStringNullViewVISIBLEViewGONE = 0;
        // read !TextUtils.isEmpty(content)
        boolean contentIsEmptyContentJavaLangStringNull = false;
        // read !TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE
        int contentIsEmptyContentJavaLangStringNullViewVISIBLEViewGONE = 0;

        // Example: content null or "" makes isEmpty true, so tvContent gets GONE; any non-empty
        // text gets VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read !TextUtils.isEmpty(content)
                    contentIsEmptyContentJavaLangStringNull = !android.text.TextUtils.isEmpty(content);
                if((dirtyFlags & 0x5L) != 0) {
                    if(contentIsEmptyContentJavaLangStringNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE
                    contentIsEmptyContentJavaLangStringNullViewVISIBLEViewGONE = ((contentIsEmptyContentJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the title: an empty or null title hides tvTitle instead of showing empty
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read !TextUtils.isEmpty(title)
                    titleIsEmptyTitleJavaLangStringNull = !android.text.TextUtils.isEmpty(title);
                if((dirtyFlags & 0x6L) != 0) {
                    if(titleIsEmptyTitleJavaLangStringNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE
                    titleIsEmptyTitleJavaLangStringNullViewVISIBLEViewGONE = ((titleIsEmptyTitleJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Title text and visibility change together, and only on a title change or full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(titleIsEmptyTitleJavaLangStringNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
            this.tvContent.setVisibility(contentIsEmptyContentJavaLangStringNullViewVISIBLEViewGONE);
        }
    }
}
