/*
 * Fills an expert card from an ExpertnoBean and shows or hides parts of it according to two
 * Boolean flags. Each setter stores its value, sets its own dirty bit (0x1 for the bean, 0x2 for
 * enabledFlag, 0x4 for visibleFlag) and requests a rebind; invalidateAll sets 0x8, which is part
 * of every mask used. executeBindings takes a snapshot of the bits and runs only the groups they
 * touch: bean fields feed the avatar, name, keyword and count views under mask 0x9, visibleFlag
 * alone drives the action icon and layout under 0xc, and both flags together drive expertCard
 * under 0xe. Only the bean is registered for change callbacks.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.ExpertnoBean;

public class ItemPersonalExpertnoBindingImpl extends ItemPersonalExpertnoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
  static {
    // layout_top, layout_delete and layout_edit have no bound expression, so they are found by id
    // and placed in slots 14 to 16.
    viewIds.put(R.id.layout_top, 14);
    viewIds.put(R.id.layout_delete, 15);
    viewIds.put(R.id.layout_edit, 16);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView cardView;
  @NonNull
  private final android.widget.ImageView avatar;
  @NonNull
  private final android.widget.TextView fudouNumText;
  @NonNull
  private final android.widget.TextView diamondsNumText;
  @NonNull
  private final android.widget.ImageView levelImage;
  @NonNull
  private final android.widget.TextView nameText;
  @NonNull
  private final android.widget.TextView firstKeyText;
  @NonNull
  private final android.widget.TextView secondKeyText;
  @NonNull
  private final android.widget.TextView thirdKeyText;
  @NonNull
  private final android.widget.TextView videoNumText;
  @NonNull
  private final android.widget.TextView articleNumText;
  @NonNull
  private final android.widget.ImageView actionIcon;
  @NonNull
  private final android.widget.LinearLayout actionLayout;

  public ItemPersonalExpertnoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding array has seventeen slots, 0 through 16: 0 is the root CardView, 1 to 13 are
    // tagged bound views, and 14 to 16 come from viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
  }
  private ItemPersonalExpertnoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor receives expertCard, the delete and edit layouts and layout_top from
    // their slots; the other bound views are kept as private fields in this class.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        );
    this.expertCard.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.avatar = (android.widget.ImageView) bindings[1];
    this.avatar.setTag(null);
    this.fudouNumText = (android.widget.TextView) bindings[10];
    this.fudouNumText.setTag(null);
    this.diamondsNumText = (android.widget.TextView) bindings[11];
    this.diamondsNumText.setTag(null);
    this.levelImage = (android.widget.ImageView) bindings[13];
    this.levelImage.setTag(null);
    this.nameText = (android.widget.TextView) bindings[2];
    this.nameText.setTag(null);
    this.firstKeyText = (android.widget.TextView) bindings[3];
    this.firstKeyText.setTag(null);
    this.secondKeyText = (android.widget.TextView) bindings[4];
    this.secondKeyText.setTag(null);
    this.thirdKeyText = (android.widget.TextView) bindings[5];
    this.thirdKeyText.setTag(null);
    this.videoNumText = (android.widget.TextView) bindings[6];
    this.videoNumText.setTag(null);
    this.articleNumText = (android.widget.TextView) bindings[7];
    this.articleNumText.setTag(null);
    this.actionIcon = (android.widget.ImageView) bindings[8];
    this.actionIcon.setTag(null);
    this.actionLayout = (android.widget.LinearLayout) bindings[9];
    this.actionLayout.setTag(null);
    setRootTag(root);
    // The field initializer had set every dirty bit; this narrows them to 0x8 and requests the
    // first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, and because every mask in executeBindings includes it, the next pass
        // rewrites all views.
        mDirtyFlags = 0x8L;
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
    // Each accepted id goes to its typed setter, and a value of the wrong type throws in the cast;
    // an unknown id returns false.
    if (136 == variableId) {
      setEnabledFlag((java.lang.Boolean) variable);
    }
    else if (141 == variableId) {
      setVisibleFlag((java.lang.Boolean) variable);
    }
    else if (179 == variableId) {
      setExpertno((com.lansarix.lord.bean.response.ExpertnoBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEnabledFlag(@Nullable Boolean enabledFlag) {
    // The two flag setters only store the value and mark a bit; nothing is computed until
    // executeBindings runs.
    this.enabledFlag = enabledFlag;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }
  @Override
  public void setVisibleFlag(@Nullable Boolean visibleFlag) {
    this.visibleFlag = visibleFlag;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }
  @Override
  public void setExpertno(@Nullable ExpertnoBean expertno) {
    // Only the bean is registered, because the flags are plain Booleans and can take effect only
    // through their setters.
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
    switch (localFieldId) {
      case 0 :
        return updateExpertFlag((com.lansarix.lord.bean.response.ExpertnoBean) object, fieldId);
    }
    return false;
  }
  /**
   * A callback with field id 0 marks the whole bean dirty and returns true so a rebind follows;
   * other ids return false and are ignored.
   */
  private boolean updateExpertFlag(ExpertnoBean object, int fieldId) {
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
    // The snapshot and reset happen under the lock, so a setter running during the pass leaves its
    // bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean enabledFlag = this.enabledFlag;
    java.lang.Boolean visibleFlag = this.visibleFlag;
    com.lansarix.lord.bean.response.ExpertnoBean expertno = this.expertno;
    java.lang.String expertnoSecondKey = null;
    android.graphics.drawable.Drawable expertnoExpertnoLevelImage = null;
    int expertnoArticleNumInt = 0;
    int expertnoFudouNumInt0 = 0;
    int expertnoVideoNumInt = 0;
    java.lang.String expertnoThirdKey = null;
    int expertnoDiamondsNum = 0;
    java.lang.String expertnoFirstKey = null;
    java.lang.String expertnoExpertName = null;
    java.lang.String expertnoSelfie = null;
    boolean expertnoSecondKeyEmpty1 = false;
    boolean expertnoThirdKeyEmpty1 = false;
    boolean expertnoFirstKeyEmpty1 = false;
    java.lang.String expertnoArticleNumInt1 = null;
    java.lang.String expertnoFudouNumInt = null;
    java.lang.String expertnoVideoNumInt1 = null;
    java.lang.String expertnoDiamondsNumInt = null;
    boolean visibleFlagBoolean = false;
    boolean visibleFlagBooleanEnabledFlag = false;
    int visibleFlagBooleanAndroidDatabindingViewsGoneInt8 = 0;
    int enabledFlagBooleanAndroidDatabindingViewsGoneInt8 = 0;

    // This block runs when either flag changed or a full refresh is pending, because both
    // visibility results depend on visibleFlag. For example, a null visibleFlag gives false, so
    // the action views get GONE whenever 0x4 or 0x8 is set.
    if ((dirtyFlags & 0xeL) != 0) {

        // read visibleFlag.booleanValue(), a null flag counts as false
        visibleFlagBoolean = ViewDataBinding.safeUnbox(visibleFlag);
      if((dirtyFlags & 0xeL) != 0) {
        if(visibleFlagBoolean) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0xcL) != 0) {
        if(visibleFlagBoolean) {
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x4000L;
        }
      }

        // read visibleFlag.booleanValue() ? View.VISIBLE : View.GONE
        visibleFlagBooleanAndroidDatabindingViewsGoneInt8 = (((dirtyFlags & 0xcL) != 0 && !visibleFlagBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Bean fields are read only when the bean changed or a full refresh is pending. With a null
    // bean every string stays null and every count stays 0, so the count views show "0" and all
    // three keyword views are hidden.
    if ((dirtyFlags & 0x9L) != 0) {

        if (expertno != null) {
          expertnoSecondKey = expertno.getSecondKey();
          expertnoExpertnoLevelImage = expertno.getExpertnoLevelImage();
          expertnoArticleNumInt = expertno.getArticleNum();
          expertnoFudouNumInt0 = expertno.getTotalFudouNum();
          expertnoVideoNumInt = expertno.getVideoNum();
          expertnoThirdKey = expertno.getThirdKey();
          expertnoDiamondsNum = expertno.getTotalDiamondsNum();
          expertnoFirstKey = expertno.getFirstKey();
          expertnoExpertName = expertno.getExpertName();
          expertnoSelfie = expertno.getSelfie();
        }

        // read expertno.secondKey.empty
        expertnoSecondKeyEmpty1 = android.text.TextUtils.isEmpty(expertnoSecondKey);
        // read String.valueOf(expertno.articleNum)
        expertnoArticleNumInt1 = java.lang.String.valueOf(expertnoArticleNumInt);
        // read String.valueOf(expertno.totalFudouNum)
        expertnoFudouNumInt = java.lang.String.valueOf(expertnoFudouNumInt0);
        // read String.valueOf(expertno.videoNum)
        expertnoVideoNumInt1 = java.lang.String.valueOf(expertnoVideoNumInt);
        // read expertno.thirdKey.empty
        expertnoThirdKeyEmpty1 = android.text.TextUtils.isEmpty(expertnoThirdKey);
        // read String.valueOf(expertno.totalDiamondsNum)
        expertnoDiamondsNumInt = java.lang.String.valueOf(expertnoDiamondsNum);
        // read expertno.firstKey.empty
        expertnoFirstKeyEmpty1 = android.text.TextUtils.isEmpty(expertnoFirstKey);
      if((dirtyFlags & 0x9L) != 0) {
        if(expertnoSecondKeyEmpty1) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(expertnoThirdKeyEmpty1) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(expertnoFirstKeyEmpty1) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
    }
    // expertCard is visible only when both flags are true; a false visibleFlag short-circuits to
    // false without reading enabledFlag. For example, visibleFlag true with enabledFlag null gives
    // false, so the card is GONE.
    if ((dirtyFlags & 0xeL) != 0) {

        // read visibleFlag.booleanValue() ? enabledFlag.booleanValue() : false
        visibleFlagBooleanEnabledFlag = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(visibleFlagBoolean ? ViewDataBinding.safeUnbox(enabledFlag) : false));
      if((dirtyFlags & 0xeL) != 0) {
        if(visibleFlagBooleanEnabledFlag) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }

        // read visibleFlag.booleanValue() ? enabledFlag.booleanValue() : false ? View.VISIBLE : View.GONE
        enabledFlagBooleanAndroidDatabindingViewsGoneInt8 = ((visibleFlagBooleanEnabledFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // This update runs on changes to either flag, since the card's visibility depends on both.
    if ((dirtyFlags & 0xeL) != 0) {

          this.expertCard.setVisibility(enabledFlagBooleanAndroidDatabindingViewsGoneInt8);
    }
    if ((dirtyFlags & 0x9L) != 0) {

          // The selfie string is passed to ImageBindingAdapters.loadRoundImage with 0.0f and null
          // as the other arguments, and it is null when no bean is set.
          ImageBindingAdapters.loadRoundImage(this.avatar, expertnoSelfie, 0.0f, null);
          // Counts are ints turned into text with String.valueOf, so a total of 1500 shows as
          // "1500" with no grouping.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fudouNumText, expertnoFudouNumInt);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondsNumText, expertnoDiamondsNumInt);
          androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.levelImage, expertnoExpertnoLevelImage);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, expertnoExpertName);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstKeyText, expertnoFirstKey);
          // Each keyword view is GONE when its text is null or empty, so missing keywords take no
          // space.
          this.firstKeyText.setVisibility(expertnoFirstKeyEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondKeyText, expertnoSecondKey);
          this.secondKeyText.setVisibility(expertnoSecondKeyEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdKeyText, expertnoThirdKey);
          this.thirdKeyText.setVisibility(expertnoThirdKeyEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoNumText, expertnoVideoNumInt1);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleNumText, expertnoArticleNumInt1);
    }
    // Mask 0xc leaves out enabledFlag, which does not affect these two views, and both views share
    // the one visibility value computed from visibleFlag.
    if ((dirtyFlags & 0xcL) != 0) {

          this.actionIcon.setVisibility(visibleFlagBooleanAndroidDatabindingViewsGoneInt8);
          this.actionLayout.setVisibility(visibleFlagBooleanAndroidDatabindingViewsGoneInt8);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): expertno
      flag 1 (0x2L): enabledFlag
      flag 2 (0x4L): visibleFlag
      flag 3 (0x8L): null
  flag mapping end*/
}
