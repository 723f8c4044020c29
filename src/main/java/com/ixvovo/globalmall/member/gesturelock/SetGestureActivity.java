/*
 * Screen where the user draws a gesture lock pattern. provideContentView inflates the layout and
 * keeps the GestureLockLayout and message TextView in gestureBinding. onCreate then sets the title
 * and first message, configures the lock layout, and hands its reset events to
 * CallbackDispatcher2. onDestroy clears any work still pending on the shared handler.
 */
package com.ixvovo.globalmall.member.gesturelock;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.ui3.BaseActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.member.ui.CallbackDispatcher2;

import com.ixvovo.globalmall.R;

import lockview.GestureDotView;

public class SetGestureActivity extends BaseActivity {
    /**
     * Built in provideContentView. primaryView holds the GestureLockLayout and secondaryView the
     * message TextView, as the casts in onCreate rely on.
     */
    public DiscountCodeBinding gestureBinding;
    /**
     * Public and created with the activity, so other classes can post to it; onDestroy drops
     * whatever is still queued.
     */
    public final Handler handler = new Handler();

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        // As each lookup runs, missingId is updated so that a null result throws with the name of
        // that view's ID.
        View view = getLayoutInflater().inflate(2131492908, null, false);
        int missingId = 2131296756;
        GestureLockLayout lockLayout = (GestureLockLayout) ViewBindings.findChildViewById(view, 2131296756);
        if (lockLayout != null) {
            missingId = 2131297563;
            TextView messageView = (TextView) ViewBindings.findChildViewById(view, 2131297563);
            if (messageView != null) {
                LinearLayout root = (LinearLayout) view;
                gestureBinding = new DiscountCodeBinding(root, lockLayout, messageView, 23);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lock layout is configured with dot count 3, minimum count 4, a GestureDotView and
        // mode 0 before the reset listener is attached.
        setTitleRes(R.string.gesture_lock_title);
        ((TextView) gestureBinding.secondaryView).setText(R.string.gesture_lock_message1);
        ((GestureLockLayout) gestureBinding.primaryView).setDotCount(3);
        ((GestureLockLayout) gestureBinding.primaryView).setMinCount(4);
        ((GestureLockLayout) gestureBinding.primaryView).setLockView(new GestureDotView(this));
        ((GestureLockLayout) gestureBinding.primaryView).setMode(0);

        ((GestureLockLayout) gestureBinding.primaryView).setOnLockResetListener(new CallbackDispatcher2(11, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler, so none run
            // after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /** The screen's default value, read by the classes that start it. */
    public static final int DEFAULT_MODE = 0;
}
