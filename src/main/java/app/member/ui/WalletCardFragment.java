package app.member.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch2.ActionDispatcher;
import app.dispatch3.ResultCallback;
import display.DisplayUtil;
import qrcode.BitmapEncoder;
import app.member.MemberRepository;
import app.member.databinding.MemberCardBinding;
import app.setting.listeners.MultiActionClickListener;
import app.ui3.BaseFragment;
import androidx.viewbinding.ViewBindings;
import app.wallet.WalletCardHelper;
import com.ixvovo.globalmall.formitem.CarrierFormItem;
import com.ixvovo.globalmall.model.member.BalanceTotalSearchBody;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.member.UpdateProfileBody;
import com.ixvovo.globalmall.model.voucher.VoucherListBody;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * Shows the user's wallet card as a barcode that is redrawn on a timer. On first creation it also
 * starts the balance, voucher and profile requests.
 */
public class WalletCardFragment extends BaseFragment {

    /**
     * This fraction of the screen width gives the barcode's side length. For example, a 1080 px
     * wide screen gives a 540 px square.
     */
    public final float barcodeRatio = 0.5f;
    /**
     * This is how long a barcode stays up, in seconds. It is multiplied by 1000 for the countdown,
     * so 300 becomes 300 000 ms.
     */
    public final int refreshSeconds = 300;

    public MemberCardBinding binding;
    public int barcodeSize;

    /**
     * showCardInfoView casts element 0 to WalletCardInfo, so this list must be non-empty and hold
     * that type by then.
     */
    public ArrayList cards;
    public WalletCardInfo cardInfo;
    public ProfileResponse profile;

    public boolean loaded = false;
    /**
     * Whether the wallet can be used on this device; when false the card list shows only a
     * not-supported message.
     */
    public boolean enabled = true;
    /**
     * The timer is kept in a field so it can be cancelled when it is replaced or when the view is destroyed.
     * Otherwise an older countdown would keep running.
     */
    public CountDownTimer countDownTimer;

