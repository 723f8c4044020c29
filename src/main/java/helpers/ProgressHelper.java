package helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import forms.AdapterSet;
import formrows.ActionListener;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Small shared steps of the app's screens: adding a spacer row to a form, inflating a row
 * layout, subscribing a back-end call's observer, and building a message.
 */
public final class ProgressHelper {

    private ProgressHelper () {
    }

    /**
     * Gives the spacer {@code row} a height of {@code dp} and adds {@code added} (the same row)
     * to {@code adapter}.
     */
    public static void addDivider (Context context, int dp, ActionListener row, AdapterSet adapter, ActionListener added) {
        row.setHeight(android.support.v4.media.session.a_2.m(context, dp));
        adapter.add(added);
    }

    /** Same as {@link #addDivider}. */
    public static void addSpacing (Context context, int dp, ActionListener row, AdapterSet adapter, ActionListener added) {
        addDivider(context, dp, row, adapter, added);
    }

    /** Same as {@link #addDivider}. */
    public static void addSpacer (Context context, int dp, ActionListener row, AdapterSet adapter, ActionListener added) {
        addDivider(context, dp, row, adapter, added);
    }

    /** Same as {@link #addDivider}. */
    public static void addRow (Context context, int dp, ActionListener row, AdapterSet adapter, ActionListener added) {
        addDivider(context, dp, row, adapter, added);
    }

    /** Same as {@link #addDivider}. */
    public static void attach (Context context, int dp, ActionListener row, AdapterSet adapter, ActionListener added) {
        addDivider(context, dp, row, adapter, added);
    }

    /** Inflates {@code layoutRes} with {@code parent}'s context into {@code root}. */
    public static View inflate (ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /** Starts the call {@code source}; its outcome goes to {@code observer}. */
    public static void subscribe (ObservableSource source, Observer observer) {
        source.subscribe(observer);
    }

    /** A builder that starts with the three parts. */
    public static StringBuilder newBuilder (String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
