/*
 * Handles two buttons on the HTTP transaction detail screen, picked by the kind given at
 * construction. One opens a dialog whose entries come from a text-array resource and are handled
 * by an ActionDialogListener; the other writes the view model's text dump to a temporary file in
 * the app cache and offers it through a share chooser, using a FileProvider content URI instead of
 * a raw file path.
 */
package app.torsaria.http;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionDetailActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import app.beacon2.ActionDialogListener;

import viewmodel.HttpTransactionViewModel;

public final class HttpTransactionClickListener implements View.OnClickListener {
    public final int kind;
    public final WMAHttpTransactionDetailActivity activity;

    public HttpTransactionClickListener(WMAHttpTransactionDetailActivity wMAHttpTransactionDetailActivity, int i) {
        this.kind = i;
        this.activity = wMAHttpTransactionDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        WMAHttpTransactionDetailActivity wMAHttpTransactionDetailActivity = this.activity;
        // 0: show the list of actions, otherwise: share the transaction as a text file
        switch (this.kind) {
            case 0:
                int i = WMAHttpTransactionDetailActivity.DEFAULT_TAB_INDEX;
                wMAHttpTransactionDetailActivity.getClass();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(wMAHttpTransactionDetailActivity);
                ActionDialogListener actionDialogListener = new ActionDialogListener(2, wMAHttpTransactionDetailActivity);
                // The listener receives the index of the tapped item within that resource array.
                dialogBuilder.setItems(dialogBuilder.getContext().getResources().getTextArray(2130903041), actionDialogListener);
                dialogBuilder.create().show();
                return;
            default:
                HttpTransactionViewModel httpTransactionViewModel = wMAHttpTransactionDetailActivity.viewModel;
                File cacheDir = httpTransactionViewModel.getContext().getCacheDir();
                try {
                    // createTempFile adds a unique middle part to the http_txn prefix, so repeated
                    // shares never overwrite each other's file.
                    File createTempFile = File.createTempFile("http_txn", ".txt", cacheDir);
                    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(createTempFile.getAbsolutePath()));
                    bufferedWriter.write(httpTransactionViewModel.getDump());
                    // Closing flushes the buffered text; the URI is built only after the file is
                    // complete.
                    bufferedWriter.close();
                    // getUriForFile throws IllegalArgumentException if no provider with this
                    // authority covers the cache directory, which the catch below absorbs.
                    Uri uriForFile = FileProvider.getUriForFile(wMAHttpTransactionDetailActivity, wMAHttpTransactionDetailActivity.getPackageName() + ".fileprovider", createTempFile);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    intent.setType("text/*");
                    wMAHttpTransactionDetailActivity.startActivity(Intent.createChooser(intent, httpTransactionViewModel.getContext().getResources().getText(2131820912)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
