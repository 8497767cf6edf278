/*
 * Binds an ExpertnoBean to the report screen by writing "@" plus the expert's nickname into
 * tvExpertNickname. setExpert registers the bean in observed slot 0 and sets bit 0x1, and a
 * whole-object change from the bean sets the same bit. invalidateAll sets 0x2. executeBindings
 * takes a snapshot of the bits under a lock, clears them, and rewrites the text when either bit is
 * set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;

public class ActivityExpertReportactivityBindingImpl extends ActivityExpertReportactivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 6 are found by id. Slots 0 and 1, the root and the nickname text, are the tagged
    // views, giving 7 slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_report, 2);
    sViewsWithIds.put(R.id.rv_type, 3);
    sViewsWithIds.put(R.id.tv_submit, 4);
    sViewsWithIds.put(R.id.layout_success, 5);
    sViewsWithIds.put(R.id.tv_go_look, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView tvExpertNickname;

  private long mDirtyFlags = -1L;

  public ActivityExpertReportactivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityExpertReportactivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed object, the expert in slot 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvExpertNickname = (TextView) bindings[1];
    this.tvExpertNickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate bit. It falls inside the 0x3 mask in executeBindings, so the first
        // pass writes the nickname even if no expert has been set.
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
    // Id 179 is the only variable this layout accepts; any other id returns false.
    if (179 == variableId) {
      setExpert((ExpertnoBean) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public void setExpert(@Nullable ExpertnoBean Expert) {
    // Registering first moves observation from the old bean to the new one; null stops the
    // observing.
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
        return onChangeExpert((ExpertnoBean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeExpert(ExpertnoBean Expert, int fieldId) {
    // Only a whole-object change (fieldId 0) causes a rebind; single-property notifications are
    // ignored here.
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
      mDirtyFlags = 0;
    }
    ExpertnoBean expert = mExpert;
    String textViewAndroidTextExpertNickname = null;
    String expertNickname = null;

    // A null expert leaves expertNickname null, and Java string concatenation then produces the
    // text "@null".
    if ((dirtyFlags & 0x3L) != 0) {
      if (expert != null) {
        // read expert.nickname
        expertNickname = expert.getNickname();
      }
      // read "@"+expert.nickname
      textViewAndroidTextExpertNickname = "@"+expertNickname;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvExpertNickname, textViewAndroidTextExpertNickname);
    }
  }
}
