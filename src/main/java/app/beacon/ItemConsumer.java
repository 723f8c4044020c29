package app.beacon;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.function.Consumer;
import com.facebook.B_2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.food.Foodtype;

import app.adapter.ActionClickListener;
import app.click.FoodStoreFragment;

/**
 * Consumes the items of a list one by one, chosen by kind. Kind 17: each food category of the
 * store sheet gets a radio button in the sheet's category group; the button of the category
 * pending selection is remembered so that the sheet can check it.
 */
public final class ItemConsumer implements Consumer {

    public final Object owner;
    public final int kind;
    public final Object target;

    public ItemConsumer (Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept (Object item) {
        FoodStoreFragment fragment = (FoodStoreFragment) this.owner;
        Foodtype category = (Foodtype) item;
        FragmentActivity host = fragment.hostActivity;
        Resources resources = host.getResources();
        // Styled like the shop buttons of the same sheet.
        RadioButton button = new RadioButton(host);
        button.setButtonDrawable(R.drawable.check_toggle_layered);
        button.setTextColor(ContextCompat.getColor(host, R.color.txt_primary));
        button.setTextSize(0, resources.getDimension(R.dimen.text_size_15));
        button.setCompoundDrawablePadding(12);
        int padding = resources.getDimensionPixelSize(R.dimen.dimen_f_16);
        button.setPadding(padding, padding, 0, padding);
        button.setText(category.getBrandclasssmall_name());
        button.setOnClickListener(new ActionClickListener(fragment, 21, category));
        if (TextUtils.equals(fragment.pendingShopCode, category.getBrandclasssmall())) {
            fragment.selectedOptionButton = button;
        }
        ((RadioGroup) ((B_2) this.target).q).addView(button);
    }
}
