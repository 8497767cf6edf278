/*
 * Binds an ExpertnoBean to an expert card: a rounded avatar, the nickname and its extra text, the
 * expert name, article and video counts, and three key labels that collapse when empty. setExpert
 * and field 0 notifications from the registered bean set bit 0x1, and invalidateAll sets 0x8.
 * executeBindings copies and clears the bits under the lock, then reads every value from the bean
 * in one pass before writing the views. Missing values fall back to null text or a zero count, so
 * the card can be bound before any expert is set.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.image.ImageBindingAdapters;

public class ItemFirstExpertnoBindingImpl extends ItemFirstExpertnoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final ImageView avatarImage;
  @NonNull
  private final TextView nicknameExtraText;
  @NonNull
  private final TextView articleNumText;
  @NonNull
  private final TextView videoNumText;
  @NonNull
  private final TextView firstKeyText;
  @NonNull
  private final TextView secondKeyText;
  @NonNull
  private final TextView thirdKeyText;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemFirstExpertnoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 10-slot array: slot 0 is the CardView root, 1 the avatar, 2 and 3 the
    // public name texts, and 4 to 9 the private text views, matching the casts in the private
    // constructor.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemFirstExpertnoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 is the slot that setExpert registers the bean in and that onFieldChange
    // watches.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.avatarImage = (android.widget.ImageView) bindings[1];
    this.avatarImage.setTag(null);
    this.nicknameExtraText = (android.widget.TextView) bindings[4];
    this.nicknameExtraText.setTag(null);
    this.articleNumText = (android.widget.TextView) bindings[5];
    this.articleNumText.setTag(null);
    this.videoNumText = (android.widget.TextView) bindings[6];
    this.videoNumText.setTag(null);
    this.firstKeyText = (android.widget.TextView) bindings[7];
    this.firstKeyText.setTag(null);
    this.secondKeyText = (android.widget.TextView) bindings[8];
    this.secondKeyText.setTag(null);
    this.thirdKeyText = (android.widget.TextView) bindings[9];
    this.thirdKeyText.setTag(null);
    this.expertNameText.setTag(null);
    this.nicknameText.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit so the first pass binds every view with null-bean defaults
    // even before setExpert runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 lies inside both the 0xb and 0x9 masks, so every view in executeBindings is rewritten.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (136 == variableId) {
      setSelectedFlag((java.lang.Boolean) variable);
    } else if (141 == variableId) {
      setVipFlag((java.lang.Boolean) variable);
    } else if (179 == variableId) {
      setExpert((com.lansarix.lord.bean.response.ExpertnoBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSelectedFlag(@Nullable java.lang.Boolean selectedFlag) {
    // not used, ignore
  }

  public void setVipFlag(@Nullable java.lang.Boolean vipFlag) {
    // not used, ignore
  }

  @Override
  public void setExpert(@Nullable com.lansarix.lord.bean.response.ExpertnoBean expert) {
    // Moves the change listener to the new bean before storing it, so later notifications from the
    // old bean no longer mark this item dirty.
    updateRegistration(0, expert);
    this.expert = expert;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(179);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onExpertChanged((com.lansarix.lord.bean.response.ExpertnoBean) object, fieldId);
    }
    return false;
  }

  private boolean onExpertChanged(com.lansarix.lord.bean.response.ExpertnoBean Expert, int fieldId) {
    // A change notification with fieldId 0 marks the whole expert dirty; any other field id
    // returns false and leaves the views as they are.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock lets a setExpert call made during this pass set 0x1 again for a
      // later pass.
      mDirtyFlags = 0;
    }
    com.lansarix.lord.bean.response.ExpertnoBean expert = this.expert;
    java.lang.String selfieExpert1 = null;
    java.lang.String nicknameInfoNicknameExtraTxtExpertNicknameExtraTxt = null;
    java.lang.String articleNum = null;
    java.lang.String videoNum = null;
    java.lang.String secondKeyInfoSecondKeyExpertSecondKey = null;
    int secondKeyTextAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
    int firstKeyTextAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
    java.lang.String firstKeyInfoFirstKeyExpertFirstKey = null;
    java.lang.String nicknameInfoNicknameExpertNickname = null;
    int thirdKeyTextAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
    java.lang.String thirdKeyInfoThirdKeyExpertThirdKey = null;
    java.lang.String expertNameInfoExpertNameExpertExpertName = null;

    // Example: setExpert alone gives flags 0x1, which passes 0xb and then 0x9, so every value
    // below is reread from the bean.
    if ((dirtyFlags & 0xbL) != 0) {


      // With a null expert every text value becomes null, while both counts become "0" through
      // String.valueOf(0).
      if ((dirtyFlags & 0x9L) != 0) {

        // read expert.selfie
        selfieExpert1 = expert != null ? expert.getSelfie() : null;
        // read expert.secondKey
        secondKeyInfoSecondKeyExpertSecondKey = expert != null ? expert.getSecondKey() : null;
        // read expert.articleNum
        articleNum = String.valueOf(expert != null ? expert.getArticleNum() : 0);
        // read expert.videoNum
        videoNum = String.valueOf(expert != null ? expert.getVideoNum() : 0);
        // read expert.nickname
        nicknameInfoNicknameExpertNickname = expert != null ? expert.getNickname() : null;
        // read expert.thirdKey
        thirdKeyInfoThirdKeyExpertThirdKey = expert != null ? expert.getThirdKey() : null;
        // read expert.nicknameExtraTxt
        nicknameInfoNicknameExtraTxtExpertNicknameExtraTxt =
            expert != null ? expert.getNicknameExtraTxt() : null;
        // read expert.firstKey
        firstKeyInfoFirstKeyExpertFirstKey = expert != null ? expert.getFirstKey() : null;
        // read expert.expertName
        expertNameInfoExpertNameExpertExpertName =
            expert != null ? expert.getExpertName() : null;
        // empty keys are hidden
        secondKeyTextAndroidVisibilityVISIBLEAndroidVisibilityGONE =
            TextUtils.isEmpty(secondKeyInfoSecondKeyExpertSecondKey) ? View.GONE : View.VISIBLE;
        // TextUtils.isEmpty treats null and "" alike, so a missing key or "" gives View.GONE and
        // the label takes no space. Any non-empty string, even a single space, stays VISIBLE.
        thirdKeyTextAndroidVisibilityVISIBLEAndroidVisibilityGONE =
            TextUtils.isEmpty(thirdKeyInfoThirdKeyExpertThirdKey) ? View.GONE : View.VISIBLE;
        firstKeyTextAndroidVisibilityVISIBLEAndroidVisibilityGONE =
            TextUtils.isEmpty(firstKeyInfoFirstKeyExpertFirstKey) ? View.GONE : View.VISIBLE;
      }
    }
    // Views are written only here, after all values are computed, and only when bit 0x1 or 0x8 is
    // set.
    if ((dirtyFlags & 0x9L) != 0) {

      // The avatar URL is passed as read, null included when there is no expert; the other three
      // arguments are the same for every row.
      ImageBindingAdapters.loadRoundImage(
          this.avatarImage, selfieExpert1, 0.f, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
          this.nicknameExtraText, nicknameInfoNicknameExtraTxtExpertNicknameExtraTxt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
          this.articleNumText, articleNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoNumText, videoNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
          this.firstKeyText, firstKeyInfoFirstKeyExpertFirstKey);
      this.firstKeyText.setVisibility(firstKeyTextAndroidVisibilityVISIBLEAndroidVisibilityGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
          this.secondKeyText, secondKeyInfoSecondKeyExpertSecondKey);
      this.secondKeyText.setVisibility(secondKeyTextAndroidVisibilityVISIBLEAndroidVisibilityGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
          this.thirdKeyText, thirdKeyInfoThirdKeyExpertThirdKey);
      this.thirdKeyText.setVisibility(thirdKeyTextAndroidVisibilityVISIBLEAndroidVisibilityGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
          this.expertNameText, expertNameInfoExpertNameExpertExpertName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
          this.nicknameText, nicknameInfoNicknameExpertNickname);
    }
  }
  /* flag mapping
      flag 0 (0x1L): expert
    flag mapping end*/
}
