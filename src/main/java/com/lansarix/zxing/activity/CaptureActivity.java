/*
 * Builds its screen in code and chooses a scanning path in onCreate. In camera mode,
 * surfaceCreated opens the camera and requests one preview frame at a time; onPreviewFrame decodes
 * that frame and re-arms 300 ms later until a code is found. The album button, or a missing
 * camera, opens the system image picker, and onActivityResult decodes the chosen bitmap. Both
 * paths share one reader and end in returnResult, while releaseCamera stops the preview and
 * cancels pending re-arms.
 */
package com.lansarix.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码页：有相机时实时扫描预览画面，否则（或点“相册”）从用户选择的图片中识别；
 * 识别结果以 "zxingResult" 返回
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Extra name under which the decoded text is returned with RESULT_OK.
     */
    public static final String RESULT_KEY = "zxingResult";
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * One reader serves both paths. Its hints are set once in onCreate, and its state is reset
     * after every attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private SurfaceView surfaceView;
    /**
     * Set by the first successful decode, so the result is delivered once and later frames are
     * ignored.
     */
    private boolean finished;
    /**
     * True while the camera path is active. When it is false, a cancelled or failed pick finishes
     * the activity, since there is no preview to return to.
     */
    private boolean cameraMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        reader.setHints(hints);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView album = new TextView(this);
        album.setText("相册");
        album.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        album.setPadding(pad, pad, pad, pad);
        album.setOnClickListener(v -> pickImage());
        root.addView(album, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        // No permission is requested here; without it, the activity goes straight to the picker.
        boolean canUseCamera = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                && Camera.getNumberOfCameras() > 0
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (canUseCamera) {
            cameraMode = true;
            surfaceView.getHolder().addCallback(this);
        } else if (savedInstanceState == null) {
            // Not reopened on recreation; the pending pick still delivers its result to
            // onActivityResult.
            pickImage();
        }
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "选择二维码图片"), REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE) return;
        // In camera mode, a cancelled pick leaves the preview running.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            if (!cameraMode) finish();
            return;
        }
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (Exception ignored) {
        }
        // Any open or decode failure leaves bitmap null, which ends in the not-found toast.
        String text = bitmap == null ? null : decodeBitmap(bitmap);
        if (text != null) {
            returnResult(text);
        } else {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
            if (!cameraMode) finish();
        }
    }

    public String decodeBitmap(Bitmap bitmap) {
        // 大图先缩小，识别更快
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // For example, 3000x2000 gives a scale of 0.4 and a size of 1200x800, while 1000x800 stays
        // as it is.
        if (max > 1200) {
            float scale = 1200f / max;
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return decode(new RGBLuminanceSource(w, h, pixels));
    }

    private String decode(LuminanceSource source) {
        try {
            // When no code is found an exception is thrown, and any exception returns null. The
            // reset in finally runs after every attempt.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void returnResult(String text) {
        // Guards against a second delivery, such as a frame decoded after a picked image already
        // succeeded.
        if (finished) return;
        finished = true;
        Intent intent = new Intent();
        intent.putExtra(RESULT_KEY, text);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() returns null when there is no back-facing camera, so id 0 is tried
            // next.
            camera = Camera.open();
            if (camera == null) camera = Camera.open(0);
            // Rotates only the on-screen preview; the frame bytes given to onPreviewFrame keep the
            // sensor orientation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Delivers one frame per arming, so frames are decoded one at a time and at least 300
            // ms apart.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // Any setup failure releases the camera and switches to the picker for the rest of
            // this activity.
            releaseCamera();
            cameraMode = false;
            pickImage();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Frames that arrive after release or after a result are dropped.
        if (camera == null || finished) return;
        Camera.Size size = cam.getParameters().getPreviewSize();
        // Reads the whole frame, with no crop or mirroring; the first width times height bytes are
        // taken as luminance.
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
        if (text != null) {
            returnResult(text);
        } else {
            handler.postDelayed(() -> {
                // Checks camera because releaseCamera sets it to null.
                if (camera != null) camera.setOneShotPreviewCallback(this);
            }, 300);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        // Drops pending re-arm tasks first. Repeat calls, such as onDestroy after
        // surfaceDestroyed, find camera null and do nothing more.
        handler.removeCallbacksAndMessages(null);
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
