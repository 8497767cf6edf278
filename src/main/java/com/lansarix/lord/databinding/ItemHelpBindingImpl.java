/*
 * Fills a help-list row from two inputs. The provider flag picks the type label's text and
 * background shape, and the RescueBean supplies the name and a circular avatar. Each setter stores
 * its value, sets its own dirty bit (provider 0x1, rescue 0x2), notifies and requests a rebind,
 * while invalidateAll sets 0x4. executeBindings reads and clears the bits, then touches only the
 * views whose inputs are dirty, so changing just the flag leaves the avatar alone. Neither
 * variable is observed, so edits inside a RescueBean after it is set show only when setRescue is
 * called again.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RescueBean;

public class ItemHelpBindingImpl extends ItemHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.iv_chat, 5);
        sViewsWithIds.put(R.id.iv_release_news, 6);
    }

    @NonNull
    private final CardView mCard;
    @NonNull
    private final TextView mTvName;

    /**
     * Bit 0x1 marks provider, 0x2 marks rescue and 0x4 marks a full refresh. The -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root, three bound views and the three id-only views mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    private ItemHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since neither variable goes through updateRegistration. That is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (View) bindings[4] //divider
                , (ImageView) bindings[5] //ivChat
                , (ImageView) bindings[2]//ivHead
                , (ImageView) bindings[6]//ivReleaseNews
                , (TextView) bindings[1]//tvType
                );

        this.ivHead.setTag(null);
        this.mCard = (CardView) bindings[0];
        this.mCard.setTag(null);
        this.mTvName = (TextView) bindings[3];
        this.mTvName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRescue(@Nullable RescueBean rescue) {
        this.rescue = rescue;
        synchronized (this) {
            mDirtyFlags |= 1 << 1;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public void setProvider(boolean provider) {
        this.provider = provider;
        synchronized (this) {
            mDirtyFlags |= 1 << 0;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final boolean provider = this.provider;
        java.lang.String postDataRescueName = null;
        int rescueType = 0;
        java.lang.String typeText = null;
        android.graphics.drawable.Drawable tvTypeDrawable = null;
        RescueBean rescue = this.rescue;
        // provider 变化时更新类型文字和背景
        if ((dirtyFlags & 5L) != 0) {
            if (provider) {
                dirtyFlags |= 64L;
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 32L;
                dirtyFlags |= 8L;
            }
            typeText = tvType.getResources().getString(provider ? R.string.provider : R.string.applyer);
            if (provider) {
                rescueType = R.drawable.shape_provide_type;
            } else {
                rescueType = R.drawable.shape_apply_type;
            }
            tvTypeDrawable = ViewDataBinding.getDrawableFromResource(tvType, rescueType);
        }
        java.lang.String postDataRescueHead_img = null;
        // Mask 6 is 0x2 | 0x4. With a null rescue, both the name and the image URL stay null and
        // are still passed on to the views.
        if ((dirtyFlags & 6L) != 0) {
            if (rescue != null) {
                postDataRescueName = rescue.getName();
                postDataRescueHead_img = rescue.getHead_img();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Avatar and name are written together because both come from the rescue bean and
            // share the same mask.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.ivHead, postDataRescueHead_img, this.ivHead.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvName, postDataRescueName);
        }
        // Background and text both come from values computed in the mask-5 block above, so they
        // always reflect the same provider value.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, tvTypeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, typeText);
        }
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
    public void invalidateAll() { // 必须重写
        synchronized (this) {
            // This assigns rather than ORs, so any pending setter bits are dropped. 0x4 alone
            // passes both the mask of 5 and the mask of 6, so every view is refreshed anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 119 selects provider and id 179 selects rescue. provider is unboxed from the Object,
        // so a null value throws NullPointerException.
        if (119 == variableId) {
            setProvider((boolean) variable);
        } else if (179 == variableId) {
            setRescue((RescueBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
