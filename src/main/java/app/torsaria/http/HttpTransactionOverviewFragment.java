/*
 * Overview tab of the HTTP transaction detail screen. After inflating its layout it looks up the
 * eight value views, then subscribes to the shared HttpTransactionViewModel's live data through a
 * MultiCallback built with this fragment, which receives each transaction update while the view
 * exists. The view model comes from the provider that ViewModelFragment.onViewCreated creates, so
 * the super call must stay first.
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

public class HttpTransactionOverviewFragment extends ViewModelFragment {
    public TextView durationText;
    public TextView hostText;
    public TextView methodText;
    public TextView requestSizeText;
    public TextView responseSizeText;
    public TextView statusText;
    public TextView timestampText;
    public TextView urlText;
    public TextView pathText;
    public TextView timeText;
    public TextView durationLabel;
    public TextView statusLabel;

    @Override
    public final void onAttach(Activity activityHost) {
        super.onAttach(activityHost);
        this.host = activityHost;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(2131492976, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.urlText = (TextView) view.findViewById(R.id.url_text);
        this.methodText = (TextView) view.findViewById(R.id.method_text);
        this.timestampText = (TextView) view.findViewById(R.id.timestamp_text);
        this.durationText = (TextView) view.findViewById(R.id.duration_text);
        this.hostText = (TextView) view.findViewById(R.id.host_text);
        this.statusText = (TextView) view.findViewById(R.id.status_text);
        this.requestSizeText = (TextView) view.findViewById(R.id.request_size_text);
        this.responseSizeText = (TextView) view.findViewById(R.id.response_size_text);
        // The layout shows the path in the url row and the time in the timestamp row; it has no
        // separate duration and status labels, so those are the value views themselves.
        this.pathText = this.urlText;
        this.timeText = this.timestampText;
        this.durationLabel = this.durationText;
        this.statusLabel = this.statusText;
        ((HttpTransactionViewModel) this.viewModel.get(HttpTransactionViewModel.class)).liveData.observe(getViewLifecycleOwner(), new MultiCallback(22, this));
    }
}
