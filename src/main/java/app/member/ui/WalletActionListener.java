package app.member.ui;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.tabs.ActionHandler;
import app.ui3.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.member.BindCardActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;

/**
 * Click listener for the member card screen. The action code picks the behaviour. Any code not
 * listed falls through to requesting the card code.
 */
public final class WalletActionListener implements View.OnClickListener {
    public final int action;
    public final MemberCardFragment owner;

    public WalletActionListener(MemberCardFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MemberCouponActivity.launch(owner.getActivity());
                return;
            case 1:
                owner.bindingHelper.dismiss();
                return;
            case 2: {
                Activity activity = owner.hostActivity;
                // The binding screen starts only when the login check for that target passes.
                if (BaseActivity.ensureLoggedInFor(activity, BindCardActivity.class)) {
                    activity.startActivity(new Intent(activity, BindCardActivity.class));
                }
                return;
            }
            case 3:
                MemberCouponActivity.launchVoucherTab(owner.getActivity());
                return;
            case 4: {
                // Each click builds a new bottom sheet and overwrites bindingHelper and rootView.
                // Action 1 later dismisses whichever sheet is stored there.
                owner.bindingHelper = new BottomSheetDialog(owner.hostActivity, R.style.AppTheme_BottomSheet);
                owner.rootView = LayoutInflater.from(owner.hostActivity).inflate(R.layout.member_card_binding, null);
                UltimateRecyclerView ultiView = owner.rootView.findViewById(R.id.binding_card_recycler_view);
                LinearLayoutManager manager = new LinearLayoutManager(owner.hostActivity);
                ultiView.setLayoutManager(manager);
                DividerItemDecoration divider = new DividerItemDecoration(owner.hostActivity, manager.getOrientation());
                divider.setDrawable(ContextCompat.getDrawable(owner.hostActivity, R.drawable.divider));
                ultiView.mRecyclerView.addItemDecoration(divider);
                ((TextView) owner.rootView.findViewById(R.id.binding_card_title_text_view)).setText(owner.getString(R.string.wallet_card_titleText));

                TabLayout tab = owner.rootView.findViewById(R.id.binding_card_tab_layout);
                tab.addOnTabSelectedListener(new ActionHandler(12, owner));
                TabLayout.Tab cardTab = tab.newTab();
                cardTab.setText(owner.getString(R.string.wallet_membercard));
                cardTab.setTag("membercard");

                TabLayout.Tab ikidsTab = tab.newTab();
                ikidsTab.setText(owner.getString(R.string.wallet_ikids));
                ikidsTab.setTag("ikids");

                tab.addTab(cardTab);
                tab.addTab(ikidsTab);
                owner.rootView.findViewById(R.id.binding_card_cancel_image_button).setOnClickListener(new WalletActionListener(owner, 1));
                owner.rootView.findViewById(R.id.binding_card_add_image_button).setOnClickListener(new WalletActionListener(owner, 2));
                // The show listener is registered before show() so that it fires for this showing.
                owner.bindingHelper.setOnShowListener(new BottomSheetShowListener());
                owner.bindingHelper.setContentView(owner.rootView);
                owner.bindingHelper.show();
                cardTab.select();
                return;
            }
            default:
                owner.requestCardCode();
                return;
        }
    }
}
