/*
 * Declares the work station details binding. It holds four views with ids plus the title text view
 * as public final fields, and a bindable WorkStationInfo that the subclass stores through
 * setStationInfo and reads when it refreshes the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.WorkStationInfo;

public abstract class ActivityWorkStationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final FrameLayout layoutFragment;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final Topbar topbar;
    /**
     * May be null; the subclass then shows null text and zero counts rather than failing.
     */
    @Bindable
    protected WorkStationInfo mStationInfo;
    @NonNull
    public final TextView toFundBonusText;
  protected ActivityWorkStationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage, FrameLayout layoutFragment, LinearLayout llTitle
        , Topbar topbar, TextView toFundBonusText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.layoutFragment = layoutFragment;
        this.llTitle = llTitle;
        this.topbar = topbar;
        this.toFundBonusText = toFundBonusText;
  }
    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setStationInfo(@Nullable WorkStationInfo stationInfo);
}
