/*
 * Small drop-down menu with two text entries labelled by the caller; each entry reports through
 * DetailActionListener and then closes the popup. The constructor stores both labels and the
 * listener before initView, which reads them to fill in and wire the two text views. Both
 * showAsDropDown overloads adjust the height on API level 24 before delegating to PopupWindow.
 */
package com.lansarix.lord.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;

public class PersonalDetailPopup extends PopupWindow {

    private Context context;
    private View contentView;
    private String firstText;
    private String secondText;
    private DetailActionListener listener;

    public PersonalDetailPopup(Context context, String firstText, String secondText, DetailActionListener listener) {
        super(context);
        this.context = context;
        this.firstText = firstText;
        this.secondText = secondText;
        this.listener = listener;
        initView();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API level 24 only, the height is set to the distance from the anchor's visible bottom
        // to the display bottom; on other levels it stays WRAP_CONTENT.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Same adjustment for callers that pass no offsets.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_personal_detail, null, false);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(contentView);
        // Width is 105 dp converted to pixels through DensityUtils.
        setWidth(DensityUtils.dp2px(context, 105));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_1 = contentView.findViewById(R.id.tv_1);
        // firstText and secondText are shown as given; a null label leaves its text view empty.
        tv_1.setText(firstText);
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. Dismissal comes after the callback, so the listener
                // runs while the popup is still showing.
                if (listener != null) listener.onFirstClick();
                PersonalDetailPopup.this.dismiss();
            }
        });
        TextView tv_2 = contentView.findViewById(R.id.tv_2);
        tv_2.setText(secondText);
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSecondClick();
                PersonalDetailPopup.this.dismiss();
            }
        });
    }

    public interface DetailActionListener {
        void onFirstClick();

        void onSecondClick();
    }
}
