/*
 * Popup with two action views. A tap on either is forwarded to PackageActionListener and then
 * closes the window. initView inflates a data-binding layout, sets the touch and focus flags and
 * wires both views.
 */
package com.lansarix.lord.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.lansarix.lord.R;
import com.lansarix.lord.databinding.PopPackageBinding;

public class PackagePopup extends PopupWindow {

    private Context context;
    private PackageActionListener listener;

    private PopPackageBinding binding;

    public PackagePopup(Context context, PackageActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        // Inflated with a null parent and not attached; setContentView below makes the binding
        // root the popup's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_package, null, false);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(binding.getRoot());
        // The share view triggers onEdit and the delete view onDelete. A null listener is
        // tolerated, and the popup dismisses in both cases.
        binding.shareView.setOnClickListener(v -> {
            if (listener != null) listener.onEdit();
            dismiss();
        });
        binding.deleteView.setOnClickListener(v -> {
            if (listener != null) listener.onDelete();
            dismiss();
        });
    }

    public interface PackageActionListener {
        void onEdit();

        void onDelete();
    }
}
