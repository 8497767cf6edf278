/*
 * Concrete binding for the follow-feed row with three id-mapped child views and two variables.
 * setStatus sets dirty bit 0x1, setFollowed bit 0x2 and invalidateAll bit 0x4; each setter records
 * the value, notifies property callbacks and schedules a rebind. executeBindings acts only on mask
 * 0x5, so only a status change or a full refresh reaches a view. The status selfie is turned into
 * an image URL and loaded into avatarView as a bordered circle. The follow icon and title are
 * never written here.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class ItemFollowFeedBindingImpl extends ItemFollowFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 match the casts the constructor passes to the superclass: avatar, follow
        // icon, title.
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.follow_icon, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFollowFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFollowFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits above the two variable bits 0x1 and 0x2 and marks a full refresh.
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
        // Other ids fall through to the last branch; a value for this id that is not a StatusBean
        // fails the cast.
        if (BR.status == variableId) {
            setStatus((com.lansarix.lord.bean.StatusBean) variable);
        }
        else if (BR.followed == variableId) {
            // No cast is needed because the field is Object, so any value is accepted for this id.
            setFollowed(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatus(@Nullable com.lansarix.lord.bean.StatusBean status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    public void setFollowed(@Nullable Object followed) {
        this.mFollowed = followed;
        synchronized(this) {
            // Bit 0x2 stays separate from 0x1, so both can be pending at once as 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.followed);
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
            // Reading and zeroing happen in one locked block, so bits set by a setter after this
            // point start a new pass.
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.StatusBean status = mStatus;
        java.lang.String statusSelfie = null;
        java.lang.String statusSelfieUrl = null;

        // 0x5 = status bit 0x1 plus refresh bit 0x4. For example, setFollowed alone leaves 0x2,
        // and 0x2 & 0x5 = 0, so the avatar is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null status leaves the selfie null, and that null is still converted and
                // loaded.
                if (status != null) {
                    // read status.selfie
                    statusSelfie = status.getSelfie();
                }
                statusSelfieUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(statusSelfie);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The border width is read in pixels from the dimen resource through avatarView; the
            // trailing 0 and null are passed as constants.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, statusSelfieUrl, this.avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
        }
    }
}
