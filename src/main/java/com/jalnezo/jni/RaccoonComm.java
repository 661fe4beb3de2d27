package com.jalnezo.jni;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.jalnezo.proto.PbData;

import unnamed.AppContextHolder;

/**
 * The app's core (its native library is not in the tree): keeps the account the server reported,
 * answers login and VIP state from it, and a few helpers. It never grants VIP by itself: VIP is an
 * expiry date from the server that is still to come.
 */
public final class RaccoonComm {
    private static final String PREFS = "raccoon_comm";
    private static final String KEY_ACCOUNT = "account";

    private RaccoonComm() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The stored account (a serialized PbData.AccountInfo), or null when logged out.
     */
    public static byte[] getAccount() {
        String account = prefs().getString(KEY_ACCOUNT, null);
        // NO_WRAP on both sides keeps the stored string a single line, with no newlines to strip.
        return account == null ? null : Base64.decode(account, Base64.NO_WRAP);
    }

    /**
     * Stores the account as the server sent it; its strToken is the session.
     */
    public static void setAccount(byte[] account) {
        prefs().edit().putString(KEY_ACCOUNT, Base64.encodeToString(account, Base64.NO_WRAP)).apply();
    }

    private static PbData.AccountInfo accountInfo() {
        byte[] account = getAccount();
        if (account == null) {
            return null;
        }
        try {
            // An unreadable stored account counts as logged out, the same as none.
            return PbData.AccountInfo.parseFrom(account);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * The session token of the stored account, "" when logged out.
     */
    public static String getToken() {
        PbData.AccountInfo info = accountInfo();
        return info == null ? "" : info.getStrToken();
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static boolean isVip() {
        PbData.AccountInfo info = accountInfo();
        // Needs a token and an expiry later than now in milliseconds; an unset expiry of 0 is
        // never in the future.
        return info != null && !TextUtils.isEmpty(info.getStrToken())
                && info.getInt64VipExpiryDate() > System.currentTimeMillis();
    }

    /**
     * Tells the callback whether the account is VIP, and returns it.
     */
    public static boolean validVip(ValidVipCallback callback) {
        boolean vip = isVip();
        // The callback runs synchronously on the caller's thread, before the return.
        callback.callback(vip);
        return vip;
    }

    /**
     * The nick was changed on the server; the stored account follows.
     */
    public static void updateNick(String nick) {
        PbData.AccountInfo info = accountInfo();
        // When logged out nothing is stored, so the nick change is dropped.
        if (info != null) {
            setAccount(info.toBuilder().setStrUserNick(nick).build().toByteArray());
        }
    }

    public static void logout() {
        // apply() writes in the background, but getAccount already sees the removal.
        prefs().edit().remove(KEY_ACCOUNT).apply();
    }

    /**
     * The mean luminance of the bitmap, 0 (black) to 1 (white); 0 without a bitmap.
     */
    public static double getGrey(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return 0;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long sum = 0;
        for (int pixel : pixels) {
            // Weights in thousandths, floored per pixel to 0..255; white gives
            // (299+587+114)*255/1000 = 255. Alpha is ignored.
            sum += (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000;
        }
        // Mean scaled to 0..1; half black and half white gives 127.5 / 255 = 0.5.
        return sum / (double) pixels.length / 255;
    }

    /**
     * Renders the offscreen test picture (a gradient) and hands back its pixels.
     */
    public static Bitmap testEgl() {
        // Fixed 256x256 ARGB_8888, red at top-left to blue at bottom-right.
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 256, 256, Color.RED, Color.BLUE, Shader.TileMode.CLAMP));
        new Canvas(bitmap).drawRect(0, 0, 256, 256, paint);
        return bitmap;
    }
}
