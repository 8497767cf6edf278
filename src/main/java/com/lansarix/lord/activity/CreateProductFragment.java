/*
 * Takes a product link, either typed in or read from the clipboard, and asks the presenter to
 * fetch its product info. openLinkProduct opens the product editing screen with the source type
 * and tile coordinates from the fragment arguments. openProductPicker shows a reusable dialog that
 * is given submitLink as its callback. A ProductionChangedEvent closes the host activity once the
 * fragment has loaded.
 */
package com.lansarix.lord.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.lansarix.common.eventbus.ProductionChangedEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LinkProductBean;
import com.lansarix.lord.databinding.FragmentCreateProductBinding;
import com.lansarix.lord.dialog.LinkFailedDialog;
import com.lansarix.lord.presenter.CreateProductPresenter;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateProductFragment extends BaseDataBindingFragment<CreateProductPresenter, FragmentCreateProductBinding> {
    /**
     * Current length of the link field, bound to the layout as the item count.
     */
    private ObservableInt inputLength = new ObservableInt();
    private LinkFailedDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_product;
    }

    @Override
    protected CreateProductPresenter createPresenter() {
        return new CreateProductPresenter(this);
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    public void loadData() {
        setupInputListeners();
        binding.tvCopyLink.setOnClickListener(v -> submitLink());
    }

    /**
     * Stores the source type and tile coordinates as arguments; the getters below read them on
     * first use.
     */
    public static CreateProductFragment newInstance(int sourceType, int x, int y) {
        CreateProductFragment fragment = new CreateProductFragment();
        Bundle args = new Bundle();
        args.putInt("intentkey_sourcetype", sourceType);
        args.putInt("intentkey_tilex", x);
        args.putInt("intentkey_tiley", y);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupInputListeners() {
        // The indicator clears the field, which the watcher below turns into a count of 0.
        binding.ivIndicator.setOnClickListener(v -> {
            binding.etLink.setText("");
        });
        binding.etLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputLength.set(s.length());
            }
        });
        binding.setItemCount(inputLength);
    }

    /**
     * 打开编辑产品信息页面
     */
    public void openLinkProduct(LinkProductBean link) {
        ActivityRouter.openEditProductInfo(getContext(), link, getSourceType(), getTileX(), getTileY());
    }

    public void openProductPicker() {
        showProductDialog();
    }

    /**
     * The dialog is created once and reused, and a call while it is already visible does nothing.
     */
    private void showProductDialog() {
        if (dialog == null) {
            dialog = new LinkFailedDialog(Objects.requireNonNull(getActivity()), this::submitLink);
        }
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    /**
     * An empty field falls back to the first clipboard item, and an empty clipboard shows a toast
     * and stops. A clipboard link is written into the field, so the user sees what was sent and
     * the length count updates.
     */
    public void submitLink() {
        String link = binding.etLink.getText().toString().trim();
        if (TextUtils.isEmpty(link)) {
            link = getClipboardText(Objects.requireNonNull(getActivity()));
            if (TextUtils.isEmpty(link)) {
                showToast(R.string.input_product_link);
                return;
            }
            binding.etLink.setText(link);
        }
        presenter.fetchProductInfo(link);
    }

    /**
     * Returns null when there is no clipboard service, no clip, no items or no text. coerceToText
     * also turns URI or intent items into text.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (null == clip) {
            return null;
        }

        ClipData data = clip.getPrimaryClip();
        if (null == data || data.getItemCount() <= 0) {
            return null;
        }

        ClipData.Item item = data.getItemAt(0);
        if (null == item) {
            return null;
        }

        CharSequence cs = item.coerceToText(context);
        return cs != null ? cs.toString() : null;
    }

    private int sourceType;
    private int tileX, tileY;

    /**
     * 0 marks a value not yet read, so an argument that really is 0 is read again on each call,
     * with the same result.
     */
    public int getSourceType() {
        if (sourceType == 0) {
            sourceType = getArguments().getInt("intentkey_sourcetype");
        }
        return sourceType;
    }

    public int getTileX() {
        if (tileX == 0) {
            tileX = getArguments().getInt("intentkey_tilex");
        }
        return tileX;
    }

    public int getTileY() {
        if (tileY == 0) {
            tileY = getArguments().getInt("intentkey_tiley");
        }
        return tileY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductionChangedEvent(ProductionChangedEvent event) {
        // Finishes the host activity only while isLoaded() is true; the event is delivered on the
        // main thread.
        if (isLoaded()) {
            Objects.requireNonNull(getActivity()).finish();
        }
    }
}
