/*
 * Lets a user switch the app between four preset server environments. The view inflates layout_ip
 * into itself, and each of the four buttons hands a pair of base addresses to RetrofitManager and
 * then ends the process. The first address goes in as the API base and the second as the web base.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutIpBinding;
import com.lansarix.rx.RetrofitManager;

public class IPView extends LinearLayout {
    public IPView(Context context) {
        super(context);
        initView();
    }

    public IPView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IPView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private LayoutIpBinding binding;

    private void initView() {

        // attachToRoot is true, so the inflated layout becomes this view's child. Each constructor
        // calls initView, so the button fields are ready as soon as construction returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_ip, this, true);

        binding.prodEnv.setOnClickListener(v -> {
            saveIpAndExit("https://prod.server.example/", "https://server.example/h5/prod/");
        });

        binding.stagingEnv.setOnClickListener(v -> {
            saveIpAndExit("https://staging.server.example/", "https://web-staging.server.example/");
        });

        binding.testEnv.setOnClickListener(v -> {
            saveIpAndExit("https://test.server.example/", "https://web-test.server.example/");
        });

        binding.devEnv.setOnClickListener(v -> {
            saveIpAndExit("https://dev.server.example/", "https://web-dev.server.example/");
        });
    }

    private void saveIpAndExit(String ip, String hIP) {
        RetrofitManager.saveCustomIP(ip, hIP);
        // Terminates the process right after the save call returns, so no further code in the
        // click handler or the app runs in this process.
        System.exit(0);
    }
}
