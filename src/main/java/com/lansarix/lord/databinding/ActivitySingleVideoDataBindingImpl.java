/*
 * Binds an ArticleVideoData to five TextViews: create time, browse count, comment count and the
 * two reward amounts. setArticleVideoData stores the object, sets flag 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the flags and rewrites all five
 * texts when either bit is set. A null object blanks every text, and numeric getters are turned
 * into strings with String.valueOf.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ArticleVideoData;

public class ActivitySingleVideoDataBindingImpl extends ActivitySingleVideoDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views read by id are listed here. Slot 0 is the root and slots 1 to 5 are the five
        // text views the constructor keeps.
        sViewsWithIds.put(R.id.layout_topbar, 6);
        sViewsWithIds.put(R.id.card2, 7);
        sViewsWithIds.put(R.id.layout_reward, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView browseCountText;
    @NonNull
    private final TextView commentCountText;
    @NonNull
    private final TextView rewardFudouText;
    @NonNull
    private final TextView rewardDiamondText;

    public ActivitySingleVideoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 is the root, 1 to 5 are the text views, and 6 to 8 are the topbar, card and
        // reward layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySingleVideoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lansarix.common.customview.Topbar) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[1];
        this.createTimeText.setTag(null);
        this.browseCountText = (android.widget.TextView) bindings[2];
        this.browseCountText.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[3];
        this.commentCountText.setTag(null);
        this.rewardFudouText = (android.widget.TextView) bindings[4];
        this.rewardFudouText.setTag(null);
        this.rewardDiamondText = (android.widget.TextView) bindings[5];
        this.rewardDiamondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 does not mark the variable itself, but executeBindings tests the mask 0x3,
                // so this bit alone still rewrites all five texts.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // 179 is the same id the setter passes to notifyPropertyChanged. Any other id returns
            // false, which tells the caller this layout has no such variable.
            if (179 == variableId) {
                setArticleVideoData((ArticleVideoData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setArticleVideoData(@Nullable ArticleVideoData ArticleVideoData) {
        // The field is written before the dirty bit is set, so the pass that follows sees the new
        // object. Only the flag update is done under the lock.
        this.articleVideoData = ArticleVideoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all five texts come from the same object even if the setter
        // runs again during the pass.
        ArticleVideoData articleVideoData = this.articleVideoData;
        boolean hasArticleVideoData = false;
        // The mask 0x3 covers both the variable bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            hasArticleVideoData = articleVideoData != null;
            // the higher flags record which branch of "articleVideoData != null" each text takes
            if (hasArticleVideoData) {
                // Example: with an object set and flags 0x1, the result is 0x1 | 0xAA8 = 0xAA9,
                // which enables all five value computations below. A null object adds 0x554
                // instead, and none of those bits is tested below.
                dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
            } else {
                dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x40L | 0x100L | 0x400L;
            }
        }
        // Each value is computed only when its non-null bit is set. For example, getBrowse()
        // returning 42 gives "42". With a null object every value stays null.
        String browseValue = (dirtyFlags & 0x200L) != 0 ? String.valueOf(articleVideoData != null ? articleVideoData.getBrowse() : 0) : null;
        // The create time is used as returned, so a null from getCreateTime leaves that text
        // empty.
        String createTimeValue = (dirtyFlags & 0x20L) != 0 && articleVideoData != null ? articleVideoData.getCreateTime() : null;
        String rewardFudouValue = (dirtyFlags & 0x80L) != 0 ? String.valueOf(articleVideoData != null ? articleVideoData.getRewardFudou() : 0) : null;
        String rewardDiamondValue = (dirtyFlags & 0x8L) != 0 ? String.valueOf(articleVideoData != null ? articleVideoData.getRewardDiamond() : 0) : null;
        String commentCountsValue = (dirtyFlags & 0x800L) != 0 ? String.valueOf(articleVideoData != null ? articleVideoData.getCommentCounts() : 0) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null object sets "" in every view. For example, after setArticleVideoData(null)
            // all five texts are cleared instead of keeping their previous values.
            TextViewBindingAdapter.setText(this.createTimeText, hasArticleVideoData ? createTimeValue : "");
            TextViewBindingAdapter.setText(this.browseCountText, hasArticleVideoData ? browseValue : "");
            TextViewBindingAdapter.setText(this.commentCountText, hasArticleVideoData ? commentCountsValue : "");
            TextViewBindingAdapter.setText(this.rewardFudouText, hasArticleVideoData ? rewardFudouValue : "");
            TextViewBindingAdapter.setText(this.rewardDiamondText, hasArticleVideoData ? rewardDiamondValue : "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleVideoData
        flag 1 (0x2L): null
    flag mapping end*/
}
