/*
 * Holds typed references to the search-record screen's views, so callers can reach the delete
 * icon, the recent-record row and the hot and recent tag lists without looking them up. A concrete
 * subclass resolves the views and passes them in. The constructor hands the root and field count
 * to ViewDataBinding and keeps four of the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlRecentRecord;

  @NonNull
  public final RecyclerView rvHotTag;

  @NonNull
  public final RecyclerView rvRecentTag;

  protected FragmentSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RelativeLayout rlRecentRecord, RecyclerView rvHotTag,
      RecyclerView rvRecentTag, TextView tvRecentSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rlRecentRecord = rlRecentRecord;
    this.rvHotTag = rvHotTag;
    this.rvRecentTag = rvRecentTag;
  }
}
