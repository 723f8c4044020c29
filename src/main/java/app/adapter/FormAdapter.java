package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import forms.AdapterSet;

/**
 * The row adapter of a form screen: rows are shown in the order they are added.
 */
public class FormAdapter extends AdapterSet {

    /** Appends one form row. */
    public void addRow(RecyclerView.ViewHolder row) {
        add(row);
    }
}
