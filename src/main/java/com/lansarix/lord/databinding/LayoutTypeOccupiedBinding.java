/*
 * Collects the views of one layout plus five bindable values: three flags, an avatar URL string
 * and a TerritoryInfoBean. Sixteen views arrive through the protected constructor from a concrete
 * subclass. Three more are found by id under the root after the superclass constructor has stored
 * that root. Each value has an abstract setter for the subclass to implement and a plain getter
 * that returns the stored field, so reads never trigger binding work.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryInfoBean;
import java.lang.String;

/**
 * Views and variables of layout_type_occupied_binding.xml; the implementation class writes the views.
 */
public abstract class LayoutTypeOccupiedBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardManager;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group groupName;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView territoryNumberView;

    @NonNull
    public final TextView staffCountView;

    @NonNull
    public final TextView tvManagerTitle;

    @NonNull
    public final TextView pointLabelView;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView tvTerritoryLevel;

    @NonNull
    public final TextView shopNumberLabelView;

    @NonNull
    public final TextView valueLabelView;

    @NonNull
    public final TextView sloganView;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final TextView tvTitleEnd;

    @NonNull
    public final TextView navigateView;

    @NonNull
    public final TextView abortView;

    @NonNull
    public final Group actionGroup;

    /**
     * Boolean flags default to false, so before their setters run the getters report false.
     */
    @Bindable
    protected boolean mEnabledFlag;

    @Bindable
    protected boolean mManagerFlag;

    /**
     * getSelfieUrl returns this field, which starts null.
     */
    @Bindable
    protected String mSelfieUrl;

    @Bindable
    protected boolean mOccupiedFlag;

    /**
     * Unlike the other variables, this field has no m prefix; getTerritoryInfo reads it directly,
     * and it starts null.
     */
    @Bindable
    protected TerritoryInfoBean territoryInfo;

    protected LayoutTypeOccupiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardManager,
            ConstraintLayout rootLayout,
            Group groupName,
            ImageView avatarView,
            ImageView ivRight,
            TextView territoryNumberView,
            TextView staffCountView,
            TextView tvManagerTitle,
            TextView pointLabelView,
            TextView tvTask,
            TextView tvTerritoryLevel,
            TextView shopNumberLabelView,
            TextView valueLabelView,
            TextView sloganView,
            TextView nicknameView,
            TextView tvTitleEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardManager = cardManager;
        this.rootLayout = rootLayout;
        this.groupName = groupName;
        this.avatarView = avatarView;
        this.ivRight = ivRight;
        this.territoryNumberView = territoryNumberView;
        this.staffCountView = staffCountView;
        this.tvManagerTitle = tvManagerTitle;
        this.pointLabelView = pointLabelView;
        this.tvTask = tvTask;
        this.tvTerritoryLevel = tvTerritoryLevel;
        this.shopNumberLabelView = shopNumberLabelView;
        this.valueLabelView = valueLabelView;
        this.sloganView = sloganView;
        this.nicknameView = nicknameView;
        this.tvTitleEnd = tvTitleEnd;
        // These three are not constructor arguments: they are looked up under _root with
        // findViewById, which searches the root and its descendants and returns null when no view
        // has the id. They must be assigned here because the fields are final.
        this.navigateView = _root.findViewById(R.id.navigate_view);
        this.abortView = _root.findViewById(R.id.abort_view);
        this.actionGroup = _root.findViewById(R.id.action_group);
    }

    /**
     * Each of the five setters is abstract, so what a change does to the views is defined by the
     * subclass; the matching getters only return the backing field.
     */
    public abstract void setEnabledFlag(boolean enabledFlag);

    public boolean isEnabledFlag() {
        return mEnabledFlag;
    }

    public abstract void setManagerFlag(boolean managerFlag);

    public boolean isManagerFlag() {
        return mManagerFlag;
    }

    public abstract void setSelfieUrl(@Nullable String selfieUrl);

    @Nullable
    public String getSelfieUrl() {
        return mSelfieUrl;
    }

    public abstract void setOccupiedFlag(boolean occupiedFlag);

    public boolean isOccupiedFlag() {
        return mOccupiedFlag;
    }

    public abstract void setTerritoryInfo(@Nullable TerritoryInfoBean territoryInfo);

    @Nullable
    public TerritoryInfoBean getTerritoryInfo() {
        return territoryInfo;
    }
}
