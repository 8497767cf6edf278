/*
 * Renders one selectable time slot from a DateOfReservationBean. setDateOfReservation stores the
 * bean, sets dirty bit 0x1 and requests a rebind. executeBindings then sets the root background,
 * the time text and its color from the bean, and bit 0x2 is the full refresh queued by the
 * constructor, so the first pass runs even with no bean. The bean is held without a change
 * listener (zero observed fields), so edits inside it show only after the setter is called again.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lansarix.lord.R;

public class ItemChooseTimeBindingImpl extends ItemChooseTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, mapBindings finds both views through their tags and places them in
        // the two slots used below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeText;

    public ItemChooseTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChooseTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null bean, which reads as unselected: the not-selected
        // drawable, white text and no label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 19 is the only variable accepted; any other id returns false and nothing changes.
            if (19 == variableId) {
                setDateOfReservation((com.lansarix.lord.bean.response.DateOfReservationBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateOfReservation(@Nullable com.lansarix.lord.bean.response.DateOfReservationBean DateOfReservation) {
        // The reference is stored before the bit is set under the lock, so a pass that sees bit
        // 0x1 also sees the new bean.
        this.mDateOfReservation = DateOfReservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.DateOfReservationBean dateOfReservation = mDateOfReservation;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableRootLayoutContextRootLayoutBackground = null;
        boolean dateOfReservationIsSelected = false;
        int timeTextGetColorFromResourceTimeTextSeasonCDominantCTimeTextWhite = 0;
        java.lang.String dateOfReservationTimeQuantum = null;

        // Mask 0x3 covers a new bean or a refresh; a null bean leaves isSelected false and the
        // text null. Bits 0x4 to 0x20 only record which branch was taken in this pass.
        if ((dirtyFlags & 0x3L) != 0) {


                if (dateOfReservation != null) {
                    // read dateOfReservation.isSelected()
                    dateOfReservationIsSelected = dateOfReservation.isSelected();
                    // read dateOfReservation.timeQuantum
                    dateOfReservationTimeQuantum = dateOfReservation.getTimeQuantum();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(dateOfReservationIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read dateOfReservation.isSelected() ? @color/season2_dominant_c : @color/white
                timeTextGetColorFromResourceTimeTextSeasonCDominantCTimeTextWhite = ((dateOfReservationIsSelected) ? (getColorFromResource(timeText, R.color.season2_dominant_c)) : (getColorFromResource(timeText, R.color.white)));
                // read dateOfReservation.isSelected() ? @drawable/time_choose_selected : @drawable/time_choose_not_selected
                AppCompatResourcesGetDrawableRootLayoutContextRootLayoutBackground = ((dateOfReservationIsSelected) ? (AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.time_choose_selected)) : (AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.time_choose_not_selected)));
        }
        // The three writes share the 0x3 mask, so background, text and text color always change
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, AppCompatResourcesGetDrawableRootLayoutContextRootLayoutBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dateOfReservationTimeQuantum);
            this.timeText.setTextColor(timeTextGetColorFromResourceTimeTextSeasonCDominantCTimeTextWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
