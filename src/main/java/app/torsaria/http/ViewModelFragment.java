package app.torsaria.http;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Q_2;

import compat.CompatActivity;

import fragment.ActivityHost;
import fragment.BaseFragment;

/**
 * Base for the transaction detail fragments. The view-model provider is built from host, so
 * onAttach must run before onViewCreated.
 */
public abstract class ViewModelFragment extends BaseFragment {
    public ActivityHost host;
    public Q_2 viewModel;

    @Override
    public void onAttach(ActivityHost activityHost) {
        super.onAttach(activityHost);
        this.host = activityHost;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // host must be a CompatActivity. The view model is scoped to the activity, so all tabs
        // share one instance.
        this.viewModel = new Q_2(((CompatActivity) this.host).getViewModelStore(), new Q_2(this.host.getApplication()));
    }
}
