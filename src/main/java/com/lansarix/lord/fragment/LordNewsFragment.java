/*
 * Manages a map tile's news and space-ad panel for one territory. Territory id and tile
 * coordinates come from the arguments; the tile's ads are loaded through AdPresenter and drawn by
 * bindNewsList, and the panel also toggles the territory ad switch. New space ads come from one of
 * three sources picked in NewsAddDialog: gallery images, a shop or a goods item. Shop and goods
 * results come back through onActivityResult and are saved directly. Gallery images go through
 * permission, picker, compression and a one-by-one upload, and each uploaded result is saved as a
 * space ad. The switch state and displayMode follow AdChangeEvent rather than the tap itself, and
 * presenter and newsPresenter are the same instance.
 */
package com.lansarix.lord.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.lifecycle.AdSenseConfig;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.SelectShopListActivity;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.LordNewsListBean;
import com.lansarix.lord.bean.response.SelectGoodsBean;
import com.lansarix.lord.bean.response.SelectShopBean;
import com.lansarix.lord.databinding.FragmentLordNewsBinding;
import com.lansarix.lord.dialog.AdSettingDialog;
import com.lansarix.lord.dialog.NewsAddDialog;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.presenter.AdPresenter;
import com.lansarix.lord.utils.photo.GifSizeFilter;
import com.lansarix.lord.utils.photo.GlideImageEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

public class LordNewsFragment extends BaseDataBindingFragment<AdPresenter, FragmentLordNewsBinding> {
    /**
     * Holds a single Integer placeholder added in initView; getSelectionOffset reads its last
     * element to size the image picker.
     */
    private List placeholderList;
    private AdPresenter newsPresenter;
    /**
     * Source type chosen in NewsAddDialog (1 gallery, 2 shop, 3 goods); it is passed unchanged to
     * every save call, so it must be set before any picker or upload starts.
     */
    private int selectedSource;
    /**
     * Mirrors the ad mode: 3 means the switch is off, any other value is treated as on; seeded
     * from PrefsHelper in loadData and updated in onAdChangeEvent.
     */
    private int displayMode;
    /**
     * Set by setAdAndShowDialog; while it is null, showAdDialog requests the ad list instead of
     * opening the dialog.
     */
    private AdInfoBean adInfo;
    private AdSettingDialog adSettingDialog;
    /**
     * Upload batch state shared by compressAndUpload, uploadImage and uploadNextImage; imageIndex
     * points at the file being uploaded and imageCount is the batch size.
     */
    private List<File> pendingImages;
    private int imageIndex;
    private int imageCount;

    /**
     * Falls back to an empty string when the fragment has no arguments.
     */
    private String getTerritoryId() {
        if (getArguments() == null)
            return "";
        return getArguments().getString("intentkey_territoryid");
    }

    /**
     * Returns 0 when the key is absent; the tile coordinates go with every load and save request.
     */
    private int getTileX() {
        return getArguments().getInt("intentkey_tilex", 0);
    }

