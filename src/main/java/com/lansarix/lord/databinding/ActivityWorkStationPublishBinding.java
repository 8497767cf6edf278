/*
 * Declares the publish screen binding: thirteen views as public final fields, set once by the
 * constructor, and six bindable inputs whose setters the subclass implements. Two inputs, the
 * location type and the current count, are ObservableInt, so the subclass can register them and
 * redraw when their values change without a setter call.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityWorkStationPublishBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final EditText etDiamond;
    @NonNull
    public final EditText etFudou;
    @NonNull
    public final EditText etSkill;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final LinearLayout llWorkstation;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final Switch switchLocation;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView tvDeadline;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvWorkName;
    /**
     * The subclass compares this with 1 to choose the location text and icon; null is treated as
     * 0.
     */
    @Bindable
    protected ObservableInt mLocationType;
    @Bindable
    protected String mWorkName;
    @Bindable
    protected Integer mFudouNumber;
    /**
     * Shown after the slash in the count text; a null value prints as "null".
     */
    @Bindable
    protected Integer mMaxCount;
    @Bindable
    protected ObservableInt mCurrentCount;
    /**
     * A value of 1 selects the demand texts; any other value selects the service texts.
     */
    @Bindable
    protected int mType;
  /**
   * The argument order must match the casts in the subclass constructor, which pulls each view
   * from its slot in the mapped array.
   */
  protected ActivityWorkStationPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etDescription, EditText etDiamond, EditText etFudou
        , EditText etSkill, EditText etTitle, LinearLayout llWorkstation
        , RecyclerView rvPhoto, Switch switchLocation, Topbar topbar
        , TextView tvDeadline, TextView tvCount, TextView tvLocation, TextView tvWorkName) {
    super(_bindingComponent, _root, _localFieldCount);
        this.etDescription = etDescription;
        this.etDiamond = etDiamond;
        this.etFudou = etFudou;
        this.etSkill = etSkill;
        this.etTitle = etTitle;
        this.llWorkstation = llWorkstation;
        this.rvPhoto = rvPhoto;
        this.switchLocation = switchLocation;
        this.topbar = topbar;
        this.tvDeadline = tvDeadline;
        this.tvCount = tvCount;
        this.tvLocation = tvLocation;
        this.tvWorkName = tvWorkName;
  }
    public abstract void setLocationType(@Nullable ObservableInt locationType);
    public abstract void setWorkName(@Nullable String workName);
    public abstract void setMaxCount(@Nullable Integer maxCount);
    public abstract void setFudouNumber(@Nullable Integer fudouNumber);
    public abstract void setCurrentCount(@Nullable ObservableInt currentCount);
    /**
     * Takes a primitive int, unlike the other setters, so there is no null case here.
     */
    public abstract void setType(int type);
}
