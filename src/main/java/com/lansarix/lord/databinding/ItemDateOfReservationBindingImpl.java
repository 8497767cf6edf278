/*
 * Binds a DateOfReservationBean to one date cell. The bean's date and week text go into two text
 * views, and its selected flag picks both text colours and the container background.
 * setDateOfReservation only stores the bean and sets a dirty bit under synchronized(this);
 * executeBindings later takes a snapshot of the bits and writes all five view properties together.
 * A null bean renders as unselected with empty texts.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ItemDateOfReservationBindingImpl extends ItemDateOfReservationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view in this layout carries a binding tag, so no id lookup table is needed and
    // mapBindings fills three slots.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout container;
  @NonNull
  private final android.widget.TextView tvDate;
  @NonNull
  private final android.widget.TextView tvWeek;

  public ItemDateOfReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDateOfReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base class has no view fields, so all three views are cast from the bindings array and
      // kept privately here.
      super(bindingComponent, root, 0
          );
      this.container = (android.widget.RelativeLayout) bindings[0];
      this.container.setTag(null);
      this.tvDate = (android.widget.TextView) bindings[1];
      this.tvDate.setTag(null);
      this.tvWeek = (android.widget.TextView) bindings[2];
      this.tvWeek.setTag(null);
      // setRootTag links the root view to this binding, and invalidateAll then queues the first
      // full bind.
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Replaces any pending bits with the full-rebind bit.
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
      // Accepts only id 19, the same id reported by setDateOfReservation. Anything else returns
      // false.
      if (19 == variableId) {
          setDateOfReservation((com.lansarix.lord.bean.response.DateOfReservationBean) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setDateOfReservation(@Nullable com.lansarix.lord.bean.response.DateOfReservationBean DateOfReservation) {
      this.dateOfReservation = DateOfReservation;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count is 0, so no observable field can report changes.
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Reading and clearing under the lock lets a setter that races with this pass schedule
      // another bind instead of being dropped.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String dateOfReservationDate = null;
      com.lansarix.lord.bean.response.DateOfReservationBean dateOfReservation = this.dateOfReservation;
      java.lang.String dateOfReservationWeekContent = null;
      boolean dateOfReservationSelected = false;
      android.graphics.drawable.Drawable containerBackground = null;
      int tvDateTextColor = 0;
      int tvWeekTextColor = 0;

      // 0x3 covers both a changed bean and a full rebind; in either case every value is
      // recomputed.
      if ((dirtyFlags & 0x3L) != 0) {



              // If the bean is null, date and week stay null and selected stays false.
              if (dateOfReservation != null) {
                  // read dateOfReservation.date
                  dateOfReservationDate = dateOfReservation.getDate();
                  // read dateOfReservation.weekContent
                  dateOfReservationWeekContent = dateOfReservation.getWeekContent();
                  // read dateOfReservation.selected
                  dateOfReservationSelected = dateOfReservation.isSelected();
              }
          // Records the branch of selected: 0x8, 0x20 and 0x80 when true, and 0x4, 0x10 and 0x40
          // when false. The values below are computed directly from selected and do not read these
          // bits.
          if((dirtyFlags & 0x3L) != 0) {
              if(dateOfReservationSelected) {
                      dirtyFlags |= 0x8L;
                      dirtyFlags |= 0x20L;
                      dirtyFlags |= 0x80L;
              }
              else {
                      dirtyFlags |= 0x4L;
                      dirtyFlags |= 0x10L;
                      dirtyFlags |= 0x40L;
              }
          }
              // read dateOfReservation.selected ? @color/season2_dominant_c : @color/white
              tvDateTextColor = ((dateOfReservationSelected) ? (getColorFromResource(tvDate, R.color.season2_dominant_c)) : (getColorFromResource(tvDate, R.color.white)));
              // read dateOfReservation.selected ? @color/season2_dominant_c : @color/white
              tvWeekTextColor = ((dateOfReservationSelected) ? (getColorFromResource(tvWeek, R.color.season2_dominant_c)) : (getColorFromResource(tvWeek, R.color.white)));
              // read dateOfReservation.selected ? @drawable/estimated_weight_selected : @drawable/estimated_weight_not_selected
              containerBackground = ((dateOfReservationSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.estimated_weight_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.estimated_weight_not_selected)));
      }
      // Example: selected true gives both texts the season2_dominant_c colour over
      // estimated_weight_selected; false gives white text over estimated_weight_not_selected.
      if ((dirtyFlags & 0x3L) != 0) {

          androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateOfReservationDate);
          this.tvDate.setTextColor(tvDateTextColor);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, dateOfReservationWeekContent);
          this.tvWeek.setTextColor(tvWeekTextColor);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: dateOfReservation changed
      0x2L: full rebind
      0x4L - 0x80L: branches of dateOfReservation.selected
  flag mapping end*/
}
