package app.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

/**
 * Click listener picked by kind. Kind 0: the clicked view's tag is a phone number (a store's, on
 * the food detail page), and the click opens the dialer with it; an empty tag does nothing.
 */
public final class CallClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CallClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        String phone = tag == null ? null : tag.toString().trim();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("CallClickListener", "No dialer for " + phone, e);
        }
    }
}
