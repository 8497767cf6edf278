/*
 * Fills the comment-detail top bar title from the bound FeedCommentBean's reply count.
 * setFeedComment, reached directly or through setVariable, stores the bean, registers it in
 * observable slot 0 and marks it dirty. Change notifications from the bean arrive through
 * onFieldChange and set further dirty bits. executeBindings takes and clears the bits under the
 * instance lock, then formats the reply-count string into the Topbar title.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedCommentBean;

public class ActivityFeedCommentDetailBindingImpl extends ActivityFeedCommentDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_reply_fragment, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bits: 0x1 means the bean was replaced or all its fields changed, 0x2 means field 186 changed,
   * and 0x4 means a full invalidation; -1 sets them all until the constructor runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityFeedCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityFeedCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (FrameLayout) bindings[2], (Topbar) bindings[1]);
    this.topbar.setTag(null);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean _variableSet = true;
    // 179 is the same property id that setFeedComment announces; any other id returns false so the
    // caller knows it was not taken.
    if(179 == variableId) {
      setFeedComment((FeedCommentBean)variable);
    }
    else {
      _variableSet = false;
    }
    return _variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onFeedCommentChange((FeedCommentBean) object, fieldId);
      }
    }
    return false;
  }

  private boolean onFeedCommentChange(FeedCommentBean FeedComment, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the id data binding uses for a change to all of an object's properties.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
      case 186: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void setFeedComment(@Nullable FeedCommentBean feedComment) {
        // Moves the slot 0 listener to the new bean, so changes from the old one no longer reach
        // onFieldChange.
        updateRegistration(0, feedComment);
        this.feedComment = feedComment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
        notifyPropertyChanged(179);
        super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedCommentBean feedComment = this.feedComment;
    java.lang.String countStr = null;

    // Example: after setFeedComment, dirtyFlags is 0x1, and 0x1 & 0x7 is non-zero, so the reply
    // number is read and put through the s_tiao_reply format; a null bean leaves the format
    // argument null.
    if ((dirtyFlags & 0x7L) != 0) {
        if (feedComment != null) {
          // read feedComment.reply_number
          countStr = feedComment.getReply_number();
        }
    countStr = topbar.getResources().getString(R.string.s_tiao_reply, countStr);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.topbar.setTopbarTitleText(countStr);
    }
  }
}