    /**
     * Runs the inherited onDestroyView and stops any running barcode countdown.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final View provideContentView() {
        // The view is inflated with no parent and not attached. Its root must be a
        // ConstraintLayout, because it is cast to one before being returned.
        View view = getLayoutInflater().inflate(2131493053, null, false);
        // missingId is updated before each lookup, so the exception always names the first view
        // that is absent.
        int missingId = 2131296503;
        TextView actionButton = (TextView) ViewBindings.findChildViewById(view, 2131296503);
        if (actionButton != null) {
            missingId = 2131296505;
            LinearLayout membercardLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296505);
            if (membercardLayout != null) {
                missingId = 2131296538;
                LinearLayout ikidsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296538);
                if (ikidsLayout != null) {
                    missingId = 2131296875;
                    // Some views are only checked for presence and are not kept in the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, 2131296875) != null) {
                        missingId = 2131296877;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131296877) != null) {
                            missingId = 2131296961;
                            CarrierFormItem carrierItem = (CarrierFormItem) ViewBindings.findChildViewById(view, 2131296961);
                            if (carrierItem != null) {
                                missingId = 2131297414;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131297414) != null) {
                                    missingId = 2131297590;
                                    TextView cardIssuerText = (TextView) ViewBindings.findChildViewById(view, 2131297590);
                                    if (cardIssuerText != null) {
                                        missingId = 2131297591;
                                        ImageView cardIssuerIcon = (ImageView) ViewBindings.findChildViewById(view, 2131297591);
                                        if (cardIssuerIcon != null) {
                                            missingId = 2131297592;
                                            if (ViewBindings.findChildViewById(view, 2131297592) != null) {
                                                missingId = 2131297636;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297636) != null) {
                                                    missingId = 2131297676;
                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131297676);
                                                    if (statusText != null) {
                                                        missingId = 2131297677;
                                                        TextView subStatusText = (TextView) ViewBindings.findChildViewById(view, 2131297677);
                                                        if (subStatusText != null) {
                                                            missingId = 2131297703;
                                                            ImageView barcodeImage = (ImageView) ViewBindings.findChildViewById(view, 2131297703);
                                                            if (barcodeImage != null) {
                                                                missingId = 2131297724;
                                                                TextView barcodeHint = (TextView) ViewBindings.findChildViewById(view, 2131297724);
                                                                if (barcodeHint != null) {
                                                                    missingId = 2131297743;
                                                                    TextView noteText = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131297743);
                                                                    if (noteText != null) {
                                                                        // If the layout root is not a ConstraintLayout, this
                                                                        // cast throws ClassCastException.
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        binding = new MemberCardBinding(root, actionButton,
                                                                                membercardLayout, ikidsLayout, carrierItem,
                                                                                cardIssuerText, cardIssuerIcon, statusText,
                                                                                subStatusText, barcodeImage, barcodeHint,
                                                                                noteText);
                                                                        return root;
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
        }
        // This is reached only when a lookup returned null. getResourceName turns the numeric id
        // into a readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must be computed before any barcode is drawn, because showWalletCard uses it for
        // both width and height.
        barcodeSize = (int) (DisplayUtil.getScreenWidth(getActivity()) * barcodeRatio);
        binding.carrierItem.setOnClickListener(new WalletClickListener(this, 0));
        binding.membercardLayout.setOnClickListener(new WalletClickListener(this, 1));
        binding.ikidsLayout.setOnClickListener(new WalletClickListener(this, 2));
        binding.barcodeHint.setOnClickListener(new WalletClickListener(this, 3));
        // On a restore (non-null state) nothing is reloaded; the new views get their click
        // listeners above either way.
        if (savedInstanceState == null) {
            WalletCardHelper.sharedInstance().loadCardList(hostActivity, new ActionDispatcher(28, this));

            // Each request registers a loading tag named after its callback's class before it is
            // enqueued. The user token from preferences goes into every request body.
            addLoadingTag(balanceCallback.getClass().getName());
            MemberRepository balanceRepository = MemberRepository.getInstance();
            BalanceTotalSearchBody balanceBody = new BalanceTotalSearchBody(PreferenceHelper.getUserToken(hostActivity));
            com.facebook.B_2 balanceRequestCallback = new com.facebook.B_2(hostActivity, balanceCallback);
            balanceRepository.enqueue(balanceRepository.api.searchBalanceTotal(balanceBody), balanceRequestCallback);

            addLoadingTag(voucherCallback.getClass().getName());
            MemberRepository voucherRepository = MemberRepository.getInstance();
            VoucherListBody voucherBody = new VoucherListBody(PreferenceHelper.getUserToken(hostActivity));
            com.facebook.B_2 voucherRequestCallback = new com.facebook.B_2(hostActivity, voucherCallback);
            voucherRepository.enqueue(voucherRepository.api.getVoucherList(voucherBody), voucherRequestCallback);

            requestProfile();
        }
    }

    /**
     * This is static and takes the fragment as a parameter. It shows the status prompt and the
     * action button (listener action 6), and hides the issuer views and the barcode.
     */
    public static void showNoCardState(WalletCardFragment fragment) {
        fragment.binding.statusText.setVisibility(View.VISIBLE);
        fragment.binding.actionButton.setVisibility(View.VISIBLE);
        fragment.binding.statusText.setText(fragment.getString(2131821480));
        fragment.binding.actionButton.setText(fragment.getString(2131821473));
        fragment.binding.actionButton.setOnClickListener(new WalletClickListener(fragment, 6));
        fragment.binding.cardIssuerText.setVisibility(View.INVISIBLE);
        fragment.binding.cardIssuerIcon.setVisibility(View.INVISIBLE);
        // The issuer text gets a different listener while it is invisible. showCardInfoView
        // replaces it with action 5.
        fragment.binding.cardIssuerText.setOnClickListener(new MultiActionClickListener(8));
        fragment.binding.barcodeImage.setVisibility(View.GONE);
        fragment.binding.barcodeHint.setVisibility(View.GONE);
    }

    /**
     * Always requests the code for cards.get(0), not for cardInfo, so cards must be loaded and
     * non-empty.
     */
    public final void showCardInfoView() {
        binding.statusText.setVisibility(View.INVISIBLE);
        binding.actionButton.setVisibility(View.GONE);
        binding.cardIssuerText.setVisibility(View.VISIBLE);
        binding.cardIssuerIcon.setVisibility(View.VISIBLE);
        binding.cardIssuerText.setOnClickListener(new WalletClickListener(this, 5));
        WalletCardHelper.sharedInstance();
        WalletCardHelper.requestCardCode(hostActivity, (WalletCardInfo) cards.get(0), new WalletCallback(this, 4));
    }

