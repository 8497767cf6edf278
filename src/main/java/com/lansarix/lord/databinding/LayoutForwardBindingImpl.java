/*
 * Implements LayoutForwardBinding by recording which bound values changed in a bit set and
 * applying only those to the views. Each setter stores its value, ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits, turns null strings into
 * empty ones, and derives the visibility of layoutFirst and layoutStatus from status. It then
 * loads the selfie image and sets the title and content texts. The mboundView fields are views
 * with no public reference, reached only through this class.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public class LayoutForwardBindingImpl extends LayoutForwardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 6 to 10. Slots 0 to 5 hold views without these ids, which mapBindings fills
    // from the layout's binding tags, so it is asked for 11 slots.
    sViewsWithIds.put(R.id.layout_forward_content, 6);
    sViewsWithIds.put(R.id.tv_forward_content, 7);
    sViewsWithIds.put(R.id.tv_forward_switch, 8);
    sViewsWithIds.put(R.id.forward_nine_grid, 9);
    sViewsWithIds.put(R.id.ll_forward_status_tag, 10);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public LayoutForwardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutForwardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order for the base fields: nineGridView 9, layoutFirst 1, layoutContent 6, layoutStatus
    // 5, layoutTag 10, tvContent 7, tvSwitch 8. A changed layout must keep these indices and casts
    // in step.
    super(bindingComponent, root, 0
        , (NineGridViewGroup) bindings[9]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
    );
    // Clears the lookup tag on each bound view once mapBindings has found it.
    this.layoutFirst.setTag(null);
    this.layoutStatus.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind sees every view assigned and covers all four values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the all-values bit. Setters add 0x1 for selfie, 0x2 for content, 0x4 for status
      // and 0x8 for title. Each update block tests its own bit together with 0x10, for example
      // 0x11 for selfie.
      mDirtyFlags = 0x10L;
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
    // Each id is the one its setter later passes to notifyPropertyChanged. A value of the wrong
    // type throws ClassCastException, and any other id returns false.
    if (61 == variableId) {
      setSelfie((String) variable);
    } else if (90 == variableId) {
      setContent((String) variable);
    } else if (122 == variableId) {
      setStatus((Integer) variable);
    } else if (92 == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelfie(@Nullable String Selfie) {
    // Order matters: store, mark dirty, notify, request a rebind. The view itself changes only
    // when executeBindings runs, not here.
    this.selfie = Selfie;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.content = Content;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable Integer Status) {
    this.status = Status;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(92);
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
    // Copies and clears the bits under the lock, so a setter called during this pass marks a fresh
    // bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String selfie = this.selfie;
    String content = this.content;
    Integer status = this.status;
    String title = this.title;

    boolean selfieIsEmpty = false;
    boolean contentIsEmpty = false;
    boolean statusObj1 = false;
    boolean statusObj5 = false;
    boolean titleIsEmpty = false;
    int layoutFirstVisibleLayoutStatusParentTagTAwayBeta = 0;
    int viewVisibleLayoutStatusParentTagTAwayBeta = 0;
    int statusInt = 0;
    if ((dirtyFlags & 0x11L) != 0) {

      selfieIsEmpty = selfie == null;
      if (selfieIsEmpty) {
        // Bits from 0x20 upward are ORed only into the local copy, as markers of which branch a
        // test took.
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x20L;
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {

      contentIsEmpty = content == null;
      if (contentIsEmpty) {
        dirtyFlags |= 0x40000L;
      } else {
        dirtyFlags |= 0x20000L;
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // safeUnbox maps null to 0, and 0 shows neither row. Example: status null gives 0, so both
      // statusObj flags are false and both layouts end up GONE.
      statusInt = ViewDataBinding.safeUnbox(status);
      statusObj1 = statusInt == 1;
      statusObj5 = statusInt == 5;
      if ((dirtyFlags & 0x14L) != 0) {
        if (statusObj1) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }
      if ((dirtyFlags & 0x14L) != 0) {
        if (statusObj5) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      titleIsEmpty = title == null;
      if (titleIsEmpty) {
        dirtyFlags |= 0x400L;
      } else {
        dirtyFlags |= 0x200L;
      }
    }

    boolean android_databinding_adaptersViewBindingAdapterSetVisibilityLayoutFirstAndroidVisibleVisible =
        false;
    // 0x800 was set only when status is not 5, so the status == 6 test is reached only in that
    // case.
    if ((dirtyFlags & 0x800L) != 0) {

      android_databinding_adaptersViewBindingAdapterSetVisibilityLayoutFirstAndroidVisibleVisible =
          statusInt == 6;
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // A null selfie becomes the empty string before it is handed to the image loader.
      selfie = selfieIsEmpty ? "" : selfie;
    }
    boolean android_databinding_adaptersViewBindingAdapterSetVisibilityLayoutStatusAndroidVisibleVisible;
    // 0x2000 was set only when status is not 1. In that case the row is visible just for 2;
    // otherwise it stays false until the status == 1 check below.
    if ((dirtyFlags & 0x2000L) != 0) {

      android_databinding_adaptersViewBindingAdapterSetVisibilityLayoutStatusAndroidVisibleVisible =
          statusInt == 2;
    } else {
      android_databinding_adaptersViewBindingAdapterSetVisibilityLayoutStatusAndroidVisibleVisible =
          false;
    }
    if ((dirtyFlags & 0x18L) != 0) {

      title = titleIsEmpty ? "" : title;
    }
    if ((dirtyFlags & 0x12L) != 0) {

      content = contentIsEmpty ? "" : content;
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // layoutFirst shows for status 5 or 6, layoutStatus for status 1 or 2
      if (statusObj5) {
        android_databinding_adaptersViewBindingAdapterSetVisibilityLayoutFirstAndroidVisibleVisible =
            true;
      }
      if (statusObj1) {
        android_databinding_adaptersViewBindingAdapterSetVisibilityLayoutStatusAndroidVisibleVisible =
            true;
      }
      if ((dirtyFlags & 0x14L) != 0) {
        if (android_databinding_adaptersViewBindingAdapterSetVisibilityLayoutFirstAndroidVisibleVisible) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x14L) != 0) {
        if (android_databinding_adaptersViewBindingAdapterSetVisibilityLayoutStatusAndroidVisibleVisible) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
      // Example: status 6 makes layoutFirst VISIBLE and layoutStatus GONE, and status 1 gives the
      // reverse.
      layoutFirstVisibleLayoutStatusParentTagTAwayBeta =
          android_databinding_adaptersViewBindingAdapterSetVisibilityLayoutFirstAndroidVisibleVisible
              ? View.VISIBLE : View.GONE;
      viewVisibleLayoutStatusParentTagTAwayBeta =
          android_databinding_adaptersViewBindingAdapterSetVisibilityLayoutStatusAndroidVisibleVisible
              ? View.VISIBLE : View.GONE;
    }
    // Visibility is reapplied only when status or the all-values bit is dirty.
    if ((dirtyFlags & 0x14L) != 0) {

      this.layoutFirst.setVisibility(layoutFirstVisibleLayoutStatusParentTagTAwayBeta);
      this.layoutStatus.setVisibility(viewVisibleLayoutStatusParentTagTAwayBeta);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // The empty string stands for a null selfie here, and the third argument is always null.
      ImageBindingAdapters.loadStateImage(this.mboundView2, selfie, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, title);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView4, content);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
