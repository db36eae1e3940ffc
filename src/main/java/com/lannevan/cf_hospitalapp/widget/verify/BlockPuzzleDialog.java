package com.lannevan.cf_hospitalapp.widget.verify;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 滑块验证码：发短信验证码前，用户把拼图块拖到缺口处。
 * <p>
 * 打开时 GET /captcha/v1 取底图、拼图块（Base64 PNG）、token 和 secretKey；松开滑块时把拼图块在底图上的
 * 横坐标 {"x":..,"y":5} 作为 pointJson（secretKey 不为空时先用它 AES 加密）经 GET /captcha/check 校验。
 * 校验通过后关闭并把 captchaVerification（后台给的，或 token---pointJson）交给 OnResultsListener，
 * 页面再用它和 captchaType "blockPuzzle" 请求短信验证码；不通过则提示并换一张。
 */
public class BlockPuzzleDialog extends Dialog {

    private static final String CAPTCHA_TYPE = "blockPuzzle";
    // 底图的标准宽度（后台坐标以它为准）
    private static final int IMAGE_WIDTH = 310;
    private static final int JIGSAW_WIDTH = 47;
    private static final long RELOAD_DELAY = 800;

    public interface OnResultsListener {
        void onResultsClick(String result);
    }

    private OnResultsListener onResultsListener;

    private ImageView ivOriginal;
    private ImageView ivJigsaw;
    private TextView tvTip;
    private SeekBar seekBar;

    private String token = "";
    private String secretKey = "";
    private int imageWidth = IMAGE_WIDTH;
    private boolean loaded;
    private boolean checking;
    private Subscription subscription;

    public BlockPuzzleDialog(Context context) {
        super(context);
    }

    public void setOnResultsListener(OnResultsListener onResultsListener) {
        this.onResultsListener = onResultsListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_block_puzzle);
        setCanceledOnTouchOutside(false);
        ivOriginal = findViewById(R.id.iv_puzzle_original);
        ivJigsaw = findViewById(R.id.iv_puzzle_jigsaw);
        tvTip = findViewById(R.id.tv_puzzle_tip);
        seekBar = findViewById(R.id.sb_puzzle);
        findViewById(R.id.tv_puzzle_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_puzzle_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                moveJigsaw(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (loaded && !checking && bar.getProgress() > 0) {
                    checkCaptcha(bar.getProgress());
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        loadCaptcha();
    }

    @Override
    public void dismiss() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.dismiss();
    }

    /**
     * 拼图块随滑块移动：progress 是底图坐标，按底图显示宽度换算成像素
     */
    private void moveJigsaw(int progress) {
        int shown = ivOriginal.getWidth();
        float scale = shown > 0 ? (float) shown / imageWidth : 1f;
        ivJigsaw.setTranslationX(progress * scale);
    }

    private void showTip(int resId) {
        showTip(getContext().getString(resId));
    }

    private void showTip(String text) {
        tvTip.setText(text);
        tvTip.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * 取一张新的验证码
     */
    private void loadCaptcha() {
        loaded = false;
        checking = false;
        token = "";
        secretKey = "";
        seekBar.setProgress(0);
        seekBar.setEnabled(false);
        moveJigsaw(0);
        showTip(R.string.puzzle_loading);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = RetrofitUtils.getInstanceNew().create(HttpService.class).captchaCode(CAPTCHA_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showTip(R.string.puzzle_load_fail);
                    }

                    @Override
                    public void onNext(String result) {
                        onCaptcha(result);
                    }
                });
    }

    private void onCaptcha(String result) {
        JSONObject root = parse(result);
        JSONObject captcha = find(root, "originalImageBase64");
        if (!isSuccess(root) || captcha == null) {
            String msg = message(root);
            showTip(TextUtils.isEmpty(msg) ? getContext().getString(R.string.puzzle_load_fail) : msg);
            return;
        }
        Bitmap original = decode(captcha.getString("originalImageBase64"));
        Bitmap jigsaw = decode(captcha.getString("jigsawImageBase64"));
        if (original == null || jigsaw == null) {
            showTip(R.string.puzzle_load_fail);
            return;
        }
        token = captcha.getString("token") == null ? "" : captcha.getString("token");
        secretKey = captcha.getString("secretKey") == null ? "" : captcha.getString("secretKey");
        imageWidth = original.getWidth() > 0 ? original.getWidth() : IMAGE_WIDTH;
        int jigsawWidth = jigsaw.getWidth() > 0 ? jigsaw.getWidth() : JIGSAW_WIDTH;
        ivOriginal.setImageBitmap(original);
        ivJigsaw.setImageBitmap(jigsaw);
        seekBar.setMax(Math.max(1, imageWidth - jigsawWidth));
        seekBar.setProgress(0);
        seekBar.setEnabled(true);
        moveJigsaw(0);
        showTip("");
        loaded = true;
    }