    private int getTileY() {
        return getArguments().getInt("intentkey_tiley", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes pair with the launches: 100 is the shop picker (msgType 2), 101 the goods
        // picker (msgType 3), 1000 the Matisse image picker. A goods result is saved with its
        // numeric goods id turned into a string, a shop result with its sid, and a missing extra
        // ends handling silently.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            SelectGoodsBean selectGoodsBean = (SelectGoodsBean) data.getSerializableExtra("intentkey_product_bean");
            if (selectGoodsBean == null)
                return;
            newsPresenter.saveSpaceAdWithKey(selectedSource, String.valueOf(selectGoodsBean.getGoodsId()), getTileX(), getTileY());
        } else if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            SelectShopBean.StoreListBean storeListBean = (SelectShopBean.StoreListBean) data.getSerializableExtra("intentkey_product_bean");
            if (storeListBean == null)
                return;
            newsPresenter.saveSpaceAdWithKey(selectedSource, storeListBean.getSid(), getTileX(), getTileY());
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            List<String> pathList = Matisse.obtainPathResult(data);
            onImagesSelected(pathList);
        }
    }

    /**
     * 广告配置变化事件，刷新开关和布局状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdChangeEvent(AdChangeEvent event) {
        // Any open ad setting dialog is closed on every event, including event types not handled
        // below.
        if (adSettingDialog != null && adSettingDialog.isShowing()) {
            adSettingDialog.dismiss();
        }

        // Types 1 and 2 both check the switch and set displayMode 1; type 1 shows mapLayout
        // without reloading, while type 2 reloads the tile ads and leaves mapLayout to
        // bindNewsList. Type 3 unchecks the switch, reloads and hides mapLayout; other types only
        // close the dialog.
        if (event.getType() == 1) {
            binding.openSwitch.setChecked(true);
            binding.mapLayout.setVisibility(View.VISIBLE);
            displayMode = 1;
        } else if (event.getType() == 3) {
            binding.openSwitch.setChecked(false);
            newsPresenter.loadSpaceAds(getTileX(), getTileY());
            binding.mapLayout.setVisibility(View.GONE);
            displayMode = 3;
        } else if (event.getType() == 2) {
            displayMode = 1;
            binding.openSwitch.setChecked(true);
            newsPresenter.loadSpaceAds(getTileX(), getTileY());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lord_news;
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        // The handler re-applies the checked state from before the tap, so a tap alone never flips
        // the switch; the visible state changes only when an AdChangeEvent arrives. In mode 3 the
        // tap requests the ad list for the territory; otherwise it asks the presenter to close the
        // territory's ads.
        binding.openSwitch.setOnClickListener(v -> {
            if (displayMode == 3) {
                binding.openSwitch.setChecked(false);
                presenter.loadAdList(1, getTerritoryId(), true);
            } else {
                binding.openSwitch.setChecked(true);
                presenter.closeAd(getTerritoryId());
            }
        });
        binding.addButton.setOnClickListener(v -> {
            // Adding is allowed only while the switch is checked; otherwise the lord_toast_open
            // message is shown.
            if (binding.openSwitch.isChecked()) {
                presenter.loadAdList(1, getTerritoryId(), true);
            } else {
                MapErrorToast.showToast(getUIContext(), getString(R.string.lord_toast_open));
            }
        });
        binding.setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsAddDialog newsAddDialog = new NewsAddDialog(getUIContext());
                // Shop (msgType 2) launches with intentkey_from 1 and code 100, goods (msgType 3)
                // with intentkey_from 2 and code 101; both carry the territory id and tile
                // coordinates, and the code tells onActivityResult which bean type to cast.
                newsAddDialog.setListener(msgType -> {
                    selectedSource = msgType;
                    //从图库中选择
                    if (msgType == 1){
                        requestStoragePermission();
                    } else if (msgType == 2){
                        Intent intent = new Intent(getActivity(), SelectShopListActivity.class);
                        intent.putExtra("intentkey_from", 1);
                        intent.putExtra("intentkey_territoryid", getTerritoryId());
                        intent.putExtra("intentkey_tilex", getTileX());
                        intent.putExtra("intentkey_tiley", getTileY());
                        startActivityForResult(intent, 100);
                    } else if (msgType == 3){
                        Intent intent = new Intent(getActivity(), SelectShopListActivity.class);
                        intent.putExtra("intentkey_from", 2);
                        intent.putExtra("intentkey_territoryid", getTerritoryId());
                        intent.putExtra("intentkey_tilex", getTileX());
                        intent.putExtra("intentkey_tiley", getTileY());
                        startActivityForResult(intent, 101);
                    }
                });
                newsAddDialog.show();
            }
        });

    }

    @Override
    public void loadData() {
        // Defaults to 3 (switch off) when nothing is stored under AdSenseConfig.territoryAdsense.
        displayMode = PrefsHelper.getInstance().getValue(AdSenseConfig.territoryAdsense, 3);
        if (displayMode == 3) {
            binding.openSwitch.setChecked(false);
        } else {
            binding.openSwitch.setChecked(true);
        }

        newsPresenter.loadSpaceAds(getTileX(), getTileY());
    }

    /**
     * 请求图库权限
     */
    public void requestStoragePermission() {
        // Before API 23 storage permission is granted at install time, so the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(LordNewsFragment.this);
            // RxPermissions emits the grant result; a denial shows a toast in
            // onStoragePermissionResult.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> onStoragePermissionResult(aBoolean));
        } else {
            onStoragePermissionResult(true);
        }
    }

    /**
     * 重新加载地块信息
     */
    public void reloadNewsList(){
        newsPresenter.loadSpaceAds(getTileX(), getTileY());
    }

    @Override
    protected AdPresenter createPresenter() {
        // The same instance is kept in newsPresenter, so presenter and newsPresenter are
        // interchangeable in this class.
        newsPresenter = new AdPresenter(this);
        return newsPresenter;
    }

    @Override
    protected void initView(View view) {
        // The single Integer 0 makes getSelectionOffset return 1.
        placeholderList = new ArrayList();
        placeholderList.add(0);
    }

    /**
     * Stores territory id and tile coordinates under the same keys the getters read.
     */
    public static Fragment newInstance(String territoryId, int tileX, int tileY) {
        Bundle args = new Bundle();
        args.putString("intentkey_territoryid", territoryId);
        args.putInt("intentkey_tilex", tileX);
        args.putInt("intentkey_tiley", tileY);
        LordNewsFragment fragment = new LordNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the last item is an Integer the result is 2 minus the list size; for the one-element
     * placeholder list that is 2 - 1 = 1, so the picker allows one image. Otherwise it returns 0.
     */
    private int getSelectionOffset() {
        //末位是占位项时按列表长度计算可选数量
        return (placeholderList.get(placeholderList.size() - 1) instanceof Integer ? 1 - placeholderList.size() + 1 : 0);
    }

    /**
     * 图库选择了图片
     *
     * @param pathList 选择的图片文件列表
     */
    public void onImagesSelected(List<String> pathList) {
        // A null or empty selection returns before the loading dialog is shown, so nothing needs
        // dismissing.
        if (pathList == null || pathList.size() == 0)
            return;
        // The loading dialog stays up through compression and the upload chain; uploadNextImage or
        // the compression error handler dismisses it.
        LoadingUtils.show(getActivity(), ResourceUtils.getString(R.string.img_uploading));
        compressAndUpload(pathList);
    }

    /**
     * pid is the territory id passed in by setAdAndShowDialog.
     */
    private void showAdDialog(String pid){
        if (adInfo == null){
            presenter.loadAdList(1, pid, true);
        } else {
            // A new dialog is built on each call and kept in adSettingDialog so onAdChangeEvent
            // can dismiss it.
            adSettingDialog = new AdSettingDialog(getUIContext(), pid, adInfo);
            adSettingDialog.setListener(new AdSettingDialog.AdSettingListener() {

                @Override
                public void onSettingConfirmed(AdSettingBean mAdSettingBean) {
                    // Confirming with a null bean does nothing.
                    if (mAdSettingBean != null) {
                        // When is_mine is 1 (for the lord's own use), it opens the territory's ad
                        // content list instead of creating a paid ad.
                        if (mAdSettingBean.getIs_mine() == 1) {
                            ActivityRouter.openAdvertisementContentListByTerritory(activity, pid);
                        } else {
                            presenter.createAd(mAdSettingBean);
                        }
                    }
                }
            });
            adSettingDialog.show();
        }
    }

    /**
     * Stores adInfo first so showAdDialog takes the dialog branch; the stored value is reused by
     * later calls.
     */
    public void setAdAndShowDialog(AdInfoBean adInfo, String territoryId){
        this.adInfo = adInfo;
        showAdDialog(territoryId);
    }

    /**
     * selectedCount caps how many images may be picked; the chosen paths come back to
     * onActivityResult under request code 1000.
     */
    private void openImagePicker(int selectedCount) {
        SelectionCreator selectionCreator = Matisse.from(LordNewsFragment.this)
                .choose(MimeType.ofImage(), false);
        selectionCreator.countable(true);
        selectionCreator.maxSelectable(selectedCount);
        selectionCreator.addFilter(new GifSizeFilter(320, 320, 5242880));
        selectionCreator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
        selectionCreator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        selectionCreator.thumbnailScale(0.85f);
        selectionCreator.imageEngine(new GlideImageEngine());
        // The selection and check listeners only log; the chosen paths are read from the activity
        // result.
        selectionCreator.setOnSelectedListener((uriList, pathList) -> {
            Log.e("onSelected", "onSelected: pathList=" + pathList);
        });
        selectionCreator.originalEnable(true);
        selectionCreator.autoHideToolbarOnSingleTap(true);
        selectionCreator.maxOriginalSize(10);
        selectionCreator.showPreview(true);
        selectionCreator.setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked));
        selectionCreator.forResult(1000);
    }

    public void bindNewsList(LordNewsListBean bean) {
        // The whole bean goes to the binding for the layout's own bindings, then the space-ad rows
        // are built by hand.
        binding.setNews(bean);

        // mapLayout is shown only when the bean has at least one map ad.
        if (bean.getMapAdList().size() > 0) {
            binding.mapLayout.setVisibility(View.VISIBLE);
        } else {
            binding.mapLayout.setVisibility(View.GONE);
        }

        // Rows are cleared first so repeated binds do not duplicate entries.
        binding.contentLayout.removeAllViews();
        if (bean.getSpaceAdList().size() > 0){
            for (int i = 0; i < bean.getSpaceAdList().size(); i++){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                View newView = LayoutInflater.from(getUIContext()).inflate(R.layout.item_news_space, null, false);
                ImageView iv_new_del = newView.findViewById(R.id.iv_new_del);
                ImageView space_img = newView.findViewById(R.id.space_img);
                ImageBindingAdapters.loadGlobalImage(space_img, bean.getSpaceAdList().get(i).getPicUrl());
                TextView textView = newView.findViewById(R.id.space_content);
                textView.setText(bean.getSpaceAdList().get(i).getTitle());
                // spaceId is captured per row so each delete button targets its own ad.
                String spaceId = bean.getSpaceAdList().get(i).getId();
                iv_new_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除点位信息
                        newsPresenter.deleteSpaceAd(spaceId);
                        // The row is removed locally in the same click, without reloading the
                        // list.
                        binding.contentLayout.removeView(newView);
                    }
                });
                binding.contentLayout.addView(newView);
            }
        }
    }

    public void onStoragePermissionResult(boolean granted) {
        if (!granted) {
            ToastUtils.showToast(getAppContext(), getString(R.string.store_permissions));
        } else {
            openImagePicker(getSelectionOffset());
        }
    }

    @SuppressLint("CheckResult")
    public void compressAndUpload(List<String> pathList) {
        // Compression runs on the io scheduler, and the result is delivered on the main thread
        // where the upload chain starts.
        Observable.just(pathList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> pathList) throws Exception {
                        Luban.Builder builder = Luban.with(getActivity());
                        // ignoreBy(100) sets Luban's size threshold below which a file is not
                        // compressed; builder.get() compresses synchronously, which is why this
                        // map runs off the main thread.
                        builder.ignoreBy(100);
                        builder.load(pathList);
                        return builder.get();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> fileList) throws Exception {
                        // Resets the batch state before the first upload; a later batch overwrites
                        // it.
                        if (fileList.size() > 0) {
                            //批量上传
                            pendingImages = fileList;
                            imageCount = fileList.size();
                            imageIndex = 0;
                            uploadImage(fileList.get(0));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A compression failure is reported to Bugly and the loading dialog is
                        // dismissed; nothing is uploaded.
                        CrashReport.postCatchedException(throwable);
                        LoadingUtils.dismiss();
                    }
                });
    }

    //循环上传
    private void uploadImage(File imgFile) {
        // Uploads run one at a time: each callback calls uploadNextImage, so the next file starts
        // only after the previous one finishes. A failed upload is reported and skipped; a
        // successful one saves a space ad with the returned message as the image key.
        presenter.uploadFileMode2(imgFile, new FileUploadCallback() {
            @Override
            public void onFailure(String message) {
                CrashReport.postCatchedException(new Throwable("上传商品图片到服务器失败:" + message));
                uploadNextImage();
            }

            @Override
            public void onSuccess(String message) {
                newsPresenter.saveSpaceAd(selectedSource, message, getTileX(), getTileY());
                uploadNextImage();
            }
        });
    }

    //控制循环
    private void uploadNextImage(){
        // Example with three files: indices 0, 1 and 2 are uploaded, then after the third callback
        // imageIndex becomes 3, equals imageCount, and the loading dialog is dismissed.
        imageIndex++;
        if (imageIndex == imageCount){
            LoadingUtils.dismiss();
        } else {
            uploadImage(pendingImages.get(imageIndex));
        }
    }
}
