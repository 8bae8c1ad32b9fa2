package app.collections

import containers.ScopeSet
import scopes.Scope

/**
 * Empty input returns the receiver unchanged, even null. A LinkedHashSet receiver is mutated in
 * place; any other receiver is copied, so order and first occurrence are kept.
 */
public fun <T> Collection<T>?.merge(collection: Collection<T>): Collection<T>? {
    when {
        collection.isEmpty() -> return this
        this == null -> return collection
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
 * Drops nulls and Scope.Defaults.empty, keeping the rest in iteration order.
 */
public fun filterValidScopes(scopes: Iterable<Scope?>): ScopeSet<Scope> {
    val result = ScopeSet<Scope>()
    scopes.forEach {
        if (it != null && it != Scope.Defaults.empty) {
            result += it
        }
    }
    return result
}
