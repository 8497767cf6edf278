/*
 * Shows a bottom-sheet dialog. On the first show() it finds the sheet container, makes its
 * background transparent, and gives its behavior a peek height and a state callback.
 */
package com.lansarix.lord.widget;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;

public class BottomDialog extends BottomSheetDialog {

    private BottomSheetBehavior behavior;
    int peekHeight;

    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void show() {
        super.show();
        // peekHeight works as a first-show flag: once it holds a nonzero value, later show() calls
        // skip this setup and keep the behavior set up the first time.
        if (peekHeight == 0) {
            View view = findViewById(R.id.content_layout);
            view.measure(0,0);

            // Peek at 80% of the screen height.
            peekHeight = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.8);

            FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
            // BottomSheetBehavior.from only accepts a view whose CoordinatorLayout params carry a
            // BottomSheetBehavior, which the material dialog's design_bottom_sheet container has.
            behavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);

            behavior.setPeekHeight(peekHeight);
            behavior.setBottomSheetCallback(bottomSheetCallback);
        }
    }

    protected BottomDialog() {
        super(null);
    }
}
