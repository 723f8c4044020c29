/*
 * Lists stored notifications. onCreate sets up the toolbar, a throttled delete button that asks
 * the presenter to remove every entry, a RecyclerView with an empty adapter, and a help text with
 * an inline icon. It then runs one Room query on the io scheduler, passes the rows through a
 * presenter map step and delivers them on the main thread, with the subscribe, finish and success
 * steps all routed to the same presenter. The query subscription is kept in the presenter's
 * subscriptions and the click subscription in the activity's disposables. onDestroy disposes the
 * adapter's disposables before the base class tears down.
 */
package com.alnovik.welravio.notifyhistory;

import A6.ErrorConsumer;

import androidx.room.RoomSQLiteQuery;

import app.ui.BaseProgressActivity;

import app.core.DaoCallable;
import app.core.InappManager;

import com.jakewharton.rxbinding3.view.RxView;

import H5.NotifyHistoryCallback;
import H5.NotifyHistoryPresenter;
import H5.NotifyHistoryRepository;

import I5.NotifyHistoryAdapter;

import app.ui2.WelraVioPrefs;

import app.database.TagDatabase;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.support.v4.media.session.SpanUtils;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.R;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleMap;

import io.reactivex.plugins.RxJavaPlugins;

public final class NotifyHistoryActivity extends BaseProgressActivity {

	/**
	 * Created in onCreate with a new repository and this activity; every callback in the query
	 * chain below is bound to it.
	 */
	public NotifyHistoryPresenter presenter;

	public NotifyHistoryAdapter notifyHistoryAdapter;

	/**
	 * Keyed by view id; only views that were found are stored, so a missing id is searched for
	 * again on each call.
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
		setContentView(R.layout.activity_notify_history);

		WelraVioPrefs.instance.openPrefs(getBaseContext());

		presenter = new NotifyHistoryPresenter(new NotifyHistoryRepository(), this);

		((TextView) findCachedViewById(R.id.tvTitle)).setText(getBaseContext().getText(R.string.menu_notify_history));
		enableToolbarBackButton((AppCompatImageView) findCachedViewById(R.id.ivBack));

		((AppCompatImageView) findCachedViewById(R.id.ivDelete)).setImageResource(R.drawable.ic_btn_deletenotification);
		((AppCompatImageView) findCachedViewById(R.id.ivDelete)).setVisibility(View.VISIBLE);
		// throttleFirst passes the first click and drops the rest for one second, so a double tap
		// calls deleteAllNotify only once.
		Observable deleteClicks = RxView
				.clicks((AppCompatImageView) findCachedViewById(R.id.ivDelete))
				.throttleFirst(1000, TimeUnit.MILLISECONDS);
		// Only onNext is handled; errors go to RxJava's missing-error handler, and completion and
		// subscription need no action.
		LambdaObserver deleteObserver = new LambdaObserver(event -> presenter.deleteAllNotify(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
		deleteClicks.subscribe(deleteObserver);
		// Putting the observer in disposables ties the click subscription to the activity's
		// disposable container.
		disposables.add(deleteObserver);

		// The adapter starts with an empty list, so no rows show until data is supplied.
		notifyHistoryAdapter = new NotifyHistoryAdapter(new ArrayList<>());
		RecyclerView recyclerNotification = (RecyclerView) findCachedViewById(R.id.recyclerNotification);
		recyclerNotification.setAdapter(notifyHistoryAdapter);
		recyclerNotification.setLayoutManager(new LinearLayoutManager(recyclerNotification.getContext()));

		// The inline delete icon shown in place of "[ic_delete]"
		SpannableString content = SpanUtils.replaceImageTag(
				this,
				((TextView) findCachedViewById(R.id.tvNotificationHistory)).getText().toString(),
				"[ic_delete]",
				2131231044
		);
		// If replaceImageTag returns null, the text from the layout is left as it is.
		if (content != null) {
			((TextView) findCachedViewById(R.id.tvNotificationHistory)).setText(content);
		}

		// Loads the stored notifications, newest first, and passes them to the presenter
		NotifyHistoryPresenter historyPresenter = presenter;
		InappManager notifyDao = TagDatabase.getInstance().notifyDao();
		// Zero bind arguments, because the SQL has no placeholders; rows are ordered by create_at,
		// newest first.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notify ORDER BY create_at DESC", 0);
		// Pairs the acquired query with the notify DAO so that it runs only when the chain is
		// subscribed.
		DaoCallable queryCallable = new DaoCallable(notifyDao, 2, query);
		// fromCallable defers the query until subscription, and subscribeOn(io) keeps the database
		// read off the main thread.
		Single querySource = new SingleFromCallable(queryCallable).subscribeOn(Schedulers.io());
		NotifyHistoryCallback subscribeCallback = new NotifyHistoryCallback(historyPresenter, 0);
		// The doOnSubscribe step calls a presenter-bound callback as soon as the chain is
		// subscribed, before any result exists; onAssembly applies any RxJava assembly hook.
		Single preparedSource = RxJavaPlugins.onAssembly(new SingleDoOnSubscribe(querySource, subscribeCallback));
		NotifyHistoryCallback mapCallback = new NotifyHistoryCallback(historyPresenter, 2);
		// The map step turns the query result into a new value through another presenter callback
		// while still on the io thread; observeOn moves every later step to the main thread.
		Single source = new SingleMap(preparedSource, mapCallback).observeOn(AndroidSchedulers.mainThread());
		// doFinally's callback runs once after success, error or disposal; success goes to a
		// fourth callback and errors go to ErrorConsumer.
		NotifyHistoryCallback finallyCallback = new NotifyHistoryCallback(historyPresenter, 3);
		NotifyHistoryCallback successCallback = new NotifyHistoryCallback(historyPresenter, 4);
		ErrorConsumer errorConsumer = new ErrorConsumer(22);
		ConsumerSingleObserver observer = new ConsumerSingleObserver(successCallback, errorConsumer);
		// Follows RxJava's subscribe contract: a NullPointerException is rethrown as is, fatal
		// errors escape through throwIfFatal, and any other throwable is wrapped in a
		// NullPointerException with it as the cause.
		try {
			new SingleDoFinally(source, finallyCallback).subscribe(observer);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			NullPointerException npe = new NullPointerException("subscribeActual failed");
			npe.initCause(e);
			throw npe;
		}
		// Storing the observer in the presenter's subscriptions lets the presenter dispose the
		// pending query.
		historyPresenter.subscriptions.add(observer);
	}

	@Override
	public final void onDestroy() {
		// Releases the adapter's own subscriptions before the base class tears the activity down.
		notifyHistoryAdapter.disposables.dispose();
		super.onDestroy();
	}
}
