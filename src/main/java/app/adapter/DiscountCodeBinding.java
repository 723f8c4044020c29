package app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TagEntity;
import app.dispatch2.ResponseCallback;
import app.tag.TagListPresenter;
import app.ui3.AppUtils;

import com.alnovik.welravio.taglist.WelraVioHomeActivity;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.ParkingDiscountResponse;
import com.ixvovo.globalmall.model.member.ParkingDiscountSearchBean;
import com.ixvovo.globalmall.model.parkingfee.FeeResponse;
import com.ixvovo.globalmall.park.ParkingDiscountInfoActivity;
import com.ixvovo.globalmall.park.SearchFeeActivity;

import java.util.List;

/**
 * The app's multi-purpose binding and callback; {@code kind} says which role an instance plays.
 * <ul>
 * <li>The title bar of a screen ({@link #bind} and its aliases): {@code root}, the back button
 * and the title ({@code title}, also {@code titleText}).</li>
 * <li>View bindings built by screens: 23 the gesture screen ({@code primaryView} the lock
 * layout, {@code secondaryView} the message), 24 the parking discount screen (form and button),
 * 25 the favourite store screen (confirm button and form), 26 the discount code screen (button
 * and code input), 27 an empty-list view (button and container).</li>
 * <li>Kind 15, the positive button of the dialog shown when a tag could not be uploaded: it
 * tries the upload again.</li>
 * <li>Response callbacks: kind 0 the parking discount request of ParkingDiscountInfoActivity
 * ("Q" queries and shows the discount of the parked car, any other action spends the points,
 * after which the car park registers the discount), kind 7 the fee query
 * of SearchFeeActivity, shown like a refreshed fee.</li>
 * <li>The visible-child finder of a list ({@code layoutManager}, {@code recyclerView}) and the
 * analytics event filter ({@code allowedEvents}, {@code handler}), filled by their owners.</li>
 * </ul>
 */
public final class DiscountCodeBinding implements ResponseCallback, DialogInterface.OnClickListener {
    public final int kind;
    public Object root;
    public Object title;
    public Object titleText;
    public Object backButton;
    public Object button;
    public Object confirmButton;
    public Object container;
    public Object contentView;
    public Object formItem;
    public Object primaryView;
    public Object secondaryView;
    /** The owner of a callback role, and the extra object it needs. */
    public Object owner;
    public Object extra;
    public Object layoutManager;
    public Object recyclerView;
    public Object allowedEvents;
    public Object handler;

    /** Kind 27, an empty-list view (button, container); kind 15, the tag upload retry (context, tag). */
    public DiscountCodeBinding(Object first, Object second, int kind, boolean unused) {
        this.kind = kind;
        if (kind == 15) {
            this.owner = first;
            this.extra = second;
        } else {
            this.button = first;
            this.container = second;
        }
    }

    /** A screen's view binding: {@code root} with two of its views, placed by {@code kind}. */
    public DiscountCodeBinding(Object root, Object first, Object second, int kind) {
        this.kind = kind;
        this.root = root;
        switch (kind) {
            case 23:
                this.primaryView = first;
                this.secondaryView = second;
                return;
            case 24:
                this.contentView = first;
                this.button = second;
                return;
            case 25:
                this.confirmButton = first;
                this.contentView = second;
                return;
            default:
                this.button = first;
                this.formItem = second;
                return;
        }
    }

    /** A response callback for {@code owner}; {@code action} is the request's action code. */
    public DiscountCodeBinding(Object owner, int kind, String action) {
        this.kind = kind;
        this.owner = owner;
        this.extra = action;
    }

    /** A response callback for {@code owner}. */
    public DiscountCodeBinding(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private DiscountCodeBinding(View root, ImageView backButton, TextView title) {
        this.kind = 1;
        this.root = root;
        this.backButton = backButton;
        this.title = title;
        this.titleText = title;
    }

    /** The title bar whose views are inside {@code view}. */
    public static DiscountCodeBinding bind(View view) {
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
        }
        return new DiscountCodeBinding(view, (ImageView) view.findViewById(R.id.iv_back), title);
    }

    /** Same as {@link #bind}; used where the title bar is only checked. */
    public static DiscountCodeBinding hide(View view) {
        return bind(view);
    }

    /** Same as {@link #bind}. */
    public static DiscountCodeBinding attach(View view) {
        return bind(view);
    }

    /** Same as {@link #bind}. */
    public static DiscountCodeBinding setup(View view) {
        return bind(view);
    }

    /**
     * The first child from {@code fromIndex} towards {@code toIndex} (exclusive) that is at
     * least partly inside the list's bounds, or null.
     */
    public View findVisibleChild(int fromIndex, int toIndex) {
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) this.layoutManager;
        RecyclerView list = (RecyclerView) this.recyclerView;
        int step = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += step) {
            View child = manager.getChildAt(i);
            if (child != null && child.getBottom() > list.getPaddingTop()
                    && child.getTop() < list.getHeight() - list.getPaddingBottom()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kind 15: the member confirmed the removal of the tag; it is unbound at the tag cloud and
        // removed from the tag table.
        WelraVioHomeActivity activity = (WelraVioHomeActivity) this.owner;
        TagEntity tag = (TagEntity) this.extra;
        TagListPresenter.runUnbindTag(activity.presenter, tag, true);
    }

    @Override
    public final void onError(String code, String message, boolean connectionError) {
        Context context = this.kind == 7 ? ((SearchFeeActivity) this.owner).activity
                : ((ParkingDiscountInfoActivity) this.owner).activity;
        // The alert is shown only when the network check passes.
        if (AppUtils.checkNetworkConnected(context, null)) {
            AppUtils.showAlertDialog(context, message, null, null);
        }
    }

    @Override
    public final void onSuccess(Object response) {
        switch (this.kind) {
            case 7:
                // A queried plate's fee is shown the same way as a refreshed one.
                SearchFeeActivity feeActivity = (SearchFeeActivity) this.owner;
                feeActivity.feeResponse = (FeeResponse) response;
                feeActivity.refreshCallback.onSuccess(response);
                return;
            default: {
                ParkingDiscountInfoActivity activity = (ParkingDiscountInfoActivity) this.owner;
                ParkingDiscountResponse discountResponse = (ParkingDiscountResponse) response;
                if (TextUtils.equals((String) this.extra, "Q")) {
                    // The discount of the parked car's type; an empty bean when none matches.
                    String carType = ParkingDiscountInfoActivity.getVehicleTypeCode(activity.feeResponse.getVehicle_type());
                    ParkingDiscountSearchBean match = new ParkingDiscountSearchBean();
                    List<ParkingDiscountSearchBean> cars = discountResponse.getCar_list();
                    if (cars != null) {
                        for (ParkingDiscountSearchBean car : cars) {
                            if (TextUtils.equals(car.getCar_type(), carType)) {
                                match = car;
                                break;
                            }
                        }
                    }
                    activity.temp = match;
                    activity.showPointsDiscount();
                    return;
                }
                // The points were spent: the car park registers the discount, and the screen then
                // queries what is left (ParkingDiscountInfoActivity.callbackListener).
                activity.registerPointsDiscount();
                return;
            }
        }
    }

    @Override
    public final void onFinish(String requestName) {
        switch (this.kind) {
            case 7:
                ((SearchFeeActivity) this.owner).hideProgress();
                return;
            default: {
                ParkingDiscountInfoActivity activity = (ParkingDiscountInfoActivity) this.owner;
                activity.pendingRequestClasses.remove(requestName);
                if (activity.pendingRequestClasses.isEmpty()) {
                    activity.hideProgress();
                }
                return;
            }
        }
    }
}
