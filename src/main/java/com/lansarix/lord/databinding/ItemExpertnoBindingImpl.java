/*
 * Binds an ExpertnoBean to an expert card: avatar, name, nickname, an extra nickname text, up to
 * three key labels, and article and video counts. setExpert (or setVariable) stores the bean,
 * registers it at local slot 0 and sets dirty bit 0x1; invalidateAll sets 0x2. executeBindings
 * copies and clears the bits. When either bit is set, it reads every property and rewrites every
 * view in one pass. Each key label is hidden when its text is empty, and the counts are shown as
 * decimal strings.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExpertnoBindingImpl extends ItemExpertnoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These views have no field in the base class, so this class holds them; the nickname view
     * lives in ItemExpertnoBinding.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.ImageView avatarView;
    @NonNull
    private final android.widget.TextView expertNameView;
    @NonNull
    private final android.widget.TextView nicknameExtraView;
    @NonNull
    private final android.widget.TextView firstKeyView;
    @NonNull
    private final android.widget.TextView secondKeyView;
    @NonNull
    private final android.widget.TextView thirdKeyView;
    @NonNull
    private final android.widget.TextView articleNumView;
    @NonNull
    private final android.widget.TextView videoNumView;
    private long mDirtyFlags = -1L;

    public ItemExpertnoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, each a tagged view used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemExpertnoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only bindings[3] goes to the base class, as nickname; the other nine are cast into this
        // class's own fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.expertNameView = (android.widget.TextView) bindings[2];
        this.expertNameView.setTag(null);
        this.nicknameExtraView = (android.widget.TextView) bindings[4];
        this.nicknameExtraView.setTag(null);
        this.firstKeyView = (android.widget.TextView) bindings[5];
        this.firstKeyView.setTag(null);
        this.secondKeyView = (android.widget.TextView) bindings[6];
        this.secondKeyView.setTag(null);
        this.thirdKeyView = (android.widget.TextView) bindings[7];
        this.thirdKeyView.setTag(null);
        // Index 8 is the video count and index 9 the article count; swapping them here would swap
        // the two numbers on screen.
        this.videoNumView = (android.widget.TextView) bindings[8];
        this.videoNumView.setTag(null);
        this.articleNumView = (android.widget.TextView) bindings[9];
        this.articleNumView.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because every check in executeBindings uses mask 0x3.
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
        // 179: id of the bound bean variable
        if (179 == variableId) {
            setExpert((com.lansarix.lord.bean.response.ExpertnoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpert(@Nullable com.lansarix.lord.bean.response.ExpertnoBean Expert) {
        // Registering the bean lets its whole-bean change events (field id 0) come back through
        // onFieldChange as localFieldId 0.
        updateRegistration(0, Expert);
        this.mExpert = Expert;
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
                return handleExpertChange((com.lansarix.lord.bean.response.ExpertnoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty; events for individual properties return false and leave
     * the views as they are.
     */
    private boolean handleExpertChange(com.lansarix.lord.bean.response.ExpertnoBean Expert, int fieldId) {
        // 0: the whole bean changed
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
        // Reading and clearing the bits under the lock keeps any change that arrives mid-bind for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertSecondKey = null;
        java.lang.String expertFirstKey = null;
        java.lang.String expertSelfie = null;
        int expertArticleNum = 0;
        java.lang.String expertNickname = null;
        java.lang.String expertNicknameExtraTxt = null;
        java.lang.String expertThirdKey = null;
        java.lang.String expertName = null;
        java.lang.String expertVideoNum = null;
        int expertThirdKeyVisibility = 0;
        int expertSecondKeyVisibility = 0;
        com.lansarix.lord.bean.response.ExpertnoBean expert = mExpert;
        int expertVideoNumInt = 0;
        java.lang.String expertArticleNumAsString = null;
        int expertFirstKeyVisibility = 0;

        // 0x3 covers both the new-bean and invalidate bits, so any pending bind recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean all strings stay null and both counts stay 0, so the count
                // views show "0" and all three key labels are hidden.
                if (expert != null) {
                    // read expert.secondKey
                    expertSecondKey = expert.getSecondKey();
                    // read expert.articleNum
                    expertArticleNum = expert.getArticleNum();
                    // read expert.videoNum
                    expertVideoNumInt = expert.getVideoNum();
                    // read expert.nickname
                    expertNickname = expert.getNickname();
                    // read expert.thirdKey
                    expertThirdKey = expert.getThirdKey();
                    // read expert.nicknameExtraTxt
                    expertNicknameExtraTxt = expert.getNicknameExtraTxt();
                    // read expert.firstKey
                    expertFirstKey = expert.getFirstKey();
                    // read expert.expertName
                    expertName = expert.getExpertName();
                    // read expert.selfie
                    expertSelfie = expert.getSelfie();
                }


                // TextUtils.isEmpty treats both null and "" as empty.
                boolean expertSecondKeyEmpty = TextUtils.isEmpty(expertSecondKey);
                // read String.valueOf(expert.articleNum)
                expertArticleNumAsString = java.lang.String.valueOf(expertArticleNum);
                // read String.valueOf(expert.videoNum)
                expertVideoNum = java.lang.String.valueOf(expertVideoNumInt);
                boolean expertThirdKeyEmpty = TextUtils.isEmpty(expertThirdKey);
                boolean expertFirstKeyEmpty = TextUtils.isEmpty(expertFirstKey);
            if((dirtyFlags & 0x3L) != 0) {
                if(expertSecondKeyEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(expertThirdKeyEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(expertFirstKeyEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // empty keys are hidden (8 = View.GONE)
                expertThirdKeyVisibility = expertThirdKeyEmpty ? 8 : 0;
                expertSecondKeyVisibility = expertSecondKeyEmpty ? 8 : 0;
                expertFirstKeyVisibility = expertFirstKeyEmpty ? 8 : 0;
        }
        // Example: firstKey "A", secondKey "" and thirdKey null leave only the first label
        // visible, since 0 is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is loaded from the selfie value through ImageBindingAdapters, with 0.0f
            // and no placeholder drawable.
            com.lansarix.lord.image.ImageBindingAdapters.loadRoundImage(this.avatarView, expertSelfie, 0.0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertNameView, expertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameExtraView, expertNicknameExtraTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstKeyView, expertFirstKey);
            // Visibility is set on every bind, so a label hidden for one bean shows again when a
            // later bean has a non-empty key.
            this.firstKeyView.setVisibility(expertFirstKeyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondKeyView, expertSecondKey);
            this.secondKeyView.setVisibility(expertSecondKeyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdKeyView, expertThirdKey);
            this.thirdKeyView.setVisibility(expertThirdKeyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoNumView, expertVideoNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleNumView, expertArticleNumAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, expertNickname);
        }
    }
}
