package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.widget.PLEditText;
import com.lansarix.lord.widget.RoundRelativeLayout;

/**
 * Views and variables of activity_state_report_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityStateReportBinding extends ViewDataBinding {
    @NonNull
    public final PLEditText etContent;

    @NonNull
    public final ImageView ivPhotoOne;

    @NonNull
    public final ImageView ivPhotoThree;

    @NonNull
    public final ImageView ivPhotoTwo;

    @NonNull
    public final LinearLayout layoutReport;

    @NonNull
    public final LinearLayout llSelectView;

    @NonNull
    public final LinearLayout llUploadImg;

    @NonNull
    public final RoundRelativeLayout rlText;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final RecyclerView rvTypeItem;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvBtnApply;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvReportContent;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvUploadTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView btnApply;

    @NonNull
    public final RecyclerView typeList;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llImages;

    @NonNull
    public final TextView tvImageRequired;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final TextView tvDescRequired;

    @NonNull
    public final RecyclerView childTypeList;

    @NonNull
    public final EditText etDesc;

    @Bindable
    protected StatusBean mStatusBean;

    protected ActivityStateReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PLEditText etContent,
            ImageView ivPhotoOne,
            ImageView ivPhotoThree,
            ImageView ivPhotoTwo,
            LinearLayout layoutReport,
            LinearLayout llSelectView,
            LinearLayout llUploadImg,
            RoundRelativeLayout rlText,
            RecyclerView rvType,
            RecyclerView rvTypeItem,
            Topbar topbar,
            TextView tvBtnApply,
            TextView tvContentTitle,
            TextView tvNickname,
            TextView tvReportContent,
            TextView tvSubmit,
            TextView tvUploadTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivPhotoOne = ivPhotoOne;
        this.ivPhotoThree = ivPhotoThree;
        this.ivPhotoTwo = ivPhotoTwo;
        this.layoutReport = layoutReport;
        this.llSelectView = llSelectView;
        this.llUploadImg = llUploadImg;
        this.rlText = rlText;
        this.rvType = rvType;
        this.rvTypeItem = rvTypeItem;
        this.topbar = topbar;
        this.tvBtnApply = tvBtnApply;
        this.tvContentTitle = tvContentTitle;
        this.tvNickname = tvNickname;
        this.tvReportContent = tvReportContent;
        this.tvSubmit = tvSubmit;
        this.tvUploadTitle = tvUploadTitle;
        this.tvContent = _root.findViewById(R.id.tv_content);
        this.btnSubmit = tvSubmit;
        this.btnApply = tvBtnApply;
        this.typeList = _root.findViewById(R.id.type_list);
        this.llDetail = _root.findViewById(R.id.ll_detail);
        this.llImages = _root.findViewById(R.id.ll_images);
        this.tvImageRequired = _root.findViewById(R.id.tv_image_required);
        this.llDesc = _root.findViewById(R.id.ll_desc);
        this.tvDescRequired = _root.findViewById(R.id.tv_desc_required);
        this.childTypeList = _root.findViewById(R.id.child_type_list);
        this.etDesc = _root.findViewById(R.id.et_desc);
    }

    public abstract void setStatusBean(@Nullable StatusBean statusBean);

    @Nullable
    public StatusBean getStatusBean() {
        return mStatusBean;
    }
}
