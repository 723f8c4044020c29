/*
 * Binds one of two row kinds, picked by the type code given at construction. Type 0 inflates a
 * food row into a FoodViewHolder and fills it from a FoodListInfo. Any other type inflates a
 * partial pickup row into a ListItemHolder and fills it from a PartialPickupData. context and
 * isValid must be set before any row is bound. context supplies strings and image loading, and
 * isValid decides whether each row shows its hidden image and text. Each row's root gets a
 * MemberClickListener that holds this adapter, a code and the row's item.
 */
package app.voucher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import app.member.ui.MemberClickListener;
import app.member.views.PartialPickupViews;
import app.ui.listeners.BaseRecyclerAdapter;
import helpers.ProgressHelper;
import app.views.SortDialogViews;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.rifartek.FoodListInfo;
import com.ixvovo.globalmall.model.rifartek.PartialPickupData;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class PickupListAdapter extends BaseRecyclerAdapter {
    /**
     * Used for string formatting and image loading while binding; it must be non-null by then.
     */
    public FragmentActivity context;
    /**
     * Unboxed on every bind, so a null value throws. true hides the hidden image and text, and
     * false shows them.
     */
    public Boolean isValid;
    public Object payload;
    /**
     * 0 selects food rows; any other value selects partial pickup rows, in both view creation and
     * binding.
     */
    public final int type;

    public PickupListAdapter(Context context, int i) {
        super(context);
        this.type = i;
    }

    @Override // app.ui.listeners.BaseRecyclerAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, Object obj) {
        // The branch follows type, not the item. The instanceof check means a holder of the other
        // kind binds nothing, and a wrong item class throws on the cast.
        switch (this.type) {
            case 0:
                FoodListInfo foodListInfo = (FoodListInfo) obj;
                if (baseViewHolder instanceof FoodViewHolder) {
                    FoodViewHolder foodViewHolder = (FoodViewHolder) baseViewHolder;
                    ((TextView) foodViewHolder.foodItem.nameText).setText(foodListInfo.getProduct_name());
                    ((TextView) foodViewHolder.foodItem.locationText).setText(this.context.getString(2131821573, foodListInfo.getPick_location()));
                    ((TextView) foodViewHolder.foodItem.countText).setText(this.context.getString(2131821514, foodListInfo.getCount()));
                    String product_img = foodListInfo.getProduct_img();
                    ShapeableImageView shapeableImageView = (ShapeableImageView) foodViewHolder.foodItem.productImage;
                    Context context = this.context;
                    // Loads the product image URL into the view through PreferenceHelper.
                    PreferenceHelper.loadImage(context, shapeableImageView, product_img);
                    ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
                    // All four corners get 12 px, so the product image is drawn as a rounded
                    // rectangle.
                    builder.setTopLeftCornerSize(12.0f);
                    builder.setTopRightCornerSize(12.0f);
                    builder.setBottomRightCornerSize(12.0f);
                    builder.setBottomLeftCornerSize(12.0f);
                    ShapeAppearanceModel model = builder.build();
                    shapeableImageView.setShapeAppearanceModel(model);
                    // The hidden image gets its own model with the same 12 px corners, so both
                    // images share one shape.
                    ShapeAppearanceModel.Builder builder2 = new ShapeAppearanceModel.Builder();
                    builder2.setTopLeftCornerSize(12.0f);
                    builder2.setTopRightCornerSize(12.0f);
                    builder2.setBottomRightCornerSize(12.0f);
                    builder2.setBottomLeftCornerSize(12.0f);
                    ShapeAppearanceModel model2 = builder2.build();
                    ((ShapeableImageView) foodViewHolder.foodItem.hiddenImage).setShapeAppearanceModel(model2);
                    ((TextView) foodViewHolder.foodItem.hiddenText).setText(context.getString(2131821564));
                    // 8 is View.GONE and 0 is View.VISIBLE; valid rows hide both hidden views.
                    if (this.isValid.booleanValue()) {
                        ((ShapeableImageView) foodViewHolder.foodItem.hiddenImage).setVisibility(8);
                        ((TextView) foodViewHolder.foodItem.hiddenText).setVisibility(8);
                    } else {
                        ((ShapeableImageView) foodViewHolder.foodItem.hiddenImage).setVisibility(0);
                        ((TextView) foodViewHolder.foodItem.hiddenText).setVisibility(0);
                    }
                    ((ConstraintLayout) foodViewHolder.foodItem.root).setOnClickListener(new MemberClickListener(this, 3, foodListInfo));
                    return;
                }
                return;
            default:
                PartialPickupData partialPickupData = (PartialPickupData) obj;
                if (baseViewHolder instanceof ListItemHolder) {
                    ListItemHolder partialPickupViewHolder = (ListItemHolder) baseViewHolder;
                    partialPickupViewHolder.binding.titleText.setText(partialPickupData.getTitle());
                    // Date and location each fill a one-argument format string.
                    partialPickupViewHolder.binding.dateText.setText(this.context.getString(2131821572, partialPickupData.getDate()));
                    partialPickupViewHolder.binding.locationText.setText(this.context.getString(2131821573, partialPickupData.getLocation()));
                    // The quantity string takes two arguments, the current qty and then maxQty.
                    partialPickupViewHolder.binding.quantityText.setText(this.context.getString(2131821574, partialPickupData.getQty(), partialPickupData.getMaxQty()));
                    String image = partialPickupData.getImage();
                    ShapeableImageView shapeableImageView2 = partialPickupViewHolder.binding.productImage;
                    Context context2 = this.context;
                    PreferenceHelper.loadImage(context2, shapeableImageView2, image);
                    ShapeAppearanceModel.Builder builder3 = new ShapeAppearanceModel.Builder();
                    builder3.setTopLeftCornerSize(12.0f);
                    builder3.setTopRightCornerSize(12.0f);
                    builder3.setBottomRightCornerSize(12.0f);
                    builder3.setBottomLeftCornerSize(12.0f);
                    ShapeAppearanceModel model3 = builder3.build();
                    shapeableImageView2.setShapeAppearanceModel(model3);
                    ShapeAppearanceModel.Builder builder4 = new ShapeAppearanceModel.Builder();
                    builder4.setTopLeftCornerSize(12.0f);
                    builder4.setTopRightCornerSize(12.0f);
                    builder4.setBottomRightCornerSize(12.0f);
                    builder4.setBottomLeftCornerSize(12.0f);
                    ShapeAppearanceModel model4 = builder4.build();
                    partialPickupViewHolder.binding.hiddenImage.setShapeAppearanceModel(model4);
                    partialPickupViewHolder.binding.hiddenText.setText(context2.getString(2131821564));
                    // Same rule as food rows: valid rows hide the hidden image and text.
                    if (this.isValid.booleanValue()) {
                        partialPickupViewHolder.binding.hiddenImage.setVisibility(8);
                        partialPickupViewHolder.binding.hiddenText.setVisibility(8);
                    } else {
                        partialPickupViewHolder.binding.hiddenImage.setVisibility(0);
                        partialPickupViewHolder.binding.hiddenText.setVisibility(0);
                    }
                    // Partial pickup rows pass code 8 with their item.
                    partialPickupViewHolder.binding.root.setOnClickListener(new MemberClickListener(this, 8, partialPickupData));
                    return;
                }
                return;
        }
    }

    @Override // app.ui.listeners.BaseRecyclerAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Each branch inflates its own layout and checks its required children in order. The local
        // ID tracks the child being checked, so the exception names the first one absent.
        switch (this.type) {
            case 0:
                View inflate = ProgressHelper.inflate(viewGroup, 2131493100, viewGroup, false);
                int i = R.id.count_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.count_text);
                if (textView != null) {
                    i = R.id.product_image;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.product_image);
                    if (shapeableImageView != null) {
                        i = R.id.location_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.location_text);
                        if (textView2 != null) {
                            i = R.id.hidden_image;
                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.hidden_image);
                            if (shapeableImageView2 != null) {
                                i = R.id.hidden_text;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.hidden_text);
                                if (textView3 != null) {
                                    i = R.id.name_text;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.name_text);
                                    if (textView4 != null) {
                                        // Built with code 0 and then filled field by field; the
                                        // holder receives it after construction.
                                        SortDialogViews sortDialogViews = new SortDialogViews(0);
                                        sortDialogViews.root = (ConstraintLayout) inflate;
                                        sortDialogViews.countText = textView;
                                        sortDialogViews.productImage = shapeableImageView;
                                        sortDialogViews.locationText = textView2;
                                        sortDialogViews.hiddenImage = shapeableImageView2;
                                        sortDialogViews.hiddenText = textView3;
                                        sortDialogViews.nameText = textView4;
                                        FoodViewHolder foodViewHolder = new FoodViewHolder((ConstraintLayout) inflate);
                                        foodViewHolder.foodItem = sortDialogViews;
                                        return foodViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown when any of the six food row children is missing, for example when i
                // equals R.id.hidden_text.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                // The partial pickup layout needs date_text and quantity_text in place of
                // count_text, seven children in all.
                View inflate2 = ProgressHelper.inflate(viewGroup, 2131493109, viewGroup, false);
                int i2 = R.id.date_text;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.date_text);
                if (textView5 != null) {
                    i2 = R.id.product_image;
                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(inflate2, R.id.product_image);
                    if (shapeableImageView3 != null) {
                        i2 = R.id.location_text;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.location_text);
                        if (textView6 != null) {
                            i2 = R.id.hidden_image;
                            ShapeableImageView shapeableImageView4 = (ShapeableImageView) ViewBindings.findChildViewById(inflate2, R.id.hidden_image);
                            if (shapeableImageView4 != null) {
                                i2 = R.id.hidden_text;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.hidden_text);
                                if (textView7 != null) {
                                    i2 = R.id.name_text;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.name_text);
                                    if (textView8 != null) {
                                        i2 = R.id.quantity_text;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.quantity_text);
                                        if (textView9 != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                                            // The root layout is passed as both of the first two
                                            // arguments, and the remaining views follow in lookup
                                            // order.
                                            PartialPickupViews partialPickupViews = new PartialPickupViews(constraintLayout, constraintLayout, textView5, shapeableImageView3, textView6, shapeableImageView4, textView7, textView8, textView9);
                                            ListItemHolder partialPickupViewHolder = new ListItemHolder(constraintLayout);
                                            partialPickupViewHolder.binding = partialPickupViews;
                                            return partialPickupViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first partial pickup child that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }
}
