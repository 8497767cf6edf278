// Stand-in for jaaksi pickerview's BasePicker: wheels in a row, shown in a dialog with a confirm button.
package org.jaaksi.pickerview.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.PickerView;

public abstract class BasePicker {
    protected final Context mContext;
    protected final LinearLayout mPickerContainer;
    private Interceptor mInterceptor;

    protected BasePicker(Context context) {
        mContext = context;
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setInterceptor(Interceptor interceptor) { mInterceptor = interceptor; }

    protected PickerView createPickerView(Object tag, float weight) {
        PickerView view = new PickerView(mContext);
        view.setTag(tag);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight);
        if (mInterceptor != null) mInterceptor.intercept(view, params);
        mPickerContainer.addView(view, params);
        return view;
    }

    public void show() {
        if (mPickerContainer.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) mPickerContainer.getParent()).removeView(mPickerContainer);
        // The library shows its own picker dialog with a top bar. This stub uses a plain
        // AlertDialog whose OK button runs onConfirm and whose Cancel button does nothing.
        new AlertDialog.Builder(mContext).setView(mPickerContainer)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> onConfirm())
                .show();
    }

    protected abstract void onConfirm();

    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }
}
