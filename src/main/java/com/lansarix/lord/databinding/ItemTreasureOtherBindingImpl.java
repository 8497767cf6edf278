/*
 * Binds a recommended treasure item from five variables: a RecommendRankBean and four plain
 * values. The rank bean fills the avatar and reason text, the selected flag picks the check
 * drawable, and label, caption and title fill their texts; an empty label or caption makes its
 * container INVISIBLE. Each setter sets one bit in mDirtyFlags (0x1 to 0x10), 0x20 forces a full
 * pass, and executeBindings tests each group against its own mask. The rank bean is also observed
 * through local field slot 0, so a notification that the whole bean changed sets bit 0x1 again.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ItemTreasureOtherBindingImpl extends ItemTreasureOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_right is placed by id into slot 9, which the constructor hands to the base class
        // as contentLayout.
        sViewsWithIds.put(R.id.layout_right, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTreasureOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root and slots 1 to 9 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTreasureOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, used for the rank bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lansarix.lord.customview.SquareImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.avatar.setTag(null);
        this.captionContainer.setTag(null);
        this.labelContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.captionText.setTag(null);
        this.reasonText.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask checked by executeBindings (0x21, 0x22, 0x24, 0x28 and
                // 0x30), so every view is written on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (243 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (342 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setRankBean((com.lansarix.lord.bean.response.RecommendRankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(@Nullable java.lang.String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setRankBean(@Nullable com.lansarix.lord.bean.response.RecommendRankBean RankBean) {
        // Moves the slot-0 listener from the previous bean to the new one, so changes on the new
        // bean reach onFieldChange.
        updateRegistration(0, RankBean);
        this.mRankBean = RankBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and it holds the rank bean.
        switch (localFieldId) {
            case 0 :
                return onChangeRankBean((com.lansarix.lord.bean.response.RecommendRankBean) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 returns false and sets no bit, so a single-property notification
     * from the bean leaves the row as it is.
     */
    private boolean onChangeRankBean(com.lansarix.lord.bean.response.RecommendRankBean RankBean, int fieldId) {
        // field id 0: every property of the bean changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter called during the pass sets bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.String label = mLabel;
        java.lang.String caption = mCaption;
        java.lang.String title = mTitle;
        com.lansarix.lord.bean.response.RecommendRankBean rankBean = mRankBean;
        // Despite its name, this holds the label container visibility, computed in the 0x24
        // branch; the caption's value lives in viewVISIBLEViewINVISIBLE1.
        int viewVISIBLEViewINVISIBLE = 0;

        // 0x22 is the selected bit 0x2 or the full-pass bit 0x20.
        long flag__set__String_androidVisibility2 = dirtyFlags & 0x22L;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableImageGetContextBoolActiveDrawableAdvertisementCheckSelectDrawableAdvertisementCheckSelectNo = null;
        if (flag__set__String_androidVisibility2 != 0) {

            // A null selected flag unboxes to false, so it shows the unselected check drawable,
            // loaded through AppCompatResources with the image view's context.
            boolean activeUnbox = ViewDataBinding.safeUnbox(selected);
                if((flag__set__String_androidVisibility2) != 0) {
                    if(activeUnbox) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read (selected) ? (com.lansarix.lord.R.drawable.advertisement_check_select) : (com.lansarix.lord.R.drawable.advertisement_check_select_no)
                    int activeDrawableAdvertisementCheckSelectDrawableAdvertisementCheckSelectNo = ((activeUnbox) ? (com.lansarix.lord.R.drawable.advertisement_check_select) : (com.lansarix.lord.R.drawable.advertisement_check_select_no));

                // read AppCompatResources.getDrawable(image.getContext(), (selected) ? (com.lansarix.lord.R.drawable.advertisement_check_select) : (com.lansarix.lord.R.drawable.advertisement_check_select_no))
                AppCompatResourcesGetDrawableImageGetContextBoolActiveDrawableAdvertisementCheckSelectDrawableAdvertisementCheckSelectNo = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), activeDrawableAdvertisementCheckSelectDrawableAdvertisementCheckSelectNo);
        }
        int viewVISIBLEViewINVISIBLE1 = 0;

        // 0x24 is the label bit or full pass. TextUtils.isEmpty is true for null and for "", which
        // gives 4 (View.INVISIBLE, still taking space); any other text gives 0 (View.VISIBLE). For
        // example, "" hides the label container and "New" shows it.
        long flag__set__String_androidVisibility3 = dirtyFlags & 0x24L;
        if (flag__set__String_androidVisibility3 != 0) {

            boolean isEmptyLabel = android.text.TextUtils.isEmpty(label);
                if((flag__set__String_androidVisibility3) != 0) {
                    if(isEmptyLabel) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (TextUtils.isEmpty(label)) ? 4 : 0
                    viewVISIBLEViewINVISIBLE = ((isEmptyLabel) ? 4 : 0);
        }

        // Same rule for the caption under 0x28: for example, setCaption(null) followed by a pass
        // leaves only 0x8 set, so just the caption container goes INVISIBLE and the caption text
        // is cleared.
        long flag__set__String_androidVisibility4 = dirtyFlags & 0x28L;
        if (flag__set__String_androidVisibility4 != 0) {

            boolean emptyCaption = android.text.TextUtils.isEmpty(caption);
                if((flag__set__String_androidVisibility4) != 0) {
                    if(emptyCaption) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (TextUtils.isEmpty(caption)) ? 4 : 0
                    viewVISIBLEViewINVISIBLE1 = ((emptyCaption) ? 4 : 0);
        }
        java.lang.String rankBeanGetImageJavaLangObjectNull = null;
        java.lang.String rankBeanRecommendReason = null;
        java.lang.String rankBeanGetImageUtilsGetSquareImageRankBeanGetImageLength = null;

        // 0x21 is the rank bean bit or full pass. With a null bean both strings stay null, and
        // getImageUrl is still called with null.
        long flag__set__String_androidTextRankBeanRecommendReason6 = dirtyFlags & 0x21L;
        if (flag__set__String_androidTextRankBeanRecommendReason6 != 0) {



                if (rankBean != null) {
                    // read rankBean.getImage()
                    rankBeanGetImageJavaLangObjectNull = rankBean.getImage();
                    // read rankBean.getRecommendReason()
                    rankBeanRecommendReason = rankBean.getRecommendReason();
                }


                // read ImageUrlUtils.getImageUrl(rankBean.image)
                rankBeanGetImageUtilsGetSquareImageRankBeanGetImageLength = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(rankBeanGetImageJavaLangObjectNull);
        }
        // 0x30 is the title bit 0x10 or full pass; the title has no derived value, so it is only
        // written below.
        long flag__set__String_androidVisibility6 = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, AppCompatResourcesGetDrawableImageGetContextBoolActiveDrawableAdvertisementCheckSelectDrawableAdvertisementCheckSelectNo);
        }
        if (flag__set__String_androidTextRankBeanRecommendReason6 != 0) {

            // The URL from ImageUrlUtils is loaded as a square image into the avatar, and the
            // reason text is written in the same step.
            com.lansarix.common.glide.ImageLoader.loadSquareImage(this.avatar, rankBeanGetImageUtilsGetSquareImageRankBeanGetImageLength);
            TextViewBindingAdapter.setText(this.reasonText, rankBeanRecommendReason);
        }
        // Container visibility and text are applied together, so the caption view and its
        // container always come from the same pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.captionContainer.setVisibility(viewVISIBLEViewINVISIBLE1);
            TextViewBindingAdapter.setText(this.captionText, caption);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.labelContainer.setVisibility(viewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if (flag__set__String_androidVisibility6 != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag: 0x1 rankBean, 0x2 selected, 0x4 label, 0x8 caption, 0x10 title, 0x20 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
