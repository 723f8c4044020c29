/*
 * Shows the settings screen: three TextFormItem entries, two buttons and a version line.
 * provideContentView inflates the layout and throws an exception naming the first required child
 * that is missing; otherwise it stores the children in binding. onCreate then labels the items,
 * shows their icons and gives each item and button a SettingClickListener with its own index. Each
 * onResume reports a screen view and an Insider page view.
 */
package com.ixvovo.globalmall.setting;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.wallet.ActivityHelper;

import app.ui3.BaseActivity;

import app.setting.listeners.SettingClickListener;

import holder.DirectoryHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvovo.globalmall.formitem.TextFormItem;
import com.ixvovo.globalmall.insider.InsiderEventTracker;

public class SettingActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    public DirectoryHolder binding;

    public final ActivityHelper activityHelper = new ActivityHelper(3);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleRes(2131822451);

        // binding is read here, so provideContentView must have filled it already.
        TextFormItem secondItem = (TextFormItem) binding.secondItem;
        ((TextView) secondItem.itemBinding.label).setText(2131822449);
        secondItem.showIcon();
        // Items get the listener through their clickListener field, and buttons through
        // setOnClickListener. The index tells the five apart: secondItem 0, firstItem 1, thirdItem
        // 2, secondButton 3, firstButton 4.
        secondItem.clickListener = new SettingClickListener(SettingActivity.this, 0);

        TextFormItem firstItem = (TextFormItem) binding.firstItem;
        ((TextView) firstItem.itemBinding.label).setText(2131822450);
        firstItem.showIcon();
        firstItem.clickListener = new SettingClickListener(SettingActivity.this, 1);

        TextFormItem thirdItem = (TextFormItem) binding.thirdItem;
        ((TextView) thirdItem.itemBinding.label).setText(2131822448);
        thirdItem.showIcon();
        thirdItem.clickListener = new SettingClickListener(SettingActivity.this, 2);

        ((Button) binding.secondButton).setOnClickListener(new SettingClickListener(SettingActivity.this, 3));
        ((Button) binding.firstButton).setOnClickListener(new SettingClickListener(SettingActivity.this, 4));
        ((TextView) binding.versionText).setText(getString(2131822452, "4.39.0"));
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492943, null, false);
        // missingId moves ahead of each lookup. For example, if firstItem is found but secondItem
        // is not, missingId is 2131296935 when the exception is built.
        int missingId = 2131296428;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296428);
        if (firstButton != null) {
            missingId = 2131296478;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296478);
            if (secondButton != null) {
                missingId = 2131296934;
                TextFormItem firstItem = (TextFormItem) ViewBindings.findChildViewById(view, 2131296934);
                if (firstItem != null) {
                    missingId = 2131296935;
                    TextFormItem secondItem = (TextFormItem) ViewBindings.findChildViewById(view, 2131296935);
                    if (secondItem != null) {
                        missingId = 2131296936;
                        TextFormItem thirdItem = (TextFormItem) ViewBindings.findChildViewById(view, 2131296936);
                        if (thirdItem != null) {
                            missingId = 2131297519;
                            View includedView = ViewBindings.findChildViewById(view, 2131297519);
                            if (includedView != null) {
                                // The included view only has to exist and bind; the resulting
                                // binding is not kept.
                                DiscountCodeBinding.bind(includedView);
                                missingId = 2131297742;
                                TextView versionText = (TextView) ViewBindings.findChildViewById(view, 2131297742);
                                if (versionText != null) {
                                    // The inflated root has to be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new DirectoryHolder(root, firstButton, secondButton, firstItem, secondItem, thirdItem, versionText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        // This runs each time the screen comes back to the foreground, not only after onCreate, so
        // both events are sent every time it is shown again.
        super.onResume();

        trackScreen(2131822418);
        InsiderEventTracker.getInstance().trackPageView(activity, getString(2131822311));
    }

    /** Same value as {@link #DEFAULT_VALUE}, under the name other classes read. */
    public static final int DEFAULT_FLAG = DEFAULT_VALUE;
}