    /**
     * 校验拼图块的位置 x（底图坐标）
     */
    private void checkCaptcha(int x) {
        checking = true;
        seekBar.setEnabled(false);
        final String pointJson = "{\"x\":" + x + ",\"y\":5.0}";
        String sent = TextUtils.isEmpty(secretKey) ? pointJson : encrypt(pointJson, secretKey);
        final String checkedToken = token;
        subscription = RetrofitUtils.getInstanceNew().create(HttpService.class)
                .captchaCodeVerify(CAPTCHA_TYPE, sent, checkedToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        failed(getContext().getString(R.string.puzzle_fail));
                    }

                    @Override
                    public void onNext(String result) {
                        JSONObject root = parse(result);
                        JSONObject answer = find(root, "captchaVerification");
                        if (answer == null) {
                            answer = find(root, "result");
                        }
                        boolean passed = isSuccess(root)
                                && (answer == null || !answer.containsKey("result") || answer.getBooleanValue("result"));
                        if (!passed) {
                            String msg = message(root);
                            failed(TextUtils.isEmpty(msg) ? getContext().getString(R.string.puzzle_fail) : msg);
                            return;
                        }
                        String verification = answer == null ? null : answer.getString("captchaVerification");
                        if (TextUtils.isEmpty(verification)) {
                            String plain = checkedToken + "---" + pointJson;
                            verification = TextUtils.isEmpty(secretKey) ? plain : encrypt(plain, secretKey);
                        }
                        showTip(R.string.puzzle_success);
                        dismiss();
                        if (onResultsListener != null) {
                            onResultsListener.onResultsClick(verification);
                        }
                    }
                });
    }

    private void failed(String msg) {
        checking = false;
        showTip(msg);
        seekBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    loadCaptcha();
                }
            }
        }, RELOAD_DELAY);
    }

    /*******************************返回解析*******************************/

    private static JSONObject parse(String result) {
        try {
            Object o = JSON.parse(result);
            return o instanceof JSONObject ? (JSONObject) o : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 外壳 {status,..}、{code,..}、{head:{code}}、{repCode:"0000"} 任一表示成功
     */
    private static boolean isSuccess(JSONObject root) {
        if (root == null) {
            return false;
        }
        if (root.containsKey("status")) {
            return root.getIntValue("status") == 0;
        }
        if (root.get("head") instanceof JSONObject) {
            return root.getJSONObject("head").getIntValue("code") == 0;
        }
        if (root.containsKey("code")) {
            return root.getIntValue("code") == 0;
        }
        if (root.containsKey("repCode")) {
            return "0000".equals(root.getString("repCode"));
        }
        return true;
    }

    private static String message(JSONObject root) {
        if (root == null) {
            return null;
        }
        for (String key : new String[]{"message", "desc", "msg", "repMsg"}) {
            if (!TextUtils.isEmpty(root.getString(key))) {
                return root.getString(key);
            }
        }
        return null;
    }

    /**
     * 在外壳里找含 key 的对象：自身，或逐层的 repData / data
     */
    private static JSONObject find(JSONObject json, String key) {
        int depth = 0;
        while (json != null && depth++ < 4) {
            if (json.containsKey(key)) {
                return json;
            }
            if (json.get("repData") instanceof JSONObject) {
                json = json.getJSONObject("repData");
            } else if (json.get("data") instanceof JSONObject) {
                json = json.getJSONObject("data");
            } else {
                return null;
            }
        }
        return null;
    }

    private static Bitmap decode(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 用验证码的 secretKey 做 AES/ECB 加密，Base64 输出
     */
    private static String encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return content;
        }
    }
}
