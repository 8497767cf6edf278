/*
 * Binds one WorkStationMemberItemBean to a LinearLayout row holding two images, a
 * CustomNicknameView and a text view. setMemberItem, or setVariable with the matching id, stores
 * the bean and sets dirty bit 0x1, while invalidateAll sets bit 0x2; each of these asks for a
 * rebind. The later executeBindings pass takes the flags and, when either bit is set, reads the
 * bean and pushes its values into every view. The role decides visibility, the selfie is loaded as
 * an image and the nickname fields go to NicknameBindingAdapter.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.WorkStationMemberBean;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.lord.customview.CustomNicknameView;

public class ItemWsMemberBindingImpl extends ItemWsMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both lookups are null, so mapBindings finds all five views through their binding tags
        // alone, with no included layouts and no id-based entries.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemWsMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree, and the private constructor
        // casts each slot to its view type, with slot 0 being the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWsMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (CustomNicknameView) bindings[2]
            , (TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameView.setTag(null);
        this.infoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value; executeBindings tests mask
                // 0x3, so this bit alone makes every view be written, even with no bean set.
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
        // Only the id that setMemberItem also reports through notifyPropertyChanged is accepted;
        // any other id returns false and leaves the bean unchanged.
        if (19 == variableId) {
            setMemberItem((WorkStationMemberBean.WorkStationMemberItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberItem(@Nullable WorkStationMemberBean.WorkStationMemberItemBean MemberItem) {
        this.mMemberItem = MemberItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the same bean are not noticed; only
        // another setMemberItem call causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter called during the
            // pass marks a new pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String memberItemNickname = null;
        int memberItemRole = 0;
        int memberItemIsLeader = 0;
        String memberItemSelfie = null;
        int memberItemIsManager = 0;
        int memberItemHatLevel = 0;
        int javaLangBooleanFalseInfoViewAndroidIntValueViewGONEViewVISIBLE = 0;
        WorkStationMemberBean.WorkStationMemberItemBean memberItem = mMemberItem;
        long memberItemUid = 0;
        boolean javaLangBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value keeps its default (role 0, uid 0, null strings), so
                // both views turn visible and the adapters receive nulls.
                if (memberItem != null) {
                    // read memberItem.role
                    memberItemRole = memberItem.getRole();
                    // read memberItem.isManager
                    memberItemIsManager = memberItem.getIsManager();
                    // read memberItem.uid
                    memberItemUid = memberItem.getUid();
                    // read memberItem.hatLevel
                    memberItemHatLevel = memberItem.getHatLevel();
                    // read memberItem.isLeader
                    memberItemIsLeader = memberItem.getIsLeader();
                    // read memberItem.nickname
                    memberItemNickname = memberItem.getNickname();
                    // read memberItem.selfie
                    memberItemSelfie = memberItem.getSelfie();
                }


                // read memberItem.role == 1
                javaLangBooleanFalse = (memberItemRole) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangBooleanFalse) {
                        // Bits 0x8 and 0x4 record which side of role == 1 was taken, and they
                        // exist only in the local copy taken at the start of the pass.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read memberItem.role == 1 ? View.GONE : View.VISIBLE
                javaLangBooleanFalseInfoViewAndroidIntValueViewGONEViewVISIBLE = ((javaLangBooleanFalse) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, role 1 gives View.GONE for both avatarView and infoView, while any
            // other role, such as 0 or 2, gives View.VISIBLE.
            this.avatarView.setVisibility(javaLangBooleanFalseInfoViewAndroidIntValueViewGONEViewVISIBLE);
            ImageLoader.loadImage(this.badgeView, memberItemSelfie, 0.0f, 0, false, 0, 0, null);
            // All five nickname-related values go in one call, so the nickname view is redrawn
            // whenever the bean is rebound.
            NicknameBindingAdapter.setNickname(this.nicknameView, memberItemUid, memberItemNickname, memberItemIsLeader, memberItemHatLevel, memberItemIsManager);
            this.infoView.setVisibility(javaLangBooleanFalseInfoViewAndroidIntValueViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
