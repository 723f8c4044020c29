package com.google.crypto.tink.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixvovo.globalmall.R;

/**
 * A view binding shared by several screens: seven view slots whose meaning depends on the
 * layout. For the coupon usage page (see {@link #d}) b is the LinearLayout root and c to g are
 * the counter-ok, counter-no, first info, merchant and second info lines; the parking ticket page
 * passes its root, button, image and text lines in order a to g.
 */
public final class q_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    /** The coupon filter sheet's "all coupons" and "all schedules" rows and its header binding. */
    public Object couponAllLayout;
    public Object scheduleAllLayout;
    public Object header;

    public q_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /**
     * The coupon filter sheet: b is the root, c the reset text, d the confirm button, e and f the
     * coupon and schedule option lists, g the shop radio group.
     */
    public q_2(Object root, Object resetText, Object confirmButton, Object couponOptions, Object couponAll,
            Object scheduleOptions, Object scheduleAll, Object header, Object shopGroup) {
        this(root, root, resetText, confirmButton, couponOptions, scheduleOptions, shopGroup);
        this.couponAllLayout = couponAll;
        this.scheduleAllLayout = scheduleAll;
        this.header = header;
    }

    /**
     * Inflates the coupon usage page and binds its views; a missing view fails with its resource
     * name.
     */
    public static q_2 d(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_coupon_usage, null, false);
        int missingId = R.id.coupon_usage_counter_ok;
        TextView counterOk = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (counterOk != null) {
            missingId = R.id.coupon_usage_counter_no;
            TextView counterNo = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (counterNo != null) {
                missingId = R.id.coupon_usage_info1;
                TextView info1 = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (info1 != null) {
                    missingId = R.id.coupon_usage_merchant;
                    TextView merchant = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (merchant != null) {
                        missingId = R.id.coupon_usage_info2;
                        TextView info2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (info2 != null) {
                            LinearLayout root = (LinearLayout) view;
                            return new q_2(root, root, counterOk, counterNo, info1, merchant, info2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The serialized form of one keyset key: its type URL, key material, material type, output
     * prefix type and the id a non-RAW prefix requires.
     */
    public static app.keyset.KeyTypeIdentifier b(String typeUrl, byte[] value, app.proto.keyformat.KeyEntry.MaterialType materialType,
            app.proto.keyformat.PrefixKind prefixType, Integer idRequirement) {
        return new app.keyset.KeyTypeIdentifier(typeUrl, value, materialType, prefixType, idRequirement);
    }
}
