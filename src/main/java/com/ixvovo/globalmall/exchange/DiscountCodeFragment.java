package com.ixvovo.globalmall.exchange;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.DiscountCodeBinding;
import app.ui3.BaseFragment;
import bindings.FormItemButtonBinding;
import app.member.ui.ActivityCallback;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.DiscountCodeBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import listener.ClickListenerWrapper;
import app.member.MemberRepository;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Screen where a member enters a discount code; the field can be prefilled from the argument
 * BUNDLE_KEY_DEFAULT_DISCOUNT_CODE.
 */
public class DiscountCodeFragment extends BaseFragment {

    public DiscountCodeBinding binding;
    public l0.r_2 resultLauncher;
    public String defaultDiscountCode;

    @Override
    public final void O(Bundle savedInstanceState) {
        super.O(savedInstanceState);
        // Registers the activity result launcher the same way registerForActivityResult does
        g.a_2 contract = new g.a_2(2);
        FirebaseTokenListener resultCallback = new FirebaseTokenListener(0, this);
        ActivityCallback registryProvider = new ActivityCallback(7, this);
        // Once n exceeds 1 it is too late to register, so this throws instead of returning a
        // launcher that could never deliver a result.
        if (n > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference reference = new AtomicReference<>();
        l0.u_2 preAttachListener = new l0.u_2(this, registryProvider, reference, contract, resultCallback);
        // With n already non-negative the registration runs at once; otherwise it is queued in h0
        // to run later.
        if (n >= 0) {
            preAttachListener.a();
        } else {
            h0.add(preAttachListener);
        }
        // The launcher only wraps the reference that the registration fills in, so it works only
        // after that registration has run.
        resultLauncher = new l0.r_2(reference);
        // Assumes s is set; a missing key leaves the default code null, which the view setup
        // treats as no prefill.
        defaultDiscountCode = s.getString("BUNDLE_KEY_DEFAULT_DISCOUNT_CODE");
    }


    @Override
    public final void V() {
        R = true;
        trackScreen(2131822372);
        InsiderEventTracker.getInstance().trackPageView(hostActivity, D(2131822270));
    }

    /**
     * Sets up the code field and its trailing icon; the icon and the submit button share
     * DiscountClickListener with types 0 and 1.
     */
    @Override
    public final void Z(View view, Bundle savedInstanceState) {
        super.Z(view, savedInstanceState);
        InputFormItem inputFormItem = (InputFormItem) binding.formItem;
        inputFormItem.setLabelText(D(2131820942));
        inputFormItem.setHint2(D(2131820943));
        inputFormItem.showTrailingIcon();
        inputFormItem.setInputType2(InputType.TYPE_CLASS_TEXT);
        inputFormItem.patternErrorMessage = D(2131820943);
        DiscountClickListener trailingIconListener = new DiscountClickListener(this, 0);
        FormItemButtonBinding itemBinding = inputFormItem.binding;
        ((ImageView) itemBinding.trailingIcon).setVisibility(View.VISIBLE);
        ImageView trailingIcon = (ImageView) itemBinding.trailingIcon;
        trailingIcon.setClickable(true);
        trailingIcon.setImageResource(2131624093);
        trailingIcon.setOnClickListener(new ClickListenerWrapper(8, trailingIconListener));
        // Null or empty codes are skipped, so the field stays blank and shows its hint.
        if (!TextUtils.isEmpty(defaultDiscountCode)) {
            ((InputFormItem) binding.formItem).setInputText(defaultDiscountCode);
        }
        Button buttonComplete = (Button) binding.button;
        buttonComplete.setOnClickListener(new DiscountClickListener(this,1));
    }

    /**
     * Checks the required children in order: button, image, then form item. missingId always names
     * the one being checked, so the exception reports the first view that is absent.
     */
    @Override
    public final View provideContentView() {
        View view = z().inflate(2131493044, null, false);
        int missingId = 2131296459;
        Button button = (Button) F2.h_2.i(view, 2131296459);
        if (button != null) {
            missingId = 2131296837;
            if ((ImageView) F2.h_2.i(view, 2131296837) != null) {
                missingId = 2131296895;
                InputFormItem item = (InputFormItem) F2.h_2.i(view, 2131296895);
                if (item != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new DiscountCodeBinding(layout, button, item, 26);
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends the code together with the stored user token. The loading tag is added before the
     * request starts.
     */
    public final void requestDiscountCode(String discountCode) {
        addLoadingTag("performDiscountCodeRequest");
        MemberRepository memberRepository = MemberRepository.getInstance();
        DiscountCodeBody discountCodeBody = new DiscountCodeBody(PreferenceHelper.getUserToken(hostActivity), discountCode);
        memberRepository.execute(memberRepository.api.submitDiscountCode(discountCodeBody), new com.facebook.B_2(hostActivity, new SortDialog(this)));
    }
}
