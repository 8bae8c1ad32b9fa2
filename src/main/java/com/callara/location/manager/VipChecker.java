package com.callara.location.manager;

import com.callara.location.net.bean.location.CircleList;
import com.callara.location.net.respository.UserRepository;
import com.callara.location.utils.DateUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VipChecker {
    @NotNull
    public static final VipChecker instance = new VipChecker(0);

    public VipChecker() {
    }

    // A member counts as VIP when the current user is VIP or the member's VIP time has not expired yet
    public final boolean isVip(@Nullable CircleList.Item mem) {
        // A null member is never VIP, even when the current user is.
        if (mem == null) {
            return false;
        }
        UserRepository userRepository = UserRepository.INSTANCE;
        if (userRepository.isVip()) {
            return true;
        }
        // Compared in epoch milliseconds; an expiry equal to the current time already counts as
        // expired.
        return DateUtil.INSTANCE.parseDateTime(mem.getVip_expire_time()) > System.currentTimeMillis();
    }

    public VipChecker(int i) {
    }
}
