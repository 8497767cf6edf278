/*
 * Full-screen overlay that highlights one territory at its on-screen position and lets the user
 * choose how to pay for occupying it. initViews sizes spacer views from the territory's screen
 * corners so the highlight square lands over it, preselects a payment type from the response's
 * enough-flags and wires the buttons. selectedType is shared between that preselection, the radio
 * clicks in onClick and the confirm handler. The confirm handler calls onOccupy only when the
 * chosen type is also affordable. Any dismissal reports onDismiss.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.bean.response.TerritoryBean;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.databinding.DialogHightlight2OccupyBinding;

public class HighlightOccupyDialog extends BindingDialog<DialogHightlight2OccupyBinding> implements View.OnClickListener {
    private TerritoryBean territory;
    private AbleToOccupyTerritoryResponse response;
    private OccupyListener listener;
    private int highlightSize;
    /**
     * Starts at 3, and the codes 1, 2 and 3 are what onOccupy receives as occupyType.
     */
    private int selectedType = 3;// 1:票券 2:余额 3:钻石

    public HighlightOccupyDialog(@NonNull Context context, AbleToOccupyTerritoryResponse response, TerritoryBean territory, OccupyListener listener) {
        super(context, R.style.dialog_transparent);
        this.response = response;
        this.territory = territory;
        this.listener = listener;
    }

       @Override
    protected int getLayoutId() {
        return R.layout.dialog_hightlight_2_occupy;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initWindow() {
        // Replaces the base window setup with centre gravity only; show() then calls fullScreen.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER; // 设置window居中显示
        window.setAttributes(wl);
    }

    @Override
    protected void initViews() {
        mBinding.setOccupyResponse(response);
        mBinding.layoutTip.setVisibility(View.GONE);
        mBinding.layoutPayment.setVisibility(View.VISIBLE);
        mBinding.viewPointer.setVisibility(View.VISIBLE);
        Point[] screenLocation = territory.getScreenLocation();
        // Entry 0 is used as the top-left corner and entry 1 for the right edge, so the array
        // needs at least two points. For example, corners (120, 400) and (300, 400) give a 180px
        // highlight square, a 400px top spacer and a 120px left spacer.
        highlightSize = screenLocation[1].x - screenLocation[0].x;
        // The casts require both spacers to sit in LinearLayouts; otherwise they throw
        // ClassCastException.
        LinearLayout.LayoutParams topLayout = (LinearLayout.LayoutParams) mBinding.viewTopSpace.getLayoutParams();
        topLayout.height = screenLocation[0].y;
        mBinding.viewTopSpace.setLayoutParams(topLayout);
        LinearLayout.LayoutParams leftLayout = (LinearLayout.LayoutParams) mBinding.viewLeftSpace.getLayoutParams();
        leftLayout.width = screenLocation[0].x;
        mBinding.viewLeftSpace.setLayoutParams(leftLayout);

        ViewGroup.LayoutParams layoutParams = mBinding.viewHighlight.getLayoutParams();
        layoutParams.height = layoutParams.width = highlightSize;
        mBinding.viewHighlight.setLayoutParams(layoutParams);

        mBinding.layoutHighlightRow.setGravity(Gravity.BOTTOM);

        // The three checks give priority to diamond, then balance, then ticket. For example, with
        // diamond not enough but balance and ticket enough, only balance is checked and
        // selectedType becomes 2. If none is enough, nothing is checked and selectedType keeps 3.
        // Skip is shown whenever diamond is not enough.
        if (response.isDiamond_enough()) {
            mBinding.tvSkip.setVisibility(View.GONE);
            mBinding.rbDiamond.setChecked(true);
            selectedType = 3;
        } else {
            mBinding.tvSkip.setVisibility(View.VISIBLE);
            mBinding.rbDiamond.setChecked(false);
        }

        if (!response.isDiamond_enough() && response.isBalance_enough()) {
            mBinding.rbBalance.setChecked(true);
            selectedType = 2;
        } else {
            mBinding.rbBalance.setChecked(false);
        }

        if (!response.isDiamond_enough() && !response.isBalance_enough() && response.isTicketEnough()) {
            mBinding.rbTicket.setChecked(true);
            selectedType = 1;
        } else {
            mBinding.rbTicket.setChecked(false);
        }

        // Fires on every dismissal, including after confirm, skip and cancel, so onDismiss follows
        // onOccupy or onSkip.
        this.setOnDismissListener(dialogInterface -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });

        mBinding.rbDiamond.setOnClickListener(this);
        mBinding.rbBalance.setOnClickListener(this);
        mBinding.rbTicket.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // Re-checks affordability against the current choice, since the radio buttons let
                // the user pick a type the response marks as not enough. In that case a toast
                // shows and the dialog still dismisses without calling onOccupy.
                if (response.isDiamond_enough() && selectedType == 3) {
                    listener.onOccupy(territory, selectedType);
                } else if (response.isBalance_enough() && selectedType == 2) {
                    listener.onOccupy(territory, selectedType);
                } else if (response.isTicketEnough() && selectedType == 1) {
                    listener.onOccupy(territory, selectedType);
                } else {
                    MapErrorToast.showToast(getContext(), ResourceUtils.getString(R.string.dialog_buy_type_tip));
                }
                dismiss();
            }
        });
        mBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, the early return skips dismiss too, so skip does nothing.
                if (listener == null) {
                    return;
                }
                listener.onSkip();
                dismiss();
            }
        });
        mBinding.tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {
                    return;
                }
                // Does not dismiss, so the overlay stays open after onViewDetails.
                listener.onViewDetails();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Unchecks all three first so only the tapped button ends up checked, acting as a
        // hand-made radio group.
        clearSelection();
        switch (view.getId()) {
            case R.id.rb_diamond://钻石
                selectedType = 3;
                mBinding.rbDiamond.setChecked(true);
                break;
            case R.id.rb_balance://余额
                selectedType = 2;
                mBinding.rbBalance.setChecked(true);
                break;
            case R.id.rb_ticket://票券
                selectedType = 1;
                mBinding.rbTicket.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // fullScreen comes from the base and runs after super.show(), when the dialog's window is
        // showing.
        fullScreen();
    }

    private void clearSelection() {
        mBinding.rbDiamond.setChecked(false);
        mBinding.rbBalance.setChecked(false);
        mBinding.rbTicket.setChecked(false);
    }

    public interface OccupyListener {
        void onViewDetails();
        void onOccupy(TerritoryBean territory, int occupyType);
        void onSkip();
        void onDismiss();
    }
}
