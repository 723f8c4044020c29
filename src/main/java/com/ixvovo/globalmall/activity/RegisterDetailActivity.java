/*
 * Shows the details of one course registration, which arrives as JSON, with an action button whose
 * behavior depends on whether the registration can still be used. start() serializes a
 * MemberCourseInfo and the usable flag into the intent, and onCreate parses them back after
 * provideContentView has set the binding. The event image, the title and the order, date and store
 * lines are filled from the parsed object. Its location, info and notice fields are loaded as HTML
 * strings into three WebViews with no base URL. The button is always labelled as cancel. Only when
 * canUse is true does it get ClickActionListener; otherwise it is restyled grey and given
 * MultiActionClickListener(2).
 */
package com.ixvovo.globalmall.activity;

import app.adapter.DiscountCodeBinding;

import androidx.core.content.ContextCompat;

import app.dispatch.ClickActionListener;

import app.dispatch2.ActionDispatcher;

import androidx.viewbinding.ViewBindings;

import binding.WaitingDialogBinding;

import app.setting.listeners.MultiActionClickListener;

import app.ui3.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.rifartek.MemberCourseInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import androidx.fragment.app.FragmentActivity;

public class RegisterDetailActivity extends BaseActivity {

  public static final int DEFAULT_VALUE;

  /**
   * Set by provideContentView and read throughout onCreate.
   */
  public WaitingDialogBinding binding;

  /**
   * Parsed from the "data" extra; it stays unset when that extra is missing or empty.
   */
  public MemberCourseInfo courseInfo;

  /**
   * Read from the "canuse" extra, false when absent; it decides which click listener and style the
   * action button gets.
   */
  public boolean canUse;

  public final ActionDispatcher backHandler = new ActionDispatcher(15, this);

  static {
    DEFAULT_VALUE = 0;
  }

  public static void start(FragmentActivity host,
                           MemberCourseInfo info,
                           boolean canUse) {
    Intent intent = new Intent(host, RegisterDetailActivity.class);
    // The object travels as a Gson JSON string under "data", and onCreate parses it back into the
    // same class, so the keys used here and in onCreate must stay identical.
    intent.putExtra("data", new Gson().toJson(info));
    intent.putExtra("canuse", canUse);
    host.startActivity(intent);
  }

  @Override
  public final int getLayoutResId() {
    return 0;
  }

  // Inflates the layout and binds its views, failing when a required view is missing.
  @Override
  public final View provideContentView() {
    View view = getLayoutInflater().inflate(2131492938, null, false);
    // id follows each lookup, so the exception at the end names the first view that was not found;
    // if the button exists but the header does not, id holds the header's ID when control falls
    // through.
    int id = 2131296512;
    Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131296512);
    if (actionButton != null) {
      id = 2131297519;
      View headerView = ViewBindings.findChildViewById(view, 2131297519);
      if (headerView != null) {
        DiscountCodeBinding header = DiscountCodeBinding.bind(headerView);
        id = 2131297594;
        // Views that are only checked for presence, like this container and the untyped lookup
        // below, are required by the layout but are not kept in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297594) != null) {
          id = 2131297596;
          if (ViewBindings.findChildViewById(view, 2131297596) != null) {
            id = 2131297615;
            TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131297615);
            if (dateText != null) {
              id = 2131297617;
              WebView infoWeb = (WebView) ViewBindings.findChildViewById(view, 2131297617);
              if (infoWeb != null) {
                id = 2131297640;
                if ((TextView) ViewBindings.findChildViewById(view, 2131297640) != null) {
                  id = 2131297641;
                  if ((TextView) ViewBindings.findChildViewById(view, 2131297641) != null) {
                    id = 2131297642;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131297642) != null) {
                      id = 2131297646;
                      ImageView eventImage = (ImageView) ViewBindings.findChildViewById(view, 2131297646);
                      if (eventImage != null) {
                        id = 2131297661;
                        WebView locationWeb = (WebView) ViewBindings.findChildViewById(view, 2131297661);
                        if (locationWeb != null) {
                          id = 2131297685;
                          WebView notifyWeb = (WebView) ViewBindings.findChildViewById(view, 2131297685);
                          if (notifyWeb != null) {
                            id = 2131297686;
                            TextView orderText = (TextView) ViewBindings.findChildViewById(view, 2131297686);
                            if (orderText != null) {
                              id = 2131297709;
                              if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131297709) != null) {
                                id = 2131297716;
                                TextView storeText = (TextView) ViewBindings.findChildViewById(view, 2131297716);
                                if (storeText != null) {
                                  id = 2131297726;
                                  TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297726);
                                  if (titleText != null) {
                                    // This is reached only when all sixteen lookups succeed; any
                                    // single missing view skips straight to the exception.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new WaitingDialogBinding(root, actionButton, header, dateText,
                                            infoWeb, eventImage, locationWeb, notifyWeb, orderText, storeText,
                                            titleText);
                                    return root;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without an intent, both fields keep their defaults: courseInfo unset and canUse false.
    if (getIntent() != null) {
      String data = getIntent().getStringExtra("data");
      // Parsing runs only for a non-empty string.
      if (!TextUtils.isEmpty(data)) {
        courseInfo = (MemberCourseInfo) new Gson().fromJson(data, MemberCourseInfo.class);
      }
      // A missing flag reads as false, which selects the grey styling and the alternate listener
      // below.
      canUse = getIntent().getBooleanExtra("canuse", false);
    }
    ((TextView) ((DiscountCodeBinding) binding.header).title).setText(R.string.title_detail);

    // This and the following lines read courseInfo directly, so it must have been parsed above.
    PreferenceHelper.loadImage(activity, (ImageView) binding.eventImage, courseInfo.getEvent_img());
    ((TextView) binding.titleText).setText(courseInfo.getEvent_title());
    ((TextView) binding.orderText).setText(getString(R.string.course_order, courseInfo.getOrder_uid()));
    ((TextView) binding.dateText).setText(getString(R.string.course_date, courseInfo.getEvent_date()));
    ((TextView) binding.storeText).setText(getString(R.string.course_store, courseInfo.getStore_name()));
    ((WebView) binding.locationWeb).loadDataWithBaseURL(null, courseInfo.getEvent_location(),
            "text/html", "UTF-8", null);
    ((WebView) binding.infoWeb).loadDataWithBaseURL(null, courseInfo.getEvent_info(),
            "text/html", "UTF-8", null);
    ((WebView) binding.notifyWeb).loadDataWithBaseURL(null, courseInfo.getEvent_notify(),
            "text/html", "UTF-8", null);

    ((Button) binding.actionButton).setText(getString(R.string.button_cancel));
    // Only the true branch wires ClickActionListener with code 23; the false branch changes the
    // text color and background as well as the listener.
    if (canUse) {
      ((Button) binding.actionButton).setOnClickListener(new ClickActionListener(23, this));
    } else {
      ((Button) binding.actionButton).setTextColor(ContextCompat.getColor(activity, R.color.color_b2b2b2));
      ((Button) binding.actionButton).setBackgroundResource(R.drawable.selector_button_3);
      ((Button) binding.actionButton).setOnClickListener(new MultiActionClickListener(2));
    }
  }

    /** Same value as {@link #DEFAULT_VALUE}, under the name other classes read. */
    public static final int REQUEST_CODE = DEFAULT_VALUE;

    /** Same value as {@link #DEFAULT_VALUE}, under the name other classes read. */
    public static final int DEFAULT_MODE = DEFAULT_VALUE;
}
