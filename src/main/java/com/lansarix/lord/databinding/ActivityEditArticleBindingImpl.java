/*
 * Binds the article editor screen, whose only computed value is the top margin of the inner
 * relative layout, taken from the status-bar height. invalidateAll sets bit 0x1, and
 * executeBindings applies the margin when that bit is present. The margin is therefore applied on
 * the first pass and again after each full invalidation.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.widget.xrichtext.RichTextEditor;

public class ActivityEditArticleBindingImpl extends ActivityEditArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x1, the single bit
     * executeBindings reads.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final RelativeLayout mRelativeRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root and the relative layout that receives the margin; the
        // id-mapped views fill slots 2 to 10 of the 11-slot array.
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tvnext, 3);
        sViewsWithIds.put(R.id.ed_title, 4);
        sViewsWithIds.put(R.id.title_number, 5);
        sViewsWithIds.put(R.id.rel_scrll, 6);
        sViewsWithIds.put(R.id.et_new_content, 7);
        sViewsWithIds.put(R.id.rel_p, 8);
        sViewsWithIds.put(R.id.iv_addPhoto, 9);
        sViewsWithIds.put(R.id.tv_contanNUmber, 10);
    }

    public ActivityEditArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityEditArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0, (EditText) bindings[4], (RichTextEditor) bindings[7], (ImageView) bindings[9], (RelativeLayout) bindings[8], (ScrollView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[3]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRelativeRoot = (RelativeLayout) bindings[1];
        this.mRelativeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means an invalidateAll arriving during the
            // pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The status-bar height is read from the root's context on each pass, so a later
            // invalidation recomputes it.
            LayoutBindingAdapters.setCustomMarginTop(this.mRelativeRoot, ScreenUtils.getStatusBarHeight(getRoot().getContext()));
        }
    }
}
