/*
 * Binds one feedback tag item: a single TextView shows the tag string of a FeedbackTagBean, and
 * its background drawable and text color switch with a selected flag. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later copies and clears the bits
 * under the lock and touches only the view properties whose bits were set. Bit 0x1 is selected,
 * 0x2 is feedbackTag and 0x4 forces a full refresh.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.lord.R;

public class ItemFeedbackTagBindingImpl extends ItemFeedbackTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFeedbackTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 passed to mapBindings is the size of the view array: slot 0 is the root
        // RelativeLayout and slot 1 the tag TextView, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 masks in executeBindings, so background, color
                // and text are all recomputed on the next pass.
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
        // Maps a variable id onto its setter and returns false for any other id. The value for id
        // 44 must be a non-null Boolean because the cast unboxes it.
        if (44 == variableId) {
            setSelected((boolean) variable);
        }
        else if (179 == variableId) {
            setFeedbackTag((com.lansarix.lord.bean.response.FeedbackTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setFeedbackTag(@Nullable com.lansarix.lord.bean.response.FeedbackTagBean feedbackTag) {
        this.mFeedbackTag = feedbackTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying the flags and zeroing them inside the lock means a setter that runs during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        com.lansarix.lord.bean.response.FeedbackTagBean feedbackTag = this.mFeedbackTag;
        java.lang.String feedbackTagTag = null;
        android.graphics.drawable.Drawable tagTextJavaLangObjectNullTagTextBgDrawableGreenTagTextBgDrawableGrey = null;
        int tagTextAndroidColorColor6d6d6dTagTextAndroidColorWhiteColor6d6d6d = 0;

        // Runs when selected or the full-refresh bit changed. For example, setSelected(true) alone
        // gives flags 0x1, so this block picks the green background and white text while the 0x6
        // blocks are skipped and the text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                // tag_text.background
                tagTextJavaLangObjectNullTagTextBgDrawableGreenTagTextBgDrawableGrey = selected ? getDrawableFromResource(tagText, R.drawable.green_common_btn_background) : getDrawableFromResource(tagText, R.drawable.tag_btn_background);
                // tag_text.textColor
                tagTextAndroidColorColor6d6d6dTagTextAndroidColorWhiteColor6d6d6d = selected ? getColorFromResource(tagText, R.color.white) : getColorFromResource(tagText, R.color.color_6d6d6d);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // feedbackTag != null
                boolean feedbackTagJavaLangObjectNull = false;
                // feedbackTag.tag
                java.lang.String feedbackTagTag1 = null;

                // A null bean leaves feedbackTagTag null, so the TextView text is set to null
                // instead of throwing.
                feedbackTagJavaLangObjectNull = (feedbackTag) != (null);
                if (feedbackTagJavaLangObjectNull) {


                    feedbackTagTag1 = feedbackTag.getTag();
                }
                feedbackTagTag = feedbackTagTag1;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.tagText, tagTextJavaLangObjectNullTagTextBgDrawableGreenTagTextBgDrawableGrey);
            this.tagText.setTextColor(tagTextAndroidColorColor6d6d6dTagTextAndroidColorWhiteColor6d6d6d);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tagText, feedbackTagTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): feedbackTag
    flag mapping end*/
}
