/*
 * Runs the picture upload for a view held by the base presenter's reference. It shows a dialog,
 * passes the paths to the model, and on reply hides the dialog. It then either parses the reply
 * into image info objects for the view or reports an error. Every callback re-checks the
 * reference, because the view may be gone by the time the network answers.
 */
package com.lannevan.cf_hospitalapp.comm.pres;

import android.content.Context;

import com.lannevan.cf_hospitalapp.comm.model.PicUpContract;
import com.lannevan.cf_hospitalapp.comm.model.PicUpModel;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传，成功后以 setData(ArrayList&lt;BeanImgInfo&gt;, 0) 交给页面
 */
public class PicUpPres<T extends PicUpContract.IPicUpView> extends BasePresenter<PicUpContract.IPicUpView> implements PicUpContract.IPicUpPres {
    /**
     * One model instance per presenter; each upload call creates a new request and callback.
     */
    PicUpContract.IPicUpModel model = new PicUpModel();

    @Override
    public void uploadPic(final Context context, List<String> paths) {
        // No view, a null list or an empty list returns at once, so no dialog opens and no request
        // is made.
        if (reference.get() == null || paths == null || paths.isEmpty()) {
            return;
        }
        reference.get().showDialog();
        model.uploadPic(context, paths, new GetDataCallBack() {
            @Override
            public void onError(String message) {
                // The view may have been released while the request ran; without this check the
                // calls below would hit a null view.
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(message);
                }
            }

            @Override
            public void onComplete2(String data) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    try {
                        // Parses the raw reply into a list of BeanImgInfo using the context; a
                        // parse failure falls into the catch and becomes a generic error toast.
                        ArrayList<BeanImgInfo> list = JsonUtil.getJsonSourceListWithHead(data, BeanImgInfo.class, context);
                        // An empty or null result hides the dialog but calls neither setData nor
                        // showErrorMess, so the view gets no outcome at all.
                        if (list != null && list.size() > 0) {
                            reference.get().setData(list, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        reference.get().showErrorMess("图片上传失败");
                    }
                }
            }
        });
    }
}
