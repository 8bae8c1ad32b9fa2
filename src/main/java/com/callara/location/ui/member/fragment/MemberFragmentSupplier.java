package com.callara.location.ui.member.fragment;

import adapter.MemberAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Factory callback that builds a new MemberAdapter on every invoke. Nothing is cached, so
 * callers never share an instance.
 */
public final class MemberFragmentSupplier implements Function0 {
    public MemberFragmentSupplier() {}

    @Override
    public final Object invoke() {
        return new MemberAdapter();
    }

    /**
     * The int argument is ignored, so this constructor behaves exactly like the no-arg one.
     */
    public MemberFragmentSupplier(int i) {}
}
