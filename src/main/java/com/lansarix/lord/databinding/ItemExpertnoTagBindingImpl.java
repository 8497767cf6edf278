/*
 * Binds an ExpertNoTagBean to a row of four views: an icon chosen by the selected state, a name
 * text and a score text. setExpertNoTag or setVariable stores the bean and sets dirty flag 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock before it
 * reads the bean. It then adds branch bits 0x4 to 0x20 to its local copy to record which side of
 * each condition was taken, and the 0x20 bit decides whether the score is read. Changes inside the
 * bean are not observed, because onFieldChange always returns false.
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
import com.lansarix.lord.bean.response.ExpertNoTagBean;

public class ItemExpertnoTagBindingImpl extends ItemExpertnoTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemExpertnoTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views from the root, with indices 0 to 3 matching the container, the icon and
        // the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExpertnoTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        // Id 179 is the only id accepted here, and setExpertNoTag reports the same id. Other ids
        // leave the binding untouched and return false.
        if (179 == variableId) {
            setExpertNoTag((ExpertNoTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpertNoTag(@Nullable ExpertNoTagBean ExpertNoTag) {
        this.expertNoTag = ExpertNoTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The shared flags are cleared before the bean is read, so a setter called during the
            // rest of this method schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // field declarations
        double defaultScore = 0.0;
        ExpertNoTagBean expertNoTag = this.expertNoTag;
        boolean expertNoTagNotNull = false;
        String expertNoTagScoreText = null;
        Drawable expertNoTagSelectedDrawable = null;
        String expertNoTagName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Defaults to false, so a null bean gets the normal icon drawable and a null name.
            boolean expertNoTagSelected = false;
            if (expertNoTag != null) {
                // read expertNoTag.selected
                expertNoTagSelected = expertNoTag.isSelected();
                // read expertNoTag.name
                expertNoTagName = expertNoTag.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits change only the local copy and record the branch taken. The shared
                // field stays zero.
                if (expertNoTagSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            expertNoTagNotNull = expertNoTag != null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 marks a bean that is present, and it is what allows the score to be
                // read below. A null bean leaves it unset.
                if (expertNoTagNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read expertNoTag.selected ? @drawable/icon_tag_selected : @drawable/icon_tag_normal
            expertNoTagSelectedDrawable = ViewDataBinding.getDrawableFromResource(mboundView1,
                    expertNoTagSelected ? R.drawable.icon_tag_selected : R.drawable.icon_tag_normal);
        }
        // read String.valueOf(expertNoTag.score), only needed when the tag is set
        String expertNoTagScore = (dirtyFlags & 0x20L) != 0
                ? String.valueOf(expertNoTag != null ? expertNoTag.getScore() : defaultScore) : null;
        // A bean with score 4.5 yields "4.5". A null bean never sets 0x20, so the score string
        // stays null and an empty string is shown instead.
        if ((dirtyFlags & 0x3L) != 0) {
            expertNoTagScoreText = expertNoTagNotNull ? expertNoTagScore : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views update together whenever flag 0x1 or 0x2 was set.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, expertNoTagSelectedDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, expertNoTagName);
            TextViewBindingAdapter.setText(this.mboundView3, expertNoTagScoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expertNoTag
        flag 1 (0x2L): null
        flag 2 (0x4L): expertNoTag.selected is false
        flag 3 (0x8L): expertNoTag.selected is true
        flag 4 (0x10L): expertNoTag is null
        flag 5 (0x20L): expertNoTag is not null
    flag mapping end*/
}
