/*
 * Uploads a chosen avatar file and puts the returned URL into the edit screen through insertText.
 * A loading indicator is shown before uploadFileMode2 starts and is dismissed in both the failure
 * and the success callback. A failure is also reported to Bugly with the upload message.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.lord.activity.EditLordInfoActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

public class EditLordInfoPresenter extends BasePresenter<EditLordInfoActivity> {

    public EditLordInfoPresenter(EditLordInfoActivity ui) {
        super(ui);
    }

    public void uploadAvatar(File file) {
        LoadingUtils.show(getUi());
        uploadFileMode2(file, new FileUploadCallback() {

            @Override
            public void onFailure(String msg) {
				LoadingUtils.dismiss();
                CrashReport.postCatchedException(new Throwable("上传头像图片到服务器失败:" + msg));
            }

            @Override
            public void onSuccess(String url) {
				LoadingUtils.dismiss();
                getUi().insertText(url);
            }
        });
    }
}