    public final void showWalletCard(String useridString, String phoneString) {
        // A code that comes back after the user has turned to the other tab is dropped.
        if (!isAdded()) {
            return;
        }
        String cardIssuer = cardInfo.getMasked_pan();
        // Shows the issuer name plus the last four characters of the masked PAN, e.g. "****1234"
        // gives "Issuer *1234". masked_pan must be non-null and at least four characters long.
        binding.cardIssuerText.setText(cardInfo.getIssuer_name() + " *" + cardIssuer.substring(cardIssuer.length() - 4));
        binding.cardIssuerIcon.setImageResource(cardInfo.getImageType());

        trackScreen(2131822424);

        // The fields are joined with commas in a fixed order: phone, user id, card id, masked PAN,
        // vtoken. For example, "0912,U1,C9,****1234,tok". A comma inside any field would shift the
        // ones after it.
        String barcodeContent = phoneString + "," + useridString + "," + cardInfo.getCard_id() + "," + cardInfo.getMasked_pan() + "," + cardInfo.getVtoken();

        // A string switch throws NullPointerException if getBank() returns null. Only the one
        // listed bank value wraps the content in a formatted string resource. Every other value
        // uses the raw payload.
        switch (cardInfo.getBank()) {
            case "Ctbc":
                barcodeContent = getString(2131822863, barcodeContent);
                break;
            default:
                break;
        }

        binding.barcodeImage.setVisibility(View.VISIBLE);
        binding.barcodeHint.setVisibility(View.VISIBLE);
        // The bitmap is square, with barcodeSize on both sides.
        binding.barcodeImage.setImageBitmap(BitmapEncoder.encode(barcodeContent, barcodeSize, barcodeSize));

        // Any running countdown is cancelled before it is replaced, so at most one timer is held.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The countdown length is refreshSeconds * 1000, which is 300 000 ms. phoneString is
        // handed to the timer.
        countDownTimer = new MultiCountDownTimer(this, refreshSeconds * 1000, phoneString, 0);
        countDownTimer.start();
    }

    public final ResultCallback carrierCallback = new ResultCallback(25, this);

    /**
     * Sends the phone barcode in a profile update that is flagged as a carrier change.
     */
    public final void updateCarrierBarcode(String phoneString) {
        addLoadingTag(carrierCallback.getClass().getName());
        UpdateProfileBody body = new UpdateProfileBody(PreferenceHelper.getUserToken(hostActivity));
        body.setModify_flag(UpdateProfileBody.MODIFY_FLAG_CARRIER);
        body.setPhone_barcode(phoneString);
        MemberRepository.getInstance().updateProfile(body, new com.facebook.B_2(hostActivity, carrierCallback));
    }

    public final void requestProfile() {
        addLoadingTag(profileCallback.getClass().getName());
        MemberRepository.getInstance().getProfile(new ProfileBody(PreferenceHelper.getUserToken(hostActivity)), new com.facebook.B_2(hostActivity, profileCallback));
    }

    /**
     * Field initialisers run at construction, so these callbacks exist before onViewCreated reads
     * their class names for loading tags.
     */
    public final CallbackDispatcher2 profileCallback = new CallbackDispatcher2(0, this);
    public final MultiCallback voucherCallback = new MultiCallback(1, this);
    public final CallbackDispatcher balanceCallback = new CallbackDispatcher(0, this);

    /** Loads the balance, the vouchers and the profile again, as the first showing does. */
    public final void refresh() {
        addLoadingTag(balanceCallback.getClass().getName());
        MemberRepository balanceRepository = MemberRepository.getInstance();
        BalanceTotalSearchBody balanceBody = new BalanceTotalSearchBody(PreferenceHelper.getUserToken(hostActivity));
        balanceRepository.enqueue(balanceRepository.api.searchBalanceTotal(balanceBody), new com.facebook.B_2(hostActivity, balanceCallback));

        addLoadingTag(voucherCallback.getClass().getName());
        MemberRepository voucherRepository = MemberRepository.getInstance();
        VoucherListBody voucherBody = new VoucherListBody(PreferenceHelper.getUserToken(hostActivity));
        voucherRepository.enqueue(voucherRepository.api.getVoucherList(voucherBody), new com.facebook.B_2(hostActivity, voucherCallback));

        requestProfile();
    }

    /** Name another version's callers use for {@link #refresh()}. */
    public final void retry() { refresh(); }

    /** Name another version's callers use for {@link #showNoCardState}. */
    public static void showEmptyState(WalletCardFragment fragment) { showNoCardState(fragment); }

    /** Name another version's callers use for {@link #showCardInfoView()}. */
    public final void showCards() { showCardInfoView(); }

    /** Marks a card-list request as running; same as addLoadingTag. */
    public final void addCard(String tag) { addLoadingTag(tag); }

    /** Marks a card-list request as finished; same as removeLoadingTag. */
    public final void removeCard(String tag) { removeLoadingTag(tag); }
}
