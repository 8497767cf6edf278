// Stand-in for jaaksi pickerview's TimePicker: the mixed date column and the mixed time column (types 0x20/0x40)
// between a start and an end date, minutes stepped by the time offset.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;
    public static final int TYPE_DAY = 0x04;
    public static final int TYPE_HOUR = 0x08;
    public static final int TYPE_MINUTE = 0x10;
    public static final int TYPE_MIXED_DATE = 0x20;
    public static final int TYPE_MIXED_TIME = 0x40;

    private final int mType;
    private final OnTimeSelectListener mListener;
    private Formatter mFormatter;
    private int mOffset = 1;
    private Calendar mStart;
    private PickerView mDatePicker, mTimePicker;

    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        mType = type;
        mListener = listener;
    }

    public boolean hasType(int type) { return (mType & type) == type; }

    private long dateAt(int position) {
        Calendar c = (Calendar) mStart.clone();
        c.add(Calendar.DAY_OF_YEAR, position);
        return c.getTimeInMillis();
    }

    private long timeAt(int position) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, position * mOffset / 60);
        c.set(Calendar.MINUTE, position * mOffset % 60);
        return c.getTimeInMillis();
    }

    private void init(long start, long end, long selected) {
        mStart = Calendar.getInstance();
        mStart.setTimeInMillis(start);
        mStart.set(Calendar.HOUR_OF_DAY, 0);
        mStart.set(Calendar.MINUTE, 0);
        mStart.set(Calendar.SECOND, 0);
        mStart.set(Calendar.MILLISECOND, 0);
        int days = (int) ((end - mStart.getTimeInMillis()) / 86400000L) + 1;
        // The library builds separate year, month, day, hour and minute columns for those type
        // bits. This stub builds only the mixed date column and the mixed time column, so the
        // other bits have no effect.
        if (hasType(TYPE_MIXED_DATE)) {
            String[] labels = new String[Math.max(1, days)];
            for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(mFormatter.format(this, TYPE_MIXED_DATE, i, dateAt(i)));
            mDatePicker = column(labels, 3f);
            mDatePicker.setValue(Math.max(0, Math.min(labels.length - 1, (int) ((selected - mStart.getTimeInMillis()) / 86400000L))));
        }
        if (hasType(TYPE_MIXED_TIME)) {
            String[] labels = new String[1440 / mOffset];
            for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(mFormatter.format(this, TYPE_MIXED_TIME, i, timeAt(i)));
            mTimePicker = column(labels, 2f);
            Calendar s = Calendar.getInstance();
            s.setTimeInMillis(selected);
            mTimePicker.setValue(Math.min(labels.length - 1, (s.get(Calendar.HOUR_OF_DAY) * 60 + s.get(Calendar.MINUTE)) / mOffset));
        }
    }

    private PickerView column(String[] labels, float weight) {
        PickerView view = createPickerView(null, weight);
        view.setMinValue(0);
        view.setMaxValue(labels.length - 1);
        view.setDisplayedValues(labels);
        return view;
    }

    @Override
    protected void onConfirm() {
        if (mListener == null) return;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mDatePicker != null ? dateAt(mDatePicker.getValue()) : System.currentTimeMillis());
        if (mTimePicker != null) {
            int minutes = mTimePicker.getValue() * mOffset;
            c.set(Calendar.HOUR_OF_DAY, minutes / 60);
            c.set(Calendar.MINUTE, minutes % 60);
            c.set(Calendar.SECOND, 0);
        }
        mListener.onTimeSelect(this, c.getTime());
    }

    public static class Builder {
        private final Context mContext;
        private final int mType;
        private final OnTimeSelectListener mListener;
        private long mStartDate = 0, mEndDate = 4133865600000L, mSelectedDate = -1;
        private Formatter mFormatter;
        private Interceptor mInterceptor;
        private int mTimeMinuteOffset = 1;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mType = type;
            mListener = listener;
        }

        public Builder setRangDate(long startDate, long endDate) {
            mEndDate = endDate;
            mStartDate = Math.min(startDate, endDate);
            return this;
        }

        public Builder setSelectedDate(long millis) { mSelectedDate = millis; return this; }

        /** Minutes between time items; ignored unless 60 % offset == 0. */
        public Builder setTimeMinuteOffset(int offset) { mTimeMinuteOffset = offset > 0 && 60 % offset == 0 ? offset : 1; return this; }

        public Builder setFormatter(Formatter formatter) { mFormatter = formatter; return this; }

        public Builder setInterceptor(Interceptor interceptor) { mInterceptor = interceptor; return this; }

        public TimePicker create() {
            TimePicker picker = new TimePicker(mContext, mType, mListener);
            picker.setInterceptor(mInterceptor);
            picker.mOffset = mTimeMinuteOffset;
            picker.mFormatter = mFormatter == null ? new DefaultFormatter() : mFormatter;
            picker.init(mStartDate, mEndDate, mSelectedDate < 0 ? mStartDate : mSelectedDate);
            return picker;
        }
    }

    public static class DefaultFormatter implements Formatter {
        private static final DateFormat DATE = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        private static final DateFormat TIME = new SimpleDateFormat("HH:mm", Locale.getDefault());

        @Override
        public CharSequence format(TimePicker picker, int type, int position, long value) {
            if (type == TYPE_MIXED_DATE) return DATE.format(new Date(value));
            if (type == TYPE_MIXED_TIME) return TIME.format(new Date(value));
            return String.valueOf(value);
        }
    }

    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long value);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }
}
