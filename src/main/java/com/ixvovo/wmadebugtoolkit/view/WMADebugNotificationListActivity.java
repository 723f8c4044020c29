/*
 * Keeps and shows the notifications the app posted, stored as one JSON array under
 * notification_data in the notification_prefs preferences. addNotification reads the array, puts
 * the new entry first and writes it back. onCreate reads the same array once, with the same Gson
 * setup, and fills the adapter. Entries added while this screen is open appear only when it is
 * created again.
 */
package com.ixvovo.wmadebugtoolkit.view;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import adapter.NotificationListAdapter;

import model.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.reflect.ListTypeReference;

public class WMADebugNotificationListActivity extends AppCompatActivity {

  public RecyclerView recyclerView;
  public NotificationListAdapter adapter;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492973);

    recyclerView = findViewById(2131297140);

    adapter = new NotificationListAdapter();
    adapter.items = new ArrayList<>();

    LinearLayoutManager llm = new LinearLayoutManager(this, 1, false);
    DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, llm.getOrientation());
    mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, 2131231025));
    // This local shadows the field but names the same adapter object.
    NotificationListAdapter adapter = this.adapter;
    List itemList;
    SharedPreferences prefs = this.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE);
    String jsonArrayString = prefs.getString("notification_data", "");

    // A missing or empty stored string gives an empty list, and no parse is attempted.
    if (TextUtils.isEmpty(jsonArrayString)) {
      itemList = new ArrayList<>();
    } else {
      GsonBuilder gson = new GsonBuilder();
      gson.disableHtmlEscaping();
      itemList = (List) gson.create().fromJson(jsonArrayString, new ListTypeReference(StringUtils.class));
    }
    if (adapter.items == null)
      adapter.items = new ArrayList<>();
    if (itemList != null)
      adapter.items.addAll(itemList);
    adapter.notifyDataSetChanged();
    recyclerView.setLayoutManager(llm);
    recyclerView.addItemDecoration(mDividerItemDecoration);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Keeps a notification that the app posted for this list: the stored list gets it first, so the
   * newest shows at the top.
   */
  public static synchronized void addNotification(Context context, String title, String message) {
    // The whole read-modify-write is synchronized on the class, so two calls in one process cannot
    // both read the old array and lose an entry.
    SharedPreferences prefs = context.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE);
    String jsonArrayString = prefs.getString("notification_data", "");
    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    List itemList = TextUtils.isEmpty(jsonArrayString) ? new ArrayList<>() : (List) gson.fromJson(jsonArrayString, new ListTypeReference(StringUtils.class));
    StringUtils item = new StringUtils();
    item.title = title;
    item.message = message;
    // receivedAt is text in the default time zone and locale, in year/month/day hour:minute:second
    // form.
    item.receivedAt = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    // Index 0 puts the entry first: a stored [B, A] becomes [C, B, A] after adding C.
    itemList.add(0, item);
    // apply writes to disk in the background but updates the in-memory preferences at once, so the
    // next read sees the new list.
    prefs.edit().putString("notification_data", gson.toJson(itemList)).apply();
  }
}
