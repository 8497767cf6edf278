/*
 * Binds the invite-code waiting screen. Nine views are placed into a bindings array; the
 * superclass stores most of them and ivHalo is kept in a local field. Setting inviteCodeText or
 * haloImageUrl marks a dirty bit and requests a rebind. executeBindings then renders the code text
 * through setEmojiString and loads the halo URL into ivHalo as a bordered circle image. On a full
 * refresh only, it also pushes ivInviteCode down by the status bar height.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.image.LayoutBindingAdapters;

public class ActivityWaitInviteCodeBindingImpl extends ActivityWaitInviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 come from these ids. Slots 0 to 3 are the root RelativeLayout,
        // ivInviteCode, ivHalo and tvInviteCode, the views executeBindings touches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wait_invitecode, 4);
        sViewsWithIds.put(R.id.layout_push, 5);
        sViewsWithIds.put(R.id.layout_barrage, 6);
        sViewsWithIds.put(R.id.iv_halo, 7);
        sViewsWithIds.put(R.id.timer, 8);
    }
    @NonNull
    private final android.widget.ImageView ivHalo;

    public ActivityWaitInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, three bound views, and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWaitInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Chronometer) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // pushLayout was set by the superclass from bindings[0], the root view, so its tag is
        // cleared along with the tags of the other bound views.
        this.ivInviteCode.setTag(null);
        this.pushLayout.setTag(null);
        // ivHalo comes from slot 2 and is held in this class's own field for executeBindings to
        // load into.
        this.ivHalo = (android.widget.ImageView) bindings[2];
        this.ivHalo.setTag(null);
        this.tvInviteCode.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, which all three masks in executeBindings match, so margin,
        // image and text are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 129 is the id notified for inviteCodeText and 71 the id for haloImageUrl. Other ids
        // return false, and a non-String value throws ClassCastException at the cast.
        if (129 == variableId) {
            setInviteCodeText((String) variable);
        }
        else if (71 == variableId) {
            setHaloImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteCodeText(@Nullable String InviteCodeText) {
        this.mInviteCodeText = InviteCodeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setHaloImageUrl(@Nullable String HaloImageUrl) {
        this.mHaloImageUrl = HaloImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means a setter that runs mid-pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String inviteCodeText = mInviteCodeText;
        java.lang.String haloImageUrl = mHaloImageUrl;

        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-refresh bit 0x4 runs this step, because the margin depends on the
            // status bar height and not on a variable. Setting either string leaves the margin
            // alone.
            LayoutBindingAdapters.setCustomMarginTop(this.ivInviteCode, ScreenUtils.getStatusBarHeight(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means haloImageUrl's bit or a full refresh. A null URL is still handed to the
            // adapter unchanged.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivHalo, haloImageUrl, 0.0f, 0, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 means inviteCodeText's bit or a full refresh. For example, after
            // setInviteCodeText alone the flags are 0x1, so only this block runs.
            LayoutBindingAdapters.setEmojiString(this.tvInviteCode, inviteCodeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteCodeText
        flag 1 (0x2L): haloImageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
