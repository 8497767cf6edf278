/*
 * Draws a selectable territory card: the level picks the icon through CardDrawableProvider, the
 * number fills numberText, and the bean's pick flag chooses the selection icon and the backgrounds
 * of the card and the view-map text. Dirty bit 0x1 means the bean itself changed, 0x2 means only
 * its pick flag changed, and 0x4 means a full refresh. executeBindings runs level and number work
 * under mask 0x5 and pick-flag work under mask 0x7, so a pick-flag callback redraws only the three
 * selection visuals.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FilterTerritoryBean;

public class ItemPickTerritoryBindingImpl extends ItemPickTerritoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final android.util.SparseIntArray viewIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ItemPickTerritoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding array has six slots, 0 through 5: slot 0 is the root RelativeLayout and slots 1
    // to 5 are the views handed to the base constructor, all found by tag because viewIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
  }
  private ItemPickTerritoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.icon.setTag(null);
    this.selectIcon.setTag(null);
    this.cardLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.numberText.setTag(null);
    this.viewMapText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is in both masks, so a full refresh redraws every view.
        mDirtyFlags = 0x4L;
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
    if (179 == variableId) {
      setFilterTerritory((com.lansarix.lord.bean.response.FilterTerritoryBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFilterTerritory(@Nullable FilterTerritoryBean filterTerritory) {
    // The bean becomes observable slot 0, which routes its property callbacks into onFieldChange
    // below.
    updateRegistration(0, filterTerritory);
    this.filterTerritory = filterTerritory;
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
        return updatePickFlag((com.lansarix.lord.bean.response.FilterTerritoryBean) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 marks the whole bean (0x1), while field id 91 marks only 0x2, which the flag
   * mapping below ties to filterTerritory.pickFlag. Both return true so a rebind is scheduled; any
   * other id returns false and nothing redraws.
   */
  private boolean updatePickFlag(FilterTerritoryBean object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 91) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so bits set by a setter during the pass survive
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lansarix.lord.bean.response.FilterTerritoryBean filterTerritory = this.filterTerritory;
    java.lang.String filterTerritoryNumber = null;
    boolean filterTerritoryPickFlag = false;
    int filterTerritoryLevel = 0;
    android.graphics.drawable.Drawable filterTerritoryPickFlagRootViewDrawableGreenCorner4dpRootViewDrawableFF666Corner4Dp = null;
    com.lansarix.lord.utils.CardDrawableProvider provider = null;
    android.graphics.drawable.Drawable filterTerritoryPickFlagViewDrawableViewmapBtnBackgroundGreenViewDrawableViewmapBtnBackgroundC9 = null;
    android.graphics.drawable.Drawable filterTerritoryPickFlagSelectIconDrawablePickTerritorySelectedSelectIconDrawablePickTerritoryNormal = null;
    android.graphics.drawable.Drawable levelDrawable = null;

    // The provider is fetched only when the level-dependent views will be written.
    if ((dirtyFlags & 0x5L) != 0) {

      // read CardDrawableProvider.getInstance()
      provider = com.lansarix.lord.utils.CardDrawableProvider.getInstance();
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // This block is skipped on a pick-flag-only change; levelDrawable and the number then stay
      // null, but they are not applied either, because the 0x5 write below is skipped too.
      if ((dirtyFlags & 0x5L) != 0) {

        if (filterTerritory != null) {
          // read filterTerritory.level
          filterTerritoryLevel = filterTerritory.getLevel();
          // read filterTerritory.number
          filterTerritoryNumber = filterTerritory.getNumber();
        }

        if (provider != null) {
          // read provider.getCardDrawable(filterTerritoryLevel)
          levelDrawable = provider.getCardDrawable(filterTerritoryLevel);
        }
      }

        // A null bean counts as unpicked, which gives pick_territory_normal and the
        // ff666_corner_border_4dp and viewmap_btn_background_c9 backgrounds.
        if (filterTerritory != null) {
          // read filterTerritory.pickFlag
          filterTerritoryPickFlag = filterTerritory.isPickFlag();
        }
      if((dirtyFlags & 0x7L) != 0) {
        if(filterTerritoryPickFlag) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }

        // read filterTerritory.pickFlag ? @drawable/green_corner_border_4dp : @drawable/ff666_corner_border_4dp
        filterTerritoryPickFlagRootViewDrawableGreenCorner4dpRootViewDrawableFF666Corner4Dp = ((filterTerritoryPickFlag) ? (getDrawableFromResource(cardLayout, R.drawable.green_corner_border_4dp)) : (getDrawableFromResource(cardLayout, R.drawable.ff666_corner_border_4dp)));
        // read filterTerritory.pickFlag ? @drawable/viewmap_btn_background_green : @drawable/viewmap_btn_background_c9
        filterTerritoryPickFlagViewDrawableViewmapBtnBackgroundGreenViewDrawableViewmapBtnBackgroundC9 = ((filterTerritoryPickFlag) ? (getDrawableFromResource(viewMapText, R.drawable.viewmap_btn_background_green)) : (getDrawableFromResource(viewMapText, R.drawable.viewmap_btn_background_c9)));
        // read filterTerritory.pickFlag ? @drawable/pick_territory_selected : @drawable/pick_territory_normal
        filterTerritoryPickFlagSelectIconDrawablePickTerritorySelectedSelectIconDrawablePickTerritoryNormal = ((filterTerritoryPickFlag) ? (getDrawableFromResource(selectIcon, R.drawable.pick_territory_selected)) : (getDrawableFromResource(selectIcon, R.drawable.pick_territory_normal)));
    }
    // For example, a callback with field id 91 leaves dirtyFlags at 0x2. Since 0x2 & 0x5 is 0, the
    // icon and number keep their current values, while 0x2 & 0x7 is nonzero, so the three
    // pick-flag visuals are applied again.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, levelDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, filterTerritoryNumber);
    }
    // getDrawableFromResource resolves each drawable through the given view's resources, and the
    // three results are applied together so all of them reflect the same pick flag value.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIcon, filterTerritoryPickFlagSelectIconDrawablePickTerritorySelectedSelectIconDrawablePickTerritoryNormal);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardLayout, filterTerritoryPickFlagRootViewDrawableGreenCorner4dpRootViewDrawableFF666Corner4Dp);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewMapText, filterTerritoryPickFlagViewDrawableViewmapBtnBackgroundGreenViewDrawableViewmapBtnBackgroundC9);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): filterTerritory
      flag 1 (0x2L): filterTerritory.pickFlag
      flag 2 (0x4L): null
  flag mapping end*/
}
