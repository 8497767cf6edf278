/*
 * Restyles two rows of a permission list from two booleans. When a row's flag is true, its icon
 * shows, its label takes the selected text color and left drawable, and its container takes the
 * selected background. When the flag is false, the normal resources are used and the icon is GONE.
 * setFirstEnabled sets bit 0x1 and setSecondEnabled bit 0x2, each requesting a rebind, while
 * invalidateAll sets 0x4 to restyle both rows. executeBindings swaps out the flags under the lock,
 * resolves colors and drawables only for dirty rows, then applies them.
 */
package com.lansarix.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.common.BindingVariableIds;
import com.lansarix.common.ColorResourceIds;
import com.lansarix.common.DrawableResourceIds;
import com.lansarix.common.ViewIds;

public class DialogPermissionsListBindingImpl extends DialogPermissionsListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the header icon is found by id, at slot 7. Slots 0 to 6 hold the root and then each
        // row's container, label and icon (1 to 3 for the first row, 4 to 6 for the second), so
        // mapBindings gets size 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The row icons live only in this class and change only in executeBindings.
     */
    @NonNull
    private final ImageView firstIcon;
    @NonNull
    private final ImageView secondIcon;

    private long dirtyFlags = -1L;

    public DialogPermissionsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogPermissionsListBindingImpl(DataBindingComponent bindingComponent, View root
                                                    , Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstIcon = (ImageView) bindings[3];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) bindings[6];
        this.secondIcon.setTag(null);
        this.secondRow.setTag(null);
        this.firstRow.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so a full refresh restyles both rows.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Either boolean id with a null variable throws NullPointerException on unboxing; unknown
        // ids return false.
        if (BindingVariableIds.secondEnabled == variableId) {
            setSecondEnabled((boolean) variable);
        }
        else if (BindingVariableIds.firstEnabled == variableId) {
            setFirstEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondEnabled(boolean SecondEnabled) {
        this.mSecondEnabled = SecondEnabled;
        synchronized(this) {
            // Bit 0x2 selects only the second row; the first row is recomputed only when its own
            // bit or 0x4 is set.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.secondEnabled);
        super.requestRebind();
    }
    @Override
    public void setFirstEnabled(boolean FirstEnabled) {
        this.mFirstEnabled = FirstEnabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.firstEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock, so a setter running during this pass leaves
        // its bit in the field for the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int firstIconVisibility = 0;
        int firstTextColor = 0;
        Drawable firstTextDrawable = null;
        Drawable firstRowBackground = null;
        int secondIconVisibility = 0;
        int secondTextColor = 0;
        Drawable secondTextDrawable = null;
        Drawable secondRowBackground = null;

        boolean firstEnabled = mFirstEnabled;
        boolean secondEnabled = mSecondEnabled;

        // Example: after setFirstEnabled(true) alone the flags are 0x1. This branch runs with
        // firstEnabled true, while 0x1 & 0x6 is 0, so the second row keeps its current look.
        if ((dirtyFlags & 0x5L) != 0) {
                if(firstEnabled) {
                        // These bits go into the local copy only and do not persist in
                        // this.dirtyFlags.
                        dirtyFlags |= 0x100L | 0x1000L | 0x4000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x800L | 0x2000L | 0x20000L;
                }
                firstIconVisibility = firstEnabled ? View.VISIBLE : View.GONE;
                // Both rows use the same selected and normal color ids and the same row
                // backgrounds; only the label drawables differ per row.
                firstTextColor = getColorFromResource(firstText, firstEnabled ? ColorResourceIds.selectedText : ColorResourceIds.normalText);
                firstTextDrawable = AppCompatResources.getDrawable(firstText.getContext(), firstEnabled ? DrawableResourceIds.firstIconSelected : DrawableResourceIds.firstIconNormal);
                firstRowBackground = AppCompatResources.getDrawable(firstRow.getContext(), firstEnabled ? DrawableResourceIds.rowBackgroundSelected : DrawableResourceIds.rowBackgroundNormal);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if(secondEnabled) {
                        dirtyFlags |= 0x10L | 0x40L | 0x400L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x200L | 0x8000L;
                }
                // The second row resolves the same kinds of resources as the first in a different
                // order. The order has no effect, because each value sits in its own local until
                // the apply step.
                secondTextDrawable = secondEnabled ? AppCompatResources.getDrawable(secondText.getContext(), DrawableResourceIds.secondIconSelected)
                        : AppCompatResources.getDrawable(secondText.getContext(), DrawableResourceIds.secondIconNormal);
                secondTextColor = getColorFromResource(secondText, secondEnabled ? ColorResourceIds.selectedText : ColorResourceIds.normalText);
                secondRowBackground = AppCompatResources.getDrawable(secondRow.getContext(), secondEnabled ? DrawableResourceIds.rowBackgroundSelected : DrawableResourceIds.rowBackgroundNormal);
                secondIconVisibility = secondEnabled ? View.VISIBLE : View.GONE;
        }
        // Applies under the same mask as the compute step, so a row that was not recomputed never
        // receives the zero or null defaults of these locals.
        if ((dirtyFlags & 0x5L) != 0) {
                this.firstIcon.setVisibility(firstIconVisibility);
                ViewBindingAdapter.setBackground(this.firstRow, firstRowBackground);
                // setDrawableLeft replaces only the left compound drawable and keeps the label's
                // other compound drawables.
                TextViewBindingAdapter.setDrawableLeft(this.firstText, firstTextDrawable);
                this.firstText.setTextColor(firstTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.secondIcon.setVisibility(secondIconVisibility);
                ViewBindingAdapter.setBackground(this.secondRow, secondRowBackground);
                TextViewBindingAdapter.setDrawableLeft(this.secondText, secondTextDrawable);
                this.secondText.setTextColor(secondTextColor);
        }
    }
}
