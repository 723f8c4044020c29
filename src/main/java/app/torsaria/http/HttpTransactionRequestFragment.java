/*
 * Request tab of the HTTP transaction detail screen: it binds five text views for body, content
 * type, query, headers and cookies, then observes the shared HttpTransactionViewModel through a
 * MultiCallback holding this fragment.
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

public class HttpTransactionRequestFragment extends ViewModelFragment {
    public TextView bodyText;
    public TextView contentTypeText;
    public TextView cookieText;
    public TextView headerText;
    public TextView queryText;

    @Override
    public final void onAttach(Activity activityHost) {
        super.onAttach(activityHost);
        this.host = activityHost;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131492977, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Must run before the lookup below, since it creates the viewModel provider used at the
        // end of this method.
        super.onViewCreated(view, bundle);
        this.bodyText = (TextView) view.findViewById(R.id.body_text);
        this.contentTypeText = (TextView) view.findViewById(R.id.content_type_text);
        this.queryText = (TextView) view.findViewById(R.id.query_text);
        this.headerText = (TextView) view.findViewById(R.id.header_text);
        this.cookieText = (TextView) view.findViewById(R.id.cookie_text);
        ((HttpTransactionViewModel) this.viewModel.get(HttpTransactionViewModel.class)).liveData.observe(getViewLifecycleOwner(), new MultiCallback(23, this));
    }
}
