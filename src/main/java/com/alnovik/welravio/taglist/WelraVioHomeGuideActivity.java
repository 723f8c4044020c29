/*
 * Guide screen with a title and a back button, where the OK button and the close icon both just
 * finish the activity. Each click stream is throttled to one event per second, and its observer is
 * added to the activity's disposables. Views come from a per-activity cache, so repeated lookups
 * skip findViewById.
 */
package com.alnovik.welravio.taglist;

import app.ui.BaseProgressActivity;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvovo.globalmall.R;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class WelraVioHomeGuideActivity extends BaseProgressActivity {

  /**
   * Keyed by view id; only views that were found are stored, so a missing id is searched for again
   * on each call.
   */
  public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

  // Looks a view up once and keeps it for later calls
  public final View findCachedViewById(int id) {
    View view = viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      if (view != null) {
        viewCache.put(id, view);
      }
    }
    return view;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welravio_guide);

    ((TextView) findCachedViewById(R.id.tvTitle)).setText(getBaseContext().getText(R.string.welravio_guide_title));
    enableToolbarBackButton((AppCompatImageView) findCachedViewById(R.id.ivBack));

    TimeUnit unit = TimeUnit.MILLISECONDS;
    // throttleFirst keeps the first click and ignores further ones for 1000 ms, so a quick double
    // tap calls finish only once.
    Observable okClicks = RxView.clicks((TextView) findCachedViewById(R.id.btnOK)).throttleFirst(1000, unit);
    LambdaObserver okObserver = new LambdaObserver(event -> finish(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    okClicks.subscribe(okObserver);
    disposables.add(okObserver);

    Observable closeClicks = RxView.clicks((AppCompatImageView) findCachedViewById(R.id.ivClose)).throttleFirst(1000, unit);
    // Same pattern as the OK button, giving a second, separately throttled way to close the
    // screen.
    LambdaObserver closeObserver = new LambdaObserver(event -> finish(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    closeClicks.subscribe(closeObserver);
    disposables.add(closeObserver);
  }
}
