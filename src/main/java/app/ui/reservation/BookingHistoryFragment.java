/*
 * A two-tab screen that lists a member's courses, split into a "valid" tab and an "invalid" tab,
 * and shows an empty-state view when the chosen tab has nothing. provideContentView inflates the
 * layout and fills binding. onViewCreated then sets up the list, the tabs and the empty-state
 * view, and starts authentication. On success, MemberCourseHandler sends one course request per
 * status through validCallback and invalidCallback. When loading is hidden, onLoadingHidden calls
 * filterByStatus with the selected tab's tag. That method maps validList or invalidList into
 * adapter rows, or shows the empty-state view if the list is empty.
 */
package app.ui.reservation;

import androidx.core.content.ContextCompat;

import app.auth.AuthManager;
import androidx.viewbinding.ViewBindings;
import app.callback.ActionDispatcher;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.fragment.app.FragmentActivity;
import app.mapping.MappingFunction;
import app.result.ResultDispatcher;
import app.session.IncludeBinding;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import app.tabs.ActionHandler;
import com.google.android.material.tabs.TabLayout;
import app.ui3.BaseFragment;
import app.ui4.MultiTypeAdapter;
import app.views.ViewBindingHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.insider.InsiderEventTracker;

import java.util.ArrayList;
import java.util.List;

public class BookingHistoryFragment extends BaseFragment {
    /**
     * Filled by provideContentView. Here first is the TabLayout, second is the empty-state include
     * and third is the RecyclerView. It is null until that method has run.
     */
    public ViewBindingHolder binding;
    public MultiTypeAdapter adapter;
    public TabLayout.Tab validTab;
    public TabLayout.Tab invalidTab;

    /**
     * The lists that filterByStatus reads for each tab. They are mapped into new row objects, so
     * the lists themselves are never placed in the adapter.
     */
    public List validList = new ArrayList<>();
    public List invalidList = new ArrayList<>();

    /**
     * Passed to the two member-course requests in MemberCourseHandler.onSuccess. Each dispatcher's
     * class name also serves as that request's loading tag.
     */
    public final ResultDispatcher validCallback = new ResultDispatcher(6, this);
    public final ActionDispatcher invalidCallback = new ActionDispatcher(4, this);

