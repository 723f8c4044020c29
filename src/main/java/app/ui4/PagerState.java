/*
 * Shared settings for RedeemPagerAdapter: the activity whose screen width sizes the QR images, the
 * encoder, and the computed size.
 */
package app.ui4;

import android.app.Activity;
import android.app.Dialog;

import app.encoder.BitmapEncoder;

public final class PagerState {
    public static volatile PagerState instance;
    public Activity activity;
    public BitmapEncoder qrEncoder;
    public Dialog dialog;
    public float imageScale;
    public int imageSize;

    public PagerState() {
    }
}
