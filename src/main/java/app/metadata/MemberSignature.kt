/*
 * Represents a JVM method or field signature as a name plus a descriptor. asString renders it, and
 * the final toString shows the same text. Method gets its equality from being a data class, and
 * Field gets it from hand-written equals and hashCode over the same two values.
 */
package app.metadata

sealed class MemberSignature {
    data class Method(val name: String, val desc: String) :
            MemberSignature() {
        override fun asString(): String = name + desc
    }

    class Field(val name: String, val desc: String) : MemberSignature() {
        override fun asString(): String = "$name:$desc"

        val descriptor: String get() = desc

        val simpleName: String get() = name

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Field) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }

    }

    abstract fun asString(): String

    final override fun toString(): String = asString()
}
