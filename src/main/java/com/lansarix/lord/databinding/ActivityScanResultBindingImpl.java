/*
 * Shows a scanned product's details. setScanInfo stores a ScanInfoBean, marks it dirty and
 * schedules a rebind. executeBindings later copies the bean's goods name, code, trademark, spec,
 * manufacturer name and manufacturer address into six TextViews. Setters and the binding pass
 * share mDirtyFlags under a lock on this object: bit 0x1 means the bean changed and bit 0x2 means
 * a full invalidation. Construction maps 13 slots, stores the views and calls invalidateAll, so
 * the first pass runs even before any bean is set.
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

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the six views the superclass exposes get id slots. Slots 7 to 12 have no entry here
        // and are located by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.tv_result, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root FrameLayout, six id-mapped views and six text views that receive bean
        // values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lansarix.common.customview.Topbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound TextView's tag is cleared once mapping has located the view.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit and replaces any pending 0x1; the 0x3 mask in
                // executeBindings still refreshes all six views.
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
        // Any other id returns false. A value of another type passed under BR.scanInfo fails the
        // cast with ClassCastException.
        if (BR.scanInfo == variableId) {
            setScanInfo((com.lansarix.lord.bean.ScanInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScanInfo(@Nullable com.lansarix.lord.bean.ScanInfoBean scanInfo) {
        this.mScanInfo = scanInfo;
        synchronized(this) {
            // Marks the bean as changed. OR keeps a pending invalidation bit, so one pass clears
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first; requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(BR.scanInfo);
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
            // Copies and clears the flags under the lock. A setScanInfo that arrives after this
            // point sets 0x1 again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all six getters run on the same bean.
        com.lansarix.lord.bean.ScanInfoBean scanInfo = mScanInfo;
        java.lang.String scanInfoGoodsName = null;
        java.lang.String scanInfoCode = null;
        java.lang.String scanInfoTrademark = null;
        java.lang.String scanInfoSpec = null;
        java.lang.String scanInfoManuName = null;
        java.lang.String scanInfoManuAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all six strings null, so the views receive null text rather
                // than keeping their old values.
                if (scanInfo != null) {
                    // read scanInfo.goodsName, code, trademark, spec, manuName, manuAddress
                    scanInfoGoodsName = scanInfo.getGoodsName();
                    scanInfoCode = scanInfo.getCode();
                    scanInfoTrademark = scanInfo.getTrademark();
                    scanInfoSpec = scanInfo.getSpec();
                    scanInfoManuName = scanInfo.getManuName();
                    scanInfoManuAddress = scanInfo.getManuAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setScanInfo, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so all six views
            // are rewritten. When the flags are 0, no view is touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, scanInfoGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scanInfoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, scanInfoTrademark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scanInfoSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, scanInfoManuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, scanInfoManuAddress);
        }
    }
}
