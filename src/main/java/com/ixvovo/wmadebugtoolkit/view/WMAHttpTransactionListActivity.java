package com.ixvovo.wmadebugtoolkit.view;

import app.callback.DividerDecoration;

import adapter.HttpTransactionListAdapter;

import viewmodel.HttpTransactionViewModel;

import compat.DrawableCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcompat.CompatActivity;

import java.util.ArrayList;

import app.torsaria.http.HttpTransactionObserver;

public class WMAHttpTransactionListActivity extends CompatActivity {

  public static final int DEFAULT_STATE = 0;

  public RecyclerView recyclerView;
  public ProgressBar progressBar;

  public HttpTransactionViewModel viewModel;
  public HttpTransactionListAdapter adapter;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492972);

    recyclerView = findViewById(2131296801);
    progressBar = findViewById(2131297217);

    adapter = new HttpTransactionListAdapter();
    adapter.items = new ArrayList<>();
    adapter.listener = new HttpTransactionObserver(this, 2);

    LinearLayoutManager llm = new LinearLayoutManager(1);
    DividerDecoration mDividerItemDecoration = new DividerDecoration(this, llm.p);
    mDividerItemDecoration.setDrawable(DrawableCompat.getDrawable(this, 2131231025));
    recyclerView.setLayoutManager(llm);
    recyclerView.i(mDividerItemDecoration);
    recyclerView.setAdapter(adapter);
    // The list starts invisible, and nothing in onCreate shows it again.
    recyclerView.setVisibility(View.INVISIBLE);

    T_2 store = getViewModelStore();
    Q_2 factory = new Q_2(getApplication());
    viewModel = (HttpTransactionViewModel) new Q_2(store, factory).c(HttpTransactionViewModel.class);

    // Observers are attached last, after the adapter and views exist. HttpTransactionObserver
    // arguments 0 and 1 are used for transactions and loading. Argument 2 is the adapter's
    // listener.
    viewModel.transactions.e(this, new HttpTransactionObserver(this, 0));
    viewModel.loading.e(this, new HttpTransactionObserver(this, 1));
  }

}
