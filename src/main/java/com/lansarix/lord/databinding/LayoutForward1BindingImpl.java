/*
 * Binds five variables to a forward card. status and switchOn decide which of contentLayout and
 * statusTagLayout is shown, switchOn also hides a TextView, selfie is loaded into an ImageView,
 * and title and content fill two TextViews. Each setter stores its value and sets its own dirty
 * bit (status 0x1, switchOn 0x2, selfie 0x4, content 0x8, title 0x10), while invalidateAll sets
 * 0x20, so every block in executeBindings masks 0x20 together with its inputs' bits. A pass clears
 * the stored flags under the lock and computes each expression only when its inputs are dirty. It
 * also adds branch bits to its local copy to decide whether later terms, such as status == 2, need
 * to be evaluated.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public class LayoutForward1BindingImpl extends LayoutForward1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have no binding tag and are looked up by id into slots 7 to 11; the
        // tagged views use slots 0 to 6.
        sViewsWithIds.put(R.id.layout_forward_content, 7);
        sViewsWithIds.put(R.id.tv_forward_content, 8);
        sViewsWithIds.put(R.id.tv_forward_switch, 9);
        sViewsWithIds.put(R.id.forward_nine_grid, 10);
        sViewsWithIds.put(R.id.ll_forward_status_tag, 11);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public LayoutForward1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root and six tagged views in slots 0 to 6, plus the five views mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutForward1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order, so any new
        // view must go in at the matching parameter position.
        super(bindingComponent, root, 0
            , (NineGridViewGroup) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Only tagged views get their tags cleared; the id-mapped views in slots 7 to 11 are left
        // alone.
        this.contentLayout.setTag(null);
        this.statusTagLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask from 0x22 to 0x30, so this one bit forces every
                // expression and every view update on the next pass.
                mDirtyFlags = 0x20L;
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
        // Each branch routes to the setter that reports the same id through notifyPropertyChanged,
        // and an unknown id returns false; the casts throw if the value has a different type.
        if (77 == variableId) {
            setStatus((Integer) variable);
        }
        else if (129 == variableId) {
            setSwitchOn((Integer) variable);
        }
        else if (276 == variableId) {
            setSelfie((String) variable);
        }
        else if (56 == variableId) {
            setContent((String) variable);
        }
        else if (342 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, then requests a rebind;
     * because the bits wait together in mDirtyFlags, several setters called in a row can be
     * applied by one pass.
     */
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setSwitchOn(@Nullable Integer SwitchOn) {
        this.mSwitchOn = SwitchOn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setSelfie(@Nullable String Selfie) {
        this.mSelfie = Selfie;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together means a setter called mid-pass marks a new
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        Integer status = mStatus;
        Integer switchOn = mSwitchOn;
        String selfie = mSelfie;
        String content = mContent;
        String title = mTitle;
        int statusValue = 0;
        boolean status1 = false;
        boolean status2 = false;
        boolean status5 = false;
        boolean status6 = false;
        boolean switchOn0 = false;
        int switchOnViewGONEViewVISIBLE = 0;
        boolean selfieNull = false;
        boolean contentNull = false;
        boolean titleNull = false;
        String selfie1 = null;
        String titleNullEmptyTitle = null;
        String contentNullEmptyContent = null;
        boolean status1OrStatus2 = false;
        boolean status5OrStatus6 = false;
        boolean status5OrStatus6SwitchOn0 = false;
        boolean status1OrStatus2SwitchOn0 = false;
        int contentLayoutVisibility = 0;
        int statusTagLayoutVisibility = 0;

        // 0x23 covers status, switchOn and invalidateAll, because both layout visibilities depend
        // on status and switchOn together. safeUnbox turns a null status into 0, which matches
        // none of 1, 2, 5 or 6, so both layouts end up hidden.
        if ((dirtyFlags & 0x23L) != 0) {



                // read status
                statusValue = ViewDataBinding.safeUnbox(status);
                // read status == 1
                status1 = (statusValue) == (1);
                // read status == 5
                status5 = (statusValue) == (5);
            if((dirtyFlags & 0x23L) != 0) {
                if(status1) {
                        // 0x800/0x400 record whether status == 1 is true or false; status == 2 is
                        // checked later only in the false case (0x400).
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(status5) {
                        // Likewise, 0x400000 marks status != 5 and is the only case in which
                        // status == 6 is tested.
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // A null switchOn unboxes to 0 and so hides mboundView1; for example, switchOn 1 gives
        // VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {



                // read switchOn == 0
                switchOn0 = (ViewDataBinding.safeUnbox(switchOn)) == (0);
            if((dirtyFlags & 0x22L) != 0) {
                if(switchOn0) {
                        // 0x200/0x100 record whether switchOn == 0 is true or false in the local
                        // copy.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read switchOn == 0 ? View.GONE : View.VISIBLE
                switchOnViewGONEViewVISIBLE = ((switchOn0) ? (View.GONE) : (View.VISIBLE));
        }
        // A null selfie becomes an empty string before it reaches ImageLoader, and 0x20000/0x10000
        // record which case applied.
        if ((dirtyFlags & 0x24L) != 0) {



                // read selfie == null
                selfieNull = (selfie) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(selfieNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Content and title follow the same null-to-empty pattern, so their text views never
        // receive null.
        if ((dirtyFlags & 0x28L) != 0) {



                // read content == null
                contentNull = (content) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(contentNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // read title == null
                titleNull = (title) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        // Evaluated only when status was not 5; otherwise status6 stays false, which is harmless
        // because status5 already makes the or-term true.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read status == 6
                status6 = (statusValue) == (6);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read selfie == null ? "" : selfie
                selfie1 = ((selfieNull) ? ("") : (selfie));
        }

        // The same short-circuit applies to status == 2, which is skipped when status is 1.
        if ((dirtyFlags & 0x400L) != 0) {
                // read status == 2
                status2 = (statusValue) == (2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read title == null ? "" : title
                titleNullEmptyTitle = ((titleNull) ? ("") : (title));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read content == null ? "" : content
                contentNullEmptyContent = ((contentNull) ? ("") : (content));
        }

        // The ternaries act as a short-circuit OR; bits 0x80000 and 0x8000 mark a true or-term,
        // which means switchOn is needed.
        if ((dirtyFlags & 0x23L) != 0) {

                // read status == 1 ? true : status == 2
                status1OrStatus2 = ((status1) ? (true) : (status2));
                // read status == 5 ? true : status == 6
                status5OrStatus6 = ((status5) ? (true) : (status6));
            if((dirtyFlags & 0x23L) != 0) {
                if(status1OrStatus2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(status5OrStatus6) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // switchOn is needed again when one of the status checks above is true
        if ((dirtyFlags & 0x88000L) != 0) {

                // read switchOn == 0
                switchOn0 = (ViewDataBinding.safeUnbox(switchOn)) == (0);
            // When only status changed, the 0x22 block above was skipped and switchOn0 would still
            // be false, so this read supplies the real value. The inner 0x22 test records its
            // branch bits again only when switchOn or invalidateAll is dirty.
            if((dirtyFlags & 0x22L) != 0) {
                if(switchOn0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Worked case: status 2 with switchOn 0 gives status1 false, status2 true, status5 false
        // and status6 false, so statusTagLayout is VISIBLE and contentLayout is GONE. Status 6
        // with switchOn 0 is the reverse, and any non-zero switchOn hides both.
        if ((dirtyFlags & 0x23L) != 0) {

                // read (status == 5 ? true : status == 6) ? switchOn == 0 : false
                status5OrStatus6SwitchOn0 = ((status5OrStatus6) ? (switchOn0) : (false));
                // read (status == 1 ? true : status == 2) ? switchOn == 0 : false
                status1OrStatus2SwitchOn0 = ((status1OrStatus2) ? (switchOn0) : (false));
            if((dirtyFlags & 0x23L) != 0) {
                if(status5OrStatus6SwitchOn0) {
                        // Bits 0x80/0x40 and 0x2000/0x1000 record the two combined results in the
                        // local copy.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(status1OrStatus2SwitchOn0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                contentLayoutVisibility = ((status5OrStatus6SwitchOn0) ? (View.VISIBLE) : (View.GONE));
                statusTagLayoutVisibility = ((status1OrStatus2SwitchOn0) ? (View.VISIBLE) : (View.GONE));
        }
        // Both layouts are written together whenever status, switchOn or invalidateAll is dirty,
        // so their visibilities always come from the same evaluation.
        if ((dirtyFlags & 0x23L) != 0) {

            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.statusTagLayout.setVisibility(statusTagLayoutVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView1.setVisibility(switchOnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Runs only when selfie changes or on full invalidation, so status or text changes do
            // not reload the image.
            ImageLoader.displayImage(this.mboundView3, selfie1, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // title goes to mboundView4 and content to mboundView5, each only when its own bit or
            // 0x20 is set.
            TextViewBindingAdapter.setText(this.mboundView4, titleNullEmptyTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, contentNullEmptyContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
