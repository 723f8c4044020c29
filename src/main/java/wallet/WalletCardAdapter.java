/*
 * Adapter for the wallet card list in which each WalletCardInfo supplies its own view type. Type
 * 456 is a card row, and 123 is the add-card row. onCreateViewHolder inflates the card layout for
 * 456 and the add-card layout for any other type. onBindViewHolder fills the views and attaches
 * CardItemClickListener or ActionClickListener instances. The cards list and activity must be set
 * before the list is shown; presenter and cardCallback decide whether card taps do anything.
 */
package wallet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.click.ActionClickListener;
import app.member.ui.MemberCallback;
import app.recycler.HeaderFooterAdapter;
import app.recycler.HeaderHolder;
import helpers.ProgressHelper;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

import java.util.ArrayList;

public final class WalletCardAdapter extends HeaderFooterAdapter {
    public MemberCallback presenter;
    /**
     * Raw list that is expected to hold only WalletCardInfo. Each element is cast to it, and
     * adapter positions index it directly.
     */
    public ArrayList cards;
    public Activity activity;
    /**
     * Read by CardItemClickListener action 0 to reach WalletActivity; while it is null, the
     * bind-area tap is a no-op.
     */
    public WalletCardCodeCallback cardCallback;
    public WalletCardCodeCallback pendingCallback;
    
    @Override
    public final int getItemViewType(int position) {
        // When getItemCount() is 0, type 0 is returned without touching cards. Otherwise the card
        // at that position decides; for example, a card reporting 456 gets a CardViewHolder.
        return getItemCount() == 0 ? 0 : ((WalletCardInfo)this.cards.get(position)).getViewType();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These are two separate checks, so a view type other than 123 or 456 gets no binding at
        // all.
        if (this.getItemViewType(position) == 123) {
            AddCardViewHolder h = (AddCardViewHolder)holder;
            // Taps on the add-card title go to an ActionClickListener built with code 29 and this
            // adapter.
            ActionClickListener listener = new ActionClickListener(29, this);
            h.title.setOnClickListener(listener);
        }
        if (this.getItemViewType(position) == 456) {
            CardViewHolder h = (CardViewHolder)holder;
            WalletCardInfo info = (WalletCardInfo)this.cards.get(position);
            h.issuerName.setText(info.getIssuer_name());
            h.maskedPan.setText(info.getMasked_pan());
            h.cardLogo.setImageResource(info.getImageType());
            h.cardBackground.setBackgroundResource(info.getCardBackground());
            String bank = info.getBank();
            bank.getClass();
            Activity a = this.activity;
            // Both branches set the text, the visibilities and the bind-area listener explicitly
            // because holders are recycled. For example, a row that last showed a Ctbc card must
            // get back its hint, its divider and the original status text, and must lose the
            // bind-area listener.
            if (!bank.equals("Ctbc")) {
                h.bankStatusText.setText((CharSequence)h.bankStatusText.getTag());
                h.bindHintText.setVisibility(View.VISIBLE);
                h.divider.setVisibility(View.VISIBLE);
                h.bindArea.setOnClickListener(null);
            } else {
                String text = a.getString(2131822849);
                h.bankStatusText.setText((CharSequence)text);
                h.bindHintText.setVisibility(View.GONE);
                h.divider.setVisibility(View.GONE);
                h.bindArea.setOnClickListener((View.OnClickListener)new CardItemClickListener(this, info, 0));
            }
            // The container listener with action 1 is attached to every card, but it acts only for
            // Ctbc cards when a presenter is set.
            h.container.setOnClickListener((View.OnClickListener)new CardItemClickListener(this, info, 1));
            // showVtoken decides for each card, using the activity as context. GONE removes the
            // label from the layout instead of leaving a blank space.
            boolean showV = info.showVtoken(a);
            int visibility = showV ? View.VISIBLE : View.GONE;
            h.vtokenLabel.setVisibility(visibility);
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layountId;
        // 456 is a card row; any other view type gets the add-card footer
        if (viewType != 456) {
            layountId = 2131493124;
            View inflated = LayoutInflater.from(this.activity).inflate(layountId, parent, false);
            AddCardViewHolder h = new AddCardViewHolder(inflated);
            h.title = (TextView) inflated.findViewById(R.id.wallet_no_card_hint_text);
            return h;
        }
        layountId = 2131493123;
        View inflated = ProgressHelper.inflate(parent, layountId, parent, false);
        CardViewHolder h = new CardViewHolder(inflated);
        h.issuerName = (TextView) inflated.findViewById(R.id.wallet_card_bank_name_text);
        h.maskedPan = (TextView) inflated.findViewById(R.id.wallet_card_number_text);
        h.cardLogo = (ImageView) inflated.findViewById(R.id.wallet_card_logo_image);
        h.vtokenLabel = (TextView) inflated.findViewById(R.id.wallet_card_vtoken_text);
        inflated.findViewById(R.id.dots_image);
        h.cardBackground = inflated.findViewById(R.id.wallet_card_content_background);
        h.bindArea = inflated.findViewById(R.id.wallet_card_bind_area);
        h.bankStatusText = (TextView) inflated.findViewById(R.id.wallet_card_bank_status_text);
        // The layout's initial status text is saved in the view's tag once at creation, and
        // onBindViewHolder restores it for non-Ctbc cards.
        h.bankStatusText.setTag(h.bankStatusText.getText());
        h.bindHintText = (TextView) inflated.findViewById(R.id.wallet_card_bind_hint_text);
        h.divider = inflated.findViewById(R.id.wallet_card_divider);
        h.container = (LinearLayout) inflated.findViewById(R.id.wallet_card_container);
        return h;
    }
    
    @Override
    public final int getDataCount() {
        // cards must be non-null before the adapter counts its items, or this throws
        // NullPointerException.
        return this.cards.size();
    }
    
    @Override
    public final HeaderHolder createHeaderHolder(View header) {
        return new HeaderHolder(header);
    }
    
    @Override
    public final RecyclerView.ViewHolder createDataHolder(ViewGroup parent) {
        return null;
    }
    
    @Override
    public final HeaderHolder createFooterHolder(View footer) {
        return new HeaderHolder(footer);
    }
}