    @Override
    public final void onResume() {
        super.onResume();
        InsiderEventTracker.getInstance().trackPageView(this.hostActivity, getString(2131822259));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This manager only supplies the orientation for the divider. The RecyclerView gets its
        // own new LinearLayoutManager below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.hostActivity);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this.hostActivity, layoutManager.getOrientation());
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this.hostActivity, 2131230866));
        FragmentActivity activityHost = this.hostActivity;
        // The adapter starts with an empty, mutable items list. filterByStatus later clears it and
        // refills it in place, rather than replacing it.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(0);
        multiTypeAdapter.items = new ArrayList<>();
        multiTypeAdapter.context = activityHost;
        this.adapter = multiTypeAdapter;
        ((RecyclerView) binding.third).addItemDecoration(dividerDecoration);
        ((RecyclerView) binding.third).setLayoutManager(new LinearLayoutManager(this.hostActivity));
        ((RecyclerView) binding.third).setAdapter(this.adapter);
        ((TabLayout) binding.first).addOnTabSelectedListener(new ActionHandler(3, this));
        TabLayout.Tab tabItem = ((TabLayout) binding.first).newTab();
        tabItem.setText(getString(2131821511));
        // These tags are the exact strings that filterByStatus compares against, so renaming them
        // would make both tabs show nothing.
        tabItem.setTag("valid");
        this.validTab = tabItem;
        TabLayout.Tab tabItem2 = ((TabLayout) binding.first).newTab();
        tabItem2.setText(getString(2131821508));
        tabItem2.setTag("invalid");
        this.invalidTab = tabItem2;
        ((TabLayout) binding.first).addTab(this.validTab, true);
        ((TabLayout) binding.first).addTab(this.invalidTab, false);
        ((ImageView) ((IncludeBinding) binding.second).icon).setImageResource(2131624189);
        ((TextView) ((IncludeBinding) binding.second).message).setText(getString(2131820602));
        // Uses mode 0; its onSuccess sends both course requests.
        AuthManager.getInstance().authenticate(
                this.hostActivity,
                new MemberCourseHandler(this, 0)
        );
    }

    /**
     * Reads the tag of the selected tab. If no tab is selected, nothing happens. A tab without a
     * tag becomes the string "null", which matches neither status, so filterByStatus does nothing.
     */
    @Override
    public final void onLoadingHidden() {
        TabLayout tabLayout = (TabLayout) binding.first;
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            filterByStatus(String.valueOf(selectedTab.getTag()));
        }
    }

    @Override
    public final View provideContentView() {
        // Checks each required child in turn. i holds the ID being checked, so the exception below
        // names the first view that is missing.
        View inflate = getLayoutInflater().inflate(2131493034, null, false);
        int i = R.id.constraintLayout;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout)) != null) {
            i = R.id.tabs_method;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabs_method);
            if (tabLayout != null) {
                i = R.id.view_no_internet;
                View i2 = ViewBindings.findChildViewById(inflate, R.id.view_no_internet);
                if (i2 != null) {
                    IncludeBinding bind = IncludeBinding.bind(i2);
                    i = R.id.view_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.view_recycler);
                    if (recyclerView != null) {
                        i = R.id.view_tabs;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.view_tabs)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // The ViewBindingHolder slot order matters: the rest of this class
                            // reads the tabs from first, the empty-state include from second and
                            // the list from third.
                            this.binding = new ViewBindingHolder(constraintLayout, tabLayout, bind, recyclerView, 11);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * string must not be null. If the adapter is still null, or the status is neither "valid" nor
     * "invalid", nothing changes. An empty list only shows the empty-state view and leaves the
     * adapter rows as they were.
     */
    public final void filterByStatus(String string) {
        if (!string.equals("valid")) {
            if (string.equals("invalid") && this.adapter != null) {
                if (!this.invalidList.isEmpty()) {
                    Stream fluent = Stream.of(this.invalidList);
                    MappingFunction utils = new MappingFunction(10);
                    fluent = fluent.map(utils);
                    List list = (List) fluent.collect(Collectors.toList());
                    MultiTypeAdapter multiTypeAdapter = this.adapter;
                    // Sets the item-click handler for these rows. Mode 2 reaches the default
                    // branch of onCourseSelected, which opens the detail screen with false.
                    multiTypeAdapter.lastDate = new MemberCourseHandler(this, 2);
                    ArrayList items = (ArrayList) multiTypeAdapter.items;
                    items.clear();
                    items.addAll(list);
                    multiTypeAdapter.notifyDataSetChanged();
                    ((RelativeLayout) ((IncludeBinding) binding.second).container).setVisibility(8);
                    return;
                }
                ((RelativeLayout) ((IncludeBinding) binding.second).container).setVisibility(0);
                return;
            }
        } else if (this.adapter != null) {
            if (!this.validList.isEmpty()) {
                Stream fluent2 = Stream.of(this.validList);
                MappingFunction utils = new MappingFunction(9);
                fluent2 = fluent2.map(utils);
                List list2 = (List) fluent2.collect(Collectors.toList());
                MultiTypeAdapter multiTypeAdapter2 = this.adapter;
                // Mode 1 makes onCourseSelected open the detail screen with true, which sets valid
                // courses apart from the invalid tab's mode 2.
                multiTypeAdapter2.lastDate = new MemberCourseHandler(this, 1);
                ArrayList items2 = (ArrayList) multiTypeAdapter2.items;
                items2.clear();
                items2.addAll(list2);
                multiTypeAdapter2.notifyDataSetChanged();
                ((RelativeLayout) ((IncludeBinding) binding.second).container).setVisibility(8);
                return;
            }
            ((RelativeLayout) ((IncludeBinding) binding.second).container).setVisibility(0);
        }
    }
}
