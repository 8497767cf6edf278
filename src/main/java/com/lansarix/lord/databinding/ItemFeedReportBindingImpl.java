/*
 * Binds a single TextView row from two plain inputs: setType supplies its text, and setEnabled
 * chooses its background and text colour. Each setter stores its value, ORs one dirty bit and
 * requests a rebind; executeBindings then consumes the bits and updates only what changed. No
 * observable objects are registered, so new values reach the view only through the setters or
 * setVariable.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lansarix.lord.R;

public class ItemFeedReportBindingImpl extends ItemFeedReportBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the single slot of the bindings array holds the root
        // TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemFeedReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFeedReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are tracked, which is why onFieldChange can return false in every
        // case.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks in executeBindings, so invalidation refreshes the
                // background, the colour and the text.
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
        // Id 44 takes the enabled flag and id 117 the type. A null value under id 44 throws
        // NullPointerException when it is unboxed to boolean, and any other id returns false.
        if (44 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (117 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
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
        // Inputs are read after the flags are taken, so a setter running later marks its bit again
        // and the next pass picks up the new value.
        boolean enabled = mEnabled;
        int mboundView0TextColor = 0;
        android.graphics.drawable.Drawable mboundView0Background = null;
        java.lang.String type = mType;

        if ((dirtyFlags & 0x5L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {
                    // Example: enabled true gives green_common_btn_background with white text, and
                    // false gives e1e1e1_corner_border with color_999999.
                    if (enabled) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read enabled ? @drawable/green_common_btn_background : @drawable/e1e1e1_corner_border
                mboundView0Background = enabled ? getDrawableFromResource(mboundView0, R.drawable.green_common_btn_background) : getDrawableFromResource(mboundView0, R.drawable.e1e1e1_corner_border);
                // read enabled ? @color/white : @color/color_999999
                mboundView0TextColor = enabled ? getColorFromResource(mboundView0, R.color.white) : getColorFromResource(mboundView0, R.color.color_999999);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            this.mboundView0.setTextColor(mboundView0TextColor);
        }
        // The text is set only when the type (0x2) or everything (0x4) is dirty; a null type is
        // passed on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: enabled
        0x2L: type
        0x4L: invalidate all
        0x8L - 0x40L: the enabled branches taken while binding
    */
}
