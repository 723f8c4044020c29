package app.ui.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixvovo.globalmall.R;

/**
 * The loading dialog that BaseFragment shows while it has pending loads: the progress layout in
 * a dialog that back and outside touches cannot dismiss.
 */
public final class ProgressDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.layout_progress, null, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText("載入中");
        setCancelable(false);
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
