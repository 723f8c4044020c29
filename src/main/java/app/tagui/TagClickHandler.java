/*
 * Handles a tag-list cell click, or updates a work tracker, depending on which interface is
 * called. As a Consumer it looks up the item at index in the adapter's list when the click
 * arrives. Branch 0 uploads a home-screen tag through the target activity's presenter, and any
 * other branch opens the bind screen for a scanned beacon tag. As a TaskBlock, execute reads owner
 * as a work runner and adapter as a work id instead.
 */
package app.tagui;

import app.callback.CallbackDispatcher;

import io.reactivex.functions.Consumer;

import app.core.TagEntity;

import app.home.HomeTagCallback;

import app.tag.CompletionLambda;
import app.tag.TagListPresenter;

import app.task.TaskBlock;

import app.work.WorkRunner;

import app.workspec.WorkId;

import android.app.Activity;
import android.content.Intent;

import com.alnovik.welravio.bean.BeaconTag;
import com.alnovik.welravio.taglist.WelraVioHomeActivity;
import com.alnovik.welravio.taglist.bind.BindTagActivity;
import com.alnovik.welravio.taglist.bind.ScanTagActivity;

import java.util.ArrayList;

public final class TagClickHandler implements Consumer, TaskBlock {

    public final int branch;
    public final Object owner;
    public final Object adapter;
    /**
     * Position captured when the cell was bound; it must still be valid in the adapter's list when
     * the click arrives, or the lookup fails.
     */
    public final int index;

    public TagClickHandler(int position, int branch, Object owner, Object adapter) {
        this.branch = branch;
        this.owner = owner;
        this.adapter = adapter;
        this.index = position;
    }

    @Override
    public void accept(Object v) {

        final int position = index;
        final Object dispatcher = owner;
        final TagListAdapter lazyTags = (TagListAdapter) adapter;

        switch (branch) {
            case 0:
                final HomeTagCallback callbackDispatcher = (HomeTagCallback) dispatcher;
                // A null callback turns the click into a no-op for both branches.
                if (callbackDispatcher != null) {
                    final TagEntity tag = (TagEntity) lazyTags.immutableTags.get(position);
                    final WelraVioHomeActivity welraVioHomeActivity = (WelraVioHomeActivity) callbackDispatcher.target;
                    TagListPresenter.uploadTag(welraVioHomeActivity.presenter, tag, new CompletionLambda(welraVioHomeActivity, 0, tag), true);
                }
                break;
            default:
                final CallbackDispatcher callback = (CallbackDispatcher) dispatcher;
                if (callback != null) {
                    // The list is read at click time, so a tag replaced at this position since
                    // binding is the one used.
                    final BeaconTag beaconTag = ((ArrayList<BeaconTag>) lazyTags.immutableTags).get(position);
                    final Activity scanTagActivity = (ScanTagActivity) callback.target;
                    final Intent intent = new Intent(scanTagActivity, BindTagActivity.class);
                    intent.putExtra("BEACON_TAG", beaconTag);
                    // Started for result with request code 1000, so the scan activity receives the
                    // bind screen's outcome under that code.
                    scanTagActivity.startActivityForResult(intent, 1000);
                }
                break;
        }
    }

    @Override
    public Object execute() {
        ((WorkRunner) owner).tracker.update((WorkId) adapter, (int) index + 1, false);
        return null;
    }
}
