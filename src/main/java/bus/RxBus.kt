package bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * App-wide event bus: every object posted reaches the subscribers of its type (the base screens
 * subscribe to Any and hand each event to onEvent).
 */
class RxBus private constructor() {
    private val subject = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) = subject.onNext(event)

    fun <T : Any> toObservable(type: Class<T>): Observable<T> = subject.ofType(type)

    companion object {
        private val default = RxBus()

        @JvmStatic
        fun getDefault(): RxBus = default
    }
}
