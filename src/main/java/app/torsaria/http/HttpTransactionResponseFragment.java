/*
 * Response tab of the HTTP transaction detail screen, binding body, content type, header and
 * status code views and then following the shared HttpTransactionViewModel through a MultiCallback
 * that holds this fragment.
 */
package app.torsaria.http;

import app.dispatch.MultiCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvovo.wmadebugtoolkit.R;

import android.app.Activity;

import viewmodel.HttpTransactionViewModel;

public class HttpTransactionResponseFragment extends ViewModelFragment {
    public TextView responseBodyText;
    public TextView responseCodeText;
    public TextView responseHeaderText;
    public TextView responseTypeText;

    @Override
    public final void onAttach(Activity activityHost) {
        super.onAttach(activityHost);
        this.host = activityHost;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131492978, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Creates the viewModel provider; skipping it leaves the field null and the last line
        // throws.
        super.onViewCreated(view, bundle);
        this.responseBodyText = (TextView) view.findViewById(R.id.response_body_text);
        this.responseTypeText = (TextView) view.findViewById(R.id.response_type_text);
        this.responseHeaderText = (TextView) view.findViewById(R.id.response_header_text);
        this.responseCodeText = (TextView) view.findViewById(R.id.response_code_text);
        ((HttpTransactionViewModel) this.viewModel.get(HttpTransactionViewModel.class)).liveData.observe(getViewLifecycleOwner(), new MultiCallback(24, this));
    }
}
