/*
 * Shows food stores for one store code and lets the user pick a shop and an option from a bottom
 * sheet. onCreate reads the store code from the arguments. onViewCreated then sets the header
 * title, wires the scroll-to-top image and a header click that opens the sheet, attaches a mode 1
 * MultiTypeListAdapter and requests the food type list. StoreDialogClickListener builds the sheet
 * from createShopButton and the shops list and stages the choices in the pending fields. On
 * confirm it copies them into storeCode and shopCode and requests the food list.
 */
package app.click;

import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionClickListener;
import app.api2.ApiHelper;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.dispatch2.ActionDispatcher;
import app.dispatch3.CallbackDispatcher;
import androidx.fragment.app.FragmentActivity;
import app.ui.webdialog.SslErrorCallback;
import app.ui3.BaseFragment;
import androidx.viewbinding.ViewBindings;
import com.facebook.B_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class FoodStoreFragment extends BaseFragment {

    /**
     * Entries offered as options in the shop sheet. StoreDialogClickListener casts the entry that
     * matches shopCode to Foodtype, so entries must be of that type. showFoodTypes points this
     * field at foodTypes.
     */
    public List shops = new ArrayList<>();
    /**
     * Confirmed code that is matched against shops entries. It starts empty and is sent with
     * storeCode in the food list request.
     */
    public String shopCode = "";

    /**
     * Set by provideContentView. onViewCreated and StoreDialogClickListener read its views, so
     * both must run after provideContentView.
     */
    public SslErrorCallback binding;
    public MultiTypeListAdapter adapter;
    /**
     * The current shop sheet. Opening a new one first dismisses one that is showing, and the back
     * and confirm actions dismiss it.
     */
    public BottomSheetDialog shopDialog;

    /**
     * Passed with the host activity to the food type request in onViewCreated.
     */
    public final ActionDispatcher loadCallback = new ActionDispatcher(22, this);

    /**
     * Passed with the host activity to the food list request sent when the sheet is confirmed.
     */
    public final CallbackDispatcher errorCallback = new CallbackDispatcher(19, this);
    /** The food list handler under the name the food type callback uses; the same as errorCallback. */
    public final CallbackDispatcher listCallback = errorCallback;

    /** The food types read, "all" first; showFoodTypes offers them for choosing. */
    public List foodTypes = new ArrayList<>();

    /** Offers the food types read as the categories the sheet lists. */
    public final void showFoodTypes() {
        // Assigns the same list object rather than a copy, so later changes to foodTypes also show
        // in shops.
        shops = foodTypes;
    }

    /** A request ended without a usable response: the progress goes away. */
    public final void handleRequestAborted() {
        // Undoes the showProgress call made before each request.
        hideProgress();
    }

    /**
     * Choices staged while the sheet is open. Opening the sheet seeds them from shopCode and
     * storeCode, and only the confirm action copies them back.
     */
    public String pendingShopCode;
    public String pendingStoreCode;
    /**
     * Comes from the store_code argument and stays null when there are no arguments. The confirm
     * action overwrites it.
     */
    public String storeCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle selectedArgs = getArguments();
        if (selectedArgs != null) {
            String value = selectedArgs.getString("store_code");
            storeCode = value;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(R.string.screen_food_store);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title combines the shop name for storeCode with the book string through
        // book_id_suggest. The confirm action later rewrites it, putting the chosen option's name
        // in place of the book string.
        TextView titleView = (TextView) ((I1_2) binding.headerBinding).p;
        String shopName = PreferenceHelper.getShopName(hostActivity, storeCode);
        String arg2 = getString(R.string.book);
        String text = getString(R.string.book_id_suggest, shopName, arg2);
        titleView.setText(text);
        ((ImageView) binding.imageView).setOnClickListener(new StoreDialogClickListener(this, 0));
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        // Orientation 1 is vertical, and false keeps the layout unreversed; the divider takes the
        // same orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.hostActivity, 1, false);
        DividerItemDecoration decoration = new DividerItemDecoration(hostActivity, layoutManager.getOrientation());

        decoration.setDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.divider_recommand_light_mode));

        // The adapter starts with an empty list, so no rows show until items are added and the
        // adapter is refreshed.
        ArrayList items = new ArrayList();
        adapter = new MultiTypeListAdapter(1);
        adapter.items = items;
        // Must be a FragmentActivity, because mode 1 casts the context on every bind.
        adapter.context = hostActivity;

        PreferenceHelper.getSelectedShop(hostActivity);

        RecyclerView rv1 = (RecyclerView) binding.recyclerView;
        rv1.addItemDecoration(decoration);
        rv1 = (RecyclerView) binding.recyclerView;
        rv1.setLayoutManager(layoutManager);
        rv1 = (RecyclerView) binding.recyclerView;
        rv1.setAdapter(adapter);
        // Action 1 on this header view opens the shop choice sheet.
        I1_2 layout = (I1_2) binding.headerBinding;
        ((ConstraintLayout) layout.o).setOnClickListener(new StoreDialogClickListener(this, 1));

        // The progress stays up until something hides it, for example handleRequestAborted.
        showProgress();
        ApiHelper api = ApiHelper.getInstance();
        FragmentActivity host = hostActivity;
        ActionDispatcher callback = loadCallback;
        B_2 wrapper = new B_2(host, callback);
        // Requests the food type list; the response goes to loadCallback, wrapped together with
        // the host activity.
        api.execute(api.apiService.getFoodTypeList(), wrapper);
    }

    @Override
    public final View provideContentView() {
        // Binds the views by hand, checking img, recycler and searchBar in that order. id always
        // holds the last id looked up, so the exception names the first view that is missing.
        View root = getLayoutInflater().inflate(R.layout.fragment_food_store, null,
                false);
        int id = R.id.img;
        ImageView imgView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (imgView != null) {
            id = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                id = R.id.searchBar;
                View searchBar = ViewBindings.findChildViewById(root, id);
                if (searchBar != null) {
                    I1_2 searchLayout = I1_2.i(searchBar);
                    ConstraintLayout constraint = (ConstraintLayout) root;
                    binding = new SslErrorCallback(constraint, imgView, recyclerView, searchLayout, 12);
                    return constraint;
                }
            }
        }
        String format = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + format);
    }

    /**
     * Both are cleared when the sheet opens and may be set while its buttons are built. The sheet
     * then checks them in their groups.
     */
    public RadioButton selectedShopButton = null;
    public RadioButton selectedOptionButton = null;

    /**
     * Builds one radio button for a shop. Clicking it fires action 22 with that shop. When the
     * shop's code equals pendingStoreCode, the button is kept in selectedShopButton, and the
     * caller checks it once it has been added to its group.
     */
    public final RadioButton createShopButton(ShopList shop) {
        FragmentActivity host = hostActivity;
        RadioButton selectButton = new RadioButton(host);
        selectButton.setButtonDrawable(R.drawable.check_toggle_layered);
        int color = R.color.txt_primary;
        int textColor = ContextCompat.getColor(host, color);
        selectButton.setTextColor(textColor);
        Resources resources = host.getResources();
        int dimenId = R.dimen.text_size_15;
        float textSize = resources.getDimension(dimenId);
        // Unit 0 means pixels, so the dimension is used exactly as the resources resolve it.
        selectButton.setTextSize(0, textSize);
        selectButton.setCompoundDrawablePadding(12);
        resources = host.getResources();
        dimenId = R.dimen.dimen_f_16;
        int paddingSize = resources.getDimensionPixelSize(dimenId);
        // Start, top and bottom share one padding size, and the end has none.
        selectButton.setPadding(paddingSize, paddingSize, 0, paddingSize);
        String shopName = shop.getShop_name();
        selectButton.setText(shopName);
        selectButton.setOnClickListener(new ActionClickListener(this, 22, shop));

        // Remember the button of the shop that is currently pending selection
        if (TextUtils.equals(pendingStoreCode, shop.getCode())) {
            selectedShopButton = selectButton;
        }

        return selectButton;
    }
}
