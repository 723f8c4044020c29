/*
 * Shows the parking reservation screen as two fragments in one container, with one of them visible
 * at a time. onCreate creates both fragments with a ParkingReservationRef to this activity and
 * adds them hidden. It then starts a profile request and a booking list request, recording each
 * callback's class name in requestedTags. updateActiveList shows one fragment according to
 * showBooked. When the unused fragment is shown without a reservation yet, it asks for the booking
 * list again.
 */
package com.ixvovo.globalmall.park;

import app.callback.CallbackDispatcher;
import app.callback.MultiHandler;

import app.adapter.ParkingReservationRef;
import app.adapter.ParkingReservationCallback;
import app.adapter.ParkingBookingFragment;
import app.adapter.ParkingReservationFragment;

import androidx.viewbinding.ViewBindings;

import app.ui3.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.B_2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.parkingreservation.ParkingBookingListBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api2.ApiHelper;

import app.member.MemberRepository;

public class ParkingReservationActivity extends BaseActivity {

    public static final int defaultState = 0;
    /**
     * Class names of the callbacks whose requests onCreate sends, added just before each request;
     * onCreate adds two.
     */
    public final ArrayList requestedTags = new ArrayList<>();
    public final ParkingReservationCallback unusedCallback = new ParkingReservationCallback(this);
    public final MultiHandler profileCallback = new MultiHandler(3, this);
    public CallbackDispatcher binding;
    public ParkingReservationFragment unusedFragment;
    /**
     * Chooses the visible fragment in updateActiveList: true shows unusedFragment and false shows
     * bookedFragment. It starts as false.
     */
    public boolean showBooked;
    public ParkingBookingFragment bookedFragment;


    @Override
    public final int getLayoutResId() {
        return 0;
    }

    /**
     * Throws NullPointerException naming the frame layout id when the container is absent. The
     * container and the root are kept in a CallbackDispatcher of kind 19, whose target field
     * onCreate uses as the fragment container.
     */
    @Override
    public final View provideContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_parking_reservation, null, false);
        int id = R.id.fragment_parking_reservation_framelayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources()
                    .getResourceName(id)));
        }
        LinearLayout layout = (LinearLayout) root;
        this.binding = new CallbackDispatcher(19, frameLayout, layout);
        return layout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.park_reservation_title);
        this.bookedFragment = new ParkingBookingFragment();
        this.bookedFragment.presenter = new ParkingReservationRef(this);
        this.unusedFragment = new ParkingReservationFragment();
        this.unusedFragment.presenter = new ParkingReservationRef(this);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Fragments restored after a recreation are removed, so they do not stack under the new ones.
        for (androidx.fragment.app.Fragment restored : manager.getFragments()) transaction.remove(restored);
        FrameLayout container16 = (FrameLayout) this.binding.target;
        transaction.add(container16.getId(), this.bookedFragment);
        FrameLayout container15 = (FrameLayout) this.binding.target;

        transaction.add(container15.getId(), this.unusedFragment);
        // Both fragments start hidden, so neither is visible until updateActiveList runs.
        transaction.hide(this.bookedFragment);
        transaction.hide(this.unusedFragment);
        transaction.commit();

        // Progress is shown once for each of the two requests started below.
        showProgress();
        this.requestedTags.add(this.profileCallback.getClass().getName());
        ProfileBody profileBody = new ProfileBody(PreferenceHelper.getUserToken(activity));
        MemberRepository.getInstance().getProfile(profileBody, new B_2(activity, this.profileCallback));
        // The booking list is requested by member id, while the profile above is requested by user
        // token.
        ParkingBookingListBody bookingListBody = new ParkingBookingListBody(PreferenceHelper.getMemberId(activity));
        showProgress();
        this.requestedTags.add(this.unusedCallback.getClass().getName());
        ApiHelper apiHelper = ApiHelper.getInstance();
        B_2 apiCallback = new B_2(activity, this.unusedCallback);
        apiHelper.execute(apiHelper.apiService.getParkingBookingList(bookingListBody), apiCallback);
    }

    /**
     * Builds one transaction that swaps visibility and commits it at the end. A booking list
     * request goes out only when showBooked is true and unusedFragment's reservation is still
     * null.
     */
    public final void updateActiveList() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (this.showBooked) {
            transaction.hide(this.bookedFragment);
            transaction.show(this.unusedFragment);
            ParkingReservationFragment fragment = this.unusedFragment;
            if (fragment.reservation == null) {

                // The request is built from the fragment's own host activity and bookingCallback,
                // so the result goes to the fragment rather than to this activity.
                ParkingBookingListBody request = new ParkingBookingListBody(PreferenceHelper.getMemberId(fragment.hostActivity));
                fragment.showProgress();
                ApiHelper apiHelper = ApiHelper.getInstance();
                B_2 apiCallback = new B_2(fragment.hostActivity, fragment.bookingCallback);
                apiHelper.execute(apiHelper.apiService.getParkingBookingList(request), apiCallback);
            }
        } else {
            transaction.show(this.bookedFragment);
            transaction.hide(this.unusedFragment);
        }
        transaction.commit();
    }

    /** Same as updateActiveList. */
    public final void showActiveList() {
        updateActiveList();
    }
}
