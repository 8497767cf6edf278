/*
 * Binds a FilterTerritoryBean to a list item: the level icon gets a drawable that
 * CardDrawableProvider chooses from the territory level, and the number text gets the territory
 * number. The bean is registered as observable local field 0, so setTerritory and a field 0 change
 * notification from the bean both set dirty bit 0x1, while invalidateAll sets 0x2. executeBindings
 * rebinds both views when either bit is set.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.utils.CardDrawableProvider;

public class ItemFilterTerritoryBindingImpl extends ItemFilterTerritoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  static {
    // These views have ids but no binding expressions; the numbers are their slots in the 6-entry
    // array that mapBindings fills, and the constructor reads slots 3, 4 and 5 from it.
    sViewsWithIds.put(R.id.layout_card, 3);
    sViewsWithIds.put(R.id.tv_view_map, 4);
    sViewsWithIds.put(R.id.iv_delete, 5);
  }
  public ItemFilterTerritoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemFilterTerritoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 reserves the single observable slot used by updateRegistration(0,
      // ...).
      super(bindingComponent, root, 1
          , (android.widget.ImageView) bindings[5]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.RelativeLayout) bindings[3]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[4]
          );
    this.levelIcon.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.numberText.setTag(null);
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
        setTerritory((com.lansarix.lord.bean.response.FilterTerritoryBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTerritory(@Nullable com.lansarix.lord.bean.response.FilterTerritoryBean territory) {
    // Registering before storing the field moves the change listener from the previous bean to the
    // new one.
    updateRegistration(0, territory);
    this.territory = territory;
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
        return onTerritoryChanged((com.lansarix.lord.bean.response.FilterTerritoryBean) object, fieldId);
    }
    return false;
  }
  private boolean onTerritoryChanged(com.lansarix.lord.bean.response.FilterTerritoryBean Territory, int fieldId) {
    // Only fieldId 0 marks the item dirty; a notification with any other field id returns false
    // and leaves the views unchanged.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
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
    com.lansarix.lord.bean.response.FilterTerritoryBean territory = this.territory;
    Drawable levelDrawable = null;
    String territoryNumber = null;
    if ((dirtyFlags & 0x3L) != 0) {
      CardDrawableProvider cardDrawableProvider = CardDrawableProvider.getInstance();
      int territoryLevel = 0;
      // Re-registers the current bean during binding so the listener follows the value actually
      // being bound.
      updateRegistration(0, territory);
      // With a null territory the level stays 0 and the number null, so the icon gets
      // getCardDrawable(0) and the number text is cleared.
      if (territory != null) {
        territoryLevel = territory.getLevel();
        territoryNumber = territory.getNumber();
      }
      // If getInstance returns null, levelDrawable stays null and the icon is set to no drawable.
      if (cardDrawableProvider != null) {
        levelDrawable = cardDrawableProvider.getCardDrawable(territoryLevel);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.levelIcon, levelDrawable);
      TextViewBindingAdapter.setText(this.numberText, territoryNumber);
    }
  }
}
