/*
 * Lets the user enter or scan a discount code and redeem it for the logged-in user. onCreate
 * registers the result launcher and reads an optional default code from the arguments.
 * provideContentView inflates the layout and builds binding, and onViewCreated then sets up the
 * input item, its trailing icon and the complete button from that binding. requestDiscountCode
 * adds a loading tag and posts the code, together with the stored user token, through
 * MemberRepository.
 */
package com.ixvovo.globalmall.exchange;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.DiscountCodeBinding;
import app.ui3.BaseFragment;
import app.databinding.FormItemButtonBinding;
import app.member.ui.ActivityCallback;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.DiscountCodeBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import app.ui.webdialog.ClickListener;
import app.member.MemberRepository;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class DiscountCodeFragment extends BaseFragment {

    /**
     * Assigned only in provideContentView; onViewCreated dereferences it, so the content view must
     * be provided before the view is configured.
     */
    public DiscountCodeBinding binding;
    public ActivityResultLauncher resultLauncher;
    public String defaultDiscountCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the launcher that opens the code scanner and brings its result back.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        FirebaseTokenListener resultCallback = new FirebaseTokenListener(0, this);
        // Must stay in onCreate, because an ActivityResultLauncher has to be registered before the
        // fragment is past its created state, or registration throws.
        resultLauncher = registerForActivityResult(contract, resultCallback);
        // getArguments() is not null-checked, so the fragment needs an arguments Bundle; a missing
        // key only leaves the default code null.
        defaultDiscountCode = getArguments().getString("BUNDLE_KEY_DEFAULT_DISCOUNT_CODE");
    }


    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(2131822372);
        InsiderEventTracker.getInstance().trackPageView(hostActivity, getString(2131822270));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InputFormItem inputFormItem = (InputFormItem) binding.formItem;
        inputFormItem.setLabelText(getString(2131820942));
        inputFormItem.setHint2(getString(2131820943));
        inputFormItem.showTrailingIcon();
        inputFormItem.setInputType2(InputType.TYPE_CLASS_TEXT);
        // Pattern errors reuse the hint string as their message.
        inputFormItem.patternErrorMessage = getString(2131820943);
        // Kind 0 of DiscountClickListener goes on the trailing icon through the ClickListener
        // wrapper; kind 1 goes on the complete button below.
        DiscountClickListener trailingIconListener = new DiscountClickListener(this, 0);
        FormItemButtonBinding itemBinding = inputFormItem.binding;
        ((ImageView) itemBinding.trailingIcon).setVisibility(View.VISIBLE);
        ImageView trailingIcon = (ImageView) itemBinding.trailingIcon;
        trailingIcon.setClickable(true);
        trailingIcon.setImageResource(2131624093);
        trailingIcon.setOnClickListener(new ClickListener(8, trailingIconListener));
        // TextUtils.isEmpty covers both null and the empty string, so the field is prefilled only
        // when a default code with at least one character was passed.
        if (!TextUtils.isEmpty(defaultDiscountCode)) {
            ((InputFormItem) binding.formItem).setInputText(defaultDiscountCode);
        }
        Button buttonComplete = (Button) binding.button;
        buttonComplete.setOnClickListener(new DiscountClickListener(this,1));
    }

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131493044, null, false);
        int missingId = 2131296459;
        // Each required child is looked up in turn and missingId is advanced before the next
        // lookup, so the exception names the first view that is absent; e.g. button found but
        // image missing leaves missingId at 2131296837.
        Button button = (Button) ViewBindings.findChildViewById(view, 2131296459);
        if (button != null) {
            missingId = 2131296837;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131296837) != null) {
                missingId = 2131296895;
                InputFormItem item = (InputFormItem) ViewBindings.findChildViewById(view, 2131296895);
                if (item != null) {
                    // The inflated root must itself be a ConstraintLayout or this cast throws; the
                    // image view is only checked for presence and is not kept in the binding.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new DiscountCodeBinding(layout, button, item, 26);
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void requestDiscountCode(String discountCode) {
        addLoadingTag("performDiscountCodeRequest");
        MemberRepository memberRepository = MemberRepository.getInstance();
        // The body pairs the token stored in preferences for the host activity with the entered
        // code.
        DiscountCodeBody discountCodeBody = new DiscountCodeBody(PreferenceHelper.getUserToken(hostActivity), discountCode);
        // redeemDiscountCode builds the call, and execute runs it with the callback built from the
        // host activity and a SortDialog made from this fragment.
        memberRepository.execute(memberRepository.api.redeemDiscountCode(discountCodeBody), new com.facebook.B_2(hostActivity, new SortDialog(this)));
    }
}
