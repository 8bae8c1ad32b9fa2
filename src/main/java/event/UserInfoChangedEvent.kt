package event

/** Posted on bus.RxBus after the user's profile changed and the stored user was reloaded. */
object UserInfoChangedEvent
