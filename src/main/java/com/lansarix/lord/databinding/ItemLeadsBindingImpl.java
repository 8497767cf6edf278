/*
 * Binds a LeadsBean to a lead item layout of eight mapped views. setLeads, or a property change
 * reported by the registered bean, sets bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2.
 * requestRebind then leads to executeBindings, which snapshots and clears the flags under a lock,
 * reads title, content and url from the bean, and writes text and visibility in one pass. Empty
 * content hides the content layout and leaves the no-content view shown. An empty url hides both
 * the link divider and the link label.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.bean.response.LeadsBean;

public class ItemLeadsBindingImpl extends ItemLeadsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_switch has an id but no expression, so it is listed here at index 7. That lets
        // mapBindings place it in the array slot that becomes the footer field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_switch, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView tvNoContent;
    @NonNull
    private final View linkDivider;

    public ItemLeadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLeadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.tvNoContent = (TextView) bindings[4];
        this.tvNoContent.setTag(null);
        this.linkDivider = (View) bindings[5];
        this.linkDivider.setTag(null);
        this.content.setTag(null);
        this.linkLabel.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x2, the invalidate-all bit, alone already
                // makes every mask in executeBindings match.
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
        // Only variable id 179 is accepted. Any other id leaves state untouched and returns false,
        // so the caller can tell the value was not applied.
        if (179 == variableId) {
            setLeads((LeadsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeads(@Nullable LeadsBean Leads) {
        // Registration comes before the field is stored, so a previously bound bean stops feeding
        // onFieldChange and the new one, or none for null, takes slot 0.
        updateRegistration(0, Leads);
        this.mLeads = Leads;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLeadsChanged((LeadsBean) object, fieldId);
        }
        return false;
    }
    private boolean onLeadsChanged(LeadsBean Leads, int fieldId) {
        // Only a notification with field id 0 marks the bean dirty. Other ids return false and no
        // rebind follows.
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
        // Copying and clearing under the same lock as the setters means a change arriving while
        // views are being updated sets a fresh flag and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeadsBean leads = mLeads;
        String contentStr = null;
        // This starts as 0, which is View.VISIBLE, so the no-content view stays shown unless
        // content turns out non-empty below.
        int noContentVisibility = 0;
        String titleStr;
        int contentVisibility;
        int urlVisibility;

        // Mask 0x3 matches a new bean (0x1) or invalidateAll (0x2); with neither set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            String urlStr;
            if (leads != null) {
                // read leads.content
                contentStr = leads.getContent();
                // read leads.url
                urlStr = leads.getUrl();
                // read leads.title
                titleStr = leads.getTitle();
            }
            else {
                // A null bean binds like an empty one. Null strings count as empty, so the content
                // layout, divider and link label are hidden and the no-content view is shown.
                titleStr = null;
                urlStr = null;
            }

            // read android.text.TextUtils.isEmpty(leads.content)
            boolean contentEmpty = TextUtils.isEmpty(contentStr);
            // read android.text.TextUtils.isEmpty(leads.url)
            boolean urlEmpty = TextUtils.isEmpty(urlStr);

            if((dirtyFlags & 0x3L) != 0) {
                if(contentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(urlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read android.text.TextUtils.isEmpty(leads.content) ? View.GONE : View.VISIBLE
                contentVisibility = ((contentEmpty) ? (View.GONE) : (View.VISIBLE));
                boolean contentNotEmpty = !contentEmpty;
                // read android.text.TextUtils.isEmpty(leads.url) ? View.GONE : View.VISIBLE
                urlVisibility = ((urlEmpty) ? (View.GONE) : (View.VISIBLE));

            if((dirtyFlags & 0x3L) != 0) {
                if(contentNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // the placeholder view is shown only when there is no content
            if (contentNotEmpty) {
                // Example: content "hi" gives contentEmpty false, so contentLayout becomes VISIBLE
                // and tvNoContent GONE. Content "" instead leaves tvNoContent VISIBLE and sets
                // contentLayout to GONE.
                noContentVisibility = View.GONE;
            }
        }
        else {
            titleStr = null;
            contentVisibility = 0;
            urlVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.tvNoContent.setVisibility(noContentVisibility);
            // The url only drives visibility. The divider and link label share urlVisibility, and
            // no url text is set on any view.
            this.linkDivider.setVisibility(urlVisibility);
            LayoutBindingAdapters.setEmojiString(this.content, contentStr);
            this.linkLabel.setVisibility(urlVisibility);
            TextViewBindingAdapter.setText(this.title, titleStr);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leads
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(leads.content) is false
        flag 3 (0x8L): android.text.TextUtils.isEmpty(leads.content) is true
        flag 4 (0x10L): android.text.TextUtils.isEmpty(leads.url) is false
        flag 5 (0x20L): android.text.TextUtils.isEmpty(leads.url) is true
        flag 6 (0x40L): !android.text.TextUtils.isEmpty(leads.content) is false
        flag 7 (0x80L): !android.text.TextUtils.isEmpty(leads.content) is true
    flag mapping end*/
}
