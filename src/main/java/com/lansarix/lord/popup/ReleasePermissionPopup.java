/*
 * Offers up to three permission rows, hides the one matching the current permissionType, and
 * reports the row the user taps through PermissionCallback before closing. The constructor takes a
 * ReleaseStatusActivity, which therefore must implement PermissionCallback, and builds the view at
 * once.
 */
package com.lansarix.lord.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lansarix.lord.R;
import com.lansarix.lord.activity.ReleaseStatusActivity;

public class ReleasePermissionPopup extends PopupWindow{

    private Context context;
    private int permissionType;
    private View contentView;
    private PermissionCallback callback;

    public ReleasePermissionPopup(Context context, int permissionType, ReleaseStatusActivity callback) {
        super(context);
        this.context = context;
        this.permissionType = permissionType;
        this.callback = callback;
        initView();
    }

    public interface PermissionCallback {
        void onPermissionSelected(int permissionType);
    }

    private void initView(){
        this.contentView = LayoutInflater.from(context).inflate(R.layout.pop_release_permission, null, false);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(contentView);
        // Both dimensions wrap the layout, so the window is only as wide as its rows.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each row reports a fixed code: rl_one reports 2, rl_two reports 1 and rl_three reports
        // 0. The row whose code equals permissionType is hidden, so with type 1 only rl_one and
        // rl_three remain; any other value hides nothing.
        switch (permissionType) {
            case 0:
                contentView.findViewById(R.id.rl_three).setVisibility(View.GONE);
                break;
            case 1:
                contentView.findViewById(R.id.rl_two).setVisibility(View.GONE);
                break;
            case 2:
                contentView.findViewById(R.id.rl_one).setVisibility(View.GONE);
                break;
        }

        // With a null callback the rows get no listeners, so tapping them neither reports nor
        // closes the popup; only outside touches dismiss it.
        if (callback != null) {
            contentView.findViewById(R.id.rl_one).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is called before dismiss, so it runs while the popup is still
                    // showing.
                    callback.onPermissionSelected(2);
                    dismiss();
                }
            });

            contentView.findViewById(R.id.rl_two).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onPermissionSelected(1);
                    dismiss();
                }
            });

            contentView.findViewById(R.id.rl_three).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onPermissionSelected(0);
                    dismiss();
                }
            });
        }
    }
}
