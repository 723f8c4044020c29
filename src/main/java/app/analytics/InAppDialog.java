/*
 * A multi-purpose holder whose five untyped slots mean something different for each constructor.
 * The roles are an HTTP request builder (mode 12), codeless view-matching state (other modes,
 * shared through getInstance), view bindings, a terms bottom sheet, a persisted topic operation
 * queue, a parsed in-app message and a stack frame builder. Each method casts the slots to the
 * types its own setup stored, so calling it on an instance built another way throws
 * ClassCastException. For requests, call setMethod, putValue or setValue and setExtra, then
 * buildRequest. For the queue, call fromPreferences, then peekQueue and removeAndNotify, both
 * under the deque's lock.
 */
package app.analytics;

import app.session.IncludeBinding;

import app.ui3.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.core.widget.NestedScrollView;

import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.codeless.internal.EventBinding;
import com.facebook.appevents.codeless.internal.ParameterComponent;
import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelteno.insider.Insider;
import com.pelteno.insider.N_2;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.local.TransferCallback;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

import app.ui.listeners.TransferDialogClickListener;
import app.ui.listeners.ScrollToBottomListener;
import app.ui.listeners.GlobalLayoutListener;
import app.setting.listeners.MultiActionClickListener;
import app.adapter.ActionClickListener;
import app.webview.SwitchingWebViewClient;
import app.ui3.WebViewResizeBridge;
import app.ui3.ButtonItem;
import app.adapter2.MultiRoleHelper;
import app.dispatch.NotifyTask;
import androidx.viewbinding.ViewBindings;
import app.registry.ListenerRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.trace.StackFrame;

import org.json.JSONArray;
import org.json.JSONObject;


public final class InAppDialog {
    /**
     * Created lazily by getInstance with mode 0, so it always holds the codeless matching layout.
     */
    public static InAppDialog sharedInstance;

    /**
     * Slot roles for the request builder: label is the method, sink the headers builder, queue the
     * body, extra the tag map and source the url. For matching state: source is the handler, label
     * the activity set, sink the matchers, queue the listener set and extra a map. For the
     * operation queue: source is the preferences, label the key, sink the separator, queue the
     * deque and extra the executor.
     */
    public Object label;
    public Object queue;
    public Object sink;
    public Object source;
    public Object extra;

    // Names for the views a binding constructor keeps (see the two ViewGroup constructors).
    public Object confirmButton;
    public Object image;
    public Object webView;
    public Object backImg;
    public Object historyImg;
    public Object reloadImg;
    public Object detailText;
    /** The page's title bar binding (the signup page), the same object as source. */
    public Object header;

    /**
     * Leaves every slot null; fromPreferences fills them itself, and build() expects them to be
     * assigned directly.
     */
    public InAppDialog() {
    }

    /**
     * Mode 12 gives request-builder defaults: method GET, an empty headers builder and an
     * insertion-ordered tag map. Source, the url, stays null, so buildRequest throws until it is
     * set. Any other mode gives matching state: a main-looper handler, a weak-keyed activity set
     * whose entries do not keep activities alive, two hash sets and a map.
     */
    public InAppDialog(int mode) {
        if (mode == 12) {
            this.extra = new LinkedHashMap();
            this.label = "GET";
            this.sink = new Headers.Builder();
        } else {
            this.source = new Handler(Looper.getMainLooper());
            this.label = Collections.newSetFromMap(new WeakHashMap());
            this.sink = new HashSet();
            this.queue = new HashSet();
            this.extra = new HashMap();
        }
    }

    public InAppDialog(ViewGroup root, View coiView, Object lead, Object terms, View coupon) {
        // Root goes to source and the four children to label, sink, queue and extra, in the order
        // the caller passes them.
        this.source = root;
        this.label = coiView;
        this.sink = lead;
        this.queue = terms;
        this.extra = coupon;
        // The same views under the names the screens read: the wallet result dialog's confirm
        // button and the parking item's image.
        this.confirmButton = coiView;
        this.image = lead;
    }

