package com.facebook;

import android.view.View;

import com.annimon.stream.Stream;

import app.functions.GeneralMapper;
import app.ui.listeners.BaseRecyclerAdapter;
import app.ui.listeners.DialogToggleClickListener;
import holders.ObjectGroup;

/**
 * The app's holder of related objects, mostly the views of one inflated layout; {@code kind}
 * says which layout. The views sit in {@code o} to {@code s} in the order the screen uses them,
 * with the layout's root in {@code n}:
 * <ul>
 * <li>(root, a, b, c, d, kind), e.g. kind 9, a waiting-list shop row: o = row, p = logo,
 * q = status icon, r = shop name, s = status text; kind 7, a manual-exchange card.</li>
 * <li>(root, a, b, c, d, e, kind), e.g. kind 4, the login form, and kind 5, the parking info
 * screen: n = root, o to s = a to e.</li>
 * <li>The reservation picker sheet: n = root, o = notice text, p = date picker, q = adults
 * picker, r = children picker, s = shop buttons; its confirm button and header are kept in
 * {@code t} and {@code u}.</li>
 * <li>An empty holder filled by its caller, e.g. a bottom sheet (o), its list adapter (p), its
 * views (q), context (r) and listener (s).</li>
 * </ul>
 */
public final class c_2 {
    public final int kind;
    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object s;
    public Object t;
    public Object u;
    /** Kind 4, the login form: its account and password inputs, the same views as r and s. */
    public Object usernameInput;
    public Object passwordInput;
    /** Kind 5, the parking info screen: free car spaces, free motorcycle spaces, update time. */
    public Object carCount;
    public Object motorCount;
    public Object updateTime;

    public c_2() {
        this.kind = 0;
    }

    public c_2(Object root, Object a, Object b, Object c, Object d, int kind) {
        this.kind = kind;
        this.n = root;
        this.o = root;
        this.p = a;
        this.q = b;
        this.r = c;
        this.s = d;
    }

    public c_2(Object root, Object a, Object b, Object c, Object d, Object e, int kind) {
        this.kind = kind;
        this.n = root;
        this.o = a;
        this.p = b;
        this.q = c;
        this.r = d;
        this.s = e;
        if (kind == 4) {
            this.usernameInput = d;
            this.passwordInput = e;
        }
        if (kind == 5) {
            // The parking info screen: its two count texts and the time they were updated.
            this.carCount = b;
            this.motorCount = c;
            this.updateTime = e;
        }
    }

    /** The reservation picker sheet's views. */
    public c_2(Object root, Object notice, Object confirmButton, Object datePicker, Object adultsPicker,
            Object childrenPicker, Object header, Object shopButtons) {
        this.kind = 8;
        this.n = root;
        this.o = notice;
        this.t = confirmButton;
        this.p = datePicker;
        this.q = adultsPicker;
        this.r = childrenPicker;
        this.u = header;
        this.s = shopButtons;
    }

    /**
     * The coupon transfer sheet (o dialog, p its adapter, q its views with the confirm button
     * second): after the selected quantities change, the confirm button is enabled only while some
     * coupon has a quantity above zero, and a tap opens the transfer of the selected coupons.
     */
    public final void s () {
        ObjectGroup views = (ObjectGroup) this.q;
        if (views == null || !(views.second instanceof View)) {
            return;
        }
        boolean anySelected = this.p != null
                && Stream.of(((BaseRecyclerAdapter) this.p).items).filter(new GeneralMapper(20)).count() > 0;
        View confirmButton = (View) views.second;
        confirmButton.setEnabled(anySelected);
        confirmButton.setOnClickListener(anySelected ? new DialogToggleClickListener(this, 1) : null);
    }

    /**
     * Used as a registry of components: the first of the held objects n to u that is an instance
     * of {@code type}, or null when none is.
     */
    public Object a (Class type) {
        for (Object held : new Object[] {n, o, p, q, r, s, t, u}) {
            if (type.isInstance(held)) {
                return held;
            }
        }
        return null;
    }

    /**
     * A service client: n is the Retrofit instance built from the HTTP client, the base URL and
     * the converter and call adapter factories (those that are Retrofit factories), in order;
     * o to r keep the parts as given.
     */
    public c_2(app.net.HttpClient client, app.net.WebAddress baseUrl, java.util.List converters, java.util.List adapters) {
        this.kind = 1;
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().client(client.client).baseUrl(baseUrl.url);
        for (Object factory : converters) {
            if (factory instanceof retrofit2.Converter.Factory) {
                builder.addConverterFactory((retrofit2.Converter.Factory) factory);
            }
        }
        for (Object factory : adapters) {
            if (factory instanceof retrofit2.CallAdapter.Factory) {
                builder.addCallAdapterFactory((retrofit2.CallAdapter.Factory) factory);
            }
        }
        this.n = builder.build();
        this.o = client;
        this.p = baseUrl;
        this.q = converters;
        this.r = adapters;
    }
}
