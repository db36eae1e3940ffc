/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. Aes decrypts request bodies the app encrypts with utils.AESUtilus, using that
 * class's own key constant (read from the app class on the class path, never copied here).
 */
package com.lannevan.cf_hospitalapp.server;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Aes {
    private static final String APP_CLASS = "com.lannevan.cf_hospitalapp.utils.AESUtilus";

    /** One way of decrypting: a transformation, key, IV (or null), and text encoding. */
    private static final class Way {
        String transformation;
        byte[] key;
        byte[] iv;
        boolean hex;
    }

    private static volatile boolean loaded;
    private static Object instance;
    private static Method appDecrypt;
    private static Method appEncrypt;
    private static final List<Way> ways = new ArrayList<>();
    private static Way chosen;

    private Aes() {
    }

    /** The plain text of an AES body, or null when it isn't one (or the app class is absent). */
    static synchronized String decrypt(String cipherText) {
        if (cipherText == null || cipherText.isEmpty()) return null;
        load();
        if (appDecrypt != null) {
            try {
                Object r = appDecrypt.invoke(Modifier.isStatic(appDecrypt.getModifiers()) ? null : instance, cipherText);
                if (r instanceof String) return (String) r;
            } catch (Throwable ignored) {
            }
        }
        if (chosen != null) return run(chosen, cipherText);
        for (Way w : ways) {
            String s = run(w, cipherText);
            if (s != null && (s.startsWith("{") || s.startsWith("[") || s.startsWith("\""))) return s;
        }
        return null;
    }

    /** Decrypts any AES text (a password, say); null when it doesn't decrypt to printable text. */
    static synchronized String decryptText(String cipherText) {
        if (cipherText == null || cipherText.isEmpty()) return null;
        load();
        if (appDecrypt != null) {
            try {
                Object r = appDecrypt.invoke(Modifier.isStatic(appDecrypt.getModifiers()) ? null : instance, cipherText);
                if (r instanceof String) return (String) r;
            } catch (Throwable ignored) {
            }
        }
        if (chosen != null) return run(chosen, cipherText);
        for (Way w : ways) {
            String s = run(w, cipherText);
            if (s != null && !s.isEmpty() && s.chars().allMatch(c -> c >= 0x20 && c != 0xFFFD)) return s;
        }
        return null;
    }

    private static String run(Way w, String text) {
        try {
            byte[] in = w.hex ? unhex(text.trim()) : Base64.getMimeDecoder().decode(text.trim());
            Cipher c = Cipher.getInstance(w.transformation);
            SecretKeySpec k = new SecretKeySpec(w.key, "AES");
            if (w.iv != null) c.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(w.iv));
            else c.init(Cipher.DECRYPT_MODE, k);
            return new String(c.doFinal(in), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return null;
        }
    }

    private static String encrypt(Way w, String plain) {
        try {
            Cipher c = Cipher.getInstance(w.transformation);
            SecretKeySpec k = new SecretKeySpec(w.key, "AES");
            if (w.iv != null) c.init(Cipher.ENCRYPT_MODE, k, new IvParameterSpec(w.iv));
            else c.init(Cipher.ENCRYPT_MODE, k);
            byte[] out = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return w.hex ? hex(out) : Base64.getEncoder().encodeToString(out);
        } catch (Throwable e) {
            return null;
        }
    }

    private static void load() {
        if (loaded) return;
        loaded = true;
        Class<?> cls;
        try {
            cls = Class.forName(APP_CLASS);
        } catch (Throwable e) {
            return;
        }
        try {
            Method gi = cls.getMethod("getInstance");
            instance = gi.invoke(null);
        } catch (Throwable ignored) {
        }
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getParameterCount() != 1 || m.getParameterTypes()[0] != String.class || m.getReturnType() != String.class)
                continue;
            String n = m.getName().toLowerCase();
            m.setAccessible(true);
            if (n.startsWith("decr") || n.startsWith("decod")) appDecrypt = m;
            else if (n.startsWith("encr")) appEncrypt = m;
        }
        // The key and IV constants of the app class.
        List<byte[]> keys = new ArrayList<>();
        List<byte[]> ivs = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            try {
                f.setAccessible(true);
                Object v = f.get(null);
                byte[] b = v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8) : v instanceof byte[] ? (byte[]) v : null;
                if (b == null) continue;
                if (b.length == 16 || b.length == 24 || b.length == 32) keys.add(b);
                if (b.length == 16) ivs.add(b);
            } catch (Throwable ignored) {
            }
        }
        for (byte[] key : keys) {
            for (boolean hex : new boolean[]{false, true}) {
                ways.add(way("AES/ECB/PKCS5Padding", key, null, hex));
                for (byte[] iv : ivs) ways.add(way("AES/CBC/PKCS5Padding", key, iv, hex));
                ways.add(way("AES/CBC/PKCS5Padding", key, new byte[16], hex));
            }
        }
        // Prefer the way whose output matches the app's own encryption of a probe.
        if (appEncrypt != null) {
            try {
                String probe = "{\"probe\":\"探针\"}";
                Object r = appEncrypt.invoke(Modifier.isStatic(appEncrypt.getModifiers()) ? null : instance, probe);
                if (r instanceof String) {
                    String app = ((String) r).replaceAll("\\s", "");
                    for (Way w : ways) {
                        String mine = encrypt(w, probe);
                        if (mine != null && mine.equalsIgnoreCase(app)) {
                            chosen = w;
                            break;
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    private static Way way(String t, byte[] key, byte[] iv, boolean hex) {
        Way w = new Way();
        w.transformation = t;
        w.key = key;
        w.iv = iv;
        w.hex = hex;
        return w;
    }

    private static byte[] unhex(String s) {
        if (s.length() % 2 != 0 || !s.matches("[0-9a-fA-F]+")) throw new IllegalArgumentException();
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }
}
