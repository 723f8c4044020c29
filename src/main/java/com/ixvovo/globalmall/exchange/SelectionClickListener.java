/*
 * Click listener with two uses fixed by the constructor. Kind 0 closes a SortDialog, reads its
 * sort and store radio buttons and reports both to an ExchangeCallback. Kind 1 looks up a public
 * method of the given name taking a View on the clicked view's Context chain, caches it and
 * invokes it. The untyped fields change meaning by kind: target, holder and context hold the
 * callback, the views and the dialog for kind 0, but the host view, the resolved Method and its
 * Context for kind 1.
 */
package com.ixvovo.globalmall.exchange;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixvovo.globalmall.model.ShopList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import views.SortDialogViews;
import helpers.ProgressHelper;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Set by whichever constructor ran; onClick treats any value other than 0 as kind 1.
     */
    public final int kind;
    public final Object target;
    public final String methodName;
    public Object context;
    public Object holder;

    public SelectionClickListener(SortDialog sortDialog, ExchangeCallback exchangeCallback, SortDialogViews sortDialogViews, String defaultCode) {
        this.kind = 0;
        this.context = sortDialog;
        this.target = exchangeCallback;
        this.holder = sortDialogViews;
        // For kind 0 methodName holds the default store code, reported when no checked store
        // button carries a shop tag.
        this.methodName = defaultCode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String name = this.methodName;
        Object targetObject = this.target;
        // Sort type defaults to 1, which is also the result when option5 is checked or no option
        // is checked.
        int sortType = 1;
        String storeCode = name;
        switch (this.kind) {
            case 0:
                SortDialog sortDialog = (SortDialog) this.context;
                ((BottomSheetDialog) sortDialog.owner).dismiss();
                ExchangeCallback listener = (ExchangeCallback) targetObject;
                SortDialogViews views = (SortDialogViews) this.holder;
                // Options map to sort types in this order: option5 gives 1, option6 2, option1 3,
                // option2 4, and the first checked one wins.
                if (!((RadioButton) views.option5).isChecked()) {
                    if (((RadioButton) views.option6).isChecked()) {
                        sortType = 2;
                    } else if (((RadioButton) views.option1).isChecked()) {
                        sortType = 3;
                    } else if (((RadioButton) views.option2).isChecked()) {
                        sortType = 4;
                    }
                }
                RadioGroup radioGroup = (RadioGroup) views.optionGroup;
                // getCheckedRadioButtonId returns -1 when nothing is checked, the lookup then
                // yields null, and the default code is kept.
                RadioButton storeButton = (RadioButton) ((CoordinatorLayout) views.root).findViewById(radioGroup.getCheckedRadioButtonId());
                if (storeButton != null && storeButton.getTag() != null) {
                    // The tag must be a ShopList, or this cast throws.
                    storeCode = ((ShopList) storeButton.getTag()).getCode();
                }
                listener.onResult(storeCode, sortType);
                return;
            default:
                // Resolves the android:onClick handler on the first click and caches it
                search: {
                    Method resolvedMethod = (Method) this.holder;
                    // The lookup runs only once; later clicks reuse the cached Method and Context.
                    if (resolvedMethod == null) {
                        View hostView = (View) targetObject;
                        Context context = hostView.getContext();
                        while (context != null) {
                            try {
                                // Restricted contexts are skipped, a NoSuchMethodException moves
                                // on to the wrapped base context, and reaching a context that is
                                // not a ContextWrapper ends the search.
                                if (!context.isRestricted()) {
                                    Method foundMethod = context.getClass().getMethod(name, View.class);
                                    if (foundMethod != null) {
                                        this.holder = foundMethod;
                                        this.context = context;
                                        break search;
                                    }
                                }
                            } catch (NoSuchMethodException ignored) {
                            }
                            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                        }
                        int hostId = hostView.getId();
                        // An id of -1 means the view has no id, so the message leaves out the id
                        // part.
                        String hostIdText = hostId == -1 ? "" : " with id '" + hostView.getContext().getResources().getResourceEntryName(hostId) + "'";
                        throw new IllegalStateException(ProgressHelper.newBuilder("Could not find method ", name, "(View) in a parent or ancestor Context for android:onClick attribute defined on view ").append(hostView.getClass()).append(hostIdText).toString());
                    }
                }
                try {
                    ((Method) this.holder).invoke((Context) this.context, view);
                    return;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e2) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e2);
                }
        }
    }

    /**
     * Kind 1 leaves holder and context null until the first click resolves them.
     */
    public SelectionClickListener(View view, String name) {
        this.kind = 1;
        this.target = view;
        this.methodName = name;
    }
}
