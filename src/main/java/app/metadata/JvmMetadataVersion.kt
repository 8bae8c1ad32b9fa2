/*
 * Models a JVM metadata version on top of BinaryVersion and decides whether it is accepted against
 * a limit. isCompatibleWith first raises the limit to CURRENT when strict or NEXT otherwise, then
 * isCompatibleUpTo compares. isNewerThan looks at major and minor only and ignores the patch.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class JvmMetadataVersion(versionArray: IntArray, val isStrict: Boolean) :
        BinaryVersion(*versionArray) {

    companion object {
        @JvmField
        val CURRENT = JvmMetadataVersion(2, 1, 0)

        @JvmField
        val NEXT = CURRENT.next()

        @JvmField
        val INVALID = JvmMetadataVersion()
    }

    /**
     * Major 1 minor 9 rolls over to 2.0.0, and any other version bumps the minor, so CURRENT 2.1.0
     * gives NEXT 2.2.0.
     */
    fun next(): JvmMetadataVersion =
            if (major == 1 && minor == 9) JvmMetadataVersion(2, 0, 0)
            else JvmMetadataVersion(major, minor + 1, 0)

    fun isCompatibleWith(metadataVersionFromLanguageVersion: JvmMetadataVersion): Boolean {
        if (major == 2 && minor == 0) {
            if (CURRENT.major == 1 && CURRENT.minor == 8) {
                return true
            }
        }
        return isCompatibleUpTo(metadataVersionFromLanguageVersion.coerceToCompatible(isStrict))
    }

    fun isCompatibleUpTo(limitVersion: JvmMetadataVersion): Boolean {
        // 1.0 and 0.x versions are never accepted
        if (major == 1 && minor == 0) {
            return false
        }
        if (major == 0) {
            return false
        }
        return !isNewerThan(limitVersion)
    }

    // Raises this version to the default limit when that limit is newer
    fun coerceToCompatible(isStrict: Boolean): JvmMetadataVersion {
        val defaultVersion = if (isStrict) CURRENT else NEXT
        return when {
            // For example, a non-strict 2.0 limit is raised to NEXT 2.2, while a 2.3 limit is
            // kept.
            defaultVersion.isNewerThan(this) -> defaultVersion
            else -> this
        }
    }

    infix fun isNewerThan(other: JvmMetadataVersion): Boolean =
            major > other.major || major == other.major && minor > other.minor

    constructor(vararg numbers: Int) : this(intArrayOf(*numbers), isStrict = false)

}
