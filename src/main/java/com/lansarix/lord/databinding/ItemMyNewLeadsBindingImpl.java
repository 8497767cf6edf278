/*
 * Binds one lead row to a LeadsBean: the bean's title fills vSubtitle, and its service box status
 * decides whether vView and vTitle show. setLeadsBean, or setVariable with id 19, stores the bean,
 * registers it in observer slot 0 and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those flags under the object lock, and it writes the
 * views when either bit is set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ItemMyNewLeadsBindingImpl extends ItemMyNewLeadsBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get fixed slots, so the two image views
        // land at indices 4 and 5 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_my_leads_image, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
    }

    public ItemMyNewLeadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyNewLeadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches the single slot the bean uses. Array
        // slots feed the base class views in its parameter order, so the slots and that order must
        // stay in step.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.vView.setTag(null);
        this.vTitle.setTag(null);
        this.vSubtitle.setTag(null);
        setRootTag(root);
        // Forces a first bind, so before any bean is set the subtitle is cleared and the service
        // box views are GONE.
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
        // Any id other than 19 returns false, which tells the caller the value was not used.
        if (19 == variableId) {
            setLeadsBean((com.lansarix.lord.bean.response.LeadsBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLeadsBean(@Nullable com.lansarix.lord.bean.response.LeadsBean LeadsBean) {
        // Lets the bean's change notifications reach onFieldChange through slot 0.
        updateRegistration(0, LeadsBean);
        this.mLeadsBean = LeadsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeadsBean((com.lansarix.lord.bean.response.LeadsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeadsBean(com.lansarix.lord.bean.response.LeadsBean LeadsBean, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the id data binding sends for a whole-object change, marks the bean
            // dirty. Any single-property id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // bind leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leadsBeanTitle = null;
        com.lansarix.lord.bean.response.LeadsBean leadsBean = mLeadsBean;
        int leadsBeanServiceBoxStatus = 0;
        int serviceBoxVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (leadsBean != null) {
                    // read leadsBean.title
                    leadsBeanTitle = leadsBean.getTitle();
                    // read leadsBean.getServiceBoxStatus()
                    leadsBeanServiceBoxStatus = leadsBean.getServiceBoxStatus();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(leadsBeanServiceBoxStatus != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the service box views are only shown for a non-zero status
            serviceBoxVisibility = ((leadsBeanServiceBoxStatus) != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // vView and vTitle share one visibility, while the title text goes to vSubtitle.
            this.vView.setVisibility(serviceBoxVisibility);
            this.vTitle.setVisibility(serviceBoxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vSubtitle, leadsBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
