/*
 * Declares view fields for a form with name, phone and remark inputs plus submit and cancel texts.
 * It also declares bindable values: a tip flag, an editable flag, a LeadsBean, a status number and
 * an observable count. Setters for the count, the bean and the status are left to a subclass. The
 * two flags have no setter in this class.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.LeadsBean;

public abstract class ActivityCreateLeadsBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected java.lang.Boolean mHasTip;
  @Bindable
  protected Boolean editable;

  @Bindable
  protected LeadsBean leads;

  @Bindable
  protected Integer leadsStatus;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView cancelView;

  @Bindable
  protected ObservableInt leadsCount;

  /**
   * The constructor keeps the three inputs and the submit and cancel texts as public fields.
   */
  protected ActivityCreateLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, EditText editPhone, EditText editRemark, Topbar topbar,
      TextView tvEdiTag, TextView tvEdiTime, TextView tvSubmit, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = editName;
    this.phoneEdit = editPhone;
    this.remarkEdit = editRemark;
    this.submitView = tvSubmit;
    this.cancelView = tvCancel;
  }

  public abstract void setLeadsCount(@Nullable ObservableInt LeadsCount);

  public abstract void setLeads(@Nullable LeadsBean leads);

  public abstract void setLeadsStatus(@Nullable Integer leadsStatus);

}
