/*
 * Fills an expert card from an ExpertnoBean: the avatar, name, level, a title built from the
 * nickname, article and video counts, and up to three keyword labels. setExpertno registers the
 * bean as observable local field 0, so both a new bean and a change reported by the current bean
 * set flag 0x1 and request a rebind. executeBindings copies and clears the flags, reads every bean
 * field once, derives the strings and visibilities, and then writes them all to the cached views
 * in one block.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemSearchExpertnoBindingImpl extends ItemSearchExpertnoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView levelText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView articleCountText;
    @NonNull
    private final android.widget.TextView videoCountText;
    @NonNull
    private final android.widget.TextView firstKeyText;
    @NonNull
    private final android.widget.TextView secondKeyText;
    @NonNull
    private final android.widget.TextView thirdKeyText;

    public ItemSearchExpertnoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects ten views. Slot 0 is the card, slot 1 is the avatar, and slots 2 to 9 are the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchExpertnoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count so that updateRegistration has slot 0 for the bean.
        // bindings[1] becomes avatarImage in the superclass, which is why it is untagged here
        // through the inherited field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.levelText = (android.widget.TextView) bindings[3];
        this.levelText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.articleCountText = (android.widget.TextView) bindings[5];
        this.articleCountText.setTag(null);
        this.videoCountText = (android.widget.TextView) bindings[6];
        this.videoCountText.setTag(null);
        this.firstKeyText = (android.widget.TextView) bindings[7];
        this.firstKeyText.setTag(null);
        this.secondKeyText = (android.widget.TextView) bindings[8];
        this.secondKeyText.setTag(null);
        this.thirdKeyText = (android.widget.TextView) bindings[9];
        this.thirdKeyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 outright still rebinds everything, because executeBindings tests
                // the combined 0x3 mask.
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
        // Id 179 is the only accepted variable. Its value is cast to ExpertnoBean, so a wrong type
        // for that id throws ClassCastException.
        if (179 == variableId) {
            setExpertno((com.lansarix.lord.bean.response.ExpertnoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpertno(@Nullable com.lansarix.lord.bean.response.ExpertnoBean expertno) {
        // Registration comes before the field is stored. It drops the listener on any previous
        // bean and listens to the new one, and a null bean just removes the listener.
        updateRegistration(0, expertno);
        this.expertno = expertno;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Callbacks from the registered bean arrive with local field id 0. Returning true from the
        // helper makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onExpertnoFieldChanged((com.lansarix.lord.bean.response.ExpertnoBean) object, fieldId);
        }
        return false;
    }
    private boolean onExpertnoFieldChanged(com.lansarix.lord.bean.response.ExpertnoBean object, int fieldId) {
        // Only field id 0 sets flag 0x1. Changes reported with any other id return false and leave
        // the card as it is.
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
        // The flags are copied and reset under the lock that setters use, so a change arriving
        // mid-bind stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertnoTitle = null;
        int secondKeyTextVISIBLEGONE = 0;
        int firstKeyTextVISIBLEGONE = 0;
        int thirdKeyTextVISIBLEGONE = 0;
        java.lang.String expertnoSecondKey = null;
        java.lang.String expertnoVideoNum = null;
        java.lang.String expertnoExpertnoLevelString = null;
        java.lang.String expertnoFirstKey = null;
        java.lang.String expertnoArticleNum = null;
        com.lansarix.lord.bean.response.ExpertnoBean expertno = this.expertno;
        java.lang.String expertnoThirdKey = null;
        java.lang.String expertnoNickname = null;
        java.lang.String expertnoIcon = null;
        java.lang.String expertnoExpertName = null;
        boolean npeSecondKeyJavaLangStringIsEmpty = false;
        int expertnoArticleNum1 = 0;
        int expertnoVideoNum1 = 0;
        boolean npeThirdKeyJavaLangStringIsEmpty = false;
        boolean npeFirstKeyJavaLangStringIsEmpty = false;

        // The null checks all sit inside this branch. With flags of 0 nothing is read or written,
        // and the views keep their previous values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and both counts stay 0. The counts then
                // show "0", the title becomes "null" followed by the create string because Java
                // concatenation prints null that way, and all three keyword labels are hidden.
                if (expertno != null) {
                    // read expertno.secondKey
                    expertnoSecondKey = expertno.getSecondKey();
                    // read expertno.articleNum
                    expertnoArticleNum1 = expertno.getArticleNum();
                    // read expertno.videoNum
                    expertnoVideoNum1 = expertno.getVideoNum();
                    // read expertno.nickname
                    expertnoNickname = expertno.getNickname();
                    // read expertno.thirdKey
                    expertnoThirdKey = expertno.getThirdKey();
                    // read expertno.expertnoLevelString
                    expertnoExpertnoLevelString = expertno.getExpertnoLevelString();
                    // read expertno.firstKey
                    expertnoFirstKey = expertno.getFirstKey();
                    // read expertno.expertName
                    expertnoExpertName = expertno.getExpertName();
                    // read expertno.icon
                    expertnoIcon = expertno.getIcon();
                }


                // read String.valueOf(expertno.articleNum)
                expertnoArticleNum = java.lang.String.valueOf(expertnoArticleNum1);
                // read String.valueOf(expertno.videoNum)
                expertnoVideoNum = java.lang.String.valueOf(expertnoVideoNum1);
                // read expertno.nickname + @string/create
                expertnoTitle = expertnoNickname + titleText.getResources().getString(R.string.create);
                // read TextUtils.isEmpty(expertno.secondKey)
                npeSecondKeyJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(expertnoSecondKey);
                // read TextUtils.isEmpty(expertno.thirdKey)
                npeThirdKeyJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(expertnoThirdKey);
                // read TextUtils.isEmpty(expertno.firstKey)
                npeFirstKeyJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(expertnoFirstKey);
            // Marks in the local flag copy which outcome the secondKey emptiness test chose: 0x80
            // for empty and 0x40 for non-empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(npeSecondKeyJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Same marking for thirdKey, using 0x8 for empty and 0x4 for non-empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(npeThirdKeyJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Same marking for firstKey, using 0x20 for empty and 0x10 for non-empty. For example,
            // a firstKey of "" adds 0x20 and a firstKey of "java" adds 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(npeFirstKeyJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(expertno.secondKey) ? View.GONE : View.VISIBLE
                secondKeyTextVISIBLEGONE = ((npeSecondKeyJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(expertno.thirdKey) ? View.GONE : View.VISIBLE
                thirdKeyTextVISIBLEGONE = ((npeThirdKeyJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(expertno.firstKey) ? View.GONE : View.VISIBLE
                firstKeyTextVISIBLEGONE = ((npeFirstKeyJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each keyword view receives its text and its visibility together. A key that is null or
        // empty gets View.GONE, and any other key gets View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is loaded from the bean's icon string with 0.0f and null as the remaining
            // arguments.
            com.lansarix.lord.image.ImageBindingAdapters.loadRoundImage(this.avatarImage, expertnoIcon, 0.0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, expertnoExpertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, expertnoExpertnoLevelString);
            // The title text is the nickname followed by the create string resource, which is
            // fetched from titleText's resources on each bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, expertnoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleCountText, expertnoArticleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCountText, expertnoVideoNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstKeyText, expertnoFirstKey);
            this.firstKeyText.setVisibility(firstKeyTextVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondKeyText, expertnoSecondKey);
            this.secondKeyText.setVisibility(secondKeyTextVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdKeyText, expertnoThirdKey);
            this.thirdKeyText.setVisibility(thirdKeyTextVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expertno
        flag 1 (0x2L): null
    flag mapping end*/
}
