/*
 * Base for fragments that share view models with their host activity: onAttach keeps the activity,
 * and onViewCreated builds a ViewModelProvider on that activity's store.
 */
package app.torsaria.http;

import android.os.Bundle;
import android.view.View;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class ViewModelFragment extends Fragment {
    public Activity host;
    public ViewModelProvider viewModel;

    @Override
    public void onAttach(Activity activityHost) {
        super.onAttach(activityHost);
        this.host = activityHost;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The host must be an AppCompatActivity, else the cast throws ClassCastException.
        this.viewModel = new ViewModelProvider(((AppCompatActivity) this.host).getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(this.host.getApplication()));
    }
}
