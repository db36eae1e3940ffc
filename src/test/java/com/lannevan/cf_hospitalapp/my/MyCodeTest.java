/*
 * One test logs in phone 0401 and opens 我的二维码 from the "me" tab. It then reads the bitmap out of
 * iv_code and decodes it with ZXing's QRCodeReader. The decoded link must contain
 * serviceInvite?pcid= followed by the backend userId for that phone and then an &.
 */
package com.lannevan.cf_hospitalapp.my;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.activity.MyCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** 我的二维码 opens from the "me" tab and shows the QR code of the user's own invitation link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR picture is decoded for real
public class MyCodeTest {

    @Test
    public void showsTheUsersInvitationCode() throws Exception {
        MyCodeActivity code = MySteps.openFromMe("13900000401", R.id.tv_my_code, MyCodeActivity.class).get();
        assertTrue(AppHost.texts(code).contains("我的二维码"));
        ImageView qr = code.findViewById(R.id.iv_code);
        // The QR picture is set after the screen opens, so the test waits until the drawable is a
        // BitmapDrawable before casting it.
        assertTrue(AppHost.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // One ARGB int per pixel; the stride passed to getPixels is the width, so the rows are
        // packed without gaps.
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black and white; decode throws if it finds no
        // QR code, and that fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        long me = AppHost.server().account("13900000401").userId;
        // The trailing & pins the whole id: with userId 12, a link carrying pcid=123& would not
        // match.
        assertTrue(link, link.contains("serviceInvite?pcid=" + me + "&"));
    }
}
