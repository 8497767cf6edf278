/*
 * Binds a nullable Boolean named mine to a territory list screen. It chooses between two title
 * strings for the top bar and shows or hides two hint texts. setMine stores the value, sets bit
 * 0x1 and requests a rebind. executeBindings reads the bits, unboxes the value and writes the
 * title and the hint visibility.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityTerritoryListBindingImpl extends ActivityTerritoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slots 4 to 11 are found by id. Slots 0 to 3 (root, top bar and the two hint views) come
        // from their tags.
        viewIds.put(R.id.layout_fragment, 4);
        viewIds.put(R.id.layout_no_territory, 5);
        viewIds.put(R.id.lord_name_one, 6);
        viewIds.put(R.id.lord_content_one, 7);
        viewIds.put(R.id.lord_name_two, 8);
        viewIds.put(R.id.lord_content_two, 9);
        viewIds.put(R.id.lord_name_three, 10);
        viewIds.put(R.id.lord_content_three, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView firstHintView;
    @NonNull
    private final android.widget.TextView secondHintView;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityTerritoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array: slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private ActivityTerritoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields: mine is a plain Boolean with no change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.topbar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstHintView = (android.widget.TextView) bindings[2];
        this.firstHintView.setTag(null);
        this.secondHintView = (android.widget.TextView) bindings[3];
        this.secondHintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it along
                // with the mine bit 0x1.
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
        // 132 is the id of mine; any other id returns false.
        if (132 == variableId) {
            setMine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMine(@Nullable java.lang.Boolean mine) {
        // No updateRegistration here, because a Boolean cannot be observed; the view updates only
        // when setMine is called again.
        this.mMine = mine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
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
        int mineHintVisibility = 0;
        java.lang.Boolean mine = mMine;
        java.lang.String topbarTitleText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMine = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(mine)
                androidxDatabindingViewDataBindingSafeUnboxMine = ViewDataBinding.safeUnbox(mine);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMine) {
                        // Records which branch was taken, using bits 2 to 5 from the flag table.
                        // These bits are set only on the local copy of the flags.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(mine) ? @string/my_territory : @string/ta_territory
                topbarTitleText = topbar.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxMine) ? (R.string.my_territory) : (R.string.ta_territory));
                // read ViewDataBinding.safeUnbox(mine) ? View.VISIBLE : View.INVISIBLE
                mineHintVisibility = (androidxDatabindingViewDataBindingSafeUnboxMine) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.topbar.setTopbarTitleText(topbarTitleText);
            // Both hint views always share the same visibility.
            this.firstHintView.setVisibility(mineHintVisibility);
            this.secondHintView.setVisibility(mineHintVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mine
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of ViewDataBinding.safeUnbox(mine)
    flag mapping end*/
}
