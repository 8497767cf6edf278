/*
 * A bottom-anchored dialog for choosing a business-hours window and a day type. It fills a
 * BusinessHoursBean and passes it, with the day type, to an OnConfirmListener. All four wheel
 * pickers share the hour and minute lists loaded from resources in initViews. Their choices are
 * written into the bean as the wheels change, and again in full by applySelection on confirm. The
 * day type lives in the static DayTypeSelection, so every instance shares it and it is kept
 * between showings. Confirm runs applyWindowParams as a gate, then applySelection, the listener
 * and dismiss; a rejected range leaves the dialog open.
 */
package com.lansarix.lord.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentTransaction;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lansarix.common.dialog.BasicDialog;
import com.lansarix.common.utils.DeviceUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.BusinessHoursBean;
import com.lansarix.lord.databinding.DialogBusinessHoursBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusinessHoursDialog extends BasicDialog<DialogBusinessHoursBinding> {

    /**
     * This is built fresh in initViews and again in show, so each showing starts with an empty
     * bean. The wheel listeners and applySelection write into whichever instance is current.
     */
    private BusinessHoursBean businessHours;

    /**
     * These back the pickers. A picker position indexes straight into these lists, so the picker
     * data and these lists must stay in the same order.
     */
    private List<String> hourList;
    private List<String> minuteList;
    private OnConfirmListener confirmListener;

    /**
     * 设置窗口宽度
     */
    @Override
    protected int getDialogWidth() {
        // A factor of 1.0 makes the dialog span the whole screen width.
        double screenWidth = getScreenWidth(getActivity());
        return (int) (screenWidth * 1.0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_business_hours;
    }

    @Override
    protected int getWindowAnimationStyle() {
        return R.style.pay_tag_dialog_anim;
    }


    @Override
    protected void initViews() {
        // The lists must be filled before resetPickers runs, because it hands them to the pickers
        // as data.
        String[] hourArray = ResourceUtils.getStringArray(R.array.hours);
        hourList = new ArrayList<>();
        Collections.addAll(hourList, hourArray);
        String[] minuteArray = ResourceUtils.getStringArray(R.array.minutes);
        minuteList = new ArrayList<>();
        Collections.addAll(minuteList, minuteArray);
        resetPickers();
        businessHours = new BusinessHoursBean();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void configureCancelOnTouchOutside() {
        super.configureCancelOnTouchOutside();
        binding.closeView.setOnClickListener(v -> dismiss());
        binding.resetView.setOnClickListener(v -> resetPickers());
        binding.everyDayView.setOnClickListener(dayTypeClickListener);
        binding.holidayView.setOnClickListener(dayTypeClickListener);
        binding.workingDayView.setOnClickListener(dayTypeClickListener);
        // The every-day entry starts out selected, both on screen and in DayTypeSelection. Without
        // the select call, selectedId could stay -1 and dayTypeClickListener would ignore every
        // click.
        binding.everyDayView.setSelected(true);
        DayTypeSelection.select(R.id.tv_every_day);
        binding.confirmView.setOnClickListener(v -> {
            // A false result means the range was rejected and a toast has already been shown, so
            // the dialog stays open and nothing is reported.
            if (!applyWindowParams()) {
                return;
            }
            applySelection();
            if (confirmListener != null) {
                // The day type is read from the static selection, which is the same value
                // applySelection just copied into the bean.
                confirmListener.onConfirm(DayTypeSelection.getDayType(), businessHours);
            }
            dismiss();
        });

        binding.allDayCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        binding.startHourPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(int position) {
                // Each start-hour change writes the bean field at once and moves the start-minute
                // wheel back to position 0.
                String hour = hourList.get(position);
                businessHours.setStart_hour(hour);
                binding.startMinutePicker.setSelectedItemPosition(0);
            }

            @Override
            public void onWheelScrolled(int position) {

            }

            @Override
            public void onWheelScrollStateChanged(int position) {
            }
        });
        binding.startMinutePicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(int position) {
                String minute = minuteList.get(position);
                businessHours.setStart_minute(minute);
            }

            @Override
            public void onWheelScrolled(int position) {

            }

            @Override
            public void onWheelScrollStateChanged(int position) {
            }
        });
        binding.endHourPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(int position) {
                // The end wheels mirror the start wheels: an hour change updates the bean and
                // resets the end-minute wheel to position 0.
                String hour = hourList.get(position);
                businessHours.setEnd_hour(hour);
                binding.endMinutePicker.setSelectedItemPosition(0);
            }

            @Override
            public void onWheelScrolled(int position) {
            }

            @Override
            public void onWheelScrollStateChanged(int position) {
            }
        });
        binding.endMinutePicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(int position) {
                String minute = minuteList.get(position);
                businessHours.setEnd_minute(minute);
            }

            @Override
            public void onWheelScrolled(int position) {
            }

            @Override
            public void onWheelScrollStateChanged(int position) {
            }
        });
    }

    /**
     * This compares only picker positions, hours first and minutes only on a tie. For example,
     * start (8, 0) against end (8, 0) fails because the minutes are equal, while start (8, 3)
     * against end (9, 0) passes. When all-day is checked, the pickers are never read and the
     * result is true.
     */
    private boolean applyWindowParams() {
        boolean isAllDayTime = binding.allDayCheck.isChecked();
        if (!isAllDayTime) {
            int start_hour_index = binding.startHourPicker.getCurrentItemPosition();
            int start_minute_index = binding.startMinutePicker.getCurrentItemPosition();
            int end_hour_index = binding.endHourPicker.getCurrentItemPosition();
            int end_minute_index = binding.endMinutePicker.getCurrentItemPosition();

            if (start_hour_index > end_hour_index) {
                ToastUtils.showToast(getActivity(), "开始时间应小于结束时间!");
                return false;
            } else if (start_hour_index == end_hour_index) {
                if (start_minute_index >= end_minute_index) {
                    ToastUtils.showToast(getActivity(), "开始时间应小于结束时间!");
                    return false;
                }
            }


        }
        return true;
    }

    /**
     * This puts the full lists back into all four pickers, moves each to position 0 and clears
     * all-day. It then simulates a tap on the every-day entry so the day-type click handling runs
     * as if the user chose it.
     */
    private void resetPickers() {
        binding.startHourPicker.setData(hourList);
        binding.startMinutePicker.setData(minuteList);
        binding.endHourPicker.setData(hourList);
        binding.endMinutePicker.setData(minuteList);
        binding.startHourPicker.setSelectedItemPosition(0);
        binding.endHourPicker.setSelectedItemPosition(0);
        binding.startMinutePicker.setSelectedItemPosition(0);
        binding.endMinutePicker.setSelectedItemPosition(0);
        binding.allDayCheck.setChecked(false);
        DeviceUtils.simulateTap(binding.everyDayView);
    }

    /**
     * These are the default positions applied on each show: start at position 8, end at position
     * 18, and both minutes at 0. The labels shown come from the resource arrays.
     */
    private void setDefaultPickerPositions() {
        binding.startHourPicker.setSelectedItemPosition(8);
        binding.startMinutePicker.setSelectedItemPosition(0);

        binding.endHourPicker.setSelectedItemPosition(18);
        binding.endMinutePicker.setSelectedItemPosition(0);
    }

    /**
     * This copies the current picker labels into the bean, or fixed whole-day labels when all-day
     * is checked. It reads the pickers directly, so the result does not depend on which wheel
     * listeners fired.
     */
    private void applySelection() {
        boolean isAllDayTime = binding.allDayCheck.isChecked();
        if (!isAllDayTime) {
            businessHours.setStart_hour(hourList.get(binding.startHourPicker.getCurrentItemPosition()));
            businessHours.setStart_minute(minuteList.get(binding.startMinutePicker.getCurrentItemPosition()));
            businessHours.setEnd_hour(hourList.get(binding.endHourPicker.getCurrentItemPosition()));
            businessHours.setEnd_minute(minuteList.get(binding.endMinutePicker.getCurrentItemPosition()));

        } else {
            businessHours.setStart_hour("00时");
            businessHours.setStart_minute("00分");
            businessHours.setEnd_hour("24时");
            businessHours.setEnd_minute("00分");
        }
        // The combined start and end times are filled only after the four parts have been written,
        // followed by the day type.
        businessHours.setStart_time(businessHours.makeStartTime());
        businessHours.setEnd_time(businessHours.makeEndTime());
        businessHours.setTypes(DayTypeSelection.getDayType());
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Resetting the bean and positions here clears values left over from an earlier showing
        // before the dialog appears again.
        businessHours = new BusinessHoursBean();
        setDefaultPickerPositions();
        return super.show(transaction, tag);
    }

    /**
     * This keeps one day-type view selected at a time: it clears the view whose id is stored in
     * DayTypeSelection, then records and marks the clicked one.
     */
    View.OnClickListener dayTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A value of -1 means select has never run, so there is no previous view to clear and
            // the click is ignored.
            if (DayTypeSelection.getSelectedId() == -1) {
                return;
            }
            binding.getRoot()
                    .findViewById(DayTypeSelection.getSelectedId())
                    .setSelected(false);
            DayTypeSelection.select(v.getId());
            v.setSelected(true);
        }
    };

    public interface OnConfirmListener {
        void onConfirm(int dayType, BusinessHoursBean businessHours);
    }

    /**
     * This is static, so the selection is shared by all dialog instances and survives dismissal
     * until select is called again.
     */
    public static class DayTypeSelection {

        private static int selectedId = -1;
        private static int dayType = 1;

        // 1: every day, 2: holidays, 3: working days
        public static void select(int id) {
            // Any id not matched below, including R.id.tv_every_day, falls to the default and
            // gives day type 1.
            selectedId = id;
            switch (id) {
                case R.id.tv_every_day:
                default:
                    setDayType(1);
                    break;
                case R.id.tv_holidays:
                    setDayType(2);
                    break;
                case R.id.tv_working_days:
                    setDayType(3);
                    break;
            }
        }

        public static int getDayType() {
            return dayType;
        }

        public static void setDayType(int dayType) {
            DayTypeSelection.dayType = dayType;
        }

        public static int getSelectedId() {
            return selectedId;
        }
    }

}
