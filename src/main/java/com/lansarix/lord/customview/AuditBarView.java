/*
 * Inflates the audit bar layout into this LinearLayout with data binding and turns taps on its two
 * text views into the listener's two callbacks: tvViolations reports onPassClick and
 * tvNoViolations reports onRejectClick.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutCustomAuditBarBinding;

public class AuditBarView extends LinearLayout
{
    private LayoutCustomAuditBarBinding binding;
    private AuditBarListener listener;

    public AuditBarView(Context context) {
        super(context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custom_audit_bar, this, true);
        // The listener is read at tap time, so one set after construction still gets the tap; taps
        // while it is null are dropped.
        binding.tvViolations.setOnClickListener(view -> {
            if (null != listener)
                listener.onPassClick();
        });
        binding.tvNoViolations.setOnClickListener(view -> {
            if (null != listener)
                listener.onRejectClick();
        });
    }

    public void setListener(AuditBarListener listener) {
        this.listener = listener;
    }

    public interface AuditBarListener
    {
        void onPassClick();
        void onRejectClick();
    }
}
