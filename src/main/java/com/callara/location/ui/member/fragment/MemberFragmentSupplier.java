package com.callara.location.ui.member.fragment;

import memberdefaults.DefaultPlaceholder;

import kotlin.jvm.functions.Function0;

/**
 * Factory callback that builds a new DefaultPlaceholder on every invoke. Nothing is cached, so
 * callers never share an instance.
 */
public final class MemberFragmentSupplier implements Function0 {
    public MemberFragmentSupplier() {}

    @Override
    public final Object invoke() {
        return new DefaultPlaceholder();
    }

    /**
     * The int argument is ignored, so this constructor behaves exactly like the no-arg one.
     */
    public MemberFragmentSupplier(int i) {}
}
