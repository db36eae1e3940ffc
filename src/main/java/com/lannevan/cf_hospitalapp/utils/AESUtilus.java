/*
 * AES encryption of text with a single fixed 16-byte key, shared through the getInstance
 * singleton. encryp turns UTF-8 text into unwrapped Base64 ciphertext, and decrypt reverses it.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密：请求体（JSON 文本）和登录密码在发出前经 encryp 加密。
 * AES/ECB/PKCS5Padding，密钥为下面的 KEY（16 字节），密文为不换行的 Base64。
 * 后台用同一个 KEY 解密。
 */
public class AESUtilus {

    // 唯一的密钥，改动时后台要同步
    public static final String KEY = "CfHospital@Key16";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private static final AESUtilus instance = new AESUtilus();

    private AESUtilus() {
    }

    public static AESUtilus getInstance() {
        return instance;
    }

    /**
     * 加密：明文（UTF-8）→ Base64 密文
     */
    public String encryp(String content) throws Exception {
        // Creates a new Cipher on each call because Cipher objects hold state. Failures such as
        // null input propagate to the caller.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key());
        byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * 解密：Base64 密文 → 明文
     */
    public String decrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key());
        // The input must be Base64 of whole cipher blocks; a wrong key or corrupted data makes
        // doFinal throw.
        byte[] out = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * The 16 UTF-8 bytes of the key text give AES-128; a key text of another byte length would
     * make init fail.
     */
    private static SecretKeySpec key() {
        return new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
