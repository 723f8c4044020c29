package domain;

import app.beacon.TagService;

import cache.Cache;

import data.Repository;

import home.TagSource;

import io.reactivex.Single;

/**
 * Tag use case of the home screen. It builds the tag service from the repository and the two
 * caches, and hands tag reads on to it.
 */
public final class TagUseCase implements TagSource {
    public final TagService service;

    public TagUseCase(Repository repository, Cache cache, Cache cache2) {
        this.service = new TagService(repository.behavior, cache.behavior, cache2.behavior);
    }

    /** Every stored tag, read from the tag table when subscribed. */
    @Override
    public final Single getTags() {
        return this.service.getAllTags();
    }
}
