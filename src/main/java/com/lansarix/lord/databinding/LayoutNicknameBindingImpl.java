/*
 * Implements LayoutNicknameBinding. It shows the nickname text, a badge drawable chosen from uid,
 * VIP level and online status, and a gender drawable. Setters store a value, OR its dirty bit and
 * request a rebind. executeBindings then takes and clears the bits and recomputes only the views
 * that depend on changed values. Null numbers unbox to 0, which hides both badges.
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

import com.lansarix.lord.utils.BadgeDrawables;

public class LayoutNicknameBindingImpl extends LayoutNicknameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id map, so all four views (slots 0 to 3) are found through the layout's binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final ImageView mboundView3;

  public LayoutNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutNicknameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the all-values bit. Setters add 0x1 for nickname, 0x2 for onlineStatus, 0x4 for
      // gender, 0x8 for uid and 0x10 for vipLevel.
      mDirtyFlags = 0x20L;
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
    // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
    // type throws ClassCastException, and any other id returns false.
    if (46 == variableId) {
      setNickname((String) variable);
    } else if (15 == variableId) {
      setOnlineStatus((Integer) variable);
    } else if (78 == variableId) {
      setGender((Integer) variable);
    } else if (42 == variableId) {
      setUid((String) variable);
    } else if (100 == variableId) {
      setVipLevel((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGender(@Nullable Integer Gender) {
    this.gender = Gender;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void setVipLevel(@Nullable Integer VipLevel) {
    this.vipLevel = VipLevel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  public void setOnlineStatus(@Nullable Integer OnlineStatus) {
    this.onlineStatus = OnlineStatus;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setNickname(@Nullable String Nickname) {
    this.nickname = Nickname;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setUid(@Nullable String Uid) {
    this.uid = Uid;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a setter called mid-pass is kept for the next
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String nickname = this.nickname;
    Integer onlineStatus = this.onlineStatus;
    Integer gender = this.gender;
    String uid = this.uid;
    Integer vipLevel = this.vipLevel;

    boolean vipLevelEqual0 = false;
    int adaptersViewBindingAdapterSetVisibilityContentLigGoneVipLevelEqual0 = 0;
    int safeUnboxVipLevel = 0;
    boolean genderEqual1 = false;
    boolean genderEqual0 = false;
    int adaptersViewBindingAdapterSetVisibilityLlVipLevelEqual1 = 0;
    int safeUnboxOnlineStatus = 0;
    Drawable drawableByUid = null;
    Drawable genderDrawableMboundView2AndroidDrawableBg_contentLigMale = null;
    int safeUnboxGender = 0;
    // 0x3a covers onlineStatus, uid, vipLevel and the all-values bit. The badge drawable is
    // rebuilt from all three values whenever any one changes, but not for nickname or gender
    // alone.
    if ((dirtyFlags & 0x3aL) != 0) {

      safeUnboxOnlineStatus = ViewDataBinding.safeUnbox(onlineStatus);
      safeUnboxVipLevel = ViewDataBinding.safeUnbox(vipLevel);
      if ((dirtyFlags & 0x30L) != 0) {

        // Only vipLevel or the all-values bit reaches this test. Example: vipLevel null unboxes to
        // 0, so mboundView2 is set GONE although its drawable is still assigned.
        vipLevelEqual0 = safeUnboxVipLevel == 0;
        if (vipLevelEqual0) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
        adaptersViewBindingAdapterSetVisibilityContentLigGoneVipLevelEqual0 =
            vipLevelEqual0 ? View.GONE : View.VISIBLE;
      }
      drawableByUid = BadgeDrawables.getCrownDrawableByUid(uid,
          safeUnboxVipLevel, safeUnboxOnlineStatus);
    }

    if ((dirtyFlags & 0x24L) != 0) {

      // A null gender unboxes to 0 and is handled the same as 0.
      safeUnboxGender = ViewDataBinding.safeUnbox(gender);
      genderEqual0 = safeUnboxGender == 0;
      genderDrawableMboundView2AndroidDrawableBg_contentLigMale =
          BadgeDrawables.getHatDrawable(safeUnboxGender);
      if ((dirtyFlags & 0x24L) != 0) {
        if (genderEqual0) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
    }

    // 0x40 was set only when gender is not 0 in this pass, so the test for 1 is skipped once 0 has
    // already decided the result.
    if ((dirtyFlags & 0x40L) != 0) {
      genderEqual1 = safeUnboxGender == 1;
    }

    if ((dirtyFlags & 0x24L) != 0) {

      // the gender badge is hidden for the values 0 and 1
      if (genderEqual0) {
        genderEqual1 = true;
      }
      if ((dirtyFlags & 0x24L) != 0) {
        if (genderEqual1) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      // Example: gender 2 leaves both flags false, so mboundView3 is VISIBLE with the drawable
      // getHatDrawable returns for 2.
      adaptersViewBindingAdapterSetVisibilityLlVipLevelEqual1 =
          genderEqual1 ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x21L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, nickname);
    }
    // Uses the same mask as the computation above, so the drawable is never applied from a value
    // left null by a skipped branch.
    if ((dirtyFlags & 0x3aL) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawableByUid);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.mboundView2.setVisibility(adaptersViewBindingAdapterSetVisibilityContentLigGoneVipLevelEqual0);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      // The drawable is set even when the view is hidden, so a later gender change only has to
      // toggle visibility and image together.
      ImageViewBindingAdapter.setImageDrawable(this.mboundView3,
          genderDrawableMboundView2AndroidDrawableBg_contentLigMale);
      this.mboundView3.setVisibility(adaptersViewBindingAdapterSetVisibilityLlVipLevelEqual1);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
