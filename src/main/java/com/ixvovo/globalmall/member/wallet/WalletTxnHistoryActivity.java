/*
 * Shows one card's transaction history in a vertical list. onCreate reads the card from the
 * "card_info" intent extra and builds the list, and onResume sends the history query for that
 * card. The query goes through CtbcRepository with a CtbcTxListHandler, which gets the activity
 * and a ModeCallback that already has the "historyList" tag. onCreate sets cardInfo and onResume
 * reads it, so onCreate must run first, as the Android lifecycle ensures.
 */
package com.ixvovo.globalmall.member.wallet;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.BaseActivity;
import app.ui5.ModeCallback;
import handler.CtbcTxListHandler;
import app.click.MultiTypeListAdapter;
import app.ctbc.CtbcRepository;

import com.bumptech.glide.h_2;
import com.facebook.B_2;
import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.ctbc.CtbcQueryTxListBody;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

import java.util.ArrayList;

public class WalletTxnHistoryActivity extends BaseActivity {
	/**
	 * Separate from adapter.items, which onCreate sets to its own new list.
	 */
	public final ArrayList items = new ArrayList<>();
	public UltimateRecyclerView recyclerView;
	public MultiTypeListAdapter adapter;
	public WalletCardInfo cardInfo;

	@Override
	public final int getLayoutResId() {
		return R.layout.act_wallet_cmm;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 使用intent回傳資料
		if (getIntent() != null) {
			String cardInfoStr = getIntent().getStringExtra("card_info");
			// Gson maps the JSON text to a WalletCardInfo, and onResume later reads the bank and
			// card id from it.
			cardInfo = (WalletCardInfo) new Gson().fromJson(cardInfoStr, WalletCardInfo.class);
		}

		setTitleRes(R.string.title_wallet_txn_history);

		recyclerView = (UltimateRecyclerView) findViewById(R.id.recycler_list);
		adapter = new MultiTypeListAdapter(2);
		adapter.items = new ArrayList<>();
		adapter.context = activity;
		// Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps rows in normal, not
		// reversed, order.
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.hideEmptyView();
		recyclerView.setAdapter(adapter);
	}

	@Override
	public final void onResume() {
		super.onResume();

		// Runs on every resume, so the query is sent again each time the screen comes back to the
		// front.
		ModeCallback listCallback = new ModeCallback(13, this);
		// The bank match is exact and case-sensitive. For any other value no request is made, and
		// the list stays as onCreate built it.
		String bank = cardInfo.getBank();
		// only CTBC cards have a transaction history query
		if (bank.equals("Ctbc")) {
			h_2 ctbcManager = h_2.n();
			String cardId = cardInfo.getCard_id();
			// The tag is added before the request starts, so it is already registered when the
			// handler receives this callback.
			listCallback.addList("historyList");
			CtbcRepository apiManager = CtbcRepository.getInstance();
			CtbcQueryTxListBody body = new CtbcQueryTxListBody(cardId);
			B_2 apiCallback = new B_2(activity, new CtbcTxListHandler(ctbcManager, activity, listCallback));
			apiManager.execute(apiManager.api.ctbcQueryTxList(body), apiCallback);
		}
	}

	/** Called when a request tag joins items: shows the progress dialog. */
	public final void refreshList() { showProgress(); }

	/** Called when items has no request tags left: hides the progress dialog. */
	public final void onListEmptied() { hideProgress(); }
}
