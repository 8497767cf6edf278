/*
 * Declares three bindable variables for a user-list dialog: an enabled flag, a user and a content
 * item. It also exposes the layout's container and a height-capped recycler view.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.ServiceBoxBean;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.customview.MaxHeightRecyclerView;

public abstract class DialogFsUserListBinding extends ViewDataBinding {
  @Bindable
  protected boolean mEnabled;

  @Bindable
  protected UserBasic mUserBasic;

  @Bindable
  protected ServiceBoxBean.ContentInfo mContentInfo;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerUsers;

  /**
   * Both view references are final and assigned once, so they stay fixed for the binding's
   * lifetime.
   */
  protected DialogFsUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, MaxHeightRecyclerView recyclerUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.recyclerUsers = recyclerUsers;
  }
}
