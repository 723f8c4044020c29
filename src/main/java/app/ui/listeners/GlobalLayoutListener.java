/*
 * Reacts to global layout passes for five kinds of target, chosen by mode: an InAppDialog's
 * WebView, a SelectionModel, a SinglePopup, a PopupSpinner and a PopupMenu. The popup cases keep a
 * shown popup in step with its anchor after each layout, showing it again while the anchor is
 * still visible and dismissing it otherwise. The WebView case removes this listener once the
 * content has height, and the spinner case removes it on its first run. The other cases stay
 * registered for every later layout.
 */
package app.ui.listeners;

import app.session.IncludeBinding;
import app.analytics.InAppDialog;

import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import java.util.ArrayList;

import app.cascade.SelectionModel;
import app.cascade.SelectionNode;
import menu.SinglePopup;

import widget.PopupDropdown;
import widget.PopupMenu;
import widget.PopupSpinner;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final Object target;
    public final int mode;

    /**
     * target must be of the type that the chosen mode casts it to, or onGlobalLayout throws
     * ClassCastException.
     */
    public GlobalLayoutListener(final int i, final Object target)
    {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout()
    {
        switch (mode)
        {
            case 0:
                {
                    final InAppDialog dialog = (InAppDialog) target;
                    // The height is read before the content check, so updateScrollState gets the
                    // WebView's laid-out height. Layout passes that run while the content height
                    // is still 0 leave the listener registered, so it tries again on the next
                    // pass.
                    final int height = ((WebView) ((IncludeBinding) dialog.label).webView).getHeight();
                    if (((WebView) ((IncludeBinding) dialog.label).webView).getContentHeight() > 0)
                    {
                        ((WebView) ((IncludeBinding) dialog.label).webView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        dialog.updateScrollState(height);
                    }
                    break;
                }
            case 1:
                {
                    final SelectionModel selectionModel = (SelectionModel) target;
                    if (selectionModel.isShowing())
                    {
                        final ArrayList entries = selectionModel.entries;
                        // Only the first entry's popup decides whether the whole set counts as
                        // modal, and modal sets are left alone here.
                        if (entries.size() > 0 && !((SelectionNode) entries.get(0)).popup.modal)
                        {
                            final View anchor;
                            if ((anchor = selectionModel.anchorView) != null && anchor.isShown())
                            {
                                // Each entry's popup is shown again, in list order, once the
                                // anchor is confirmed to be non-null and shown.
                                for (final SelectionNode node : (ArrayList<SelectionNode>) entries)
                                    node.popup.show();
                                break;
                            }
                            // An anchor that is null or no longer shown dismisses the whole
                            // selection.
                            selectionModel.dismiss();
                            break;
                        }
                    }
                    break;
                }
            case 2:
                {
                    final SinglePopup singlePopup = (SinglePopup) target;
                    if (singlePopup.isShowing())
                    {
                        final PopupDropdown dropdown = singlePopup.popup;
                        // This applies the same rule as mode 1 to a single popup: a modal
                        // dropdown, or a popup that is not showing, is left untouched.
                        if (!dropdown.modal)
                        {
                            final View anchor;
                            if ((anchor = singlePopup.anchorView) != null && anchor.isShown())
                            {
                                dropdown.show();
                                break;
                            }

                            singlePopup.dismiss();

                        }

                    }

                    break;
                }
            case 3:
                {
                    final PopupSpinner spinner = (PopupSpinner) target;
                    // The dropdown is shown only when the internal popup is not already showing,
                    // and it is passed the spinner's text direction and alignment.
                    if (!spinner.getInternalPopup().isShowing())
                    {
                        final int textDirection = spinner.getTextDirection();
                        final int textAlignment = spinner.getTextAlignment();
                        spinner.dropdown.show(textDirection, textAlignment);
                    }
                    // The listener is removed whether or not the dropdown was shown, so this case
                    // acts on the first layout pass only.
                    final ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                    if (viewTreeObserver != null)
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                    break;
                }
            default:
                {
                    final PopupMenu listPopupWindow = (PopupMenu) target;
                    final View overflowButton = listPopupWindow.anchor;
                    // getGlobalVisibleRect fills listPopupWindow.visibleRect and returns false
                    // when no part of the anchor is visible, so an anchor that is attached but
                    // fully clipped also dismisses the menu.
                    if (overflowButton.isAttachedToWindow()&&overflowButton.getGlobalVisibleRect(listPopupWindow.visibleRect))
                    {
                        listPopupWindow.updatePosition();
                        listPopupWindow.show();
                        break;
                    }
                    listPopupWindow.dismiss();
                    break;
                }
        }

    }

}
