package com.callara.location.ui.places.dialog;

import adapter.ZoneMemberAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Builds a new ZoneMemberAdapter on every invoke, and no instance is reused.
 */
public final class PlacesBeanSupplier implements Function0 {
    public PlacesBeanSupplier() {}

    @Override
    public final Object invoke() {
        return new ZoneMemberAdapter();
    }

    /**
     * The int argument is ignored, so this behaves the same as the no-arg constructor.
     */
    public PlacesBeanSupplier(int i) {}
}
