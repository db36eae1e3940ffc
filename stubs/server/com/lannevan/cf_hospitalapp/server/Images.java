/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. Images: the pictures it serves under /img/, made here. The seed names them by
 * path (/img/banner-1.png, /img/zone-61.png, /img/doctor-201.png): each is a plain placeholder,
 * one solid colour taken from its name. /img/invite-<userId>.png is the QR code of that user's
 * invitation link (BeanUserInfo.code, shown on 我的二维码).
 */
package com.lannevan.cf_hospitalapp.server;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Images {
    static final String PREFIX = "/img/";

    private Images() {
    }

    /** The path of the user's invitation QR code. */
    static String invitePath(long userId) {
        return PREFIX + "invite-" + userId + ".png";
    }

    /** The link the user's invitation QR code holds: the invitation page with the user as pcid. */
    static String inviteLink(String baseUrl, String userId) {
        return baseUrl + "/h5/#/appH5/serviceInvite?pcid=" + userId + "&type=1&isShare=2&equipment=1";
    }

    /** Makes the seed's /img/ paths addresses on this server (the app loads them as they come). */
    static void linkSeed(Map<String, List<JSONObject>> tables, String baseUrl) {
        for (List<JSONObject> rows : tables.values())
            for (JSONObject o : rows)
                for (Map.Entry<String, Object> e : o.entrySet())
                    if (e.getValue() instanceof String && ((String) e.getValue()).startsWith(PREFIX)) e.setValue(baseUrl + e.getValue());
    }

    /** The PNG for a path under /img/. */
    static byte[] png(String path, String baseUrl) throws Exception {
        String name = path.substring(PREFIX.length()).replace(".png", "");
        BufferedImage img;
        if (name.startsWith("invite-")) {
            BitMatrix m = new QRCodeWriter().encode(inviteLink(baseUrl, name.substring(7)), BarcodeFormat.QR_CODE, 300, 300);
            img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        } else {
            img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            // a light colour of its own for each name: the hash is spread by the golden ratio, so names
            // one character apart (live-101, live-102) get hues far apart and neighbouring tiles differ
            float hue = ((name.hashCode() * 0x9E3779B9) >>> 8) / (float) (1 << 24);
            int rgb = java.awt.Color.HSBtoRGB(hue, 0.35f, 0.9f);
            for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
