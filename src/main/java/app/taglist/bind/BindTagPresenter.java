/*
 * Adds nothing to TagPresenter; it only forwards the tag service and list view to its constructor.
 */
package app.taglist.bind;

import app.beacon.TagService;

import app.tag.TagListView;

import app.tag.TagPresenter;

public final class BindTagPresenter extends TagPresenter {
    public BindTagPresenter(TagService tagService, TagListView tagListView) {
        super(tagService, tagListView);
    }
}
