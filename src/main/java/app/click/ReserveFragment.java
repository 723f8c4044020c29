/*
 * Shows the live waiting queue for one store: a store header, a list of queue entries and
 * pull-to-refresh. onViewCreated uses the binding that provideContentView builds, wires the
 * header, list and refresh layout, and then requests the user's profile. requestWaitingInfo stops
 * the timer, empties the list and asks the reservation API for today's waiting data for the
 * current store. The store code comes from the fragment arguments, falls back to the saved
 * selected shop, and is replaced when StoreSelectListener reports a new shop.
 */
package app.click;

import app.callback.CallbackDispatcher;
import androidx.core.content.ContextCompat;
import app.callback.CallbackDispatcher2;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.callback.MultiHandler;
import app.adapter.MixedItemAdapter;
import app.core.InappManager;
import app.member.MemberRepository;
import app.ui3.BaseFragment;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import timer.WaitingCountDownTimer;
import app.reserve.ReserveApi;
import app.reserve.StoreListResponseCallback;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.B_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.reservation.ReserveStoreListBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public class ReserveFragment extends BaseFragment {
    /**
     * Holds the view references created in provideContentView. Any use of it before that method
     * has run fails.
     */
    public InappManager binding;
    public MixedItemAdapter adapter;
    /**
     * May be null or empty until getStoreCode fills it in from the saved selected shop.
     */
    public String storeCode;
    public ProfileResponse profile;
    /**
     * Created once in onViewCreated, and cancelled at the start of each reload and in onDestroy.
     */
    public WaitingCountDownTimer timer;
    /**
     * Registered as the swipe-to-refresh callback in onViewCreated.
     */
    public final CallbackDispatcher refreshListener = new CallbackDispatcher(25, this);
    /**
     * ReserveClickListener's default mode closes this sheet when it is showing.
     */
    public BottomSheetDialog dialog;
    /**
     * Emptied at the start of every requestWaitingInfo call, together with the adapter.
     */
    public ArrayList shops = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing argument leaves storeCode null, and getStoreCode then falls back to the
            // saved selected shop.
            this.storeCode = arguments.getString("store_code");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            // The timer was given this fragment when it was created, so it is stopped together
            // with the fragment.
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(2131822379);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) ((I1_2) this.binding.store).p).setText(PreferenceHelper.getShopName(this.hostActivity, getStoreCode()));
        ((ConstraintLayout) ((I1_2) this.binding.store).o).setOnClickListener(new ReserveClickListener(this, 0));
        ((ImageView) this.binding.holder).setOnClickListener(new ReserveClickListener(this, 1));
        // The list is vertical and not reversed, and the divider below takes the same orientation.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.hostActivity, 1, false);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this.hostActivity, linearLayoutManager.getOrientation());
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this.hostActivity, 2131230866));
        MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(this.hostActivity, 7);
        this.adapter = mixedItemAdapter;
        // No footer row below the queue.
        mixedItemAdapter.showFooter = false;
        // The adapter gets the same StoreSelectListener that the header's store picker uses.
        mixedItemAdapter.extra = new StoreSelectListener(this);
        ((RecyclerView) this.binding.queue).addItemDecoration(dividerDecoration);
        ((RecyclerView) this.binding.queue).setLayoutManager(linearLayoutManager);
        ((RecyclerView) this.binding.queue).setAdapter(this.adapter);
        ((SwipeRefreshLayout) this.binding.listener).setColorSchemeResources(2131099693, 2131100541, 2131099841, 2131100521);
        ((SwipeRefreshLayout) this.binding.listener).setOnRefreshListener(this.refreshListener);
        // The null check lets a recreated view keep the timer the fragment already holds instead
        // of replacing it.
        if (this.timer == null) {
            this.timer = new WaitingCountDownTimer(this);
        }
        // The tag marks the profile request as in progress. The result goes to
        // CallbackDispatcher2, which is bound to this fragment.
        addLoadingTag("performGetProfileRequest");
        MemberRepository.getInstance().getProfile(new ProfileBody(PreferenceHelper.getUserToken(this.hostActivity)), new B_2(this.hostActivity, new CallbackDispatcher2(22, this)));
    }

    @Override
    public final View provideContentView() {
        // Inflates the layout with no parent, then checks each required child in turn. id always
        // holds the last child looked up, so the exception below names the first one missing.
        View inflate = getLayoutInflater().inflate(2131493063, null, false);
        int id = 2131296542;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296542);
        if (imageView != null) {
            id = 2131297026;
            View storeView = ViewBindings.findChildViewById(inflate, 2131297026);
            if (storeView != null) {
                I1_2 storeBinding = I1_2.i(storeView);
                id = 2131297250;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297250);
                if (recyclerView != null) {
                    id = 2131297252;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, 2131297252);
                    if (swipeRefreshLayout != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        // The binding keeps the holder image, the store header, the queue list and
                        // the refresh layout for onViewCreated to use.
                        this.binding = new InappManager(constraintLayout, imageView, storeBinding, recyclerView, swipeRefreshLayout, 10);
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached only when a required child is absent. getResourceName turns that child's id into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final String getStoreCode() {
        // TextUtils.isEmpty treats null and "" the same way, so either one reloads the code from
        // the saved selected shop and caches it.
        if (TextUtils.isEmpty(this.storeCode)) {
            this.storeCode = PreferenceHelper.getSelectedShop(this.hostActivity).getCode();
        }
        return this.storeCode;
    }

    public final void requestWaitingInfo() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Both the shop list and the adapter are emptied before the request goes out.
        this.shops.clear();
        this.adapter.clearItems();
        Calendar instance = Calendar.getInstance();
        String appId = WaitingBookingUtils.getAppIdForStore(getStoreCode());
        // The query asks for today's waiting data. Calendar fields 1, 2 and 5 are YEAR, MONTH
        // (zero-based, January is 0) and DAY_OF_MONTH.
        ReserveStoreListBody reserveStoreListBody = new ReserveStoreListBody("waiting", appId, 2, instance.get(1), instance.get(2), instance.get(5));
        addLoadingTag("performWaitingInfoRequest");
        ReserveApi api = ReserveApi.getInstance();
        // StoreListResponseCallback passes the response on to a MultiHandler bound to this
        // fragment.
        StoreListResponseCallback storeListResponseCallback = new StoreListResponseCallback(this.hostActivity, new MultiHandler(27, this));
        api.getClass();
        String groupId = reserveStoreListBody.getGroupId();
        Map<String, String> queryMap = reserveStoreListBody.getQueryMap();
        // The body is split into a group id and a query map, both are passed to the service's
        // store-list call, and the call is enqueued with the callback above.
        ReserveApi.enqueue(api.service.getStoreList(groupId, queryMap), storeListResponseCallback);
    }

    // Minutes since midnight.
    public static int toMinutes(Calendar calendar) {
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. For example, 14:35 gives 14 * 60 + 35 =
        // 875.
        int minutes = calendar.get(11) * 60;
        return calendar.get(12) + minutes;
    }

    /** Name another version's swipe-refresh callers use for {@link #requestWaitingInfo()}. */
    public final void showProgressDialog() { requestWaitingInfo(); }
}
