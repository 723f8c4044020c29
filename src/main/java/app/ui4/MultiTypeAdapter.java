/*
 * Binds one of five record lists to a RecyclerView whose header and footer handling comes from
 * HeaderFooterAdapter, and viewType, fixed at construction, picks the list kind in every method.
 * createDataHolder inflates that kind's row layout and caches its views in a holder.
 * onBindViewHolder casts the holder and the record at the position back to that kind and fills the
 * views, and onViewAttachedToWindow fades in point rows. items and context must be set before the
 * first count or bind. lastDate is shared state whose meaning depends on viewType.
 */
package app.ui4;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import app.adapter.ActionClickListener;
import app.home.HomeItemViewHolder;
import app.member.ui.CardClickListener;
import app.member.ui.CardViewHolder;
import app.member.ui.PointHolder;
import app.member.ui.WalletCardViewHolder;
import app.recycler.HeaderFooterAdapter;
import app.recycler.HeaderHolder;
import app.ui3.AppUtils;

import helpers.ProgressHelper;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.activity.ActivityInfo;
import com.ixvovo.globalmall.model.member.AdditionalCard;
import com.ixvovo.globalmall.model.member.MemberCard;
import com.ixvovo.globalmall.model.member.PointInfo;
import com.ixvovo.globalmall.model.rifartek.MemberCourseInfo;
import com.ixvovo.globalmall.model.rifartek.PageListListInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

/**
 * One adapter for five lists, chosen by viewType at construction. Type 0 holds ActivityInfo, 1
 * PageListListInfo, 2 PointInfo, 3 MemberCard, and any other value AdditionalCard. items must hold
 * that type, and context must be the matching Activity or FragmentActivity.
 */
public final class MultiTypeAdapter extends HeaderFooterAdapter {
    /**
     * Records for the current viewType. For every type except 1 it is cast to ArrayList, so there
     * it must be an ArrayList, and it must not be null once the list is counted.
     */
    public List items;      //List of data
    /**
     * Cast at use to Activity for types 1 and 2, and to FragmentActivity for type 0 and the wallet
     * type. It supplies strings, image loading and the fade-in animation.
     */
    public Object context;  //Activity
    /**
     * Has two meanings, chosen by viewType. For type 0 it holds the MemberCourseHandler that
     * CourseClickListener calls on a tap. For type 2 it holds the month string of the last date
     * header shown, which bind compares with each row's month.
     */
    public Object lastDate;
    /** Label shown above the records; reset to empty when the records are replaced. */
    public String label = "";
    /** For member cards (type 3): called when a card's thumbnail is tapped; may stay null. */
    public Object itemClickListener;
    /** For member cards (type 3): called when a card's action is tapped; may stay null. */
    public Object actionClickListener;
    /**
     * Fixed list kind that every switch here dispatches on; values other than 0 to 3 fall to the
     * wallet-card default branch.
     */
    public final int viewType;

    /**
     * The argument becomes viewType; items and context stay null until assigned, so they must be
     * set before the adapter is used.
     */
    public MultiTypeAdapter(int i2) {
        this.viewType = i2;
    }

    private final void releaseHolder(RecyclerView.ViewHolder baseViewHolder) {
    }

