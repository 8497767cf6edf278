/*
 * Binds a LordGentlemanBean.ManagerListBean to a list item. executeBindings reads the manager's
 * name, nickname and selfie, converts the selfie through ImageUrlUtils.getImageUrl, and writes the
 * results to an image view and two text views. setManager sets dirty bit 0x1 and invalidateAll bit
 * 0x2, and the flags are snapshotted and cleared under a lock before the views are written. The
 * manager is not observed, so its changes appear only after setManager is called again.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.LordGentlemanBean;

/**
 * Description : 绅士列表条目
 */
public class ItemLordGentlemanBindingImpl extends ItemLordGentlemanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_chat carries an id but no expression. Index 4 puts it in the bindings array, and the
        // constructor hands it to the superclass as ivAvatar.
        sViewsWithIds.put(R.id.iv_chat, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivSelfie;
    @NonNull
    private final android.widget.TextView tvManagerName;
    @NonNull
    private final android.widget.TextView tvNickname;

    public ItemLordGentlemanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 hold the root, selfie, manager name and nickname, and 4 holds
        // iv_chat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLordGentlemanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivSelfie = (android.widget.ImageView) bindings[1];
        this.ivSelfie.setTag(null);
        this.tvManagerName = (android.widget.TextView) bindings[2];
        this.tvManagerName.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches the 0x3 mask, so the first pass fills all three bound views.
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
        // Only variable id 179 is handled. The value is cast to ManagerListBean, so any other type
        // fails with ClassCastException.
        if (179 == variableId) {
            setManager((com.lansarix.lord.bean.response.LordGentlemanBean.ManagerListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable LordGentlemanBean.ManagerListBean Manager) {
        // The manager is stored without a listener registration, so onFieldChange never sees this
        // bean.
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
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
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.LordGentlemanBean.ManagerListBean manager = mManager;
        // Locals start as null, so a null manager binds empty names and derives the image URL from
        // null.
        java.lang.String managerName = null;
        java.lang.String nickname = null;
        java.lang.String selfie = null;
        java.lang.String selfieImageUrl = null;

        // Mask 0x3 matches a new manager or invalidateAll; otherwise nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (manager != null) {
                    // read manager.managerName
                    managerName = manager.getManagerName();
                    // read manager.nickname
                    nickname = manager.getNickname();
                    // read manager.selfie
                    selfie = manager.getSelfie();
                }


                // read ImageUrlUtils.getImageUrl(manager.selfie)
                selfieImageUrl = ImageUrlUtils.getImageUrl(selfie);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The selfie goes through ImageBindingAdapters.loadBorderedCircleImage with fixed
                // extra arguments 0.0f, 0 and null.
                ImageBindingAdapters.loadBorderedCircleImage(this.ivSelfie, selfieImageUrl, 0.0f, 0, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManagerName, managerName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, nickname);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): null
    flag mapping end*/
}
