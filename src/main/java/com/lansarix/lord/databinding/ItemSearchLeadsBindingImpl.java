/*
 * Fills a leads card from a LeadsBean, setting the title and content text and switching four views
 * between VISIBLE and GONE depending on whether content and url are empty. setLeads registers the
 * bean as observable local field 0, and its callbacks set flag 0x1 just as a new bean does.
 * executeBindings copies and clears the flags under the lock, derives every visibility from two
 * TextUtils.isEmpty results, and applies them in one block.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemSearchLeadsBindingImpl extends ItemSearchLeadsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_switch, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView hintText;
    @NonNull
    private final android.view.View divider;

    public ItemSearchLeadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchLeadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field for the bean registration. Slots 3, 6, 7 and 1 become contentText,
        // urlText, actionText and titleText in the superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[4];
        this.hintText.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.contentText.setTag(null);
        this.urlText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still forces a full rebind, because executeBindings tests the
                // mask 0x3.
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
        // Only id 179 is accepted. Its value is cast to LeadsBean, so a value of another type for
        // that id throws ClassCastException.
        if (179 == variableId) {
            setLeads((com.lansarix.lord.bean.response.LeadsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeads(@Nullable com.lansarix.lord.bean.response.LeadsBean leads) {
        // Moves the change listener from any previous bean to this one before storing it. A null
        // bean just removes the listener.
        updateRegistration(0, leads);
        this.leads = leads;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Callbacks from the registered bean come in as local field 0 and go to the helper. Any
        // other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onLeadsFieldChanged((com.lansarix.lord.bean.response.LeadsBean) object, fieldId);
        }
        return false;
    }
    private boolean onLeadsFieldChanged(com.lansarix.lord.bean.response.LeadsBean object, int fieldId) {
        // Field id 0 sets 0x1 and returns true so the base class requests a rebind. Every other
        // field id returns false.
        switch (fieldId) {
            case 0 :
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
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter running during the bind keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentLayoutVISIBLEGONE = 0;
        int dividerVISIBLEGONE = 0;
        int hintTextVISIBLEGONE = 0;
        com.lansarix.lord.bean.response.LeadsBean leads = this.leads;
        java.lang.String leadsTitle = null;
        java.lang.String leadsContent = null;
        java.lang.String leadsUrl = null;
        boolean npeContentJavaLangStringIsEmpty = false;
        boolean npeContentTextVISIBLEGONE1 = false;
        int urlTextVISIBLEGONE = 0;
        boolean npeUrlJavaLangStringIsEmpty = false;

        // Nothing below runs when flags are 0, so views set by an earlier pass stay as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null. Both emptiness tests then return
                // true, which hides the content layout, divider and urlText and shows hintText.
                if (leads != null) {
                    // read leads.title
                    leadsTitle = leads.getTitle();
                    // read leads.content
                    leadsContent = leads.getContent();
                    // read leads.url
                    leadsUrl = leads.getUrl();
                }


                // read TextUtils.isEmpty(leads.content)
                npeContentJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(leadsContent);
                // read TextUtils.isEmpty(leads.url)
                npeUrlJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(leadsUrl);
            // Records in the local flag copy whether content was empty (0x8) or not (0x4).
            if((dirtyFlags & 0x3L) != 0) {
                if(npeContentJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Records whether url was empty (0x20) or not (0x10).
            if((dirtyFlags & 0x3L) != 0) {
                if(npeUrlJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(leads.content) ? View.GONE : View.VISIBLE
                contentLayoutVISIBLEGONE = ((npeContentJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !TextUtils.isEmpty(leads.content)
                npeContentTextVISIBLEGONE1 = !npeContentJavaLangStringIsEmpty;
                // read TextUtils.isEmpty(leads.url) ? View.GONE : View.VISIBLE
                urlTextVISIBLEGONE = ((npeUrlJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Records the negated content test: 0x80 when content is present and 0x40 when it is
            // empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(npeContentTextVISIBLEGONE1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(leads.url) ? View.GONE : View.VISIBLE
                dividerVISIBLEGONE = ((npeUrlJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !TextUtils.isEmpty(leads.content) ? View.GONE : View.VISIBLE
                hintTextVISIBLEGONE = ((npeContentTextVISIBLEGONE1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, content "" with url "x" hides contentLayout but shows hintText, divider and
        // urlText. hintText is always shown in the opposite state to contentLayout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentLayout.setVisibility(contentLayoutVISIBLEGONE);
            this.hintText.setVisibility(hintTextVISIBLEGONE);
            this.divider.setVisibility(dividerVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, leadsContent);
            // urlText only has its visibility set here. Its text is left as the layout defines it,
            // while the url string is used only for the emptiness test.
            this.urlText.setVisibility(urlTextVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, leadsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leads
        flag 1 (0x2L): null
    flag mapping end*/
}
