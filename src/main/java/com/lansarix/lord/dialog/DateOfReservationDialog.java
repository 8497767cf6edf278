/*
 * Bottom sheet for picking a reservation day and time slot. The constructor builds seven day beans
 * starting from today. Two lists share the TextAdapter class, one for days and one for slots, and
 * both read the dialog's dayIndex and slotIndex. Picking a day clears the slot choice and
 * refreshes both lists. Confirm recomputes the open slots, checks slotIndex against them, fills
 * the chosen day bean and passes it to the listener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.DateOfReservationBean;
import com.lansarix.lord.databinding.DialogDateOfReservationBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a pickup day (today and the next six days) and a two-hour slot. A slot already past
 * today is not offered for today.
 */
public class DateOfReservationDialog extends BindingDialog<DialogDateOfReservationBinding> {
    /**
     * Each slot begins with a two-digit hour that slots() parses from the first two characters, so
     * any new entry must keep that form.
     */
    private static final String[] SLOTS = {"09:00-11:00", "11:00-13:00", "13:00-15:00", "15:00-17:00", "17:00-19:00"};
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because that field runs from 1 for Sunday to 7
     * for Saturday.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private final OnDateSelectedListener listener;
    private final List<DateOfReservationBean> days = new ArrayList<>();
    /**
     * Index into days; it starts at 0, which is today, so today is selected when the dialog opens.
     */
    private int dayIndex;
    /**
     * -1 means no slot is chosen, and confirm does nothing until a slot is tapped.
     */
    private int slotIndex = -1;

    public DateOfReservationDialog(@NonNull Context context, OnDateSelectedListener listener) {
        super(context);
        this.listener = listener;
        // allDate keeps the full year-month-day form, while date holds the shorter month-day label
        // shown in the list.
        SimpleDateFormat all = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat shortDate = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            DateOfReservationBean bean = new DateOfReservationBean();
            bean.setAllDate(all.format(c.getTime()));
            bean.setDate(shortDate.format(c.getTime()));
            bean.setWeekContent(WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
            days.add(bean);
            // Adding to DAY_OF_MONTH rolls over the month and year, so the 31st is followed by the
            // 1st of the next month.
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Slots still open on the chosen day; for today only slots starting after the current hour.
     */
    private List<String> slots() {
        List<String> list = new ArrayList<>();
        // The hour is read on every call, so the list of open slots can shrink while the dialog
        // stays open.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (String s : SLOTS) {
            // Only the start hour counts. At 10:30 the hour is 10, so 09:00-11:00 is dropped and
            // 11:00-13:00 stays. At 11:00 the check 11 > 11 fails, so 11:00-13:00 is dropped too.
            // Any later day keeps all five slots.
            if (dayIndex > 0 || Integer.parseInt(s.substring(0, 2)) > hour) {
                list.add(s);
            }
        }
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_date_of_reservation;
    }

    @Override
    protected void initViews() {
        mBinding.rvDate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvTime.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvDate.setAdapter(new TextAdapter(true));
        mBinding.rvTime.setAdapter(new TextAdapter(false));
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Recomputed at confirm time, and the stored index is checked against this current
            // list rather than the one shown when the slot was tapped.
            List<String> slots = slots();
            if (slotIndex < 0 || slotIndex >= slots.size()) {
                return;
            }
            DateOfReservationBean bean = days.get(dayIndex);
            // The chosen bean from days is changed in place and marked selected before it is
            // handed over.
            bean.setTimeQuantum(slots.get(slotIndex));
            bean.setSelected(true);
            dismiss();
            if (listener != null) listener.onDateSelected(bean);
        });
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    private class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final boolean isDay;

        TextAdapter(boolean isDay) {
            this.isDay = isDay;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            int p = (int) (12 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(p, p, p, p);
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            // Each list compares against its own index, which lets one adapter class serve both
            // the day list and the slot list.
            boolean selected = isDay ? position == dayIndex : position == slotIndex;
            if (isDay) {
                DateOfReservationBean bean = days.get(position);
                tv.setText(bean.getDate() + "\n" + bean.getWeekContent());
            } else {
                tv.setText(slots().get(position));
            }
            // The selected row gets the highlight color and every other row the default text
            // color.
            tv.setTextColor(selected ? Color.parseColor("#FF6A00") : Color.parseColor("#333333"));
            tv.setOnClickListener(v -> {
                if (isDay) {
                    // getAdapterPosition gives the row's current place rather than the position
                    // captured at bind time. Changing the day clears the slot because today can
                    // offer fewer slots than later days.
                    dayIndex = holder.getAdapterPosition();
                    slotIndex = -1;
                    // The slot list is rebuilt for the new day; the notifyDataSetChanged after the
                    // branch then repaints the highlight in this list.
                    mBinding.rvTime.getAdapter().notifyDataSetChanged();
                } else {
                    slotIndex = holder.getAdapterPosition();
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // The slot count comes from slots(), the same list onBindViewHolder indexes into, for
            // example 5 on any day after today.
            return isDay ? days.size() : slots().size();
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(DateOfReservationBean bean);
    }
}
