/*
 * Shows one recorded HTTP transaction in three tabs: overview, request and response. onCreate
 * reads the entry id from the launching intent and has the shared view model load that entry. It
 * then wires two buttons and a tab listener, each given this activity. Only the overview fragment
 * is placed at start; the request and response fragments are created here but not added.
 */
package com.ixvovo.wmadebugtoolkit.view;

import app.tabs.ActionHandler;

import app.torsaria.http.HttpTransactionClickListener;
import app.torsaria.http.HttpTransactionOverviewFragment;
import app.torsaria.http.HttpTransactionRequestFragment;
import app.torsaria.http.HttpTransactionResponseFragment;

import viewmodel.HttpTransactionViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

public class WMAHttpTransactionDetailActivity extends AppCompatActivity {

  public static final int DEFAULT_TAB_INDEX = 0;
  public int selectedEntityId;

  public int tabIndex;
  public TabLayout tabLayout;
  public FrameLayout container;
  public TextView leftButton, rightButton;

  public HttpTransactionViewModel viewModel;

  public HttpTransactionOverviewFragment firstTabFragment;
  public HttpTransactionRequestFragment secondTabFragment;
  public HttpTransactionResponseFragment thirdTabFragment;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492971);

    // Get the Intent that started this activity and extract the int
    Intent intent = getIntent();
    // Without extras the id stays 0, and getInt also returns 0 when the key is absent, so entry 0
    // is loaded in both cases.
    if (intent.getExtras() != null)
      selectedEntityId = intent.getExtras().getInt("selected_entity_id");

    ViewModelStore store = getViewModelStore();
    ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
    // The view model comes from this activity's store, so it survives configuration changes. Even
    // so, each onCreate reloads the entry and resets currentTab to 0.
    viewModel = (HttpTransactionViewModel) new ViewModelProvider(store, factory).get(HttpTransactionViewModel.class);
    viewModel.loadTransaction(selectedEntityId);
    viewModel.currentTab = DEFAULT_TAB_INDEX;

    tabLayout = findViewById(2131297529);
    container = findViewById(2131296751);
    leftButton = findViewById(2131296631);
    rightButton = findViewById(2131296644);

    leftButton.setOnClickListener(new HttpTransactionClickListener(this, 0));
    rightButton.setOnClickListener(new HttpTransactionClickListener(this, 1));

    TabLayout.Tab tabItemOverview = tabLayout.newTab();
    tabItemOverview.setText(2131820896);
    // Tags 0, 1 and 2 follow the same order as the first, second and third fragment fields.
    tabItemOverview.setTag(0);
    // The overview tab is selected as it is added, before the listener exists, so that selection
    // triggers no listener. The transaction below places its fragment instead.
    tabLayout.addTab(tabItemOverview, true);
    TabLayout.Tab tabItemRequest = tabLayout.newTab();
    tabItemRequest.setText(2131820897);
    tabItemRequest.setTag(1);
    tabLayout.addTab(tabItemRequest);
    TabLayout.Tab tabItemResponse = tabLayout.newTab();
    tabItemResponse.setText(2131820898);
    tabItemResponse.setTag(2);
    tabLayout.addTab(tabItemResponse);
    tabLayout.addOnTabSelectedListener(new ActionHandler(4, this));

    firstTabFragment = new HttpTransactionOverviewFragment();
    secondTabFragment = new HttpTransactionRequestFragment();
    thirdTabFragment = new HttpTransactionResponseFragment();

    FragmentManager fragmentHost = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentHost.beginTransaction();
    transaction.replace(container.getId(), firstTabFragment);
    transaction.commit();
  }
}
