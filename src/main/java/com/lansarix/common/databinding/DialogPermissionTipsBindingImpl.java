/*
 * Shows a permission-tips dialog's title and content strings in two text views, making a view GONE
 * when its string is null or empty. The content setter sets bit 0x1 and the title setter sets 0x2,
 * then each requests a rebind; invalidateAll sets 0x4 so both sides refresh. executeBindings swaps
 * the flags out atomically, computes visibility for each dirty side, and writes text and
 * visibility only to the views whose bits were set.
 */
package com.lansarix.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.BindingVariableIds;
import com.lansarix.common.ViewIds;

public class DialogPermissionTipsBindingImpl extends DialogPermissionTipsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The option texts are the only views located by id, at slots 3 and 4. Slots 0 to 2 are
        // root, title and content, so the array size is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.firstText, 3);
        sViewsWithIds.put(ViewIds.secondText, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public DialogPermissionTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPermissionTipsBindingImpl(DataBindingComponent bindingComponent, View root
                                                    , Object[] bindings) {
        // Content comes from slot 2 and title from slot 1, so the casts are not in slot order.
        super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6, so the first pass triggered from the
                // constructor fills both views.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For these ids, a non-String value throws on the cast, while null is stored and hides the
        // view.
        if (BindingVariableIds.content == variableId) {
            setContent((String) variable);
        }
        else if (BindingVariableIds.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The local copy is taken and the field zeroed under the lock, so bits set by a setter
        // during this pass stay in the field for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int contentVisibility = 0;
        int titleVisibility = 0;

        String content = mContent;
        String title = mTitle;

        // Runs when content changed (0x1) or on a full refresh (0x4). After only setContent the
        // flags are 0x1, and since 0x1 & 0x6 is 0 the title is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean contentEmpty = TextUtils.isEmpty(content);
            if (contentEmpty) {
                // These extra bits are set on the local copy only, not on this.dirtyFlags.
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            // Null and "" both count as empty for TextUtils.isEmpty, so each leads to GONE.
            contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
        }
        // Runs when the title changed (0x2) or on a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            boolean titleEmpty = TextUtils.isEmpty(title);
            if (titleEmpty) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        }
        // Uses the same masks as the compute step, so the locals are written to the views only
        // after they have been computed.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.contentView, content);
                this.contentView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, title);
                this.titleView.setVisibility(titleVisibility);
        }
    }
}
