/*
 * Binds a MenuBean to a card item: setMenu stores the bean, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then writes the title, subtitle and tips text and shows or hides the
 * tips label. The bean is not registered as an observable, so edits made inside a MenuBean that is
 * already set appear only after setMenu or invalidateAll is called again.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the icon has no binding expression, so it alone is found by id, at slot 4; the card
        // root and the three text views are tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    @NonNull
    private final TextView tipsView;
    @NonNull
    private final TextView subtitleView;

    /**
     * 0x1 means the menu was set and 0x2 means invalidateAll; executeBindings acts on either
     * through mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        // The tips and subtitle views are held only in this class, taken from tagged slots 2 and
        // 3.
        this.tipsView = (android.widget.TextView) bindings[2];
        this.tipsView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
        // Id 179 routes to setMenu; any other id returns false.
        if (179 == variableId) {
            setMenu((com.lansarix.lord.bean.response.MenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.lansarix.lord.bean.response.MenuBean Menu) {
        this.mMenu = Menu;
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
        java.lang.String menuSubtitle = null;
        java.lang.String menuTitle = null;
        com.lansarix.lord.bean.response.MenuBean menu = mMenu;
        java.lang.String menuTips = null;
        int menuTipsEmptyMenuTipsInt8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null menu all three strings stay null, so the texts are cleared and the
                // tips label becomes GONE.
                if (menu != null) {
                    menuSubtitle = menu.getSubtitle();
                    menuTitle = menu.getTitle();
                    menuTips = menu.getTips();
                }

                // the tips label is hidden when there are no tips
                menuTipsEmptyMenuTipsInt8 = ((android.text.TextUtils.isEmpty(menuTips)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: tips "3 new" sets that text and VISIBLE; tips "" sets empty text and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, menuTips);
            this.tipsView.setVisibility(menuTipsEmptyMenuTipsInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, menuSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, menuTitle);
        }
    }
}
