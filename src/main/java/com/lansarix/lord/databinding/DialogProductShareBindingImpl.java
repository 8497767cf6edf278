/*
 * Binds a product share dialog layout to a ProductBean, the selfShare and hidden flags, and the
 * product's UserBean, which it observes. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the lock and requests a rebind. A change on the observed user arrives through
 * onFieldChange and sets its own bit. executeBindings takes and clears the bits, then uses masks
 * to recompute only what depends on the changed inputs: visibility from the flags, texts from the
 * product, and the avatar, badge, reliability and nickname from the user.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.lineview.DrawLineTextView;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class DialogProductShareBindingImpl extends DialogProductShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve id-bound views fill slots 11 to 22; slots 0 to 10 hold the root and the views found
     * by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 11);
        sViewsWithIds.put(R.id.layout_share, 12);
        sViewsWithIds.put(R.id.iv_logo, 13);
        sViewsWithIds.put(R.id.iv_product, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.rl_user, 16);
        sViewsWithIds.put(R.id.iv_qrcode, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.cb_save, 19);
        sViewsWithIds.put(R.id.tv_save, 20);
        sViewsWithIds.put(R.id.rv_share, 21);
        sViewsWithIds.put(R.id.tv_cancel, 22);
    }

    /**
     * Views bound in executeBindings that the superclass does not expose.
     */
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    private final TextView tvSlogan;
    @NonNull
    private final TextView tvLabel;
    @NonNull
    private final LinearLayout layoutSaveRow;
    /**
     * Bits: 0x1 is a user change, 0x4 hidden, 0x8 selfShare, 0x10 product and 0x20 a full
     * invalidate. Each mask in executeBindings pairs its input bits with 0x20. Starting at -1
     * marks everything pending until the constructor sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public DialogProductShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DialogProductShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot used by updateRegistration(0, ...)
        // for the product's user. Views follow the superclass parameter order, for example slot 19
        // as cbSave and slot 22 as tvCancel.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[19]
                , (View) bindings[15]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5], (ImageView) bindings[13]
                , (ImageView) bindings[14], (ImageView) bindings[17]
                , (ConstraintLayout) bindings[12]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[16]
                , (RecyclerView) bindings[21]
                , (DrawLineTextView) bindings[22]
                , (TextView) bindings[4]
                , (TextView) bindings[8], (TextView) bindings[2]
                , (TextView) bindings[3], (TextView) bindings[20]
                , (TextView) bindings[7]);
        this.ivBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvSlogan = (TextView) bindings[1];
        this.tvSlogan.setTag(null);
        this.tvLabel = (TextView) bindings[10];
        this.tvLabel.setTag(null);
        this.layoutSaveRow = (LinearLayout) bindings[9];
        this.layoutSaveRow.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvReliable.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Requests the first bind after every view field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone satisfies the 0x24, 0x28, 0x30 and 0x31 masks, so the next pass rebinds
            // everything. Assigning instead of ORing drops earlier bits, which 0x20 already
            // covers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id. Each cast assumes the matching type, so passing null for a
        // boolean id throws NullPointerException on unboxing, and a wrong type throws
        // ClassCastException.
        if (162 == variableId) {
            setSlogan((java.lang.String) variable);
        } else if (101 == variableId) {
            setHidden((boolean) variable);
        } else if (106 == variableId) {
            setSelfShare((boolean) variable);
        } else if (179 == variableId) {
            setProduct((ProductBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSlogan(@Nullable java.lang.String Slogan) {
    }

    @Override
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized (this) {
            // 0x4 drives only the visibility of tvPrice.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setSelfShare(boolean SelfShare) {
        this.mSelfShare = SelfShare;
        synchronized (this) {
            // 0x8 drives the visibility of tvLabel, layoutSaveRow and tvSubtitle.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable ProductBean Product) {
        this.mProduct = Product;
        synchronized (this) {
            // 0x10 reruns the product texts and also the user block, because the user is read from
            // the product.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the product's user, registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onUserChanged((UserBean) object, fieldId);
        }
        return false;
    }

    private boolean onUserChanged(UserBean User, int fieldId) {
        // Only fieldId 0 marks the user dirty and returns true. Other property ids return false,
        // and the library then schedules no rebind for them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        boolean productHidden = mHidden;
        boolean productSelfShare = mSelfShare;
        com.lansarix.lord.bean.response.ProductBean product = mProduct;
        int productHiddenViewGONEViewVISIBLE = 0;
        int productSelfShareViewGONEViewVISIBLE = 0;
        int productSelfShareViewVISIBLEViewGONE = 0;
        boolean productSloganIsNull = false;
        java.lang.String productPrice = null;
        java.lang.String productName = null;
        java.lang.String productSlogan = null;
        java.lang.String dollarProductPrice = null;
        com.lansarix.common.beans.common.UserBean productUser = null;
        int userIsLeader = 0;
        int userIsManager = 0;
        java.lang.String userSelfie = null;
        java.lang.String userReliableValue = null;
        java.lang.String userUid = null;
        java.lang.String userNickname = null;
        java.lang.String userSelfieUrl = null;
        java.lang.String kaopuIndexUserReliableValue = null;
        Drawable badgeDrawable = null;
        java.lang.String productSloganText = null;

        // Example: setHidden(true) sets 0x4, this block picks View.GONE, and tvPrice is hidden at
        // the end. The OR with 0x80 or 0x40 changes only the local copy, never mDirtyFlags.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= productHidden ? 0x80L : 0x40L;
            }
            // read hidden ? View.GONE : View.VISIBLE
            productHiddenViewGONEViewVISIBLE = productHidden ? View.GONE : View.VISIBLE;
        }
        // With selfShare true, tvSubtitle and layoutSaveRow become VISIBLE and tvLabel GONE; with
        // false, the reverse.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= productSelfShare ? 0x800L : 0x400L;
            }
            // read selfShare ? View.VISIBLE : View.GONE
            productSelfShareViewVISIBLEViewGONE = productSelfShare ? View.VISIBLE : View.GONE;
            boolean notProductSelfShare = !productSelfShare;
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= notProductSelfShare ? 0x200L : 0x100L;
            }
            // read !selfShare ? View.VISIBLE : View.GONE
            productSelfShareViewGONEViewVISIBLE = notProductSelfShare ? View.VISIBLE : View.GONE;
        }

        // The outer 0x31 test also passes for a user-only change (0x1). The inner 0x30 block then
        // skips, leaving price, name and slogan null, and those views stay untouched because their
        // text block below also needs 0x30.
        if ((dirtyFlags & 0x31L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.name
                    productName = product.getName();
                    // read product.slogan
                    productSlogan = product.getSlogan();
                }
                // read @string/dollar + product.price
                dollarProductPrice = tvPrice.getResources().getString(R.string.dollar) + productPrice;
                // read product.slogan == null
                productSloganIsNull = productSlogan == null;
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= productSloganIsNull ? 0x2000L : 0x1000L;
                }
            }
            // read product.user
            if (product != null) {
                productUser = product.getUser();
            }
            // Called on every pass, so the observer follows the current user and replaces any
            // earlier one; a null user clears the slot.
            updateRegistration(0, productUser);

            // With no user, the ints stay 0 and the strings stay null. Those defaults still go to
            // the URL helper, the badge lookup and the reliability text.
            if (productUser != null) {
                userIsLeader = productUser.getIs_leader();
                userSelfie = productUser.getSelfie();
                userReliableValue = productUser.getReliable_value();
                userUid = productUser.getUid();
                userNickname = productUser.getNickname();
                userIsManager = productUser.getIs_manager();
            }
            userSelfieUrl = ImageUrlUtils.getImageUrl(userSelfie);
            // read @string/kaopu_index + product.user.reliableValue
            kaopuIndexUserReliableValue = tvReliable.getResources().getString(R.string.kaopu_index) + userReliableValue;
            // BadgeDrawables chooses the badge from the uid plus the leader and manager values; a
            // null result leaves ivBadge empty through setImageDrawable.
            badgeDrawable = BadgeDrawables.getCrownDrawableByUid(userUid, userIsLeader, userIsManager);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // read product.slogan == null ? @string/lord_connection_reliable_people : product.slogan
            productSloganText = productSloganIsNull ? tvSlogan.getResources().getString(R.string.lord_connection_reliable_people) : productSlogan;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBadge, badgeDrawable);

            ImageView ivAvatar = this.ivAvatar;
            // The border width is read in pixels from the circle_avatar_border_width dimension on
            // each pass; the 0 and null arguments pass unchanged to loadBorderedCircleImage.
            float dimension = ivAvatar.getResources().getDimension(R.dimen.circle_avatar_border_width);
            ImageBindingAdapters.loadBorderedCircleImage(ivAvatar, userSelfieUrl, dimension, 0, null);

            // 可信度
            TextViewBindingAdapter.setText(tvReliable, kaopuIndexUserReliableValue);
            TextViewBindingAdapter.setText(tvNickname, userNickname);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Product texts are written only for 0x10 or 0x20, so a user change alone never clears
            // them.
            TextViewBindingAdapter.setText(tvSlogan, productSloganText);
            // 标题
            TextViewBindingAdapter.setText(tvName, productName);
            // 金额
            TextViewBindingAdapter.setText(tvPrice, dollarProductPrice);
        }
        // Visibility here is reapplied only when selfShare changed or a full invalidate is
        // pending, so setHidden alone leaves these three views as they were.
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvLabel.setVisibility(productSelfShareViewGONEViewVISIBLE);
            this.layoutSaveRow.setVisibility(productSelfShareViewVISIBLEViewGONE);
            this.tvSubtitle.setVisibility(productSelfShareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only 0x4 or 0x20 reaches this line; hidden true gives GONE, and false gives VISIBLE.
            this.tvPrice.setVisibility(productHiddenViewGONEViewVISIBLE);
        }
    }

}
