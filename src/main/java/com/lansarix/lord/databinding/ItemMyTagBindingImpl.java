/*
 * Binds one tag row from a TagBean. setTagBean stores the bean and sets dirty bit 0x1, and the
 * constructor's invalidateAll sets 0x2 for a full pass; executeBindings acts when either bit is
 * set. The bean's name fills mboundView1. is_bind_expertno decides whether tagIcon shows. main_tag
 * picks the drawable for mboundView4 and whether mboundView3 shows.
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

import com.lansarix.common.beans.common.TagBean;
import com.lansarix.lord.R;

public class ItemMyTagBindingImpl extends ItemMyTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; the five bound views fill slots 0–4 with this table left
        // null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;

    public ItemMyTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.tagIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Id 179 goes to setTagBean, and a non-TagBean value throws ClassCastException; any other
        // id returns false and stores nothing.
        if (179 == variableId) {
            setTagBean((TagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagBean(@Nullable TagBean TagBean) {
        this.mTagBean = TagBean;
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
            // Copies and clears the flags under the lock, so a setTagBean call during the pass is
            // picked up by the next one.
            mDirtyFlags = 0;
        }
        TagBean tagBean = mTagBean;
        String tagBeanName = null;
        int mainTagLabelVisibility = 0;
        int tagIconVisibility = 0;
        Drawable mainTagDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int tagBeanIsBindExpertno = 0;
            int tagBeanMainTag = 0;

                // A null bean leaves is_bind_expertno and main_tag at 0 and the name null, so the
                // icon shows, the normal drawable is used and mboundView3 is INVISIBLE.
                if (tagBean != null) {
                    // read tagBean.is_bind_expertno
                    tagBeanIsBindExpertno = tagBean.getIs_bind_expertno();
                    // read tagBean.name
                    tagBeanName = tagBean.getName();
                    // read tagBean.main_tag
                    tagBeanMainTag = tagBean.getMain_tag();
                }

            boolean expertBound = tagBeanIsBindExpertno == 1;
            boolean isMainTag = tagBeanMainTag == 1;
            if((dirtyFlags & 0x3L) != 0) {
                    if(expertBound) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(isMainTag) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
            }
            // Uses INVISIBLE (4), not GONE, so the icon keeps its layout space when
            // is_bind_expertno is 1; any other value shows it.
            tagIconVisibility = expertBound ? 4 : 0;
            // Resolves the drawable through mboundView4's resources; main_tag 1 picks the selected
            // icon, and any other value picks the normal one.
            mainTagDrawable = getDrawableFromResource(this.mboundView4,
                    isMainTag ? R.drawable.icon_maintag_selected : R.drawable.icon_maintag_normal);
            // mboundView3 stays VISIBLE (0) only when main_tag is 1 and becomes INVISIBLE for
            // every other value.
            if (!isMainTag) {
                mainTagLabelVisibility = 4;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tagIcon.setVisibility(tagIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, tagBeanName);
            this.mboundView3.setVisibility(mainTagLabelVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mainTagDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
