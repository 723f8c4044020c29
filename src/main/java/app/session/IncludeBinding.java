package app.session;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A view binding shared by many screens, mostly for small included layouts such as the empty-list
 * view, the wait-list button and wallet menu rows: a RelativeLayout with an image and a text. The
 * slots keep several names because the screens read them under different ones: the RelativeLayout
 * is first, firstView, container, emptyLayout and emptyRoot; the image is third, thirdView, icon,
 * emptyImage and image; the text is fourth, fourthView, message, emptyText, text, label and id.
 * Screens that build their own binding pass root and four views, or fill the fields directly; the
 * four views are also reachable under the names those screens use (tabLayout and filterBar on the
 * coupon list, codeInput on the mobile check, the three password items on the password reset).
 */
public final class IncludeBinding {
    public Object root;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public Object firstView;
    public Object secondView;
    public Object thirdView;
    public Object fourthView;

    public Object container;
    public Object emptyLayout;
    public Object emptyRoot;

    public Object icon;
    public Object emptyImage;
    public Object image;

    public Object message;
    public Object emptyText;
    public Object text;
    public Object label;
    public Object id;

    public Object tabLayout;
    public Object filterBar;
    public Object codeInput;
    public Object currentPasswordItem;
    public Object newPasswordItem;
    public Object confirmPasswordItem;

    public Object button;
    public Object scrollView;
    public Object webView;

    /**
     * Lists gathered while the in-app messages are collected.
     */
    public ArrayList assetUrls;
    public ArrayList loadedFiles;
    public ArrayList interactions;
    public ArrayList viewedInapps;

    public IncludeBinding() {
    }

    public IncludeBinding(Object root, Object first, Object second, Object third, Object fourth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.tabLayout = first;
        // The new-password screen: the password logged in with, the new one and its confirmation.
        this.currentPasswordItem = fourth;
        this.codeInput = third;
        this.newPasswordItem = second;
        this.confirmPasswordItem = third;
        this.filterBar = fourth;
    }

    /**
     * Binds an included layout: its RelativeLayout (the root itself when it is one), its first
     * image and its first text.
     */
    public static IncludeBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        RelativeLayout layout = (RelativeLayout) find(view, RelativeLayout.class);
        ImageView imageView = (ImageView) find(view, ImageView.class);
        TextView textView = (TextView) find(view, TextView.class);
        IncludeBinding binding = new IncludeBinding(view, layout, null, imageView, textView);
        binding.container = layout;
        binding.emptyLayout = layout;
        binding.emptyRoot = layout;
        binding.icon = imageView;
        binding.emptyImage = imageView;
        binding.image = imageView;
        binding.message = textView;
        binding.emptyText = textView;
        binding.text = textView;
        binding.label = textView;
        binding.id = textView;
        return binding;
    }

    /**
     * The view itself or its first descendant, depth first, of the given type; null if none.
     */
    private static View find(View view, Class type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fragments kept by this store, by their who string. */
    public final java.util.HashMap<String, app.ui3.BaseFragment> fragmentsByWho = new java.util.HashMap<>();

    /** The kept fragment with the given who string, or null when there is none. */
    public app.ui3.BaseFragment findFragmentByWho(String who) {
        return fragmentsByWho.get(who);
    }

    /** Name another version's callers use for {@link #findFragmentByWho}. */
    public app.ui3.BaseFragment findActiveFragment(String who) {
        return findFragmentByWho(who);
    }

    /** The window whose action menu this holder closes and opens sub-menus for. */
    public android.view.Window window;

    /**
     * Closes the action menu: tells the window's callback that the support action bar's panel
     * (feature 108) closed with this menu.
     */
    public void closeActionMenu(androidx.appcompat.view.menu.MenuBuilder menu) {
        android.view.Window.Callback callback = window == null ? null : window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
