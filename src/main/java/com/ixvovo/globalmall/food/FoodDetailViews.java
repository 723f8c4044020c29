package com.ixvovo.globalmall.food;

import android.view.View;

import databinding.MemberCardViews;

/**
 * The brand detail screen's views under the names that the brand info callback reads: the banner,
 * the title, address, floor and phone texts, the six link rows and the brand story. Built from the
 * MemberCardViews that FoodDetailActivity binds, so both name the same views.
 */
public final class FoodDetailViews {

    public final View image;
    public final View titleView;
    public final View addressView;
    public final View floorView;
    public final View phoneView;
    public final View storyView;

    /** Rows opened through bindLinkRow (an action row). */
    public final View lineRow;
    public final View rsvRow;

    /** Rows bound through bindTakeoutRow (insider click mode 0). */
    public final View takeoutRow;
    public final View partialRow;

    /** Rows bound through bindDeliveryRow (insider click mode 1). */
    public final View uberEatRow;
    public final View foodPandaRow;

    public FoodDetailViews(MemberCardViews views) {
        this.image = views.brandImage;
        this.titleView = views.titleText;
        this.addressView = views.subtitleText;
        this.floorView = views.contentText;
        this.phoneView = views.noteText;
        this.storyView = views.webContentView;
        this.lineRow = views.waitingLayout;
        this.rsvRow = views.websiteLayout;
        this.takeoutRow = views.mapLayout;
        this.partialRow = views.phoneLayout;
        this.uberEatRow = views.bookingLayout;
        this.foodPandaRow = views.addressLayout;
    }
}
