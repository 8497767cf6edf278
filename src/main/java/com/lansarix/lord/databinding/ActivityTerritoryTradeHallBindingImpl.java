/*
 * Binds the trade hall layout to its two inputs. The expanded flag shows or hides
 * layoutLocationPanel and swaps tvArrow's right drawable. The filter shows layoutFilterContent
 * only when it is non-null and its getVipStatus() returns 1. Setters and the observed
 * ObservableBoolean record changes as bits in mDirtyFlags under the object lock, then request a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose
 * inputs changed. Bit 0x1 stands for expanded, 0x2 for filter, and 0x4, set by invalidateAll, for
 * both.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.customview.Topbar;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.lord.R;

public class ActivityTerritoryTradeHallBindingImpl extends ActivityTerritoryTradeHallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view with an id to its slot in the array built by mapBindings. Slots 0 to 3 hold
     * the root and three tagged views, read in the private constructor, which is why 20 slots are
     * requested below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_topbar, 4);
        sViewsWithIds.put(R.id.layout_fragment, 5);
        sViewsWithIds.put(R.id.et_fudou_min_price, 6);
        sViewsWithIds.put(R.id.et_fudou_max_price, 7);
        sViewsWithIds.put(R.id.et_diamond_min_price, 8);
        sViewsWithIds.put(R.id.et_diamond_max_price, 9);
        sViewsWithIds.put(R.id.rg_grade, 10);
        sViewsWithIds.put(R.id.rb_7, 11);
        sViewsWithIds.put(R.id.rb_6, 12);
        sViewsWithIds.put(R.id.rb_5, 13);
        sViewsWithIds.put(R.id.rb_4, 14);
        sViewsWithIds.put(R.id.rg_grade2, 15);
        sViewsWithIds.put(R.id.rb_3, 16);
        sViewsWithIds.put(R.id.rb_2, 17);
        sViewsWithIds.put(R.id.rb_1, 18);
        sViewsWithIds.put(R.id.tv_location, 19);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvArrow;
    @NonNull
    private final LinearLayout layoutFilterContent;

    /**
     * Finds all 20 views in one pass over the inflated root and hands the array to the private
     * constructor.
     */
    public ActivityTerritoryTradeHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in its parameter order; for
     * example rbGrade1 comes from slot 18, the R.id.rb_1 entry. The count of 1 local field covers
     * the observed expanded flag.
     */
    private ActivityTerritoryTradeHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (Topbar) bindings[4]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[11]
            , (RadioGroup) bindings[10]
            , (RadioGroup) bindings[15]
            , (TextView) bindings[19]
            );
        // Clears the binding tags that mapBindings matched on the tagged views; the views stay
        // reachable through their fields.
        this.layoutLocationPanel.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvArrow = (TextView) bindings[1];
        this.tvArrow.setTag(null);
        this.layoutFilterContent = (LinearLayout) bindings[3];
        this.layoutFilterContent.setTag(null);
        setRootTag(root);
        // Marks both inputs dirty so the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 outright is enough, because both the 0x5 and the 0x6 tests in
                // executeBindings match it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 158 are the same numeric ids each setter passes to notifyPropertyChanged; any
        // other id returns false and stores nothing.
        if (32 == variableId) {
            setFilter((UserInfo2) variable);
        }
        else if (158 == variableId) {
            setExpanded((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable UserInfo2 Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable ObservableBoolean Expanded) {
        // Registers the flag as local field 0 so its value changes reach onFieldChange; passing
        // null drops the earlier registration.
        updateRegistration(0, Expanded);
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0, registered in setExpanded, is the only observed field.
            case 0 :
                return onExpandedChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onExpandedChange(ObservableBoolean Expanded, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableBoolean sends from set(). Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filterD1 = 0;
        int filterDVISIBLEVISIBLEGONE = 0;
        UserInfo2 filter = this.filter;
        int expandedVisibility = 0;
        ObservableBoolean expanded = this.expanded;
        boolean expandedGet = false;
        Drawable tvArrowAndroidDrawableLvjiantouShangTvArrowAndroidDrawableLvjiantouXia = null;
        boolean filterNonNull = false;
        boolean filterVisible = false;

        // Bits 0x100 and 0x80 are added only to this local copy, marking which side of filter !=
        // null holds; 0x100 then gates the getVipStatus() read below.
        if ((dirtyFlags & 0x6L) != 0) {



                // read filter != null
                filterNonNull = (filter) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(filterNonNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // A null flag leaves expandedGet false, so the panel is hidden and lvjiantou_xia
                // is chosen.
                if (expanded != null) {
                    // read Expanded.get()
                    expandedGet = expanded.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(expandedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read Expanded.get() ? @drawable/lvjiantou_shang : @drawable/lvjiantou_xia
                tvArrowAndroidDrawableLvjiantouShangTvArrowAndroidDrawableLvjiantouXia = expandedGet ? getDrawableFromResource(tvArrow, R.drawable.lvjiantou_shang) : getDrawableFromResource(tvArrow, R.drawable.lvjiantou_xia);
                // read Expanded.get() ? View.VISIBLE : View.GONE
                expandedVisibility = expandedGet ? View.VISIBLE : View.GONE;
        }
        // Example: setFilter with a UserInfo2 whose getVipStatus() is 1 sets 0x2. The 0x6 test
        // finds the filter non-null and adds 0x100, so filterD1 becomes 1, filterVisible is true
        // and layoutFilterContent turns VISIBLE. A null filter adds 0x80 instead; filterD1 stays 0
        // and the content is GONE.
        if (((dirtyFlags & 0x100L) != 0) && (filter != null)) {
            // read Filter.d()
            filterD1 = filter.getVipStatus();
        }
        filterVisible = (dirtyFlags & 0x100L) != 0 && (filterD1) == (1);
        if ((dirtyFlags & 0x6L) != 0) {

                // read filter != null ? filter.d() == 1 : false
                filterVisible = filterNonNull ? filterVisible : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(filterVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                filterDVISIBLEVISIBLEGONE = filterVisible ? View.VISIBLE : View.GONE;
        }

        // Only an expanded change (0x1) or a full invalidation (0x4) touches the panel and arrow,
        // so a filter-only change leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutLocationPanel.setVisibility(expandedVisibility);
            TextViewBindingAdapter.setDrawableRight(this.tvArrow, tvArrowAndroidDrawableLvjiantouShangTvArrowAndroidDrawableLvjiantouXia);
        }
        // Likewise, only a filter change (0x2) or a full invalidation touches layoutFilterContent.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutFilterContent.setVisibility(filterDVISIBLEVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
