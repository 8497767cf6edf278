/*
 * Fills the territory-sharing poster dialog from two variables: setNumber marks bit 0x1, setPoster
 * marks bit 0x2, and each requests a rebind, while invalidateAll sets 0x4 to refresh everything.
 * executeBindings takes and clears the bits under the lock. It builds the number text when 0x1 or
 * 0x4 is set, reads the poster's title and content when 0x2 or 0x4 is set, and writes each group
 * only to its own views. The number, title and content views are private fields here, while the
 * other five views go to the base class.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

/**
 * 分享领地
 */

public class DialogTerritoryPosterBindingImpl extends DialogTerritoryPosterBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 4 to 8 hold views found by id. Slots 1 to 3 are the text views whose tags the
     * constructor clears, and slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.scrollview, 4);
        viewIdMap.put(R.id.layout_share, 5);
        viewIdMap.put(R.id.iv_poster, 6);
        viewIdMap.put(R.id.tv_save, 7);
        viewIdMap.put(R.id.tv_share, 8);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView numberView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView contentView;

    public DialogTerritoryPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private DialogTerritoryPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberView = (android.widget.TextView) bindings[1];
        this.numberView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both group tests, 0x5 and 0x6.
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
        // Id 121 goes to the number and 179 to the poster; any other id returns false.
        if (121 == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (179 == variableId) {
            setPoster((com.lansarix.lord.bean.response.TerritoryPosterResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumber(@Nullable String Number) {
        this.number = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setPoster(@Nullable com.lansarix.lord.bean.response.TerritoryPosterResponse Poster) {
        this.poster = Poster;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside a poster object appear only after
        // setPoster is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String number = this.number;
        com.lansarix.lord.bean.response.TerritoryPosterResponse poster = this.poster;
        java.lang.String getPosterGetContent = null;
        java.lang.String getStringFromRes = null;
        java.lang.String getPosterGetTitle = null;



        // For example, number 0012 gives the territory_number_m string followed by 0012. A null
        // number is appended as the text null.
        if ((dirtyFlags & 0x5L) != 0) {


            // read getString(R.string.territory_number_m) + number
            getStringFromRes = numberView.getResources().getString(R.string.territory_number_m) + number;

        }
        if ((dirtyFlags & 0x6L) != 0) {


            // A null poster leaves the title and content null, and both views are still set from
            // those nulls.
            if (poster != null) {
                // read poster.getContent()
                getPosterGetContent = poster.getContent();
                // read poster.getTitle()
                getPosterGetTitle = poster.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, getStringFromRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, getPosterGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, getPosterGetTitle);
        }
    }
}
