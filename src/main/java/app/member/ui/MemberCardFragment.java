/*
 * Shows the member's card screen. provideContentView inflates the layout and gathers its views
 * into cardViews. onViewCreated sizes the card from the screen width and, on a first creation
 * only, queues the balance, voucher and member-search requests; refresh queues the same three
 * again. Before each request is sent with the stored user token, it registers a loading tag named
 * after its dispatcher's class. bindCardList fills the card list from memberSearchResponse, while
 * showMemberCard and showAdditionalCard fill the card face and set cardNumber just before
 * requestCardCode asks for that card's code.
 */
package app.member.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.member.MemberRepository;
import app.ui3.BaseFragment;
import app.ui4.MultiTypeAdapter;
import collection.CollectionUtils;
import androidx.viewbinding.ViewBindings;
import dialog.CardDialog;
import app.stream.ItemFilter;
import com.annimon.stream.Stream;
import display.DisplayUtil;
import binding.MemberCardViews;

import com.facebook.B_2;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.AdditionalCard;
import com.ixvovo.globalmall.model.member.BalanceTotalSearchBody;
import com.ixvovo.globalmall.model.member.CardCodeBody;
import com.ixvovo.globalmall.model.member.MemberCard;
import com.ixvovo.globalmall.model.member.MemberSearchBody;
import com.ixvovo.globalmall.model.member.MemberSearchResponse;
import com.ixvovo.globalmall.model.voucher.VoucherListBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class MemberCardFragment extends BaseFragment {
    /**
     * Reply dispatchers, each built with this fragment; the request methods below pass one to
     * their reply handler and register its class name as the loading tag before sending.
     */
    public final app.dispatch3.CallbackDispatcher cardCodeCallback = new app.dispatch3.CallbackDispatcher(26, this);
    public final app.adapter2.CallbackDispatcher memberSearchCallback = new app.adapter2.CallbackDispatcher(5, this);
    public final MultiCallback voucherListCallback = new MultiCallback(2, this);
    /** Answers the request that makes a card the default one. */
    public final CallbackDispatcher2 changeDefaultCardCallback = new CallbackDispatcher2(1, this);
    public final CallbackDispatcher balanceCallback = new CallbackDispatcher(1, this);
    public final ListCallback listCallback = new ListCallback(1, this);
    public MemberCardViews cardViews;
    /**
     * Share of the screen width the card takes: on a 1080-pixel-wide screen cardWidth becomes
     * (int) (1080 × 0.7) = 756.
     */
    public final float cardWidthRatio = 0.7f;
    /**
     * Both sizes are set in onViewCreated and stay zero until it runs.
     */
    public int cardWidth;
    public int cardHeight;
    public CardDialog cardDialog;
    /**
     * Read by bindCardList, which throws a NullPointerException if this is still null when it is
     * called.
     */
    public MemberSearchResponse memberSearchResponse;
    public MemberCard memberCard;
    public AdditionalCard additionalCard;
    /**
     * Full number of the card on show. showMemberCard and showAdditionalCard set it just before
     * requestCardCode sends it, so it stays empty until one of them has run.
     */
    public String cardNumber = "";
    public final int timeoutMillis = 300;
    public CountDownTimer countDownTimer;
    /**
     * Root view in which bindCardList looks up the card list and the progress bar.
     */
    public View rootView;
    /** The bottom sheet that lists the cards to bind, while it is open. */
    public BottomSheetDialog bindingHelper;

    /**
     * Static, taking the fragment to work on: reads the member's cards from memberSearchResponse,
     * shows them in the card list with both click handlers, then hides the progress bar.
     */
    public static void bindCardList(final MemberCardFragment fragment) {
        List<MemberCard> memberCardList = fragment.memberSearchResponse.getMember_card();
        // A null or empty list skips the reordering and goes to the adapter as it is.
        if (!CollectionUtils.isEmpty(memberCardList)) {
            // Move the first matching card to the front of the list
            Object firstMatch = Stream.of(memberCardList).filter(new ItemFilter(28)).findFirst().orElse(null);
            // With no match, orElse gives null and the order is kept. Otherwise remove then add at
            // index 0 shifts the rest down one, so [A, B, C] with B matching becomes [B, A, C];
            // the list itself is changed, not a copy.
            if (firstMatch != null) {
                MemberCard card = (MemberCard) firstMatch;
                memberCardList.remove(card);
                memberCardList.add(0, card);
            }
        }
        MultiTypeAdapter adapter = new MultiTypeAdapter(3);
        new ArrayList<>();
        // The adapter holds the very list object that was reordered above.
        adapter.items = memberCardList;
        ((UltimateRecyclerView) fragment.rootView.findViewById(R.id.rv_FragMbCard_memberCard)).setAdapter(adapter);
        // Item clicks and action clicks both go to CardSelectionCallback, told apart only by its
        // second argument.
        adapter.itemClickListener = new CardSelectionCallback(fragment, 1);
        adapter.actionClickListener = new CardSelectionCallback(fragment, 2);
        // The spinner is hidden only after the adapter and both listeners are in place.
        fragment.rootView.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    /**
     * Wires the bonus and credit entries, sizes the card and, on a fresh creation, starts the
     * first loads. It reads cardViews, so provideContentView must already have filled that field,
     * or the first lines throw.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LinearLayout) cardViews.bonusLayout).setOnClickListener(new WalletActionListener(this, 0));
        ((LinearLayout) cardViews.creditLayout).setOnClickListener(new WalletActionListener(this, 3));
        // Both sizes come from the screen width, not its height: 70% for the width and 45% for the
        // height, so a 1080-pixel screen gives 756 × 486.
        this.cardWidth = (int) (DisplayUtil.getScreenWidth(this.hostActivity) * this.cardWidthRatio);
        this.cardHeight = (int) (DisplayUtil.getScreenWidth(this.hostActivity) * 0.45d);
        // A restored fragment sends none of these requests; refresh is the way to send them again.
        if (savedInstanceState == null) {
            CallbackDispatcher balanceDispatch = this.balanceCallback;
            // Each tag is registered before its request is queued.
            addLoadingTag(balanceDispatch.getClass().getName());
            MemberRepository balanceRepository = MemberRepository.getInstance();
            BalanceTotalSearchBody balanceBody = new BalanceTotalSearchBody(PreferenceHelper.getUserToken(this.hostActivity));
            B_2 balanceApiCallback = new B_2(this.hostActivity, balanceDispatch);
            // The balance and voucher requests are queued through enqueue with a call from the
            // repository's service; the member search goes through searchMembers instead.
            balanceRepository.enqueue(balanceRepository.service.getBalanceTotal(balanceBody), balanceApiCallback);
            MultiCallback voucherDispatch = this.voucherListCallback;
            addLoadingTag(voucherDispatch.getClass().getName());
            MemberRepository voucherRepository = MemberRepository.getInstance();
            VoucherListBody voucherBody = new VoucherListBody(PreferenceHelper.getUserToken(this.hostActivity));
            B_2 voucherApiCallback = new B_2(this.hostActivity, voucherDispatch);
            voucherRepository.enqueue(voucherRepository.service.getVoucherList(voucherBody), voucherApiCallback);
            requestMemberSearch();
        }
    }

    /**
     * Inflates the card layout with no parent and binds each required child, stopping at the first
     * one that is absent.
     */
    @Override
    public final View provideContentView() {
        // With no parent and attachToRoot false, the view returned is the layout's own root, which
        // is cast to ConstraintLayout further down.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_member_card, null, false);
        // missingId always names the view about to be looked up, so a null lookup leaves the
        // exception below reporting that view. For example, if the card image is absent, bonus and
        // credit are found, missingId ends at iv_FragMbCard_cardImage, and that name goes into the
        // message.
        int missingId = R.id.ll_FragMbCard_bonus;
        LinearLayout bonusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_FragMbCard_bonus);
        if (bonusLayout != null) {
            missingId = R.id.ll_FragMbCard_credit;
            LinearLayout creditLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_FragMbCard_credit);
            if (creditLayout != null) {
                missingId = R.id.iv_FragMbCard_cardImage;
                ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_FragMbCard_cardImage);
                if (cardImage != null) {
                    missingId = R.id.tv_FragMbCard_cardType;
                    TextView cardType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_FragMbCard_cardType);
                    if (cardType != null) {
                        missingId = R.id.iv_FragMbCard_mbCardRightArrow;
                        ImageView cardRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_FragMbCard_mbCardRightArrow);
                        if (cardRightArrow != null) {
                            missingId = R.id.tv_FragMbCard_cardTitle;
                            TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_FragMbCard_cardTitle);
                            if (cardTitle != null) {
                                missingId = R.id.tv_FragMbCard_widgetLabel;
                                TextView widgetLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_FragMbCard_widgetLabel);
                                if (widgetLabel != null) {
                                    missingId = R.id.view_FragMbCard_cardDivider;
                                    View cardDivider = ViewBindings.findChildViewById(rootView, R.id.view_FragMbCard_cardDivider);
                                    if (cardDivider != null) {
                                        missingId = R.id.tv_FragMbCard_cardNumber;
                                        TextView cardNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_FragMbCard_cardNumber);
                                        if (cardNumber != null) {
                                            missingId = R.id.tv_FragMbCard_cardExpiryDate;
                                            TextView expiryDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_FragMbCard_cardExpiryDate);
                                            if (expiryDate != null) {
                                                missingId = R.id.cl_FragMbCard_infoLayout;
                                                ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_FragMbCard_infoLayout);
                                                if (infoLayout != null) {
                                                    missingId = R.id.tv_FragMbCard_statusText;
                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_FragMbCard_statusText);
                                                    if (statusText != null) {
                                                        missingId = R.id.iv_FragMbCard_cardCode;
                                                        ImageView cardCode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_FragMbCard_cardCode);
                                                        if (cardCode != null) {
                                                            missingId = R.id.tv_FragMbCard_actionButton;
                                                            TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_FragMbCard_actionButton);
                                                            if (actionButton != null) {
                                                                missingId = R.id.tv_FragMbCard_noticeTest;
                                                                TextView noticeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_FragMbCard_noticeTest);
                                                                if (noticeText != null) {
                                                                    // Reached only when all fifteen lookups found their
                                                                    // view; the right arrow and the info layout are
                                                                    // checked but not kept.
                                                                    ConstraintLayout contentView = (ConstraintLayout) rootView;
                                                                    cardViews = new MemberCardViews(0);
                                                                    cardViews.bonusLayout = bonusLayout;
                                                                    cardViews.creditLayout = creditLayout;
                                                                    cardViews.cardImage = cardImage;
                                                                    cardViews.cardType = cardType;
                                                                    // titleText gets the widget label view, which is a
                                                                    // different view from cardTitle below; the show
                                                                    // methods write their titles to titleText.
                                                                    cardViews.titleText = widgetLabel;
                                                                    cardViews.cardDivider = cardDivider;
                                                                    cardViews.cardNumberText = cardNumber;
                                                                    cardViews.expiryDateText = expiryDate;
                                                                    cardViews.statusText = statusText;
                                                                    cardViews.cardCodeImage = cardCode;
                                                                    cardViews.actionButton = actionButton;
                                                                    cardViews.noticeText = noticeText;
                                                                    // The names the card's callbacks read: the card title, the
                                                                    // switch and refresh buttons, the code's countdown, and the
                                                                    // coupon count and vouchers' money in the two entries.
                                                                    cardViews.cardTitle = cardTitle;
                                                                    // These reuse views already stored above, so the
                                                                    // action button, the notice text and the status text
                                                                    // each sit under two field names.
                                                                    cardViews.cardSwitchButton = actionButton;
                                                                    cardViews.cardMoreButton = noticeText;
                                                                    cardViews.countdownText = statusText;
                                                                    // These two are looked up without the null check the
                                                                    // others get, so each stays null if the layout lacks
                                                                    // it.
                                                                    cardViews.couponQtyText = rootView.findViewById(R.id.tv_FragMbCard_couponQty);
                                                                    cardViews.moneyView = rootView.findViewById(R.id.tv_FragMbCard_money);
                                                                    return contentView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup failed first; getResourceName turns missingId into that
        // view's full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Asks for the code of the card whose number is in cardNumber; callers set that field first,
     * as both show methods do.
     */
    public final void requestCardCode() {
        app.dispatch3.CallbackDispatcher cardCodeDispatch = this.cardCodeCallback;
        addLoadingTag(cardCodeDispatch.getClass().getName());
        MemberRepository repository = MemberRepository.getInstance();
        CardCodeBody body = new CardCodeBody(PreferenceHelper.getUserToken(this.hostActivity), cardNumber);
        B_2 callback = new B_2(this.hostActivity, cardCodeDispatch);
        repository.enqueue(repository.service.getCardCode(body), callback);
    }

    /**
     * Sends the member search with the user token and, like the other requests, first registers
     * its dispatcher's class name as the loading tag.
     */
    public final void requestMemberSearch() {
        app.adapter2.CallbackDispatcher memberSearchDispatch = this.memberSearchCallback;
        addLoadingTag(memberSearchDispatch.getClass().getName());
        MemberRepository.getInstance().searchMembers(new MemberSearchBody(PreferenceHelper.getUserToken(this.hostActivity)), new B_2(this.hostActivity, memberSearchDispatch));
    }

    /**
     * Fills the card face for an additional card: adds top padding to the code image, sets the
     * title, hides the card image, and shows the masked number and the expiry date. It then keeps
     * the full number and requests that card's code.
     */
    public final void showAdditionalCard(AdditionalCard additionalCard) {
        // A reply that comes back after the user has turned to the other tab is dropped.
        if (!isAdded()) {
            return;
        }
        // dp38 is converted to pixels for this screen's density. showMemberCard sets the padding
        // back to zero, so moving between card kinds does not leave the padding behind.
        int verticalSpacing = this.hostActivity.getResources().getDimensionPixelSize(R.dimen.dp38);
        ((ImageView) this.cardViews.cardCodeImage).setPadding(0, verticalSpacing, 0, 0);
        ((TextView) this.cardViews.titleText).setText(getString(R.string.status_cardManager_journeyKids_title));
        ((ImageView) this.cardViews.cardImage).setVisibility(View.GONE);
        ((TextView) this.cardViews.cardNumberText).setText(getString(R.string.input_cardManager_cardNumber, additionalCard.getCard_nbr_hide()));
        ((TextView) this.cardViews.expiryDateText).setVisibility(View.VISIBLE);
        ((TextView) this.cardViews.expiryDateText).setText(getString(R.string.input_cardManager_ikidsExp, additionalCard.getIkids_exp_date()));
        // The masked number is only displayed; the full number is what requestCardCode sends.
        this.cardNumber = additionalCard.getCard_nbr();
        requestCardCode();
    }

    /**
     * Counterpart of showAdditionalCard for the member card, undoing each change that method
     * makes: it clears the padding, sets the title, shows the card image and hides the expiry
     * line.
     */
    public final void showMemberCard(MemberCard memberCard) {
        // Same guard as showAdditionalCard: once the fragment is detached, nothing is drawn and no
        // code is requested.
        if (!isAdded()) {
            return;
        }
        ((ImageView) this.cardViews.cardCodeImage).setPadding(0, 0, 0, 0);
        ((TextView) this.cardViews.titleText).setText(getString(R.string.status_cardManager_cardManager));
        ((TextView) this.cardViews.titleText).setVisibility(View.VISIBLE);
        ((ImageView) this.cardViews.cardImage).setImageResource(R.mipmap.bg_mb_card_mb_card);
        ((ImageView) this.cardViews.cardImage).setVisibility(View.VISIBLE);
        ((TextView) this.cardViews.cardNumberText).setText(getString(R.string.input_cardManager_cardNumber, memberCard.getCard_nbr_hide()));
        ((TextView) this.cardViews.expiryDateText).setVisibility(View.GONE);
        // Set before requestCardCode, which reads this field instead of taking an argument.
        this.cardNumber = memberCard.getCard_nbr();
        requestCardCode();
    }

    /** Loads the balance, the vouchers and the member search again, as the first showing does. */
    public final void refresh() {
        // Unlike onViewCreated, this runs whether or not state was restored. The balance call here
        // comes from the repository's api.searchBalanceTotal and the voucher call from
        // api.getVoucherList.
        addLoadingTag(balanceCallback.getClass().getName());
        MemberRepository balanceRepository = MemberRepository.getInstance();
        BalanceTotalSearchBody balanceBody = new BalanceTotalSearchBody(PreferenceHelper.getUserToken(this.hostActivity));
        balanceRepository.enqueue(balanceRepository.api.searchBalanceTotal(balanceBody), new B_2(this.hostActivity, balanceCallback));

        addLoadingTag(voucherListCallback.getClass().getName());
        MemberRepository voucherRepository = MemberRepository.getInstance();
        VoucherListBody voucherBody = new VoucherListBody(PreferenceHelper.getUserToken(this.hostActivity));
        voucherRepository.enqueue(voucherRepository.api.getVoucherList(voucherBody), new B_2(this.hostActivity, voucherListCallback));

        requestMemberSearch();
    }

    /** Name another version's callers use for {@link #bindCardList}. */
    public static void setupCardList(MemberCardFragment fragment) { bindCardList(fragment); }
}
