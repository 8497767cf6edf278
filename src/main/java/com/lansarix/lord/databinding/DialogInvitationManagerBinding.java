/*
 * Abstract binding base that stores the views of an inflated dialog layout and declares seven
 * bindable boolean flags whose setters a subclass must implement. The constructor only forwards
 * the component, root and local field count to ViewDataBinding and assigns each view argument to
 * its field. It does no binding itself.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.widget.RoundRelativeLayout;

public abstract class DialogInvitationManagerBinding extends ViewDataBinding {
    /**
     * Refers to the same view object as viewThree, since both fields are assigned from the
     * constructor's viewThree argument.
     */
    public final View manageroneAuditView;
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final RoundRelativeLayout rrlContent;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  /**
   * The seven flags default to false until a subclass setter assigns them.
   */
  @Bindable
  protected boolean mFlagOne;

  @Bindable
  protected boolean mFlagTwo;

  @Bindable
  protected boolean mFlagThree;

  @Bindable
  protected boolean mFlagFour;

  @Bindable
  protected boolean mFlagFive;

  @Bindable
  protected boolean mFlagSix;

  @Bindable
  protected boolean mFlagSeven;

  protected DialogInvitationManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewOne, View viewTwo, View viewThree, View viewFour,
      RoundRelativeLayout rrlContent, TextView tvOne, TextView tvTwo, TextView tvThree,
      TextView tvFour, TextView tvFive) {
    super(_bindingComponent, _root, _localFieldCount);
        this.manageroneAuditView = viewThree;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.rrlContent = rrlContent;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
  }

  /**
   * The setters are abstract, so code holding this base type can set any flag without knowing the
   * concrete binding class.
   */
  public abstract void setFlagOne(boolean flagOne);

  public abstract void setFlagTwo(boolean flagTwo);

  public abstract void setFlagThree(boolean flagThree);

  public abstract void setFlagFour(boolean flagFour);

  public abstract void setFlagFive(boolean flagFive);

  public abstract void setFlagSix(boolean flagSix);

  public abstract void setFlagSeven(boolean flagSeven);
}
