/*
 * Drives the post detail screen: each action reads its inputs from the attached view, calls
 * HtDetailModel and, on a successful response, calls back into the view. Inputs are copied into
 * shared fields that each action overwrites before use, so they only reflect the most recent
 * action. Success is decided by JsonUtil.isCodeSuccess2 on the raw response. Any exception thrown
 * while checking or updating the view is printed and not propagated.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.htdetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtDetailBean;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

public class HtDetailPresenter <T extends  HtDetailContract.IHtDetailView>extends BasePresenter<HtDetailContract.IHtDetailView> implements HtDetailContract.IHtDetailPresenter{

    /**
     * All actions share these fields and rewrite them at the start of each action. A callback
     * reads context from here, so it sees the value set by whichever action ran last.
     */
    Context context;
    String postId;
    String content;
    String type;
    String accessType;
    String channelType;
    /**
     * Created with the presenter and reused for every request; HtDetailModel has no fields of its
     * own.
     */
    HtDetailContract.IHtDetailModel model=new HtDetailModel();


    //评论
    @Override
    public void pl() {
        // Returns without sending anything when no view is attached.
        if (reference.get() != null) {
            context=reference.get().getContext();
            content = reference.get().getContent();
            postId = reference.get().getPostId();
            // Null or empty content stops here with a toast, so no request is made.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(context, "评论内容不能为空!", Toast.LENGTH_SHORT).show();
                return;
            }
            model.pl(context, postId, content, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    // Failures are only logged; the view is not told.
                    Log.e("onError",str);
                }

                @Override
                public void onComplete2(String responseString) {
                    Log.e("onError",responseString);
                    try {
                        // plFinish(1) marks a new comment; hfPl reports 0 for a reply.
                        if (JsonUtil.isCodeSuccess2(responseString,context)){
                            reference.get().plFinish(1);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } );

        }
    }

    //帖子详情
    @Override
    public void getDetail() {
        if (reference.get() != null) {
            context=reference.get().getContext();
            content = reference.get().getContent();
            postId = reference.get().getPostId();
            accessType=reference.get().getAccessType();
            // Access and channel types are read from the view and passed to the detail request
            // together with the post id.
            channelType=reference.get().getchannelType();
            model.getDetail(context, postId,accessType,channelType, new GetDataCallBack() {
                @Override
                public void onComplete2(String responseString) {
                    Log.i("myCommentBean", responseString);
                    try {
                       HtDetailBean.DataBean dataBean= JsonUtil.getJsonSourceWithHead(responseString,context,HtDetailBean.DataBean.class);
                        // The parsed DataBean reaches the view only when it is non-null; otherwise
                        // the screen stays as it was.
                        if (dataBean!=null){
                            reference.get().getDataFinish(dataBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A failed detail request leaves the view unchanged.
                @Override
                public void onError(String str) {

                }
            } );

        }
    }

    //帖子点赞
    @Override
    public void addZan(final int ty) {
        if (reference.get() != null) {
            context=reference.get().getContext();
            // For example, addZan(0) sends getUid() with getType(), while addZan(1) sends
            // getPostId() with the same type.
            if (ty==0){
                postId=reference.get().getUid();
            }else {
                postId=reference.get().getPostId();
            }
            type=reference.get().getType();
            model.addZan(context, postId, type, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    // The model's error text reaches the view only if a view is still attached.
                    if (reference.get() != null) reference.get().showErrorMess(str);
                }

                @Override
                public void onComplete2(String responseString) {
                    Log.i("tag",responseString);
                    try {
                        if (JsonUtil.isCodeSuccess2(responseString,context)){
                            // Reports 0 for added together with ty, so the view knows which item
                            // changed; cancleZan reports 1.
                            reference.get().zanPost(0,ty);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } );

        }
    }

    //取消点赞
    @Override
    public void cancleZan(final int ty) {
        if (reference.get() != null) {
            context=reference.get().getContext();
            if (ty==0){
                postId=reference.get().getUid();
            }else {
                postId=reference.get().getPostId();
            }
            type=reference.get().getType();
            model.cancleZan(context, postId, type, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) reference.get().showErrorMess(str);
                }

                @Override
                public void onComplete2(String responseString) {
                    Log.i("tag",responseString);
                    try {
                        if (JsonUtil.isCodeSuccess2(responseString,context)){
                            // 1 marks a removed like, paired with the same ty selector used for
                            // the id.
                            reference.get().zanPost(1,ty);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } );

        }
    }

    //添加关注
    @Override
    public void addCollec(final int ty) {
        if (reference.get() != null) {
            context=reference.get().getContext();
            // Follow requests send getGzType, whereas the like requests send getType.
            type=reference.get().getGzType();
            if (ty==0){
                postId=reference.get().getUid();
            }else {
                postId=reference.get().getPostId();
            }
            Log.i("tag","id:"+postId+" type:"+type);
            model.addCollec(context, postId, type, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) reference.get().showErrorMess(str);
                }

                @Override
                public void onComplete2(String responseString) {
                    Log.i("tag",responseString);
                    try {
                        if (JsonUtil.isCodeSuccess2(responseString,context)){
                            // collectionPost(0, ty) follows a successful follow; cancelCollec
                            // reports 1.
                            reference.get().collectionPost(0,ty);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } );

        }
    }

    //取消关注
    @Override
    public void cancelCollec(final int ty) {
        if (reference.get() != null) {
            context=reference.get().getContext();
            type=reference.get().getGzType();
            if (ty==0){
                postId=reference.get().getUid();
            }else {
                postId=reference.get().getPostId();
            }
            model.cancelCollec(context, postId, type, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) reference.get().showErrorMess(str);
                }

                @Override
                public void onComplete2(String responseString) {
                    Log.i("tag",responseString);
                    try {
                        if (JsonUtil.isCodeSuccess2(responseString,context)){
                            // 1 marks a removed follow.
                            reference.get().collectionPost(1,ty);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } );

        }
    }

    //回复评论接口
    @Override
    public void hfPl() {
        if (reference.get() != null) {
            context=reference.get().getContext();
            type=reference.get().getGzType();
            // A reply always targets getUid() and sends getContent2(), whereas pl uses the post id
            // and getContent().
            postId=reference.get().getUid();
            content = reference.get().getContent2();
            model.hfPl(context, postId, content, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) reference.get().showErrorMess(str);
                }

                @Override
                public void onComplete2(String responseString) {
                    try {
                        if (JsonUtil.isCodeSuccess2(responseString,context)){
                            // plFinish(0) tells the view that a reply, not a comment, succeeded.
                            reference.get().plFinish(0);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } );

        }
    }

}
