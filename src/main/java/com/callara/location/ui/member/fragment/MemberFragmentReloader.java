/*
 * Kotlin no-argument callback that opens the member fragment's invite dialog on each invoke and
 * returns Unit.INSTANCE as its void result.
 */
package com.callara.location.ui.member.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemberFragmentReloader implements Function0 {
    public final MemberFragment fragment;

    public MemberFragmentReloader(MemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.showInviteDialog();
        return Unit.INSTANCE;
    }
}
