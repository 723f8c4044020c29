/*
 * Lists recorded HTTP transactions from the shared view model in a divided vertical list, with a
 * progress bar. onCreate builds the adapter and the list, hides the list, and then connects the
 * view model's transactions and loading data to observers. Item events from the adapter also go to
 * an observer of the same class.
 */
package com.ixvovo.wmadebugtoolkit.view;

import androidx.recyclerview.widget.DividerItemDecoration;

import adapters.HttpTransactionAdapter;

import viewmodel.HttpTransactionViewModel;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.torsaria.http.HttpTransactionObserver;

public class WMAHttpTransactionListActivity extends AppCompatActivity {

  public static final int DEFAULT_STATE = 0;

  public RecyclerView recyclerView;
  public ProgressBar progressBar;

  public HttpTransactionViewModel viewModel;
  public HttpTransactionAdapter adapter;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492972);

    recyclerView = findViewById(2131296801);
    progressBar = findViewById(2131297217);

    adapter = new HttpTransactionAdapter();
    adapter.items = new ArrayList<>();
    adapter.listener = new HttpTransactionObserver(this, 2);

    LinearLayoutManager llm = new LinearLayoutManager(this, 1, false);
    DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, llm.getOrientation());
    mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, 2131231025));
    recyclerView.setLayoutManager(llm);
    recyclerView.addItemDecoration(mDividerItemDecoration);
    recyclerView.setAdapter(adapter);
    // The list starts invisible, and nothing in this method makes it visible again.
    recyclerView.setVisibility(View.INVISIBLE);

    ViewModelStore store = getViewModelStore();
    ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
    // Because it comes from this activity's store, the view model outlives configuration changes.
    // The observers below are tied to this activity's lifecycle, so they are removed when the
    // activity is destroyed.
    viewModel = (HttpTransactionViewModel) new ViewModelProvider(store, factory).get(HttpTransactionViewModel.class);

    // Observers are attached last, after the adapter and views exist. HttpTransactionObserver
    // arguments 1 and 0 are used for transactions and loading (kind 0 reads the loading flag).
    // Argument 2 is the adapter's listener.
    viewModel.transactions.observe(this, new HttpTransactionObserver(this, 1));
    viewModel.loading.observe(this, new HttpTransactionObserver(this, 0));
  }

}
