/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. Aes is the backend's side of utils.AESUtilus: the app encrypts request bodies, "str"
 * form fields and passwords with AES/ECB/PKCS5Padding under AESUtilus.KEY, as unwrapped Base64;
 * the server decrypts them with the same key, and encrypts the answers the app reads through
 * JsonUtil.getJsonSourceListAES / getStringAES. The key is read from the app class's KEY field
 * (the tests have the app on the class path), so it is never copied here and follows the app.
 */
package com.lannevan.cf_hospitalapp.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Aes {
    /** The transformation AESUtilus uses. */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private Aes() {
    }

    private static final String APP_CLASS = "com.lannevan.cf_hospitalapp.utils.AESUtilus";
    private static volatile SecretKeySpec key;

    /** The key the app uses (AESUtilus.KEY, UTF-8 bytes). */
    private static SecretKeySpec key() throws Exception {
        if (key == null) {
            String k = (String) Class.forName(APP_CLASS).getField("KEY").get(null);
            key = new SecretKeySpec(k.getBytes(StandardCharsets.UTF_8), "AES");
        }
        return key;
    }

    /** The plain text of an AES body holding JSON, or null when it isn't one. */
    static String decrypt(String cipherText) {
        String s = decryptText(cipherText);
        if (s == null) return null;
        String t = s.trim();
        return t.startsWith("{") || t.startsWith("[") || t.startsWith("\"") ? s : null;
    }

    /** Decrypts any AES text (a password, say); null when it isn't AESUtilus cipher text. */
    static String decryptText(String cipherText) {
        if (cipherText == null || cipherText.trim().isEmpty()) return null;
        try {
            // AESUtilus writes Base64.NO_WRAP; a form field may have turned '+' into ' '.
            String b64 = cipherText.trim().replace(' ', '+');
            byte[] in = Base64.getMimeDecoder().decode(b64);
            if (in.length == 0 || in.length % 16 != 0) return null;
            Cipher c = Cipher.getInstance(TRANSFORMATION);
            c.init(Cipher.DECRYPT_MODE, key());
            String s = new String(c.doFinal(in), StandardCharsets.UTF_8);
            return s.chars().anyMatch(ch -> ch == 0xFFFD || (ch < 0x20 && ch != '\n' && ch != '\r' && ch != '\t')) ? null : s;
        } catch (Exception e) {
            return null;
        }
    }

    /** Encrypts a text the way AESUtilus.encryp does (Base64 without line breaks). */
    static String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance(TRANSFORMATION);
            c.init(Cipher.ENCRYPT_MODE, key());
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