    @Override
    public final int getDataCount() {
        switch (viewType) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return items.size();
            case 2:
                return ((ArrayList) items).size();
            case 3:
                return ((ArrayList) items).size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final HeaderHolder createHeaderHolder(View view) {
        switch (viewType) {
            case 0:
                return new HeaderHolder(view);
            case 1:
                return new HeaderHolder(view);
            case 2:
                return new HeaderHolder(view);
            case 3:
                return new HeaderHolder(view);
            default:
                return new HeaderHolder(view);
        }
    }

    @Override
    public final HeaderHolder createFooterHolder(View view) {
        switch (viewType) {
            case 0:
                return new HeaderHolder(view);
            case 1:
                return new HeaderHolder(view);
            case 2:
                return new HeaderHolder(view);
            case 3:
                return new HeaderHolder(view);
            default:
                return new HeaderHolder(view);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createDataHolder(ViewGroup group) {
        View view;
        switch (viewType) {
            case 0:
                view = ProgressHelper.inflate(group, R.layout.item_activity_invite, group, false);
                ActivityViewHolder activityViewHolder = new ActivityViewHolder(view);
                activityViewHolder.cardView = (CardView) view.findViewById(R.id.card_view);
                activityViewHolder.imageView = (ImageView) view.findViewById(2131297646);
                activityViewHolder.storeNameView = (TextView) view.findViewById(R.id.store_name);
                activityViewHolder.badgeView = (TextView) view.findViewById(R.id.activity_badge);
                activityViewHolder.titleView = (TextView) view.findViewById(R.id.activity_title);
                activityViewHolder.dateView = (TextView) view.findViewById(2131297615);
                activityViewHolder.statusView = (TextView) view.findViewById(R.id.activity_status);
                return activityViewHolder;
            case 1:
                view = ProgressHelper.inflate(group, R.layout.item_member_page_list, group, false);
                HomeItemViewHolder homeItemViewHolder = new HomeItemViewHolder(view);
                homeItemViewHolder.container = (ConstraintLayout) view.findViewById(2131297774);
                homeItemViewHolder.icon = (ImageView) view.findViewById(R.id.icon);
                homeItemViewHolder.title = (TextView) view.findViewById(R.id.title);
                return homeItemViewHolder;
            case 2:
                view = ProgressHelper.inflate(group, R.layout.item_list_point, group, false);
                PointHolder pointHolder = new PointHolder(view);
                // Starts false so that onViewAttachedToWindow plays the fade-in the first time
                // this holder appears.
                pointHolder.animated = false;
                pointHolder.container = (RelativeLayout) view.findViewById(R.id.list_row_container);
                pointHolder.dateHeaderView = (TextView) view.findViewById(R.id.alter_date_header);
                pointHolder.merchantView = (TextView) view.findViewById(R.id.merchant_name);
                pointHolder.bonusPointView = (TextView) view.findViewById(R.id.service_point);
                pointHolder.processNameView = (TextView) view.findViewById(R.id.process_name);
                pointHolder.rrnView = (TextView) view.findViewById(2131297686);
                pointHolder.transDateView = (TextView) view.findViewById(2131297615);
                pointHolder.bonusDollarView = (TextView) view.findViewById(R.id.bonus_dollar);
                pointHolder.walletCloseView = (TextView) view.findViewById(R.id.wallet_close);
                pointHolder.counterView = (TextView) view.findViewById(R.id.counter_info);
                pointHolder.mobileView = (TextView) view.findViewById(R.id.mobile);
                pointHolder.campaignView = (TextView) view.findViewById(R.id.campaign_info);
                return pointHolder;
            case 3:
                view = ProgressHelper.inflate(group, R.layout.item_profile_card, group, false);
                CardViewHolder cardViewHolder = new CardViewHolder(view);
                cardViewHolder.thumbnail = (ImageView) view.findViewById(R.id.list_row_container);
                cardViewHolder.container = (RelativeLayout) view.findViewById(R.id.badge_container_layout);
                cardViewHolder.statusIcon = (ImageView) view.findViewById(R.id.badge_container);
                return cardViewHolder;
            default:
                view = ProgressHelper.inflate(group, R.layout.item_wallet_card, group, false);
                WalletCardViewHolder walletCardViewHolder = new WalletCardViewHolder(view);
                walletCardViewHolder.countText = (TextView) view.findViewById(2131297679);
                walletCardViewHolder.subtitleText = (TextView) view.findViewById(2131297686);
                walletCardViewHolder.detailText = (TextView) view.findViewById(2131297615);
                walletCardViewHolder.rootLayout = (RelativeLayout) view.findViewById(R.id.head_layout);
                return walletCardViewHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i2) {
        CharSequence g;
        String convertDateFormat;
        switch (viewType) {
            case 0:
                if (getItemViewType(i2) == 0) {
                    ActivityViewHolder activityViewHolder = (ActivityViewHolder) baseViewHolder;
                    ArrayList arrayList = (ArrayList) items;
                    // A record may carry a registered course, a history course, or both. Each one
                    // present fills the same views, so when both exist the history course, applied
                    // second, is what the row shows and what its tap reports.
                    MemberCourseInfo info = ((ActivityInfo) arrayList.get(i2)).getRegisterInfo();
                    FragmentActivity host = (FragmentActivity) context;
                    if (info != null) {
                        info = ((ActivityInfo) arrayList.get(i2)).getRegisterInfo();
                        activityViewHolder.titleView.setText(info.getEvent_title());
                        g = host.getString(R.string.invite_item_post_date, info.getEvent_date());
                        activityViewHolder.dateView.setText(g);
                        activityViewHolder.statusView.setVisibility(8);
                        PreferenceHelper.loadImage(host, activityViewHolder.imageView, info.getEvent_img());
                        activityViewHolder.badgeView.setVisibility(8);
                        activityViewHolder.storeNameView.setText(info.getStore_name());
                        // Tapping the card hands this course, through CourseClickListener, to the
                        // handler stored in lastDate.
                        CourseClickListener listener = new CourseClickListener(this, info, 0);
                        activityViewHolder.cardView.setOnClickListener(listener);
                    }
                    if (((ActivityInfo) arrayList.get(i2)).getHistoryInfo() != null) {
                        MemberCourseInfo historyInfo = ((ActivityInfo) arrayList.get(i2)).getHistoryInfo();
                        activityViewHolder.titleView.setText(historyInfo.getEvent_title());
                        g = host.getString(R.string.invite_item_post_date, historyInfo.getEvent_date());
                        activityViewHolder.dateView.setText(g);
                        activityViewHolder.statusView.setVisibility(8);
                        PreferenceHelper.loadImage(host, activityViewHolder.imageView, historyInfo.getEvent_img());
                        activityViewHolder.badgeView.setVisibility(8);
                        activityViewHolder.storeNameView.setText(historyInfo.getStore_name());
                        CourseClickListener historyListener = new CourseClickListener(this, historyInfo, 1);
                        activityViewHolder.cardView.setOnClickListener(historyListener);
                    }
                }
                break;
            case 1:
                if (getItemViewType(i2) == 0) {
                    HomeItemViewHolder homeItemViewHolder = (HomeItemViewHolder) baseViewHolder;
                    PageListListInfo info2 = (PageListListInfo) this.items.get(i2);
                    // Taps on the whole row go to ActionClickListener, which is given this
                    // adapter, the fixed code 27 and the entry.
                    homeItemViewHolder.container.setOnClickListener(new ActionClickListener(this, 27, info2));
                    String img = info2.getImg();
                    PreferenceHelper.loadImage((Activity) this.context, homeItemViewHolder.icon, img);
                    homeItemViewHolder.title.setText(info2.getTitle());
                    break;
                }
                break;
            case 2:
                if (getItemViewType(i2) == 0) {
                    PointHolder pointHolder = (PointHolder) baseViewHolder;
                    PointInfo pointInfo = (PointInfo) ((ArrayList) this.items).get(i2);
                    // Reformats alter_date from AppUtils.compactDateFormat to monthFormat, so
                    // records of the same month give the same key for the header check below.
                    convertDateFormat = AppUtils.convertDateFormat(AppUtils.compactDateFormat, AppUtils.monthFormat, pointInfo.getAlter_date());
                    // A month header appears only when the month differs from the last one shown,
                    // and that month is then remembered. For example, rows dated March, March and
                    // April, bound in that order, show a header on the first and third rows only.
                    // The result depends on bind order, and lastDate must already hold a String
                    // here.
                    if (((String) this.lastDate).equals(convertDateFormat)) {
                        pointHolder.dateHeaderView.setVisibility(8);
                    } else {
                        pointHolder.dateHeaderView.setText(convertDateFormat);
                        pointHolder.dateHeaderView.setVisibility(0);
                        this.lastDate = convertDateFormat;
                    }
                    pointHolder.merchantView.setText(pointInfo.getMerchant_name());
                    pointHolder.bonusPointView.setText(pointInfo.getBonusPoint((Activity) this.context));
                    g = ((Activity) this.context).getString(R.string.point_list_process_name, pointInfo.getProcess_name());
                    pointHolder.processNameView.setText((String) g);
                    g = ((Activity) this.context).getString(R.string.point_list_rrn, pointInfo.getRrn());
                    pointHolder.rrnView.setText((String) g);
                    g = ((Activity) this.context).getString(R.string.point_list_date, pointInfo.getTrans_datetime());
                    pointHolder.transDateView.setText((String) g);
                    // The four optional lines are hidden first so a recycled holder keeps none
                    // from a previous record; the checks below show only the lines that apply.
                    pointHolder.counterView.setVisibility(8);
                    pointHolder.bonusDollarView.setVisibility(8);
                    pointHolder.walletCloseView.setVisibility(8);
                    pointHolder.mobileView.setVisibility(8);
                    // The wallet close line appears only when a close date is present; null and
                    // empty both leave it hidden.
                    if (!TextUtils.isEmpty(pointInfo.getWallet_close_date())) {
                        g = ((Activity) this.context).getString(R.string.point_list_wallet_close, pointInfo.getWallet_close_date());
                        pointHolder.walletCloseView.setText((String) g);
                        pointHolder.walletCloseView.setVisibility(0);
                    }
                    // Process code T03002 shows the mobile line instead. Any other code shows the
                    // counter line and, when a transaction amount is present, the bonus dollar
                    // line. getProcess_code must not return null here.
                    if (!pointInfo.getProcess_code().equals("T03002")) {
                        pointHolder.counterView.setText(((Activity) this.context).getString(R.string.point_list_counter_name, pointInfo.getCounter_name()));
                        pointHolder.counterView.setVisibility(0);
                        if (!TextUtils.isEmpty(pointInfo.getTrans_amt())) {
                            pointHolder.bonusDollarView.setText(pointInfo.getBonusDollar((Activity) this.context));
                            pointHolder.bonusDollarView.setVisibility(0);
                        }
                    } else {
                        pointHolder.mobileView.setText(pointInfo.getMobile((Activity) this.context));
                        pointHolder.mobileView.setVisibility(0);
                    }
                    // The campaign line is set in both branches and its text is cleared when
                    // empty, so a reused holder shows no earlier campaign.
                    boolean empty = TextUtils.isEmpty(pointInfo.getCampaign_name());
                    TextView campaignView = pointHolder.campaignView;
                    if (!empty) {
                        campaignView.setVisibility(0);
                        g = ((Activity) this.context).getString(R.string.point_list_campaign, pointInfo.getCampaign_name());
                        campaignView.setText((String) g);
                        break;
                    } else {
                        campaignView.setVisibility(8);
                        campaignView.setText("");
                        break;
                    }
                }
                break;
            case 3:
                // The three checks together reduce to item view type 0.
                if (getItemViewType(i2) != 1 && getItemViewType(i2) != 2 && getItemViewType(i2) == 0) {
                    CardViewHolder cardViewHolder = (CardViewHolder) baseViewHolder;
                    MemberCard memberCard = (MemberCard) ((ArrayList) this.items).get(i2);
                    // A background value of -1 means no resource, and the thumbnail image is then
                    // left unchanged.
                    if (memberCard.getBgImage() != -1) {
                        cardViewHolder.thumbnail.setImageResource(memberCard.getBgImage());
                    }
                    // Two CardClickListeners serve the same card: the one with 0 sits on the
                    // thumbnail and the one with 1 on the badge container.
                    cardViewHolder.thumbnail.setOnClickListener(new CardClickListener(this, memberCard, 0));
                    cardViewHolder.statusIcon.setEnabled(memberCard.isDefaultCard());
                    CardClickListener cardClickListener = new CardClickListener(this, memberCard, 1);
                    cardViewHolder.container.setOnClickListener(cardClickListener);
                    break;
                }
                break;
            default:
                // As in the card branch, the checks reduce to item view type 0.
                if (getItemViewType(i2) != 1 && getItemViewType(i2) != 2 && getItemViewType(i2) == 0) {
                    WalletCardViewHolder walletCardViewHolder = (WalletCardViewHolder) baseViewHolder;
                    AdditionalCard additionalCard = (AdditionalCard) ((ArrayList) this.items).get(i2);
                    TextView textView = walletCardViewHolder.countText;
                    // The category name and the card number fill the two text lines through string
                    // resources.
                    g = ((FragmentActivity) this.context).getString(R.string.wallet_subtitle, new Object[]{additionalCard.getCategory_name()});
                    textView.setText((String) g);
                    textView = walletCardViewHolder.subtitleText;
                    String string = ((FragmentActivity) this.context).getString(R.string.wallet_displayid, additionalCard.getCard_nbr());
                    textView.setText(string);
                    // The expiry line shows only when an expiry date exists; null and empty hide
                    // it.
                    if (TextUtils.isEmpty(additionalCard.getIkids_exp_date())) {
                        walletCardViewHolder.detailText.setVisibility(8);
                    } else {
                        walletCardViewHolder.detailText.setVisibility(0);
                        g = ((FragmentActivity) this.context).getString(R.string.wallet_exp_date, additionalCard.getIkids_exp_date());
                        walletCardViewHolder.detailText.setText((String) g);
                    }
                    // Taps on the whole row go to ActionClickListener with this card and the fixed
                    // code 29.
                    ActionClickListener actionClickListener = new ActionClickListener(this, 29, additionalCard);
                    walletCardViewHolder.rootLayout.setOnClickListener(actionClickListener);
                    break;
                }
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder baseViewHolder) {
        switch (viewType) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                PointHolder pointHolder = (PointHolder) baseViewHolder;
                if (!pointHolder.animated) {
                    Animation loadAnimation = AnimationUtils.loadAnimation((Activity) context, R.anim.fadein_list);
                    pointHolder.container.startAnimation(loadAnimation);
                }
                pointHolder.animated = true;
                return;
            case 3:
                return;
            default:
        }
        return;
    }
}
