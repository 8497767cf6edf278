/*
 * Lets the user edit a linked product's text content and choose its poster image before
 * submitting. loadData sets up a 400-character text input and a horizontal image list, then reads
 * "from" from the arguments. With 0 it shows the bundled LinkProductBean at once; with 1 it asks
 * the presenter to load the product by id and fills the screen in onProductLoaded. submitProduct
 * copies the trimmed text, source type and tile coordinates into the product, then sends a confirm
 * when from is 0 or an update otherwise. finishWithChange posts ProductionChangedEvent and closes
 * the activity.
 */
package com.lansarix.lord.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.eventbus.ProductionChangedEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LinkProductBean;
import com.lansarix.lord.bean.response.ProductDetailBean;
import com.lansarix.lord.binder.ProductInfoBinder;
import com.lansarix.lord.databinding.FragmentEditProductBinding;
import com.lansarix.lord.databinding.ItemProductInfoBinding;
import com.lansarix.lord.presenter.EditProductPresenter;
import com.lansarix.lord.utils.MaxLengthInputFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class EditProductFragment extends BaseDataBindingFragment<EditProductPresenter, FragmentEditProductBinding> {

    /**
     * Either 0 or 1, read from the arguments. It decides where the product data comes from,
     * whether the first image starts as the poster, and whether submit confirms or updates.
     */
    private int from = 0;
    private long productId;
    private LinkProductBean productInfo;
    private PowerAdapter adapter;
    /**
     * Images shown in the list, at most three. The list is created in setupImageList, which must
     * therefore run before loadImages.
     */
    private List<LinkProductBean.ImgInfoBean> imgInfoList;

    /**
     * Current text length, bound into the layout next to the total and updated after every edit.
     */
    private ObservableInt contentLength = new ObservableInt(0);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_product;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupInput() {
        // The displayed total and the filter's limit are both 400 and must be changed together.
        binding.setTotal(400);
        binding.setCurrentIndex(contentLength);
        MaxLengthInputFilter filter = new MaxLengthInputFilter(400,
                R.string.toast_recommend_reason);
        binding.etContent.setFilters(new MaxLengthInputFilter[]{filter});
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence source, int start, int before, int count) { }

            @Override
            public void onTextChanged(CharSequence source, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                contentLength.set(editable.length());
            }
        });

        // Let the text field scroll inside the parent while it is being touched
        binding.etContent.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Parent interception is allowed again once the finger lifts. Returning false leaves
            // the touch itself to the text field.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    private void setupImageList() {
        imgInfoList = new ArrayList<>();
        binding.rvImage.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new PowerAdapter();
        BindingItemBinder binder = new ProductInfoBinder();
        binder.setClickListener(new BindingItemBinder.ItemClickListener<LinkProductBean.ImgInfoBean,
                ItemProductInfoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemProductInfoBinding> holder, @NonNull LinkProductBean.ImgInfoBean dataItem) {
                // Clears the poster flag on every image and sets it on the tapped one, so at most
                // one image is the poster. Resetting the items redraws the list.
                for (LinkProductBean.ImgInfoBean bean : imgInfoList) {
                    bean.setIsPoster(0);
                }
                dataItem.setIsPoster(1);
                adapter.setItems(imgInfoList);
            }
        });
        int decorationHeight = DensityUtils.dp2px(getAppContext(), 10);
        binding.rvImage
                .addItemDecoration(new NormalLLRVDecoration(getContext(),
                        decorationHeight, R.drawable.transparent_divider));
        adapter.register(LinkProductBean.ImgInfoBean.class, binder);
        binding.rvImage.setAdapter(adapter);
    }

    private void loadImages() {
        List<LinkProductBean.ImgInfoBean> list = productInfo.getImgInfo();
        if (list != null && list.size() > 0){
            // Only the first three images are kept; five images, for example, keep indexes 0 to 2.
            if (list.size() > 3) {
                imgInfoList.addAll(productInfo.getImgInfo().subList(0, 3));
            } else {
                imgInfoList.addAll(productInfo.getImgInfo());
            }

            // With from 0 the first image starts as the poster; with from 1 no flag is set here.
            if (from == 0) {
                imgInfoList.get(0).setIsPoster(1);
            }
        }
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    public void loadData() {
        setupInput();
        setupImageList();

        Bundle bundle = getArguments();
        // Arguments are read after the views are set up. A missing from defaults to 0, and a
        // missing product id defaults to 0.
        from = bundle.getInt("intentkey_from", 0);
        productInfo = (LinkProductBean) bundle.getSerializable("intentkey_link_product_info");
        if (from == 1) {
            productId = bundle.getLong("intentkey_pid", 0L);
            // A zero id sends no request, leaving the product and image list empty.
            if (productId != 0) {
                presenter.loadProductDetail(productId);
            }
        } else {
            loadImages();
            binding.setProduct(productInfo);
            adapter.setItems(imgInfoList);
        }
    }

    public void finishWithChange() {
        // 发出事件
        ProductionChangedEvent event = new ProductionChangedEvent();
        EventBus.getDefault().post(event);
        // requireNonNull throws if the fragment is no longer attached when this runs.
        Objects.requireNonNull(getActivity()).finish();
    }

    public static EditProductFragment newInstance(int from, long productId, LinkProductBean bean) {
        EditProductFragment fragment = new EditProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intentkey_from", from);
        bundle.putLong("intentkey_pid", productId);
        bundle.putSerializable("intentkey_link_product_info", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected EditProductPresenter createPresenter() {
        return new EditProductPresenter(this);
    }

    public void submitProduct(int sourceType, int x, int y) {
        String content = binding.etContent.getText().toString().trim();
        // Blank or whitespace-only text shows a toast and sends nothing. Otherwise the product is
        // changed in place before the request.
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.input_recommend_reason);
            return;
        }

        productInfo.setContent(content);
        productInfo.setSourceType(sourceType);
        productInfo.setTileX(x);
        productInfo.setTileY(y);

        if (from == 0) {
            presenter.confirmRecommend(productInfo);
        } else {
            presenter.updateProduct(productInfo);
        }
    }

    public void onProductLoaded(ProductDetailBean bean) {
        // loadImages reads productInfo, so the wrapped bean must be stored before that call. The
        // cursor is then moved to the end of the bound text.
        productInfo = new LinkProductBean(bean);
        binding.setProduct(productInfo);
        binding.etContent.setSelection(binding.etContent.getText().length());

        loadImages();
        adapter.setItems(imgInfoList);
    }
}
