/*
 * Reward popup where the user picks an amount of fudou and, optionally, diamonds, either from
 * three preset buttons per currency or by typing a number. Presets and typed input both write into
 * the shared string fields fudouValue and diamondValue, where "0" means nothing chosen. Typed
 * input is checked against the current user's balance 500 ms after the last keystroke by Runnables
 * posted on a Handler. A fudou shortfall disables confirm, and a diamond shortfall turns confirm
 * into a recharge link through payMode. Confirm then either passes both values to
 * RewardConfirmListener or opens the recharge screen.
 */
package com.lansarix.lord.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.error.MapErrorToast;

/**
 * 打赏弹窗
 */
public class RewardPopup extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private View contentView;
    private RewardValueBean rewardValue;
    private RewardConfirmListener listener;
    private EditText fudouInput;
    private EditText diamondInput;

    /**
     * "0" marks no amount chosen; confirm treats both values at "0" with both inputs empty as
     * nothing to send.
     */
    private String fudouValue = "0", diamondValue = "0";
    /**
     * 1 means confirm sends the reward and 2 means confirm opens the recharge path. Only the
     * diamond check and clearing the diamond input change it.
     */
    private int payMode = 1;

    private boolean showDiamonds;

    /**
     * Created on the constructing thread, so the delayed checks run on that thread's looper.
     */
    private Handler handler = new Handler();

    public RewardPopup(Activity activity, RewardValueBean rewardValue) {
        super(activity);
        this.activity = activity;
        this.rewardValue = rewardValue;
        // Diamonds are shown by default; the three-argument constructor can hide them.
        showDiamonds = true;
        initView();
    }

    /**
     * Posted 500 ms after the diamond input changes. It clears the diamond presets, because typed
     * input replaces them, then compares the typed amount with the diamond balance. With a balance
     * of 50, typing 80 shows the shortage toast and sets payMode to 2, while typing 30 restores
     * the confirm label and payMode 1.
     */
    private Runnable diamondCheckTask = new Runnable() {
        @Override
        public void run() {
            contentView.findViewById(R.id.tv_zuan_one).setSelected(false);
            contentView.findViewById(R.id.tv_zuan_two).setSelected(false);
            contentView.findViewById(R.id.tv_zuan_three).setSelected(false);
            long balance = UserManager.selectCurrentUser().getDiamond();
            long rewardValue = Long.parseLong(diamondValue);
            // A zero balance counts as not enough even for a typed 0.
            if (balance == 0 || balance < rewardValue) {
                MapErrorToast.showToast(activity, activity.getString(R.string.diamond_not_enough_please_recharge));
                ((TextView) contentView.findViewById(R.id.confirm_btn)).setText(activity.getString(R.string.recharge));
                ((TextView) contentView.findViewById(R.id.confirm_btn)).setTextColor(Color.parseColor("#1fcfa1"));
                payMode = 2;
            } else {
                ((TextView) contentView.findViewById(R.id.confirm_btn)).setText(activity.getString(R.string.confirm));
                ((TextView) contentView.findViewById(R.id.confirm_btn)).setTextColor(Color.parseColor("#333333"));
                payMode = 1;
            }
        }
    };

    /**
     * Fudou counterpart of the diamond check: it clears the fudou presets and runs checkBalance,
     * which enables or disables confirm instead of switching modes.
     */
    private Runnable fudouCheckTask = new Runnable() {
        @Override
        public void run() {
            contentView.findViewById(R.id.tv_fudou_one).setSelected(false);
            contentView.findViewById(R.id.tv_fudou_two).setSelected(false);
            contentView.findViewById(R.id.tv_fudou_three).setSelected(false);
            checkBalance();
        }
    };

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_fudou_reward, null, false);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Preset labels are replaced only when the bean supplies exactly three values; otherwise
        // the layout's own texts stay. Either way, onClick takes whatever text the button shows as
        // the amount.
        if (rewardValue != null && rewardValue.getFudouArray() != null && rewardValue.getFudouArray().size() == 3) {
            ((TextView) contentView.findViewById(R.id.tv_fudou_one)).setText(rewardValue.getFudouArray().get(0));
            ((TextView) contentView.findViewById(R.id.tv_fudou_two)).setText(rewardValue.getFudouArray().get(1));
            ((TextView) contentView.findViewById(R.id.tv_fudou_three)).setText(rewardValue.getFudouArray().get(2));
        }
        if (rewardValue != null && rewardValue.getDiamondsArray() != null && rewardValue.getDiamondsArray().size() == 3) {
            ((TextView) contentView.findViewById(R.id.tv_zuan_one)).setText(rewardValue.getDiamondsArray().get(0));
            ((TextView) contentView.findViewById(R.id.tv_zuan_two)).setText(rewardValue.getDiamondsArray().get(1));
            ((TextView) contentView.findViewById(R.id.tv_zuan_three)).setText(rewardValue.getDiamondsArray().get(2));
        }
        contentView.findViewById(R.id.ll_zuan).setVisibility(showDiamonds ? View.VISIBLE : View.GONE);

        contentView.findViewById(R.id.tv_fudou_one).setOnClickListener(this);
        contentView.findViewById(R.id.tv_fudou_two).setOnClickListener(this);
        contentView.findViewById(R.id.tv_fudou_three).setOnClickListener(this);
        contentView.findViewById(R.id.tv_zuan_one).setOnClickListener(this);
        contentView.findViewById(R.id.tv_zuan_two).setOnClickListener(this);
        contentView.findViewById(R.id.tv_zuan_three).setOnClickListener(this);
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        // With no listener set, confirm only closes the popup; setConfirmListener must be called
        // before a reward can be sent.
        contentView.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            if (listener != null) {
                // nothing entered or selected: keep the popup open
                if (TextUtils.isEmpty(fudouInput.getText().toString().trim())
                        && TextUtils.isEmpty(diamondInput.getText().toString().trim())
                        && "0".equals(fudouValue)
                        && "0".equals(diamondValue)) {
                    // Returning before dismiss keeps the popup open when nothing was typed or
                    // picked.
                    return;
                }
                // payMode reflects the last diamond check that ran, so a check still waiting out
                // its 500 ms delay leaves the previous mode in effect.
                if (payMode == 1) {
                    listener.onConfirm(fudouValue, diamondValue);
                } else if (payMode == 2) {
                    ActivityRouter.navigateToPath((Context) activity, "/app/diamond_activity");
                }
            }
            dismiss();
        });

        // The confirm handler reads these fields only at click time, so assigning them after it is
        // registered still gives it the views; the watchers below need them assigned first.
        fudouInput = contentView.findViewById(R.id.et_fudou_num);
        diamondInput = contentView.findViewById(R.id.et_zuan_num);

        fudouInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending check on every change restarts the 500 ms delay, so quickly
                // typing 1, 2, 0 runs a single check on "120".
                if (fudouCheckTask != null) {
                    handler.removeCallbacks(fudouCheckTask);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    // The label is reset only in send mode, so a recharge prompt left by the
                    // diamond check survives clearing the fudou field. Confirm is re-enabled
                    // because an empty field can no longer be a fudou shortfall.
                    if (payMode == 1) {
                        ((TextView) contentView.findViewById(R.id.confirm_btn)).setText(activity.getString(R.string.confirm));
                        ((TextView) contentView.findViewById(R.id.confirm_btn)).setTextColor(Color.parseColor("#333333"));
                    }
                    contentView.findViewById(R.id.confirm_btn).setEnabled(true);
                    fudouValue = "0";
                } else {
                    fudouValue = s.toString().trim();
                    // The trimmed text becomes the amount at once, while the balance check waits
                    // for the delay.
                    handler.postDelayed(fudouCheckTask, 500);
                }
            }
        });

        diamondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (diamondCheckTask != null) {
                    handler.removeCallbacks(diamondCheckTask);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the diamond input always returns to send mode, undoing any recharge
                // prompt.
                if (s.toString().length() == 0) {
                    ((TextView) contentView.findViewById(R.id.confirm_btn)).setText(activity.getString(R.string.confirm));
                    ((TextView) contentView.findViewById(R.id.confirm_btn)).setTextColor(Color.parseColor("#333333"));
                    payMode = 1;
                    diamondValue = "0";
                } else {
                    diamondValue = s.toString().trim();
                    handler.postDelayed(diamondCheckTask, 500);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each preset toggles. Tapping a selected one deselects it and sets that currency's value
        // to "0". Tapping another selects it, deselects its two siblings and clears the typed
        // input.
        switch (v.getId()) {
            case R.id.tv_fudou_one:
                if (contentView.findViewById(R.id.tv_fudou_one).isSelected()) {
                    contentView.findViewById(R.id.tv_fudou_one).setSelected(false);
                } else {
                    contentView.findViewById(R.id.tv_fudou_one).setSelected(true);
                    // setText("") fires the watcher at once, which sets fudouValue to "0" and
                    // cancels any pending check; the assignment below then overwrites it with the
                    // preset text. Tapping a preset labelled 10 therefore leaves fudouValue at
                    // "10".
                    fudouInput.setText("");
                }
                contentView.findViewById(R.id.tv_fudou_two).setSelected(false);
                contentView.findViewById(R.id.tv_fudou_three).setSelected(false);
                // The selection is read back after the toggle, so the value matches what the
                // button now shows as selected.
                fudouValue = contentView.findViewById(R.id.tv_fudou_one).isSelected() ? ((TextView) contentView.findViewById(R.id.tv_fudou_one)).getText().toString() : "0";
                break;
            case R.id.tv_fudou_two:
                if (contentView.findViewById(R.id.tv_fudou_two).isSelected()) {
                    contentView.findViewById(R.id.tv_fudou_two).setSelected(false);
                } else {
                    contentView.findViewById(R.id.tv_fudou_two).setSelected(true);
                    fudouInput.setText("");
                }
                contentView.findViewById(R.id.tv_fudou_one).setSelected(false);
                contentView.findViewById(R.id.tv_fudou_three).setSelected(false);
                fudouValue = contentView.findViewById(R.id.tv_fudou_two).isSelected() ? ((TextView) contentView.findViewById(R.id.tv_fudou_two)).getText().toString() : "0";
                break;
            case R.id.tv_fudou_three:
                if (contentView.findViewById(R.id.tv_fudou_three).isSelected()) {
                    contentView.findViewById(R.id.tv_fudou_three).setSelected(false);
                } else {
                    contentView.findViewById(R.id.tv_fudou_three).setSelected(true);
                    fudouInput.setText("");
                }
                contentView.findViewById(R.id.tv_fudou_two).setSelected(false);
                contentView.findViewById(R.id.tv_fudou_one).setSelected(false);
                fudouValue = contentView.findViewById(R.id.tv_fudou_three).isSelected() ? ((TextView) contentView.findViewById(R.id.tv_fudou_three)).getText().toString() : "0";
                break;
            case R.id.tv_zuan_one:
                if (contentView.findViewById(R.id.tv_zuan_one).isSelected()) {
                    contentView.findViewById(R.id.tv_zuan_one).setSelected(false);
                } else {
                    contentView.findViewById(R.id.tv_zuan_one).setSelected(true);
                    // Clearing the diamond input also resets payMode to 1 through its watcher, so
                    // picking a diamond preset returns confirm to send mode without a balance
                    // check.
                    diamondInput.setText("");
                }
                contentView.findViewById(R.id.tv_zuan_two).setSelected(false);
                contentView.findViewById(R.id.tv_zuan_three).setSelected(false);
                diamondValue = contentView.findViewById(R.id.tv_zuan_one).isSelected() ? ((TextView) contentView.findViewById(R.id.tv_zuan_one)).getText().toString() : "0";
                break;
            case R.id.tv_zuan_two:
                if (contentView.findViewById(R.id.tv_zuan_two).isSelected()) {
                    contentView.findViewById(R.id.tv_zuan_two).setSelected(false);
                } else {
                    contentView.findViewById(R.id.tv_zuan_two).setSelected(true);
                    diamondInput.setText("");
                }
                contentView.findViewById(R.id.tv_zuan_three).setSelected(false);
                contentView.findViewById(R.id.tv_zuan_one).setSelected(false);
                diamondValue = contentView.findViewById(R.id.tv_zuan_two).isSelected() ? ((TextView) contentView.findViewById(R.id.tv_zuan_two)).getText().toString() : "0";
                break;
            case R.id.tv_zuan_three:
                if (contentView.findViewById(R.id.tv_zuan_three).isSelected()) {
                    contentView.findViewById(R.id.tv_zuan_three).setSelected(false);
                } else {
                    contentView.findViewById(R.id.tv_zuan_three).setSelected(true);
                    diamondInput.setText("");
                }
                contentView.findViewById(R.id.tv_zuan_one).setSelected(false);
                contentView.findViewById(R.id.tv_zuan_two).setSelected(false);
                diamondValue = contentView.findViewById(R.id.tv_zuan_three).isSelected() ? ((TextView) contentView.findViewById(R.id.tv_zuan_three)).getText().toString() : "0";
                break;
            default:
                break;
        }
    }

    /**
     * Compares the user's balance string with fudouValue as doubles. With a balance of "12.5" and
     * a fudouValue of "20" it shows the shortage toast and disables confirm, while a balance of
     * "30" enables confirm. A null or empty balance counts as a shortfall.
     */
    private void checkBalance() {
        String balance = UserManager.selectCurrentUser().getBalance();
        if (balance == null || TextUtils.isEmpty(balance) || Double.parseDouble(balance) < Double.parseDouble(fudouValue)) {
            MapErrorToast.showToast(activity, activity.getString(R.string.fudou_balance_not_enough));
            contentView.findViewById(R.id.confirm_btn).setEnabled(false);
        } else {
            contentView.findViewById(R.id.confirm_btn).setEnabled(true);
        }
    }

    public interface RewardConfirmListener {
        void onConfirm(String fudouValue, String diamondValue);
    }

    /**
     * Same as the two-argument constructor but lets the caller hide the diamond row; showDiamonds
     * is assigned before initView reads it.
     */
    public RewardPopup(Activity activity, RewardValueBean rewardValue, boolean showDiamonds) {
        super(activity);
        this.activity = activity;
        this.rewardValue = rewardValue;
        this.showDiamonds = showDiamonds;
        initView();
    }

    /**
     * Can be called at any time before confirm is tapped, because the listener is read only inside
     * the click handler.
     */
    public void setConfirmListener(RewardConfirmListener listener) {
        this.listener = listener;
    }
}
