/*
 * Shows a zoomable guide map for the shop code passed in the intent. onCreate picks a drawable by
 * the shop_code extra and decodes it. When a code matched, it puts a scaled copy on the
 * TouchImageView that provideContentView bound.
 */
package com.ixvovo.globalmall.park;

import androidx.viewbinding.ViewBindings;

import dispatch.ViewDispatcher;

import app.ui3.BaseActivity;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.R;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ortiz.touchview.TouchImageView;

public class FullGuideImageActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;
    public ViewDispatcher binding;
    public String stringExtra;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return DEFAULT_VALUE;
    }

    @Override
    public final View provideContentView() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_set_profile, null, false);
        int id = R.id.act_confirm_account_btn;
        // id follows the lookup in progress, so the exception names the first missing view.
        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.act_confirm_account_btn) != null) {
            id = R.id.activity_full_screen_image;
            TouchImageView imageView = (TouchImageView) ViewBindings.findChildViewById(inflate, R.id.activity_full_screen_image);
            if (imageView != null) {
                RelativeLayout layout;
                binding = new ViewDispatcher(layout = (RelativeLayout) inflate, imageView);
                return layout;
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        if (this.getIntent() != null) {
            this.stringExtra = this.getIntent().getStringExtra("shop_code");
        }

        Bitmap decodeResource = null;
        final String s = this.stringExtra;
        // shop_code must be present, because switching on a null String throws
        // NullPointerException. Only TWA1 and TWA6 have a map; any other code leaves
        // decodeResource null.
        switch (s) {
            default: {
                break;
            }
            case "TWA1": {
                decodeResource = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_jurong_gateway_menu_map);
                break;
            }
            case "TWA6": {
                decodeResource = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_jurong_point_menu_map);
                break;
            }

        }
        // The bitmap goes through AppUtils.scaleBitmap with 1200 and 840 before display; no bitmap
        // is set when no code matched.
        if (decodeResource != null) {
            ((TouchImageView) binding.imageView).setImageBitmap(AppUtils.scaleBitmap(decodeResource, 1200, 840));
        }

    }

}
