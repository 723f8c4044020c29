package app.adapter2;

import android.content.Context;
import android.content.Intent;

import accounts.MemberHelper;
import com.ixvovo.globalmall.setting.VoucherTransferActivity;


/**
 * The voucher transfer that the account-delete screen's confirm button sends
 * (app.setting.listeners.MultiActionClickListener action 0). Each getInstance binds the shared
 * instance to what the other parts hold at that moment: the account-delete screen's context and
 * progress dispatcher from {@link MemberHelper}, and the contact the vouchers go to from
 * {@link VoucherTransferTarget}, which the contact picker (VoucherTransferActivity) fills.
 * The request is answered by {@link CallbackDispatcher} kind 0 on {@link #transfer}, which drops
 * the request's tag from {@link #pendingTags} when it ends.
 */
public final class AccountDeleteHelper {
    public static AccountDeleteHelper instance;

    /** The account-delete screen (a Context). */
    public Object context;
    /** The screen's dispatcher that shows and hides its progress (app.dispatch3.CallbackDispatcher). */
    public Object progress;
    /** The contact the vouchers go to; one of the two is empty. */
    public Object email;
    public Object mobile;
    /** The transfer's state, answered by {@link #callback}. */
    public final ExchangeTabListener transfer = new ExchangeTabListener(null);
    /** Names of the transfer requests still running: the transfer's own list. */
    public final Object pendingTags = transfer.requestTags;
    /** Answers the transfer request (CallbackDispatcher kind 0 on {@link #transfer}). */
    public final Object callback = new CallbackDispatcher(0, transfer);

    public static AccountDeleteHelper getInstance() {
        if (instance == null) {
            instance = new AccountDeleteHelper();
        }
        instance.bind();
        return instance;
    }

    private void bind() {
        final MemberHelper screen = MemberHelper.getInstance();
        this.context = screen.context;
        this.progress = screen.callback;
        VoucherTransferTarget contact = VoucherTransferTarget.getInstance();
        this.email = contact.email;
        this.mobile = contact.mobile;
        transfer.context = screen.context;
        transfer.email = contact.email;
        transfer.mobile = contact.mobile;
        // Once the vouchers are sent, the account is deleted.
        transfer.onTransferred = () -> new account.AccountPresenter(screen).deleteAccount();
    }

    /** No contact chosen yet: opens the contact picker, which fills VoucherTransferTarget. */
    public void showMissingContact() {
        Context screen = (Context) this.context;
        if (screen != null) {
            screen.startActivity(new Intent(screen, VoucherTransferActivity.class));
        }
    }
}
