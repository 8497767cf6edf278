/*
 * Binds the territory fudou screen's views to two inputs, a manager flag and a pool-detail bean,
 * by recording which inputs changed as bits in mDirtyFlags and applying only the affected view
 * updates on the next rebind. Setters and bean change callbacks OR bits in under a lock and
 * request a rebind. executeBindings takes and clears the bits, reads the current inputs, derives
 * the title, amount texts and visibilities, and writes them to the views. The bean is registered
 * as local observable field 0, so its property notifications arrive through onFieldChange. Bits:
 * 0x1 bean, 0x2 manager flag, 0x4 fudouAmount, 0x8 rechargeFudouAmount, 0x10 full refresh.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ActivityTerritoryFudouManageBindingImpl extends ActivityTerritoryFudouManageBinding  {

    /**
     * Null because no included layouts are mapped for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id and placed in slots 9 to 12 of the bindings
        // array, and the constructor's casts rely on those positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.layout_lord_reward, 10);
        sViewsWithIds.put(R.id.tv_lord_reward, 11);
        sViewsWithIds.put(R.id.iv_animation_one, 12);
    }
    /**
     * Root and bound views are kept privately here, while the topbar and recharge text view come
     * from the superclass fields.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView fudouAmountView;
    @NonNull
    private final android.widget.TextView rewardFudouAmountView;
    @NonNull
    private final android.widget.TextView officialFudouAmountView;
    @NonNull
    private final android.widget.TextView rechargeFudouAmountView;
    @NonNull
    private final android.widget.LinearLayout spiritFudouLayout;
    @NonNull
    private final android.widget.TextView spiritFudouAmountView;

    public ActivityTerritoryFudouManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array (indices 0 to 12) from the root's view tree, using
        // sViewsWithIds for slots 9 to 12. The private constructor then casts each slot to its
        // expected view type, so slot numbers must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTerritoryFudouManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, reserving observable slot 0 for the pool-detail bean
        // registered in setPoolDetail.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is reset to null once the view has been captured.
        this.topbar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fudouAmountView = (android.widget.TextView) bindings[2];
        this.fudouAmountView.setTag(null);
        this.rewardFudouAmountView = (android.widget.TextView) bindings[3];
        this.rewardFudouAmountView.setTag(null);
        this.officialFudouAmountView = (android.widget.TextView) bindings[4];
        this.officialFudouAmountView.setTag(null);
        this.rechargeFudouAmountView = (android.widget.TextView) bindings[5];
        this.rechargeFudouAmountView.setTag(null);
        this.spiritFudouLayout = (android.widget.LinearLayout) bindings[7];
        this.spiritFudouLayout.setTag(null);
        this.spiritFudouAmountView = (android.widget.TextView) bindings[8];
        this.spiritFudouAmountView.setTag(null);
        this.tvRecharge.setTag(null);
        setRootTag(root);
        // Runs last so the first pass writes every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, and every mask in executeBindings
        // includes 0x10, so the next pass recomputes all views whichever inputs were set.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (172 == variableId) {
            setIsManager((Boolean) variable);
        }
        else if (19 == variableId) {
            setPoolDetail((com.lansarix.lord.bean.response.FudouPoolDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsManager(@Nullable Boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property notification reaches listeners on this binding, and requestRebind schedules
        // the pass that applies bit 0x2.
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setPoolDetail(@Nullable com.lansarix.lord.bean.response.FudouPoolDetailBean PoolDetail) {
        // Registers the bean as local observable field 0 before storing it, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, PoolDetail);
        this.mPoolDetail = PoolDetail;
        synchronized(this) {
            // Bit 0x1 is in every pool-related mask (0x11, 0x15, 0x19), so replacing the bean
            // refreshes all amount texts and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePoolDetail((com.lansarix.lord.bean.response.FudouPoolDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean notification's field id into a dirty bit and returns true when a rebind is
     * needed. Field id 0 marks the whole bean (0x1), while the two listed property ids mark only
     * their own text views (0x4, 0x8). Other property notifications return false and leave the
     * views unchanged until the bean is set again or a full refresh runs.
     */
    private boolean onChangePoolDetail(com.lansarix.lord.bean.response.FudouPoolDetailBean PoolDetail, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // fudouAmount changed
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // rechargeFudouAmount changed
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        java.lang.Boolean isManager = mIsManager;
        com.lansarix.lord.bean.response.FudouPoolDetailBean poolDetail = mPoolDetail;
        java.lang.String topbarTitle = null;
        java.lang.String officialFudouAmount = null;
        java.lang.String rewardFudouAmount = null;
        java.lang.String spiritFudouAmount = null;
        java.lang.String poolDetailFudouAmount = null;
        java.lang.String poolDetailRechargeFudouAmount = null;
        boolean isManagerSafeUnbox = false;
        boolean poolDetailShowRecharge = false;
        boolean spiritFudouAmountNotEmpty = false;
        boolean spiritFudouAmountNotZero = false;
        boolean showSpiritFudou = false;
        int poolDetailShowRechargeViewVISIBLEViewGONE = 0;
        int spiritFudouLayoutVisibility = 0;

        // 0x12 means the manager flag changed or a full refresh is due. safeUnbox turns a null
        // flag into false, so with no flag set the title falls back to the detail string.
        if ((dirtyFlags & 0x12L) != 0) {
                // read isManager
                isManagerSafeUnbox = ViewDataBinding.safeUnbox(isManager);
            if((dirtyFlags & 0x12L) != 0) {
                if(isManagerSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read isManager ? territory_fudou_manage : territory_fudou_detail
                topbarTitle = ((isManagerSafeUnbox) ? (topbar.getResources().getString(R.string.territory_fudou_manage)) : (topbar.getResources().getString(R.string.territory_fudou_detail)));
        }
        // 0x1d combines the bean, both amount properties and full refresh, and the inner 0x11
        // check limits the bulk reads to a new bean or a full refresh.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null bean the strings stay null and showRecharge stays false, so the
                // texts are set to null and both the recharge view and the spirit row become GONE.
                if (poolDetail != null) {
                    // read poolDetail.spiritFudouAmount
                    spiritFudouAmount = poolDetail.getSpiritFudouAmount();
                    // read poolDetail.officialFudouAmount
                    officialFudouAmount = poolDetail.getOfficialFudouAmount();
                    // read poolDetail.rewardFudouAmount
                    rewardFudouAmount = poolDetail.getRewardFudouAmount();
                    // read poolDetail.showRecharge
                    poolDetailShowRecharge = poolDetail.isShowRecharge();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(poolDetailShowRecharge) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read !TextUtils.isEmpty(poolDetail.spiritFudouAmount)
                spiritFudouAmountNotEmpty = !TextUtils.isEmpty(spiritFudouAmount);
                // read poolDetail.showRecharge ? View.VISIBLE : View.GONE
                poolDetailShowRechargeViewVISIBLEViewGONE = ((poolDetailShowRecharge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Bit 0x40 records a non-empty spirit amount; the later comparison against "0"
                // runs only when it is set.
                if((dirtyFlags & 0x11L) != 0) {
                    if(spiritFudouAmountNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {


                if (poolDetail != null) {
                    // read poolDetail.fudouAmount
                    poolDetailFudouAmount = poolDetail.getFudouAmount();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                if (poolDetail != null) {
                    // read poolDetail.rechargeFudouAmount
                    poolDetailRechargeFudouAmount = poolDetail.getRechargeFudouAmount();
                }
        }

        // only evaluated when the spirit amount is not empty
        if ((dirtyFlags & 0x40L) != 0) {
                // read !TextUtils.equals(poolDetail.spiritFudouAmount, "0")
                spiritFudouAmountNotZero = !TextUtils.equals(spiritFudouAmount, "0");
        }

        // The spirit row is shown only for a non-empty amount other than "0". For example, null or
        // "" gives GONE, "0" gives GONE and "12" gives VISIBLE. The comparison is exact string
        // equality, so "0.0" would still show the row.
        if ((dirtyFlags & 0x11L) != 0) {
                showSpiritFudou = ((spiritFudouAmountNotEmpty) ? (spiritFudouAmountNotZero) : (false));
            if((dirtyFlags & 0x11L) != 0) {
                if(showSpiritFudou) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                spiritFudouLayoutVisibility = ((showSpiritFudou) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only when bits touched their inputs. A fudouAmount notification leaves
        // only 0x4 set, so only the fudou amount text below is written (0x4 & 0x15 is non-zero;
        // 0x12, 0x11 and 0x19 all give zero).
        if ((dirtyFlags & 0x12L) != 0) {
            this.topbar.setTopbarTitleText(topbarTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.fudouAmountView, poolDetailFudouAmount);
        }
        // The reward, official and spirit texts, the spirit row and the recharge view have no
        // per-property bits, so they refresh only on a new bean, a whole-bean notification or a
        // full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.rewardFudouAmountView, rewardFudouAmount);
            TextViewBindingAdapter.setText(this.officialFudouAmountView, officialFudouAmount);
            this.spiritFudouLayout.setVisibility(spiritFudouLayoutVisibility);
            TextViewBindingAdapter.setText(this.spiritFudouAmountView, spiritFudouAmount);
            this.tvRecharge.setVisibility(poolDetailShowRechargeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.rechargeFudouAmountView, poolDetailRechargeFudouAmount);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
