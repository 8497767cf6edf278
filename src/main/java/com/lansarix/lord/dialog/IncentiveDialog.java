/*
 * Presents an activity styled as a centered dialog, reachable through its route path, with a fixed
 * pair of enter and exit animations.
 */
package com.lansarix.lord.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.IncentiveDialogBinding;

@Route(name = "激励福豆奖励弹窗", path = "/app/incentive_dialog")
public class IncentiveDialog extends BaseDataBindingActivity<BasePresenter2, IncentiveDialogBinding> {
  /**
   * Ignores the animations passed in and always substitutes the dialog pair, whatever the caller
   * requests.
   */
  @Override
  public void overridePendingTransition(int enterAnim, int exitAnim) {
    super.overridePendingTransition(R.anim.normal_dialog_anim_in, R.anim.normal_dialog_anim_out);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.incentive_dialog;
  }

  @Override
  public void initData() {
    setWindowSize();
  }

  @Override
  protected BasePresenter2 createPresenter() {
    return null;
  }
  /**
   * Only gravity and window animations are changed; width and height stay as the window already
   * has them.
   */
  private void setWindowSize() {
    Window window = getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = Gravity.CENTER;
    window.setAttributes(attributes);
    window.setWindowAnimations(R.style.normal_dialog_anim);
  }
}
