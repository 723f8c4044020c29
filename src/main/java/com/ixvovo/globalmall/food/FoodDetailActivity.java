/*
 * Shows one food brand's store details: brand image, several texts, web content, and six action
 * rows (address, phone, website, map, booking, waiting). onCreate resolves the store id, reads the
 * brand title and code, and binds all six rows with null targets, so each row starts disabled. It
 * then registers a loading tag and authenticates through AuthManager with a CallbackDispatcher
 * that carries the brand request body. Each bind helper enables a row and attaches a listener only
 * for a non-empty target. The methods at the end forward to these helpers under other names, and
 * binding and storeCode repeat views and storeId.
 */
package com.ixvovo.globalmall.food;

import androidx.viewbinding.ViewBindings;

import app.adapter.DiscountCodeBinding;
import app.auth.AuthManager;
import app.beacon.CallbackDispatcher;
import app.click.InsiderClickListener;
import databinding.MemberCardViews;
import app.ui.listeners.MultiActionClickListener;
import app.ui3.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.WebContentView;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.reservation.WaitingData;
import com.ixvovo.globalmall.model.rifartek.GetBrandInfoBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public class FoodDetailActivity extends BaseActivity {

    /**
     * Built in provideContentView; binding wraps the same object.
     */
    public MemberCardViews views;

    // from intent extras
    public String storeId, brandTitle, brandCode;

    // runtime fields
    public ProfileResponse profile;
    public WaitingData waitingData = null;


    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492904, null, false);
        // id always holds the view currently being looked up, so the exception names the first
        // missing one.
        int id = 2131296549;
        LinearLayout addressLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296549);
        if (addressLayout != null) {
            id = 2131296550;
            LinearLayout phoneLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296550);
            if (phoneLayout != null) {
                id = 2131296551;
                LinearLayout websiteLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296551);
                if (websiteLayout != null) {
                    id = 2131296552;
                    LinearLayout mapLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296552);
                    if (mapLayout != null) {
                        id = 2131296553;
                        LinearLayout bookingLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296553);
                        if (bookingLayout != null) {
                            id = 2131296554;
                            LinearLayout waitingLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296554);
                            if (waitingLayout != null) {
                                id = 2131296842;
                                ImageView brandImage = (ImageView) ViewBindings.findChildViewById(view, 2131296842);
                                if (brandImage != null) {
                                    id = 2131297442;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297442);
                                    if (titleText != null) {
                                        id = 2131297443;
                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131297443);
                                        if (subtitleText != null) {
                                            id = 2131297444;
                                            TextView contentText = (TextView) ViewBindings.findChildViewById(view, 2131297444);
                                            if (contentText != null) {
                                                id = 2131297445;
                                                TextView noteText = (TextView) ViewBindings.findChildViewById(view, 2131297445);
                                                if (noteText != null) {
                                                    id = 2131297519;
                                                    View toolbar = ViewBindings.findChildViewById(view, 2131297519);
                                                    if (toolbar != null) {
                                                        DiscountCodeBinding.bind(toolbar);
                                                        id = 2131297631;
                                                        // This view is only checked for presence and is not
                                                        // stored.
                                                        if (ViewBindings.findChildViewById(view, 2131297631) != null) {
                                                            id = 2131297632;
                                                            WebContentView webContentView = (WebContentView) ViewBindings.findChildViewById(view,
                                                                    2131297632);
                                                            if (webContentView != null) {
                                                                LinearLayout root = (LinearLayout) view;
                                                                // The holder is built empty and then filled field by
                                                                // field with the views found above.
                                                                MemberCardViews newViews = new MemberCardViews(0);
                                                                newViews.addressLayout = addressLayout;
                                                                newViews.phoneLayout = phoneLayout;
                                                                newViews.websiteLayout = websiteLayout;
                                                                newViews.mapLayout = mapLayout;
                                                                newViews.bookingLayout = bookingLayout;
                                                                newViews.waitingLayout = waitingLayout;
                                                                newViews.brandImage = brandImage;
                                                                newViews.titleText = titleText;
                                                                newViews.subtitleText = subtitleText;
                                                                newViews.contentText = contentText;
                                                                newViews.noteText = noteText;
                                                                newViews.webContentView = webContentView;
                                                                views = newViews;
                                                                binding = new FoodDetailViews(newViews);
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!TextUtils.isEmpty(getIntent().getStringExtra("BUNDLE_KEY_STORE_ID"))) {
            // An empty or missing store id extra falls back to the selected shop's code. Title and
            // code stay null when their extras are absent.
            storeId = getIntent().getStringExtra("BUNDLE_KEY_STORE_ID");
        } else {
            storeId = PreferenceHelper.getSelectedShop(activity).getCode();
        }
        // Kept equal to storeId.
        storeCode = storeId;

        this.brandTitle = getIntent().getStringExtra("BUNDLE_KEY_BRAND_TITLE");
        this.brandCode = getIntent().getStringExtra("BUNDLE_KEY_BRAND_CODE");

        setTitleRes(R.string.store_detail_title);

        // Every call in this group passes a null target, so the row takes the disabled branch
        // until a later call supplies a non-empty value.
        bindActionClick((LinearLayout) views.waitingLayout, null, "");
        bindActionClick((LinearLayout) views.websiteLayout, null, "");

        // The map and phone rows use listener mode 0, while the booking and address rows below use
        // mode 1.
        bindInsiderClick(activity, (LinearLayout) views.mapLayout, null, "", getString(R.string.insider_location_menu_header));
        bindInsiderClickAlt(activity, (LinearLayout) views.bookingLayout, null, "", getString(R.string.insider_eshop_wiseman_header));
        bindInsiderClickAlt(activity, (LinearLayout) views.addressLayout, null, "", getString(R.string.insider_eshop_address));
        bindInsiderClick(activity, (LinearLayout) views.phoneLayout, null, "", getString(R.string.insider_eshop_telephone));


        // The tag is added before authentication starts the request.
        addLoadingTag("performGetBrandInfoRequest");

        // Either field may be null when its extra was absent.
        GetBrandInfoBody getBrandInfoBody = new GetBrandInfoBody();
        getBrandInfoBody.setTitle(this.brandTitle);
        getBrandInfoBody.setCode(this.brandCode);

        // The request body is handed to the callback rather than sent here, so the brand request
        // depends on authentication going through this dispatcher.
        AuthManager.getInstance().authenticate(this, new CallbackDispatcher(this, 18, getBrandInfoBody));

    }


    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(R.string.firebase_screen_fnb_detail);
        // Runs on every resume, with the brand title as the page name; that title may be null.
        InsiderEventTracker.getInstance().trackPageView(activity, this.brandTitle);
    }

    /**
     * A null or empty string hides the view with GONE; otherwise the view is made visible and
     * shows the text.
     */
    public static void setTextOrHide(FoodDetailActivity activity, TextView textView, String str) {
        if (TextUtils.isEmpty(str)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(str);
        }
    }

    /**
     * An empty id only disables the row. A non-empty id enables it and attaches an
     * InsiderClickListener in mode 0 carrying the name, category and id.
     */
    public static void bindInsiderClick(Context context, LinearLayout layout, String id, String name, String category) {
        if (TextUtils.isEmpty(id)) {
            layout.setEnabled(false);
        } else {
            layout.setEnabled(true);
            layout.setOnClickListener(new InsiderClickListener(context, name, category, id, 0));
        }
    }

    /**
     * Behaves like bindInsiderClick, except the listener is created in mode 1.
     */
    public static void bindInsiderClickAlt(Context context, LinearLayout layout, String id, String name, String category) {
        if (TextUtils.isEmpty(id)) {
            layout.setEnabled(false);
        } else {
            layout.setEnabled(true);
            layout.setOnClickListener(new InsiderClickListener(context, name, category, id, 1));
        }
    }

    /**
     * An empty action only disables the row. Otherwise a MultiActionClickListener in mode 5
     * carries this activity, the action and extraBundle.
     */
    public final void bindActionClick(LinearLayout layout, String action, String extraBundle) {
        if (TextUtils.isEmpty(action)) {
            layout.setEnabled(false);
        } else {
            layout.setEnabled(true);
            layout.setOnClickListener(new MultiActionClickListener(this, action, extraBundle, 5));
        }
    }

    /** The screen's default value, read by the classes that start it. */
    public static final int DEFAULT_FLAG = 0;

    /** The screen's default value, read by the classes that start it. */
    public static final int DEFAULT_VALUE = 0;

    /** The same views as views, under the names the brand info callback reads. */
    public FoodDetailViews binding;

    /** The store whose details are shown; the same value as storeId. */
    public String storeCode;

    /** Waiting-list data of the matching store, set when brand info arrives. */
    public WaitingData storeLabel;

    /** Same as setTextOrHide. */
    public static void setText(FoodDetailActivity activity, TextView textView, String str) {
        // Forwards unchanged, so null or empty text hides the view.
        setTextOrHide(activity, textView, str);
    }

    /** An action row: same as bindActionClick. */
    public final void bindLinkRow(LinearLayout layout, String action, String extraBundle) {
        // Forwards unchanged, so an empty action leaves the row disabled.
        bindActionClick(layout, action, extraBundle);
    }

    /** A takeout row opening link; same as bindInsiderClick. */
    public static void bindTakeoutRow(BaseActivity activity, LinearLayout layout, String link, String name, String category) {
        // The link is passed as the id, so an empty link disables the row and a non-empty one uses
        // listener mode 0.
        bindInsiderClick(activity, layout, link, name, category);
    }

    /** A delivery row opening link; same as bindInsiderClickAlt. */
    public static void bindDeliveryRow(BaseActivity activity, LinearLayout layout, String link, String name, String category) {
        // The link is passed as the id, so an empty link disables the row and a non-empty one uses
        // listener mode 1.
        bindInsiderClickAlt(activity, layout, link, name, category);
    }
}
