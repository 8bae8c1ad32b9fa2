package event

/** Posted on the bus once a purchase has made the user VIP. */
object VipUpdatedEvent
