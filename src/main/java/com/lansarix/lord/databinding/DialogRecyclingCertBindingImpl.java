/*
 * Binds the recycling-certificate dialog's three text views to a nickname, the order's certificate
 * number and a creation date. The setters record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings then clears the mask and updates only the texts whose bits are set. The
 * id-named views are handed to the parent, and the root and three bound texts are kept here. The
 * constructor calls invalidateAll so the first pass fills all three texts.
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

public class DialogRecyclingCertBindingImpl extends DialogRecyclingCertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6. The root takes slot 0 and the bound text views slots 7 to 9, 10
        // slots in all.
        sViewsWithIds.put(R.id.imgFinish, 1);
        sViewsWithIds.put(R.id.ivQrcode, 2);
        sViewsWithIds.put(R.id.llQrcode, 3);
        sViewsWithIds.put(R.id.rlCert, 4);
        sViewsWithIds.put(R.id.tvSavePic, 5);
        sViewsWithIds.put(R.id.tvShare, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRecyclingCertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRecyclingCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the variable bits (order 0x1, nickname 0x2, date 0x4). It appears
                // in every tested mask (0x9, 0xa, 0xc), so it refreshes all three texts.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id this layout does not declare, leaving every field unchanged.
        if (BR.recyclingOrder == variableId) {
            setRecyclingOrder((com.lansarix.lord.bean.MyRecyclingOrderBean) variable);
        }
        else if (BR.nickname == variableId) {
            setNickname((String) variable);
        }
        else if (BR.createDate == variableId) {
            setCreateDate((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit, notifies the property change and requests a
     * rebind; the text only changes in executeBindings.
     */
    public void setRecyclingOrder(@Nullable com.lansarix.lord.bean.MyRecyclingOrderBean recyclingOrder) {
        this.mRecyclingOrder = recyclingOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recyclingOrder);
        super.requestRebind();
    }

    public void setNickname(@Nullable String nickname) {
        this.mNickname = nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    public void setCreateDate(@Nullable String createDate) {
        this.mCreateDate = createDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.createDate);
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
            // The mask is taken and zeroed under the lock, so a setter that races with the bind
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.MyRecyclingOrderBean recyclingOrder = mRecyclingOrder;
        java.lang.String nickname = mNickname;
        java.lang.String createDate = mCreateDate;
        java.lang.String recyclingOrderCertNumber = null;
        // Example: after setRecyclingOrder only, the mask is 0x1; 0x1 & 0x9 passes, and 0x1 & 0xa
        // and 0x1 & 0xc fail, so only the certificate number text changes. A null order shows a
        // null certificate number.
        if ((dirtyFlags & 0x9L) != 0) {
                if (recyclingOrder != null) {
                    // read recyclingOrder.certNumber
                    recyclingOrderCertNumber = recyclingOrder.getCertNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Nickname and date are passed straight through, so a null value reaches setText
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nickname);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, recyclingOrderCertNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, createDate);
        }
    }
}
