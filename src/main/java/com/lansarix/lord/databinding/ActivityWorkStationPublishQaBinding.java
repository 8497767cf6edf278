/*
 * Declares the question-and-answer publish binding. It holds eight views as public final fields,
 * set once by the constructor, plus bindable inputs, four of which have abstract setters for a
 * subclass to implement.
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

import com.lansarix.common.customview.Topbar;

public abstract class ActivityWorkStationPublishQaBinding extends ViewDataBinding {
    /**
     * No setter for limit or mMaxCount is declared in this class, so they can be assigned only
     * from a subclass or from this package.
     */
    @androidx.databinding.Bindable
    protected java.lang.Integer limit;
    @NonNull
    public final EditText etQuestion;
    @NonNull
    public final EditText etAnswer;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final Switch switchLocation;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvLocation;
    @Bindable
    protected String mQaContent;
    /**
     * An ObservableInt, so a subclass can register it and react to value changes without a setter
     * call.
     */
    @Bindable
    protected ObservableInt mLocationType;
    @Bindable
    protected Integer mRewardNumber;
    @Bindable
    protected Integer mMaxCount;
    @Bindable
    protected ObservableInt mCurrentCount;
  /**
   * The argument order must match the casts a subclass makes from its mapped view array.
   */
  protected ActivityWorkStationPublishQaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etQuestion, EditText etAnswer, LinearLayout llContainer
        , Switch switchLocation, Topbar topbar, TextView tvTitle
        , TextView tvHint, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
        this.etQuestion = etQuestion;
        this.etAnswer = etAnswer;
        this.llContainer = llContainer;
        this.switchLocation = switchLocation;
        this.topbar = topbar;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
        this.tvLocation = tvLocation;
  }
    public abstract void setQaContent(@Nullable String qaContent);
    public abstract void setLocationType(@Nullable ObservableInt locationType);
    public abstract void setRewardNumber(@Nullable Integer rewardNumber);
    /**
     * Each setter takes a boxed or observable type, so every signature allows null.
     */
    public abstract void setCurrentCount(@Nullable ObservableInt currentCount);
}
