/*
 * Binds a community info bean to a row: background image, name, online and total member counts,
 * balance, and a read-only marker that is shown or hidden. The labels for the counts and the fund
 * come from string resources with a colon appended. They are set only on a full refresh, since
 * they do not depend on the bean. Setting the community sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes and clears the bits under the lock and redraws the bean views for either
 * bit. The bean is not observed, so edits inside it show only after setCommunity or invalidateAll
 * runs again.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemMyCommunityBindingImpl extends ItemMyCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views found by id alone; all ten slots are located by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView readonly;

    public ItemMyCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root LinearLayout, 1 the background image, and 2 to 9 the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, since setCommunity never registers the bean.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.backgroundView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 holds slot 2, and each later text field likewise holds the slot one below
        // its suffix up to mboundView9 in slot 8. readonly holds slot 9.
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[6];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[7];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[8];
        this.mboundView9.setTag(null);
        this.readonly = (android.widget.TextView) bindings[9];
        this.readonly.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets bit 0x2, which selects both the label block and, through the
                // 0x3 mask, the bean block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 179 is accepted, and anything else returns false.
        if (179 == variableId) {
            setCommunity((com.lansarix.lord.bean.response.CommunityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunity(@Nullable com.lansarix.lord.bean.response.CommunityInfo Community) {
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared atomically, so a concurrent setter's bit is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.CommunityInfo community = mCommunity;
        java.lang.String balance = null;
        java.lang.String onlineCountText = null;
        java.lang.String backgroundUrl = null;
        java.lang.String communityName = null;
        java.lang.String onlineCount = null;
        int roInt8ReadOnly = 0;
        java.lang.String totalCountText = null;
        java.lang.String totalCount = null;
        java.lang.String textViewAndroidStringOnlineCount = null;
        java.lang.String textViewAndroidStringTotalCount = null;
        java.lang.String textViewAndroidStringCommunityFund = null;

        // A null community leaves every string null and read_only at 0. Counts pass through
        // String.valueOf only when non-null, so a missing count clears its text instead of showing
        // the word null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (community != null) {
                    // read community.online_member_number
                    onlineCount = community.getOnline_member_number();
                    // read community.background
                    backgroundUrl = community.getBackground();
                    // read community.total_member_number
                    totalCount = community.getTotal_member_number();
                    // read community.balance
                    balance = community.getBalance();
                    // read community.read_only
                    roInt8ReadOnly = community.getRead_only();
                    // read community.name
                    communityName = community.getName();
                }
                // read String.valueOf(community.online_member_number)
                onlineCountText = (onlineCount == null) ? null : java.lang.String.valueOf(onlineCount);
                // read String.valueOf(community.total_member_number)
                totalCountText = (totalCount == null) ? null : java.lang.String.valueOf(totalCount);


                // read (community.read_only) == (1)
                boolean roInt8ReadOnlyInt1 = (roInt8ReadOnly == 1);
            // Example: read_only 1 hides the readonly view with GONE, while 0, any other value or
            // a null community shows it with VISIBLE. The same int variable is reused to carry the
            // visibility.
            if((dirtyFlags & 0x3L) != 0) {
                if(roInt8ReadOnlyInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (community.read_only) == (1) ? View.GONE : View.VISIBLE
                roInt8ReadOnly = ((roInt8ReadOnlyInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full refresh rebuilds the labels, for example the online_count string followed by
        // ":". A new community alone leaves the labels as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // read mboundView4.getResources().getString(R.string.online_count) + ":"
            textViewAndroidStringOnlineCount = mboundView4.getResources().getString(R.string.online_count) + ":";
            // read mboundView6.getResources().getString(R.string.total_count) + ":"
            textViewAndroidStringTotalCount = mboundView6.getResources().getString(R.string.total_count) + ":";
            // read mboundView8.getResources().getString(R.string.community_fund) + ":"
            textViewAndroidStringCommunityFund = mboundView8.getResources().getString(R.string.community_fund) + ":";
        }
        // loadGlobalImage receives a null URL when the community or its background is absent.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lansarix.lord.image.ImageBindingAdapters.loadGlobalImage(this.backgroundView, backgroundUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, communityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, onlineCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, totalCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, balance);
            this.readonly.setVisibility(roInt8ReadOnly);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textViewAndroidStringOnlineCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textViewAndroidStringTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, textViewAndroidStringCommunityFund);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): community
        flag 1 (0x2L): null
        flag 2 (0x4L): (community.read_only) == (1) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (community.read_only) == (1) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
