/*
 * Shows a static scan guide. onCreate sets the layout, puts a string resource in the title view
 * and turns the back icon into a toolbar back button. findCachedView caches views by id as in the
 * other tag screens.
 */
package com.alnovik.welravio.taglist.bind;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.BaseProgressActivity;

import java.util.LinkedHashMap;

public final class ScanTagGuideActivity
extends BaseProgressActivity {
    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131493006);
        ((TextView)this.findCachedView(2131297557)).setText(this.getBaseContext().getText(2131821020));
        AppCompatImageView backView = (AppCompatImageView)this.findCachedView(2131296963);
        Intrinsics.checkNotNullExpressionValue(backView, "ivBack");
        this.enableToolbarBackButton(backView);
    }

    /**
     * Private here, unlike in the other screens. A null result is not cached, so a missing id is
     * searched again on each call.
     */
    private final View findCachedView(int n) {
        LinkedHashMap map = this.viewCache;
        Integer n2 = n;
        View view = (View)map.get((Object)n2);
        View view2 = view;
        if (view == null) {
            view2 = this.findViewById(n);
            if (view2 == null) {
                view2 = null;
            } else {
                map.put((Object)n, (Object)view2);
            }
        }
        return view2;
    }
}
