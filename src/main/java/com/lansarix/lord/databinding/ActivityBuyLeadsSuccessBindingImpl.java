/*
 * Binds a purchase-result screen to three variables: a valuation bean, an integer status code and
 * a price bean. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later snapshots those bits and refreshes only the views whose inputs changed.
 * Status code 1 selects the successful_purchase icon, shows the title views and hides the top bar.
 * Any other code, including null, selects the other icon and reverses those visibilities. The
 * valuation text fills the subtitle and the price words fill the action text.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityBuyLeadsSuccessBindingImpl extends ActivityBuyLeadsSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the animation view and the recommendation list to slots 7 and 8 of the bindings array,
     * so these two views are located by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 7);
        sViewsWithIds.put(R.id.rv_recommend_leads, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityBuyLeadsSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indices 0 to 8) from the inflated tree, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBuyLeadsSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. Slots 7 and 8 are the id-mapped views, slot 1 is the top
        // bar, and slots 6, 3 and 2 are text views.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ImageView comes from slot 4 and the TextView from slot 5, although their field names
        // end in 1 and 2.
        this.mboundView1 = (android.widget.ImageView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[5];
        this.mboundView2.setTag(null);
        this.topBar.setTag(null);
        this.textAction.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // Runs a full invalidation so that the first bind pass fills every bound view, even if no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask used in executeBindings (0x9, 0xa, 0xc), so a full
                // invalidation reruns every block; for example 0x8 & 0xa = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the three leaves variableSet false, which tells the caller
        // that this layout has no such variable.
        if (371 == variableId) {
            setValuationBean((com.lansarix.lord.bean.response.LeadsValuationBean) variable);
        }
        else if (360 == variableId) {
            setStatusCode((java.lang.Integer) variable);
        }
        else if (244 == variableId) {
            setPriceBean((com.lansarix.lord.bean.response.LeadsPriceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValuationBean(@Nullable com.lansarix.lord.bean.response.LeadsValuationBean ValuationBean) {
        // The field is written before the bit is raised, so the bind pass that reads the fields
        // after taking the bits sees the new value.
        this.valuationBean = ValuationBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(@Nullable java.lang.Integer StatusCode) {
        this.statusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }
    @Override
    public void setPriceBean(@Nullable com.lansarix.lord.bean.response.LeadsPriceBean PriceBean) {
        this.priceBean = PriceBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for watching here, so no change notification can mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the flags under the lock means a setter that runs during
        // binding raises a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.LeadsValuationBean valuationBean = this.valuationBean;
        java.lang.Integer statusCode = this.statusCode;
        com.lansarix.lord.bean.response.LeadsPriceBean priceBean = this.priceBean;
        java.lang.String valuationBeanValuation = null;
        android.graphics.drawable.Drawable ivIconAndroidDrawableSuccessfulPurchaseWhileIvIconAndroidDrawableSuccessfulPurchase = null;
        int statusCodeTvTitleAndroidVisibility = 0;
        java.lang.String PriceBeanWords = null;
        int boxStatusCode = 0;
        boolean statusCodeEqualOne = false;
        int statusCodeTvTitleAndroidVisibilityTvTitleAndroidVisibilityTopbarAndroidVisibilityTopbarAndroidVisibilityTextTitleAndroidVisibilityTextTitleAndroidVisibility1 = 0;

        // Mask 0x9 combines the valuationBean bit and the full-invalidation bit; a null bean
        // leaves the subtitle text null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (valuationBean != null) {
                    // read valuationBean.valuation
                    valuationBeanValuation = valuationBean.getValuation();
                }
        }
        // Mask 0xa covers the status code. safeUnbox turns null into 0, so a missing code takes
        // the not-equal-to-1 path; for example, code 2 gives the successful_purchase_while icon, a
        // visible top bar and hidden title views.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(statusCode)
                boxStatusCode = ViewDataBinding.safeUnbox(statusCode);
                // read statusCode == 1
                statusCodeEqualOne = (boxStatusCode) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(statusCodeEqualOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                                            dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
            }


                // read statusCode == 1 ? @drawable/successful_purchase : @drawable/successful_purchase_while
                ivIconAndroidDrawableSuccessfulPurchaseWhileIvIconAndroidDrawableSuccessfulPurchase = statusCodeEqualOne ? AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.successful_purchase) : AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.successful_purchase_while);
                // read statusCode == 1 ? View.VISIBLE : View.GONE
                statusCodeTvTitleAndroidVisibility = statusCodeEqualOne ? View.VISIBLE : View.GONE;
                // read statusCode == 1 ? View.GONE : View.VISIBLE
                statusCodeTvTitleAndroidVisibilityTvTitleAndroidVisibilityTopbarAndroidVisibilityTopbarAndroidVisibilityTextTitleAndroidVisibilityTextTitleAndroidVisibility1 = statusCodeEqualOne ? View.GONE : View.VISIBLE;
        }
        // Mask 0xc covers priceBean; a null bean sets the action text to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (priceBean != null) {
                    // read priceBean.words
                    PriceBeanWords = priceBean.getWords();
                }
        }
        // Only the status-driven views are touched here, so changing one of the beans never resets
        // the icon or the visibilities.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, ivIconAndroidDrawableSuccessfulPurchaseWhileIvIconAndroidDrawableSuccessfulPurchase);
            this.mboundView2.setVisibility(statusCodeTvTitleAndroidVisibility);
            this.topBar.setVisibility(statusCodeTvTitleAndroidVisibilityTvTitleAndroidVisibilityTopbarAndroidVisibilityTopbarAndroidVisibilityTextTitleAndroidVisibilityTextTitleAndroidVisibility1);
            this.textTitle.setVisibility(statusCodeTvTitleAndroidVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, valuationBeanValuation);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAction, PriceBeanWords);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valuationBean
        flag 1 (0x2L): statusCode
        flag 2 (0x4L): priceBean
        flag 3 (0x8L): null
    flag mapping end*/
}
