/*
 * Binds a RecommondPeoplesBean into a person cell: a round avatar built from the selfie path, a
 * crown badge, the nickname and a formatted reliability text. The bean is not observed (zero local
 * fields, and onFieldChange returns false). Views therefore change only after setRecommondPeoples
 * or invalidateAll sets a dirty bit and executeBindings runs, and both bits (mask 0x3) refresh all
 * four views at once.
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

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemRecommondPeoplesBindingImpl extends ItemRecommondPeoplesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // No views need lookup by id. All five views are found through their binding tags.
        VIEW_IDS = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView badge;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView reliableText;

    public ItemRecommondPeoplesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, avatar, badge, nickname and reliability text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private ItemRecommondPeoplesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the bean is only stored and never observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badge = (android.widget.ImageView) bindings[2];
        this.badge.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.reliableText = (android.widget.TextView) bindings[4];
        this.reliableText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so construction ends with a full refresh.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 179 is handled. Any other id returns false.
        if (179 == variableId) {
            setRecommondPeoples((com.lansarix.lord.bean.RecommondPeoplesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommondPeoples(@Nullable com.lansarix.lord.bean.RecommondPeoplesBean RecommondPeoples) {
        // Without a registration, later changes inside the same bean are not seen, so the caller
        // must call this setter again to refresh.
        this.mRecommondPeoples = RecommondPeoples;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can affect this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String reliableValue = null;
        com.lansarix.lord.bean.RecommondPeoplesBean recommondPeoples = this.mRecommondPeoples;
        long uid = 0;
        java.lang.String kaopuIndexTags11ReliableValue = null;
        int isLeader = 0;
        android.graphics.drawable.Drawable drawable = null;
        java.lang.String nickName = null;
        java.lang.String selfie = null;
        int is_manager = 0;
        java.lang.String imageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, uid, leader and manager flags stay 0 and every string stays
                // null. The crown, avatar path and formatted text are still computed from those
                // defaults.
                if (recommondPeoples != null) {
                    // read recommondPeoples.getReliableValue()
                    reliableValue = recommondPeoples.getReliableValue();
                    // read recommondPeoples.getUid()
                    uid = recommondPeoples.getUid();
                    // read recommondPeoples.getIsLeader()
                    isLeader = recommondPeoples.getIsLeader();
                    // read recommondPeoples.getNickname()
                    nickName = recommondPeoples.getNickname();
                    // read recommondPeoples.getIs_manager()
                    is_manager = recommondPeoples.getIs_manager();
                    // read recommondPeoples.getSelfie()
                    selfie = recommondPeoples.getSelfie();
                }


                // read @string/reliable_index_value_split formatted with reliableValue
                kaopuIndexTags11ReliableValue = reliableText.getResources().getString(R.string.reliable_index_value_split, reliableValue);

                // read com.lansarix.lord.utils.BadgeDrawables.getUserCrownDrawable(uid, isLeader, is_manager)
                drawable = BadgeDrawables.getUserCrownDrawable(uid, isLeader, is_manager);

                // read com.lansarix.common.utils.ImageUrlUtils.getImageUrl(selfie)
                imageUrl = ImageUrlUtils.getImageUrl(selfie);
        }
        // All four views are written together because every value hangs on the same 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.avatar, imageUrl, 0.0f, 0, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badge, drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reliableText, kaopuIndexTags11ReliableValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
