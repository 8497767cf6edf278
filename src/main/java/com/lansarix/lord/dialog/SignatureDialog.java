/*
 * Signature pad dialog. initViews adds a BoardView that records finger strokes into one Path, and
 * clear resets it. Save renders the board into a bitmap, writes it as a PNG in the app cache
 * folder, closes the dialog and hands the file path to the listener. Nothing is saved when no
 * stroke exists or the board has not been laid out.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogSignatureBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature board: the user signs with a finger, save writes the signature as a PNG in the cache
 * folder and reports its path.
 */
public class SignatureDialog extends BindingDialog<DialogSignatureBinding> {
    private final SignatureListener listener;
    private BoardView board;

    public SignatureDialog(@NonNull Context context, SignatureListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_signature;
    }

    @Override
    protected void initViews() {
        board = new BoardView(getContext());
        // 240 dp converted to pixels, so at density 3.0 the board is 720 px tall, while its width
        // follows the container.
        int h = (int) (240 * getContext().getResources().getDisplayMetrics().density);
        mBinding.flBoard.addView(board, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvClear.setOnClickListener(v -> board.clear());
        mBinding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        // Width 0 means the board has not been measured yet, and createBitmap rejects a zero size.
        if (board.path.isEmpty() || board.getWidth() == 0) {
            Toast.makeText(getContext(), R.string.dlgx_signature_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the whole view copies the white background as well as the path, so the PNG shows
        // black ink on white rather than on transparency.
        board.draw(new Canvas(bitmap));
        // The time-stamped name gives each save its own file instead of overwriting an earlier
        // signature.
        File file = new File(getContext().getCacheDir(), "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the dialog stays open and the listener is not called.
            e.printStackTrace();
            return;
        }
        dismiss();
        if (listener != null) listener.onSignatureSaved(file.getAbsolutePath());
    }

    @Override
    protected float getWidthPercent() {
        return 0.95f;
    }

    private static class BoardView extends View {
        /**
         * Package-visible so save can tell whether any stroke exists.
         */
        final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BoardView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Down starts a new subpath at the touch point, and each move extends it with a
            // straight segment; other actions only redraw. Returning true keeps the rest of the
            // gesture coming to this view.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }
    }

    public interface SignatureListener {
        void onSignatureSaved(String imgPath);
    }
}
