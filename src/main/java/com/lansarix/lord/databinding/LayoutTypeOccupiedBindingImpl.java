/*
 * Fills the occupied-territory card from one TerritoryInfoBean: avatar, level icon, nickname,
 * slogan, territory number, value, fund, shop and staff counts, plus three label texts read from
 * resources. setTerritoryInfo stores the bean, sets bit 0x10 and requests a rebind.
 * executeBindings takes and clears the flags, reads each getter once, builds the combined strings
 * and writes all data views in one block. The label texts depend only on resources, so they are
 * written only when invalidateAll has set bit 0x20.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

// ----------------------------------------------------------------
// ------------------------- 占领状态布局 -------------------------
// ----------------------------------------------------------------
public class LayoutTypeOccupiedBindingImpl extends LayoutTypeOccupiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.TextView shopNumberView;
    @NonNull
    private final android.widget.TextView valueView;
    @NonNull
    private final android.widget.ImageView levelIconView;
    @NonNull
    private final android.widget.TextView fundView;

    /**
     * 0x10 marks a new territoryInfo and 0x20 a full rebind; the constructor's invalidateAll sets
     * 0x20, which also meets the 0x30 mask, so the first pass fills both the data views and the
     * labels.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven ids fill slots 13 to 19 by resource id rather than by tag; those views get
        // no binding expressions and are only passed to the base class.
        sViewsWithIds.put(R.id.tv_task, 13);
        sViewsWithIds.put(R.id.tv_title_end, 14);
        sViewsWithIds.put(R.id.group_name, 15);
        sViewsWithIds.put(R.id.card_manager, 16);
        sViewsWithIds.put(R.id.tv_manager_title, 17);
        sViewsWithIds.put(R.id.iv_right, 18);
        sViewsWithIds.put(R.id.tv_territory_level, 19);
    }

    public LayoutTypeOccupiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 to 12 are found by tag, and 13 to 19 through the id map.
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutTypeOccupiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Sixteen views go to the base class; slots 6, 8, 10 and 12 are kept here instead, as
        // levelIconView, fundView, shopNumberView and valueView.
        super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        );
        // initialize components
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.shopNumberView = (android.widget.TextView) bindings[10];
        this.shopNumberView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[12];
        this.valueView.setTag(null);
        this.levelIconView = (android.widget.ImageView) bindings[6];
        this.levelIconView.setTag(null);
        this.fundView = (android.widget.TextView) bindings[8];
        this.fundView.setTag(null);
        this.territoryNumberView.setTag(null);
        this.nicknameView.setTag(null);
        this.staffCountView.setTag(null);
        this.pointLabelView.setTag(null);
        this.shopNumberLabelView.setTag(null);
        this.valueLabelView.setTag(null);

        this.sloganView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id selects one setter; any other id returns false, and a value of the wrong type
        // fails its cast.
        if (177 == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setManagerFlag((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setSelfieUrl((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setOccupiedFlag((boolean) variable);
        }
        else if (179 == variableId) {
            setTerritoryInfo((com.lansarix.lord.bean.response.TerritoryInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the following variables are not used by any binding expression of this layout
    public void setEnabledFlag(boolean enabledFlag) {
    }
    public void setManagerFlag(boolean managerFlag) {
    }
    public void setSelfieUrl(@Nullable java.lang.String selfieUrl) {
    }
    public void setOccupiedFlag(boolean occupiedFlag) {
    }
    @Override
    public void setTerritoryInfo(@Nullable com.lansarix.lord.bean.response.TerritoryInfoBean territoryInfo) {
        // Only the reference is stored and nothing is registered, so changes made inside the bean
        // show up only after setTerritoryInfo is called again.
        this.territoryInfo = territoryInfo;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under one lock keeps bits set during this pass for the
            // next one.
            this.dirtyFlags = 0;
        }
        java.lang.String stringValueOfTerritoryInfoShopNumberAndroidStringJia = "";
        java.lang.String territoryInfoSelfie = null;
        android.graphics.drawable.Drawable territoryInfoTerritoryLevelId = null;
        java.lang.String territoryInfoValue = null;
        com.lansarix.lord.bean.response.TerritoryInfoBean territoryInfo = this.territoryInfo;
        java.lang.String territoryInfoTerritorialNumber = null;
        java.lang.String territoryInfoNickname = null;
        java.lang.String quotedTerritoryInfoNickname = null;
        java.lang.String stringValueOfTerritoryInfoFundAndroidStringFudou = "";
        java.lang.String stringValueOfTerritoryInfoManager_countAndroidStringStaffNum = "";
        int javaLangStringValueOfTerritoryInfoShop_number = 0;
        int territoryInfoManager_count = 0;
        long territoryInfoFund = 0;

        // Mask 0x30 runs this block for a new bean or a full rebind; the label texts below run
        // only for 0x20, so setTerritoryInfo alone (0x10) leaves them untouched.
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null bean every number stays 0 and every string and the drawable stay null,
            // so the counts read 0 and the level icon is cleared.
            if(territoryInfo != null) {
                // read territoryInfo.fund
                territoryInfoFund = territoryInfo.getFund();
                // read territoryInfo.territorial_number
                territoryInfoTerritorialNumber = territoryInfo.getTerritorial_number();
                // read territoryInfo.value
                territoryInfoValue = territoryInfo.getValue();
                // read territoryInfo.territoryLevelId
                territoryInfoTerritoryLevelId = territoryInfo.getTerritoryLevelId();
                // read territoryInfo.nickname
                territoryInfoNickname = territoryInfo.getNickname();
                // read territoryInfo.manager_count
                territoryInfoManager_count = territoryInfo.getManager_count();
                // read territoryInfo.selfie
                territoryInfoSelfie = territoryInfo.getSelfie();
                // read territoryInfo.shop_number
                javaLangStringValueOfTerritoryInfoShop_number = territoryInfo.getShop_number();
            }


                // read territoryInfo.shop_number + @string/jia
                stringValueOfTerritoryInfoShopNumberAndroidStringJia = javaLangStringValueOfTerritoryInfoShop_number+this.shopNumberView.getResources().getString(R.string.jia);
                // read @string/staff_num with territoryInfo.manager_count
                stringValueOfTerritoryInfoManager_countAndroidStringStaffNum = this.staffCountView.getResources().getString(R.string.staff_num,territoryInfoManager_count);
                // read territoryInfo.fund + @string/fudou
                stringValueOfTerritoryInfoFundAndroidStringFudou = territoryInfoFund+this.fundView.getResources().getString(R.string.fudou);
                // read territoryInfo.nickname wrapped in quotation marks
                quotedTerritoryInfoNickname = "\u201c" + territoryInfoNickname + "\u201d";

        }
        if ((dirtyFlags & 0x30L) != 0) {

            ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, territoryInfoSelfie, this.avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            // The count is joined to the jia string by concatenation, so a shop_number of 12 shows
            // as "12" followed by that text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNumberView, stringValueOfTerritoryInfoShopNumberAndroidStringJia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, territoryInfoValue);
            // getTerritoryLevelId returns a Drawable, which is set on the icon as is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.levelIconView, territoryInfoTerritoryLevelId);
            // The fund uses the same concatenation: 5000 shows as "5000" followed by the fudou
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fundView, stringValueOfTerritoryInfoFundAndroidStringFudou);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.territoryNumberView, territoryInfoTerritorialNumber);
            // The nickname is wrapped in typographic quotation marks; through string
            // concatenation, a null nickname becomes the word null between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, quotedTerritoryInfoNickname);
            // staff_num is a format resource filled with manager_count, unlike the concatenated
            // shop and fund texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffCountView, stringValueOfTerritoryInfoManager_countAndroidStringStaffNum);

            // The slogan uses the raw nickname, not the quoted one, as the slogan_welcome format
            // argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sloganView, this.sloganView.getResources().getString(R.string.slogan_welcome,territoryInfoNickname));
        }
        // Only invalidateAll sets 0x20, so these three fixed labels are written on the first pass
        // and after each full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointLabelView, pointLabelView.getResources().getString(R.string.territory_point_m));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNumberLabelView, shopNumberLabelView.getResources().getString(R.string.shop_number_m));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabelView, valueLabelView.getResources().getString(R.string.territory_value_m));
        }
    }
}
