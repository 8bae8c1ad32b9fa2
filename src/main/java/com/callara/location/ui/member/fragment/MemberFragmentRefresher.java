/*
 * Wraps MemberFragment.showInviteDialog as a Kotlin no-argument callback; invoke returns
 * Unit.INSTANCE so Kotlin callers see a void lambda.
 */
package com.callara.location.ui.member.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemberFragmentRefresher implements Function0 {
    public final MemberFragment fragment;

    public MemberFragmentRefresher(MemberFragment memberFragment) {
        fragment = memberFragment;
    }

    @Override
    public final Object invoke() {
        fragment.showInviteDialog();
        return Unit.INSTANCE;
    }
}
