/*
 * Fills a territory card from a FilterTerritoryBean: the icon gets a drawable chosen by the bean's
 * level through CardDrawableProvider, and the title gets the bean's number. setFilterTerritory
 * registers the bean as observable slot 0 and sets dirty bit 0x1, and a callback from the bean
 * with field id 0 sets the same bit. invalidateAll sets 0x2, and executeBindings runs both view
 * updates whenever either bit is set, so any change redraws the whole card.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FilterTerritoryBean;

public class ItemPackageTerritoryBindingImpl extends ItemPackageTerritoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
  static {
    // Views with no bound expression are found by resource id; layout_card and tv_view_map land in
    // binding slots 3 and 4, which go to the base constructor.
    viewIds.put(R.id.layout_card, 3);
    viewIds.put(R.id.tv_view_map, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout cardLayout;

  public ItemPackageTerritoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding array has five slots: 0 is the root card layout, 1 is the icon, 2 is the title,
    // and 3 and 4 come from viewIds above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }
  private ItemPackageTerritoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.icon.setTag(null);
    this.cardLayout = (android.widget.RelativeLayout) bindings[0];
    this.cardLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // This moves the observer from any earlier bean to this one, so callbacks from an old bean no
    // longer mark this binding dirty.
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
        return updateFilterFlag((com.lansarix.lord.bean.response.FilterTerritoryBean) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for field id 0, after marking the bean dirty, and the base class then
   * schedules a rebind; any other field id returns false and causes no redraw.
   */
  private boolean updateFilterFlag(FilterTerritoryBean object, int fieldId) {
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
    com.lansarix.lord.bean.response.FilterTerritoryBean filterTerritory = this.filterTerritory;
    java.lang.String filterTerritoryNumber = null;
    int filterTerritoryLevel = 0;
    com.lansarix.lord.utils.CardDrawableProvider provider = null;
    android.graphics.drawable.Drawable levelDrawable = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // read CardDrawableProvider.getInstance()
        provider = com.lansarix.lord.utils.CardDrawableProvider.getInstance();
      // Registering again here keeps the observer attached to the bean that is actually being
      // drawn.
      updateRegistration(0, filterTerritory);

        // With a null bean the number stays null, which clears the title, and the level stays 0,
        // so the icon shows whatever the provider returns for level 0.
        if (filterTerritory != null) {
          // read filterTerritory.number
          filterTerritoryNumber = filterTerritory.getNumber();
          // read filterTerritory.level
          filterTerritoryLevel = filterTerritory.getLevel();
        }

        // If getInstance gives null, levelDrawable stays null and the icon is cleared.
        if (provider != null) {
          // read provider.getCardDrawable(filterTerritoryLevel)
          levelDrawable = provider.getCardDrawable(filterTerritoryLevel);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, levelDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, filterTerritoryNumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): filterTerritory
      flag 1 (0x2L): null
  flag mapping end*/
}