    /**
     * The root argument is not kept; source holds the header binding passed as extra, and header
     * points at the same object.
     */
    public InAppDialog(ViewGroup root, Object extra, View coiView, View lead, View terms, View coupon) {
        this.source = extra;
        this.label = coiView;
        this.sink = lead;
        this.queue = terms;
        this.extra = coupon;
        // The same views under the names the screens read: the signup page's web view and its
        // back, history and reload buttons, and the exchange detail's tab-dependent text.
        this.webView = coiView;
        this.backImg = lead;
        this.historyImg = terms;
        this.reloadImg = coupon;
        this.detailText = coupon;
        this.header = extra;
    }

    /**
     * Builds the terms bottom sheet: sink holds the activity that styleButton reads as its
     * context, queue the caller's object and extra the transfer callback. The view binding goes to
     * label and the dialog to source.
     */
    public InAppDialog(FragmentActivity formsplashactivity, Object bis, TransferCallback crl) {
        this.sink = formsplashactivity;
        this.queue = bis;
        this.extra = crl;

        // The dialog is created with a theme resource before inflation, so inflation failures
        // below leave an unshown dialog in source.
        this.source = new BottomSheetDialog(formsplashactivity, 2131886368);
        View view = LayoutInflater.from(formsplashactivity).inflate(2131493237, null, false);
        // id of the last view looked up, reported when it is missing
        int missingId = 2131296507;
        // Each required child is checked in turn, with missingId set to its id just before the
        // lookup. The first null result falls through the nested ifs to the throw, which then
        // names that id.
        Button button = (Button) ViewBindings.findChildViewById(view, 2131296507);
        if (button != null) {
            missingId = 2131297519;
            View headerView = ViewBindings.findChildViewById(view, 2131297519);
            if (headerView != null) {
                // The included header layout is bound by MultiRoleHelper; its state field is the
                // back image and its holder the title text.
                MultiRoleHelper header = MultiRoleHelper.bindViews(headerView);
                missingId = 2131297541;
                if ((FrameLayout) ViewBindings.findChildViewById(view, 2131297541) != null) {
                    missingId = 2131297594;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297594) != null) {
                        missingId = 2131297596;
                        if (ViewBindings.findChildViewById(view, 2131297596) != null) {
                            missingId = 2131297674;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131297674) != null) {
                                missingId = 2131297709;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131297709);
                                if (scrollView != null) {
                                    missingId = 2131297747;
                                    WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131297747);
                                    if (webView != null) {
                                        // The inflated root is cast to ConstraintLayout; the
                                        // IncludeBinding keeps the root, button, scroll view and
                                        // web view that later methods read through label.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        IncludeBinding binding = new IncludeBinding();
                                        binding.root = layout;
                                        binding.button = button;
                                        binding.scrollView = scrollView;
                                        binding.webView = webView;
                                        this.label = binding;
                                        ((ImageView) header.state).setOnClickListener(new TransferDialogClickListener(this, 0));
                                        ((TextView) header.holder).setText(formsplashactivity.getString(2131821601));
                                        // The HTML page comes from an asset whose file name is
                                        // stored as a string resource.
                                        String assetName = formsplashactivity.getString(2131822673);

                                        String html;
                                        try {
                                            InputStream stream = formsplashactivity.getAssets().open(assetName);
                                            // The buffer is sized by available() and filled by one
                                            // read call, so the page is taken as UTF-8 bytes of
                                            // that length.
                                            byte[] bytes = new byte[stream.available()];
                                            stream.read(bytes);
                                            stream.close();
                                            html = new String(bytes, "UTF-8");
                                        } catch (IOException exception) {
                                            exception.printStackTrace();
                                            // On a read failure an empty page is loaded, still
                                            // with the script appended below.
                                            html = "";
                                        }

                                        // The same listener instance is given to the JavaScript
                                        // bridge, while updateScrollState attaches a fresh one to
                                        // the scroll view.
                                        ScrollToBottomListener scrollListener = new ScrollToBottomListener(this);
                                        SimpleDateFormat dateFormat = AppUtils.DATE_FORMAT;
                                        // JavaScript must be on for the appended script to run and
                                        // for the bridge to be reachable.
                                        webView.getSettings().setJavaScriptEnabled(true);
                                        webView.clearCache(true);
                                        WebViewResizeBridge bridge = new WebViewResizeBridge();
                                        bridge.context = formsplashactivity;
                                        bridge.listener = scrollListener;
                                        // Page scripts reach the bridge under the global name
                                        // AndroidFunction.
                                        webView.addJavascriptInterface(bridge, "AndroidFunction");
                                        webView.setWebViewClient(new SwitchingWebViewClient(formsplashactivity, 4));
                                        // The appended script gives every img element a click
                                        // handler that passes its src to window.android.sendUrl.
                                        // The page is loaded with no base URL and no history URL.
                                        webView.loadDataWithBaseURL(null,
                                                html.concat("<script type=\"text/javascript\">var myImage = document.getElementsByTagName('img') ;for(i=0;i<myImage.length;i++){myImage[i].onclick = function() {var mySrc = this.getAttribute('src');window.android.sendUrl(mySrc);}}</script>"),
                                                "text/html", "UTF-8", null);
                                        ((WebView) ((IncludeBinding) this.label).webView).getViewTreeObserver()
                                                .addOnGlobalLayoutListener(new GlobalLayoutListener(0, this));
                                        ((BottomSheetDialog) this.source).setContentView((ConstraintLayout) ((IncludeBinding) this.label).root);
                                        // The sheet container is found after setContentView, then
                                        // resized to AppUtils.getDialogHeight().
                                        View sheet = (FrameLayout) ((BottomSheetDialog) this.source).findViewById(2131296664);
                                        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
                                        ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
                                        layoutParams.height = AppUtils.getDialogHeight();
                                        sheet.setLayoutParams(layoutParams);
                                        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the
                                        // sheet opens fully at the height just set.
                                        behavior.setState(3);
                                        // Returning here is the only way to skip the throw below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the last id looked up, so a layout change that
        // drops a view names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Restores a topic operation queue saved in preferences under the key topic_operation_queue as
     * comma-joined items. The executor is kept for removeAndNotify.
     */
    public static InAppDialog fromPreferences(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        InAppDialog queue = new InAppDialog();
        queue.queue = new ArrayDeque();
        queue.source = preferences;
        queue.label = "topic_operation_queue";
        queue.sink = ",";
        queue.extra = executor;

        // Locks on the deque, the same lock peekQueue and removeAndNotify take, so readers never
        // see a half-loaded queue.
        synchronized ((ArrayDeque) queue.queue) {
            ((ArrayDeque) queue.queue).clear();
            String stored = ((SharedPreferences) queue.source).getString((String) queue.label, "");
            // A stored value without a comma loads nothing, so a single saved item is not
            // restored.
            if (!TextUtils.isEmpty(stored) && stored.contains((String) queue.sink)) {
                // A limit of -1 keeps trailing empty strings: "a,b," splits into "a", "b" and "",
                // and the loop below queues only a and b.
                String[] items = stored.split((String) queue.sink, -1);
                if (items.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }

                int count = items.length;

                for (int index = 0; index < count; ++index) {
                    String item = items[index];
                    if (!TextUtils.isEmpty(item)) {
                        ((ArrayDeque) queue.queue).add(item);
                    }
                }
            }
        }
        return queue;
    }

    /**
     * Parses an in-app message. label is the button list, source the JSON, and sink, queue and
     * extra stay null unless the terms, lead or template sections set them.
     */
    public InAppDialog(JSONObject buttonView) {
        this.label = new ArrayList<>();
        this.sink    = null;
        this.queue  = null;
        this.extra = null;
        this.source = buttonView;

        try {
            // ── buttons ──────────────────────────────────────────────────────────
            if (((JSONObject) this.source).has("buttons")) {
                JSONArray arr = buttonView.getJSONArray("buttons");

                // Buttons are read in array order, so label keeps the JSON order.
                if (arr != null && arr.length() > 0) {
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject btn = arr.getJSONObject(i);
                        Map buttonAttributes =  new ConcurrentHashMap<String, Object>();
                        // action defaults to 0, and actionHelper and buttonEvent default to an
                        // empty string, when the keys are absent.
                        int actionHelper = btn.has("action")
                                ? btn.getInt("action")
                                : 0;

                        String actionHelper2 = btn.has("actionHelper")
                                ? btn.getString("actionHelper")
                                : "";

                        String buttonEvent = btn.has("buttonEvent")
                                ? btn.getString("buttonEvent")
                                : "";

                        if (btn.has("buttonAttribute")) {
                            Iterator keys = btn.getJSONObject("buttonAttribute").keys();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                buttonAttributes.put(key,btn.getJSONObject("buttonAttribute").get(key));
                            }

                        }
                        // required fields; a missing one aborts parsing
                        btn.getInt("buttonPosition");
                        btn.getDouble("borderRadius");
                        btn.getDouble("textSize");
                        btn.getString("backgroundColor");
                        btn.getString("buttonText");
                        btn.getString("textColor");
                        ((ArrayList)this.label).add(new ButtonItem(9));
                    }
                }
            }

            // ── type / template_layout ────────────────────────────────────────
            if (((JSONObject) this.source).has("type")) {
                int type = ((JSONObject) this.source).getInt("type");
                // Only type 4 carries a template layout; other types leave extra null.
                if (type == 4) {
                    JSONObject templateLayout = ((JSONObject) this.source)
                            .getJSONObject("template_layout");
                    this.extra = new N_2(templateLayout);
                }
            }

            // ── terms ─────────────────────────────────────────────────────────
            if (((JSONObject) this.source).has("terms")) {
                // All five terms fields are required. A missing one throws to the catch before
                // sink is set.
                JSONObject terms = ((JSONObject) this.source).getJSONObject("terms");
                String link              = terms.getString("link");
                String text              = terms.getString("text");
                String textColor         = terms.getString("textColor");
                String acceptError       = terms.getString("acceptError");
                float  textSize          = (float) terms.getDouble("textSize");

                com.pelteno.insider.g_2 termsObj = new com.pelteno.insider.g_2();
                termsObj.o = acceptError;
                this.sink = termsObj ;
            }

            // ── lead ─────────────────────────────────────────────────────
            if (((JSONObject) this.source).has("lead")) {
                JSONObject lead = ((JSONObject) this.source).getJSONObject("lead");

                // leadAttributeKey defaults to an empty string and validationType to 0, while
                // hintText and inputError are required.
                String leadAttributeKey = lead.has("leadAttributeKey")
                        ? lead.getString("leadAttributeKey")
                        : "";
                int validationType = lead.has("validationType")
                        ? lead.getInt("validationType")
                        : 0;
                String hintText  = lead.getString("hintText");
                String inputError = lead.getString("inputError");

                ListenerRegistry leadObj = new ListenerRegistry(5);
                leadObj.hintText = hintText;
                leadObj.inputError = inputError;
                leadObj.leadAttributeKey = leadAttributeKey;
                leadObj.validationType = validationType;
                this.queue = leadObj;
            }

            // ── coupon ───────────────────────────────────────────────────────
            if (((JSONObject) this.source).has("coupon")) {
                // An empty coupon object or an empty coupon string skips the reads. Otherwise
                // textColor and textSize must be present, or parsing ends in the catch.
                if (((JSONObject) this.source).getJSONObject("coupon").length() > 0) {
                    JSONObject coupon = ((JSONObject) this.source).getJSONObject("coupon");
                    if (coupon.has("coupon")) {
                        if (coupon.getString("coupon").length() != 0) {
                            String couponText      = coupon.getString("coupon");
                            String couponTextColor = coupon.getString("textColor");
                            float  couponTextSize  = (float) coupon.getDouble("textSize");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any parse error stops the remaining sections but keeps what was already set, and the
            // exception goes to the reporter.
            Insider.Instance.putException(e);
        }
    }

    /**
     * Builds one radio row for a shop. Text size is in pixels, and there is no right padding.
     */
    public RadioButton createRadioButton(Context context, ShopList shop) {
        RadioButton radioButton = new RadioButton(context);
        radioButton.setButtonDrawable(2131230936);
        radioButton.setTextColor(ContextCompat.getColor(context, 2131100516));
        radioButton.setTextSize(0, context.getResources().getDimension(2131166148));
        radioButton.setCompoundDrawablePadding(12);
        int paddingSize = context.getResources().getDimensionPixelSize(2131165317);
        radioButton.setPadding(paddingSize, paddingSize, 0, paddingSize);
        radioButton.setText(shop.getShop_name());
        radioButton.setOnClickListener(new ActionClickListener(this, 6, shop));
        // extra holds the selected shop code. The matching button is remembered in label, and
        // TextUtils.equals also matches when both codes are null.
        if (TextUtils.equals((String) this.extra, shop.getCode())) {
            this.label = radioButton;
        }
        return radioButton;
    }

    /**
     * Builds a checked checkbox with the same text size and color as the radio rows, sized in
     * pixels and with no right padding.
     */
    public static CheckBox createCheckBox(Activity host) {
        int verticalPadding = host.getResources().getDimensionPixelSize(2131165318);
        int startPadding = host.getResources().getDimensionPixelSize(2131165316);
        CheckBox checkBox = new CheckBox(host);
        checkBox.setChecked(true);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel size from the resource is applied
        // unscaled.
        checkBox.setTextSize(0, (float)host.getResources().getDimensionPixelSize(2131166148));
        checkBox.setTextColor(host.getResources().getColor(2131100516));
        checkBox.setPadding(startPadding, verticalPadding, 0, verticalPadding);
        checkBox.setButtonDrawable(2131230980);
        return checkBox;
    }

    /**
     * Synchronized, so concurrent first calls create a single instance.
     */
    public static synchronized InAppDialog getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new InAppDialog(0);
        }

        return sharedInstance;
    }

    /**
     * Reads a number from the JSON in source; a missing or non-numeric key returns -1.0F and is
     * reported.
     */
    public float getFloat(String key) {
        float result;
        try {
            result = (float)((JSONObject)this.source).getDouble(key);
        } catch (Exception exception) {
            Insider.Instance.putException(exception);
            result = -1.0F;
        }

        return result;
    }

    /**
     * Unlike getFloat, failures are not reported, and a stored -1 cannot be told apart from a
     * missing key.
     */
    public int getInt2(String key) {
        int result = -1;
        try {
            result = ((JSONObject)this.source).getInt(key);
        } catch (Exception exception) {
        }

        return result;
    }

    /**
     * A null source counts as not having the key rather than throwing.
     */
    public boolean hasProperty(String key) {
        boolean result;
        if (this.source != null && ((JSONObject)this.source).has(key)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Needs the bottom sheet setup: sink must be the activity and label the IncludeBinding.
     * Enabled gives the active color, background and a transfer click listener; disabled swaps in
     * other resources and a different listener.
     */
    public void styleButton(boolean enabled) {
        Activity activity = (Activity)this.sink;
        IncludeBinding binding = (IncludeBinding)this.label;
        if (enabled) {
            ((Button) binding.button).setTextColor(ContextCompat.getColor(activity, 2131100517));
            View button = (Button) binding.button;
            button.setBackgroundResource(2131230892);
            button.setOnClickListener(new TransferDialogClickListener(this, 1));
        } else {
            ((Button) binding.button).setTextColor(ContextCompat.getColor(activity, 2131100514));
            View button = (Button) binding.button;
            button.setBackgroundResource(2131230891);
            button.setOnClickListener(new MultiActionClickListener(8));
        }

    }

    /**
     * Example: a scroll view 800 high with content 1200 takes the first branch, where 1200 <= 800
     * is false, so the button starts disabled and a scroll listener is attached. Content 600
     * enables it at once.
     */
    public void updateScrollState(final int webContentHeight) {
        final IncludeBinding binding = (IncludeBinding) this.label;
        if (((NestedScrollView) binding.scrollView).getHeight() < webContentHeight) {
            NestedScrollView scrollView = (NestedScrollView) binding.scrollView;
            this.styleButton(webContentHeight <= scrollView.getHeight());
            scrollView.setOnScrollChangeListener(new ScrollToBottomListener(this));
        } else {
            this.styleButton(true);
        }
    }

    /**
     * A missing or non-string key returns an empty string and reports the exception.
     */
    public String getString2(String key) {
        String result;
        try {
            result = ((JSONObject)this.source).getString(key);
        } catch (Exception exception) {
            Insider.Instance.putException(exception);
            result = "";
        }

        return result;
    }

    /**
     * Appends a header line, so two calls with the same name send both values; Headers.Builder
     * checks the name and value first.
     */
    public void putValue(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ((Headers.Builder)this.sink).add(key, value);
    }

    /**
     * Needs the matching-state layout. For each live activity in label, it creates a ViewMatcher
     * on the window's root view with the shared handler and listener set, named after the
     * activity's simple class name, and adds it to sink.
     */
    public void collectActivityViews() {
        Iterator iterator = ((Set)this.label).iterator();

        while(iterator.hasNext()) {
            Activity activity = (Activity)iterator.next();
            if (activity != null) {
                View rootView = activity.getWindow().getDecorView().getRootView();
                String activityName = activity.getClass().getSimpleName();
                CodelessMatcher.ViewMatcher finder = new CodelessMatcher.ViewMatcher(rootView, (Handler)this.source, (HashSet)this.queue, activityName);
                ((HashSet)this.sink).add(finder);
            }
        }

    }

    public void setValue(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Headers.Builder builder = (Headers.Builder)this.sink;
        // set checks the name and value, then replaces every earlier value of the name.
        builder.set(key, value);
    }

    /**
     * A null value removes the tag for that class; otherwise the value is stored under its class.
     */
    public void setExtra(Class type, Object value) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (value == null) {
            ((LinkedHashMap)this.extra).remove(type);
        } else {
            if (((LinkedHashMap)this.extra).isEmpty()) {
                this.extra = new LinkedHashMap();
            }

            Map tags = (LinkedHashMap)this.extra;
            // Class.cast throws ClassCastException when the value is not of that class, so each
            // key maps only to an instance of itself.
            Object castValue = type.cast(value);
            Intrinsics.checkNotNull(castValue);
            tags.put(type, castValue);
        }

    }

    /**
     * Validates before storing. An empty method throws. A null body throws for POST, PUT, PATCH,
     * PROPPATCH and REPORT. A body throws for methods that HttpMethod.permitsRequestBody rejects,
     * such as GET.
     */
    public void setMethod(String method, RequestBody requestBody) {
        Intrinsics.checkNotNullParameter(method, "method");
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        } else {
            if (requestBody == null) {
                if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                    String msg = "method " + method + " must have a request body.";
                    throw new IllegalArgumentException(msg.toString());
                }
            } else if (!HttpMethod.permitsRequestBody(method)) {
                String msg = "method " + method + " must not have a request body.";
                throw new IllegalArgumentException(msg.toString());
            }
            // Method and body are stored only after every check passes, so a failed call leaves
            // the previous pair in place.
            this.label = method;
            this.queue = requestBody;
        }
    }

    /**
     * Returns the head without removing it, or null when the queue is empty.
     */
    public String peekQueue() {
        synchronized((ArrayDeque)this.queue){
            return (String)((ArrayDeque)this.queue).peek();
        }

    }

    /**
     * Removes the first equal item under the deque lock. Only when something was removed does it
     * queue a NotifyTask on the executor kept in extra.
     */
    public boolean removeAndNotify(Object item) {
        synchronized ((ArrayDeque)this.queue) {
            boolean removed = ((ArrayDeque)this.queue).remove(item);
            if (removed) {
                NotifyTask task = new NotifyTask(4, this);
                ((ScheduledThreadPoolExecutor)this.extra).execute(task);
            }
            return removed;
        }
    }

    /**
     * Requires a url in source. Headers are built from the builder at this moment, so later
     * putValue calls do not change this request.
     */
    public Request buildRequest() {
        HttpUrl url = (HttpUrl)this.source;
        if (url == null) {
            throw new IllegalStateException("url == null");
        } else {
            String method = (String)this.label;
            Headers headers = ((Headers.Builder)this.sink).build();
            RequestBody body = (RequestBody)this.queue;
            Map tags = (LinkedHashMap)this.extra;
            byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
            Intrinsics.checkNotNullParameter(tags, "<this>");
            Map tagsCopy;
            if (tags.isEmpty()) {
                tagsCopy = MapsKt.emptyMap();
            } else {
                // The tags are copied into an unmodifiable map, so later setExtra calls do not
                // reach a request already built.
                tagsCopy = Collections.unmodifiableMap(new LinkedHashMap(tags));
                Intrinsics.checkNotNullExpressionValue(tagsCopy, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
            }

            return new Request(url, method, headers, body, tagsCopy);
        }
    }

    /**
     * Collects the names of every unset required property before throwing. Example: with source
     * and label null, the message is "Missing required properties: pc symbol". The sink string may
     * be null.
     */
    public StackFrame build() {
        String missing;
        if ((Long)this.source == null) {
            missing = " pc";
        } else {
            missing = "";
        }

        if ((String)this.label == null) {
            missing = missing.concat(" symbol");
        }

        if ((Long)this.queue == null) {
            missing = missing.concat(" offset");
        }

        if ((Integer)this.extra == null) {
            missing = missing.concat(" importance");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        return new StackFrame((Integer)this.extra, (Long)this.source, (Long)this.queue, (String)this.label, (String)this.sink);
    }

    /**
     * Builds event parameters for a binding. Literal values are used as given; otherwise text is
     * taken from views found along each parameter's path. A null binding gives an empty bundle.
     */
    public static Bundle buildEventParams(
            EventBinding holder, View sourceView, View dialogView) {
        Bundle params = new Bundle();
        if (holder == null) return params;

        List<ParameterComponent> paths = Collections.unmodifiableList(holder.getViewParameters());
        if (paths == null) return params;

        // Parameters are processed in binding order, and a later parameter with the same name
        // overwrites an earlier one.
        for (ParameterComponent node : paths) {
            String nodeValue = node.getValue();
            String nodeName = node.getName();
            if (nodeValue != null && nodeValue.length() > 0) {
                params.putString(nodeName, node.getValue());
            } else {
                List nodeChildren = node.getPath();
                if (nodeChildren.size() > 0) {
                    // Prefer the root view matching the node's declared type
                    View searchRoot;
                    // CodelessTouchListener passes the parent view as dialogView, so relative
                    // paths are searched from the parent and others from the touched view.
                    if (node.getPathType().equals("relative")) {
                        searchRoot = dialogView;
                    } else {
                        searchRoot = sourceView;
                    }

                    List matchingViews = CodelessMatcher.ViewMatcher.findViewByPath(
                            holder, searchRoot, nodeChildren, 0, -1,
                            searchRoot.getClass().getSimpleName());

                    // The first matched view with non-empty text supplies the value; a parameter
                    // with no such view is left out of the bundle.
                    for (Object vn : matchingViews) {
                        CodelessMatcher.MatchedView viewNode = (CodelessMatcher.MatchedView) vn;
                        if (viewNode.getView() == null) continue;
                        String text = ViewHierarchy.getTextOfView(viewNode.getView());
                        if (text.length() > 0) {
                            params.putString(nodeName, text);
                            break;
                        }
                    }
                }
            }
        }

        return params;
    }

}
