/*
 * Binds one ExpertnoBean to a row made of an icon and a name label. The bean's select flag picks a
 * selected or normal icon and a green or grey name color. Setters and observed bean changes record
 * what changed as bits in mDirtyFlags: 0x1 means the bean was replaced or changed as a whole, 0x2
 * means its field id 4 changed, and 0x4 means a full rebind. executeBindings takes and clears
 * those bits under the lock, then pushes only the affected values to the views.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;

public class ItemSelectExpertnoBindingImpl extends ItemSelectExpertnoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView nameText;

    public ItemSelectExpertnoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views are found through binding tags rather than ids, so the array holds the
        // root at index 0, the icon at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectExpertnoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved so the bean registered in setExpertno can be observed.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags served only to locate views during mapBindings, so each is cleared once the
        // view is held in a field.
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Starts the first bind; without it the views keep their layout defaults until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with the single
                // full-rebind bit.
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
        if (179 == variableId) {
            setExpertno((ExpertnoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpertno(@Nullable ExpertnoBean Expertno) {
        // Registering the bean in slot 0 routes its property notifications to onFieldChange with
        // localFieldId 0, and a previously registered bean is no longer observed.
        updateRegistration(0, Expertno);
        this.expertno = Expertno;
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
                return onExpertChanged((ExpertnoBean) object, fieldId);
        }
        return false;
    }
    private boolean onExpertChanged(ExpertnoBean Expertno, int fieldId) {
        // field id 0 reports a change of the whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock, so changes that arrive during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int nameTextColor = 0;
        String expertnoExpertNo = null;
        ExpertnoBean expertno = this.expertno;
        boolean expertnoSelectFlag = false;
        Drawable iconDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null bean the flag stays false, which gives the normal icon and the grey
                // color.
                if (expertno != null) {
                    // read expertno.selectFlag
                    expertnoSelectFlag = expertno.isSelectFlag();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(expertnoSelectFlag) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                iconDrawable = getDrawableFromResource(icon, expertnoSelectFlag ? R.drawable.icon_maintag_selected : R.drawable.icon_maintag_normal);
                nameTextColor = expertnoSelectFlag ? getColorFromResource(nameText, R.color.base_green) : getColorFromResource(nameText, R.color.color_666666);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (expertno != null) {
                    // read expertno.expertName
                    expertnoExpertNo = expertno.getExpertName();
                }


        }
        // Example: after invalidateAll the flags are 0x4, both masks match, and icon, color and
        // name are all set; a later field 4 change gives 0x2, so only the icon and the color are
        // reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.nameText.setTextColor(nameTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, expertnoExpertNo);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
