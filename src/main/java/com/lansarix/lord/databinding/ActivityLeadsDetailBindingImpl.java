/*
 * Concrete binding for the leads detail layout that maps the root FrameLayout and four views by id
 * and binds one expression: tvContent shows the LeadsBean's content. Each setter stores its value,
 * sets its own dirty bit, notifies listeners and requests a rebind. executeBindings then takes the
 * accumulated bits and updates tvContent only when the leads bit or the full-invalidate bit is
 * among them.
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

public class ActivityLeadsDetailBindingImpl extends ActivityLeadsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_switch, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.topbar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLeadsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4, which the private constructor
        // casts in table order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLeadsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lansarix.common.customview.Topbar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit above the three variable bits (0x1 position, 0x2 leads,
                // 0x4 switchOn); writing it outright drops the others, and 0x8 alone still forces
                // the text update.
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
        if (BR.position == variableId) {
            // safeUnbox turns a null Integer into 0 instead of throwing, so passing null for
            // position stores 0.
            setPosition(safeUnbox((Integer) variable));
        }
        else if (BR.leads == variableId) {
            setLeads((com.lansarix.lord.bean.response.LeadsBean) variable);
        }
        else if (BR.switchOn == variableId) {
            setSwitchOn(safeUnbox((Boolean) variable));
        }
        else {
            // Unknown ids end up here, and the method reports false without changing any value.
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // ORed so that bits set by earlier setters stay until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setLeads(@Nullable com.lansarix.lord.bean.response.LeadsBean leads) {
        this.mLeads = leads;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leads);
        super.requestRebind();
    }

    public void setSwitchOn(boolean switchOn) {
        this.mSwitchOn = switchOn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.switchOn);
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
        // Reads mLeads once, so the null check and the getContent call act on the same object even
        // if setLeads runs in between.
        com.lansarix.lord.bean.response.LeadsBean leads = mLeads;
        java.lang.String leadsContent = null;
        // 0xa is 0x8 | 0x2. Example: after only setPosition and setSwitchOn the flags are 0x5, and
        // 0x5 & 0xa is 0, so the text is left alone; once setLeads adds 0x2, the text is set
        // again.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null LeadsBean leaves leadsContent null, and setText then receives that null.
                if (leads != null) {
                    // read leads.content
                    leadsContent = leads.getContent();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvContent, leadsContent);
        }
    }
}
