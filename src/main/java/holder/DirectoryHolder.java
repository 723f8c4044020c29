package holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.session.IncludeBinding;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.formitem.TextFormItem;
import com.ixvovo.wmaformview.FormView;

/**
 * Views that some screens keep of their layout: the settings screen, the parking fee screen, and
 * the exchange lists (built by {@link #inflate}): a bar to pick the store or sort, the member's
 * points, the list with a back-to-top button, and what is shown when the list is empty. A view
 * that a screen lacks is null.
 */
public final class DirectoryHolder {

    public final ViewGroup root;
    // settings
    public Object firstButton;
    public Object secondButton;
    public Object firstItem;
    public Object secondItem;
    public Object thirdItem;
    public Object versionText;
    // parking fee
    public Object formView;
    public Object swipeRefresh;
    public Object tabLayout;
    public Object includeBinding;
    /** The parking fee screen's empty state: the same include as {@link #includeBinding}. */
    public Object emptyView;
    /** The parking fee screen's refresh layout: the same view as {@link #swipeRefresh}. */
    public Object refreshLayout;
    // exchange lists
    /** The tappable bar over the list, an {@link I1_2} bar binding (the bar in o, its title in p). */
    public Object headerBinding;
    public Object storeSelector;
    public Object sortHeader;
    public Object pointText;
    public Object recyclerView;
    public Object trailingIcon;
    public Object topButton;
    public Object backToTopButton;
    public Object emptyGroup;
    public Object emptyText;

    private DirectoryHolder (ViewGroup root) {
        this.root = root;
    }

    /** The settings screen: its two buttons, three items and the version text. */
    public DirectoryHolder (ConstraintLayout root, Button firstButton, Button secondButton, TextFormItem firstItem,
                            TextFormItem secondItem, TextFormItem thirdItem, TextView versionText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.versionText = versionText;
    }

    /** The parking fee screen: its two buttons, the fee form, the refresh layout, tabs and include. */
    public DirectoryHolder (RelativeLayout root, Button firstButton, Button secondButton, FormView formView,
                            SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, IncludeBinding includeBinding) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.formView = formView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.includeBinding = includeBinding;
        this.emptyView = includeBinding;
        this.refreshLayout = swipeRefresh;
    }

    /** Builds an exchange list with the inflater's context. */
    public static DirectoryHolder inflate (LayoutInflater inflater) {
        return inflate(inflater.getContext());
    }

    /** Builds an exchange list; its root is a ConstraintLayout. */
    public static DirectoryHolder inflate (Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int side = Math.round(16 * density);
        ConstraintLayout rootLayout = new ConstraintLayout(context);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DirectoryHolder holder = new DirectoryHolder(rootLayout);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setId(View.generateViewId());
        rootLayout.addView(column, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

        ConstraintLayout bar = new ConstraintLayout(context);
        bar.setPadding(side, side / 2, side, side / 2);
        TextView barTitle = new TextView(context);
        barTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        bar.addView(barTitle, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        I1_2 barBinding = new I1_2(bar, bar, barTitle, 11);
        holder.headerBinding = barBinding;
        holder.storeSelector = barBinding;
        holder.sortHeader = barBinding;

        TextView points = new TextView(context);
        points.setPadding(side, side / 4, side, side / 4);
        points.setVisibility(View.GONE);
        column.addView(points, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.pointText = points;

        RecyclerView list = new RecyclerView(context);
        column.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        holder.recyclerView = list;

        ImageView emptyImage = new ImageView(context);
        emptyImage.setId(View.generateViewId());
        ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        imageParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        imageParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        imageParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        imageParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        rootLayout.addView(emptyImage, imageParams);
        TextView empty = new TextView(context);
        empty.setId(View.generateViewId());
        empty.setGravity(Gravity.CENTER);
        empty.setText(R.string.no_data);
        ConstraintLayout.LayoutParams emptyParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        emptyParams.topToBottom = emptyImage.getId();
        emptyParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        emptyParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        rootLayout.addView(empty, emptyParams);
        holder.emptyText = empty;
        Group group = new Group(context);
        rootLayout.addView(group);
        group.setReferencedIds(new int[] {emptyImage.getId(), empty.getId()});
        group.setVisibility(View.GONE);
        holder.emptyGroup = group;

        ImageView toTop = new ImageView(context);
        toTop.setImageResource(android.R.drawable.arrow_up_float);
        toTop.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams topParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        topParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        topParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        topParams.setMargins(side, side, side, side);
        rootLayout.addView(toTop, topParams);
        holder.trailingIcon = toTop;
        holder.topButton = toTop;
        holder.backToTopButton = toTop;
        return holder;
    }
}
