/*
 * Binds an invite dialog, filling contentView with a formatted message that includes the inviter's
 * name and loading the avatar URL into avatarView as a circular image. setInviterName sets dirty
 * bit 0x1 and setAvatarUrl sets bit 0x2, and each requests a rebind. Bit 0x4 is a full refresh.
 * executeBindings reads and clears these bits and updates only the view whose input changed.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.common.glide.ImageLoader;

public class DialogInviteBindingImpl extends DialogInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The refuse and OK views are found by id into slots 3 and 4. Slots 0 to 2 (the root
     * LinearLayout, the avatar and the content text) come from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_refuse, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
    }
    /**
     * Starting with every bit set keeps hasPendingBindings true until the first bind runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Collects the layout's views into a 5-slot array for the private constructor to cast.
     */
    public DialogInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The constructor ends with invalidateAll, so the first bind writes both the message and the
     * avatar even if no setter is ever called.
     */
    private DialogInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is included in both the 0x5 and 0x6 masks, so a full refresh redoes the text and the
     * image.
     */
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

    /**
     * Maps the two variable ids to their setters and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            setInviterName((String) variable);
        }
        else if (103 == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each call reloads the image on the next bind, even if the URL is unchanged.
     */
    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.avatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setInviterName(@Nullable String InviterName) {
        this.inviterName = InviterName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    /**
     * No observable fields exist, so nothing here ever starts a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is read and cleared under the lock, so a setter that runs during binding is kept
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String inviterName = this.inviterName;
        String contentText = null;
        String avatarUrl = this.avatarUrl;
        String avatarImageUrl = null;

        // Mask 0x5 means the inviter name changed or a full refresh was requested. The name is
        // passed as the format argument of invite_dialog_content.
        if ((dirtyFlags & 0x5L) != 0) {



                    contentText = this.contentView.getResources().getString(R.string.invite_dialog_content, inviterName);
        }
        // Mask 0x6 means the avatar URL changed or a full refresh was requested. The raw value is
        // first passed through ImageUrlUtils.getImageUrl.
        if ((dirtyFlags & 0x6L) != 0) {



                    avatarImageUrl = ImageUrlUtils.getImageUrl(avatarUrl);


                    // The image is loaded as a circle, with a border width taken from
                    // circle_avatar_border_width and two colors from the season2 resources.
                    ImageLoader.loadCircleImage(this.avatarView, avatarImageUrl, this.avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, true, getColorFromResource(avatarView, R.color.season2_dominant_c), getColorFromResource(avatarView, R.color.season2_sub_blue), null);
        }
        // The text is written after the image load starts, and only when the name or a full
        // refresh made it dirty.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentText);
        }
    }
}
