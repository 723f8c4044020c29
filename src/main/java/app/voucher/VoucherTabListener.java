package app.voucher;

import app.adapter2.MultiRoleHelper;
import app.member.MemberRepository;
import com.google.android.material.tabs.TabLayout;

import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferSearchBody;
import com.ixvovo.globalmall.model.voucher.VoucherHistoryBody;
import com.ixvovo.globalmall.model.voucher.VoucherTransferSearchBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class VoucherTabListener implements TabLayout.OnTabSelectedListener {
    public final VoucherListFragment fragment;
    /**
     * The coupon type of the voucher whose sheet was opened; it picks the transfer search and goes
     * into the history request body.
     */
    public final String couponType;

    public VoucherTabListener(VoucherListFragment voucherListFragment, String str) {
        this.fragment = voucherListFragment;
        this.couponType = str;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        Object obj = tabItem.getTag();
        String str = this.couponType;
        VoucherListFragment voucherListFragment = this.fragment;
        // String.valueOf turns a null tag into "null", so an untagged tab matches neither branch
        // and is ignored instead of throwing.
        if (!String.valueOf(obj).equals("used")) {
            if (String.valueOf(obj).equals("transfer")) {
                // A null coupon type throws NullPointerException in this string switch, but only
                // on the transfer tab.
                switch (str) {
                    case "I":
                    case "L":
                        voucherListFragment.addLoadingTag("performVoucherAmountTransferSearchRequestForListShown");
                        VoucherAmountTransferSearchBody voucherAmountTransferSearchBody = new VoucherAmountTransferSearchBody();
                        voucherAmountTransferSearchBody.setUserToken(PreferenceHelper.getUserToken(voucherListFragment.hostActivity));
                        voucherAmountTransferSearchBody.setType("0");
                        MemberRepository memberRepository = MemberRepository.getInstance();
                        com.facebook.B_2 callback = new com.facebook.B_2(voucherListFragment.hostActivity, new com.bumptech.glide.h_2(voucherListFragment, 25, str));
                        memberRepository.execute(memberRepository.api.searchVoucherAmountTransfers(voucherAmountTransferSearchBody), callback);
                        return;
                    case "J":
                    case "K":
                        voucherListFragment.addLoadingTag("performVoucherTransferSearchRequest");
                        MemberRepository memberRepository2 = MemberRepository.getInstance();
                        VoucherTransferSearchBody voucherTransferSearchBody = new VoucherTransferSearchBody(PreferenceHelper.getUserToken(voucherListFragment.hostActivity), "0");
                        com.facebook.B_2 callback2 = new com.facebook.B_2(voucherListFragment.hostActivity, new MultiRoleHelper(voucherListFragment, str, 20, false));
                        memberRepository2.execute(memberRepository2.api.searchVoucherTransfers(voucherTransferSearchBody), callback2);
                        return;
                    default:
                        return;
                }
            }
            return;
        }
        VoucherCallback voucherCallback = voucherListFragment.historyCallback;
        // The loading tag is VoucherCallback's class name; VoucherCallback mode 1 removes
        // whichever name onFinish passes it.
        voucherListFragment.addLoadingTag(voucherCallback.getClass().getName());
        MemberRepository memberRepository3 = MemberRepository.getInstance();
        VoucherHistoryBody voucherHistoryBody = new VoucherHistoryBody(PreferenceHelper.getUserToken(voucherListFragment.hostActivity), str);
        com.facebook.B_2 callback3 = new com.facebook.B_2(voucherListFragment.hostActivity, voucherCallback);
        memberRepository3.execute(memberRepository3.api.getVoucherHistory(voucherHistoryBody), callback3);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
