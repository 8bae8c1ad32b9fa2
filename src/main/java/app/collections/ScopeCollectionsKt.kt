/*
 * Helpers that combine collections and drop unusable member scopes. merge returns the union in
 * insertion order, reusing whichever side makes a copy unnecessary. filterValidScopes gathers the
 * remaining scopes into a SmartList.
 */
package app.collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

public fun <T> Collection<T>?.merge(collection: Collection<T>): Collection<T>? {
    when {
        // An empty argument returns the receiver unchanged, even when it is null; a null receiver
        // returns the argument instance itself, not a copy.
        collection.isEmpty() -> return this
        this == null -> return collection
        // This branch mutates the receiver in place, so any other holder of that set also sees the
        // added elements.
        this is LinkedHashSet -> {
            this.addAll(collection)
            return this
        }

        else -> {
            val set = LinkedHashSet<T>(this)
            set.addAll(collection)
            return set
        }
    }

}

/**
 * Drops nulls and MemberScope.Empty, keeping the rest in iteration order.
 */
public fun filterValidScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    scopes.forEach {
        if (it != null && it != MemberScope.Empty.INSTANCE) {
            result += it
        }
    }
    return result
}
