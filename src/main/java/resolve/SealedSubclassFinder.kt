/*
 * Finds the direct subclasses of a sealed class by scanning classifier scopes.
 * computeSealedSubclasses picks the scopes: the enclosing package fragment, or only the direct
 * container when deep is false, and then the sealed class's own nested classes.
 * collectSealedSubclasses walks each scope and, when deep, recurses into every nested class it
 * meets. All matches go into one shared LinkedHashSet, so a class reached through more than one
 * scope appears once, and the result is sorted by fully qualified name to give a stable order.
 */
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.SealedClassInheritorsProvider
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object SealedSubclassFinder : SealedClassInheritorsProvider() {
    fun computeSealedSubclasses(sealedClass: ClassDescriptor, deep: Boolean): Collection<ClassDescriptor> {
        // A class that is not sealed yields an empty list without any scope being scanned.
        if (sealedClass.modality != Modality.SEALED) return emptyList()

        val result = LinkedHashSet<ClassDescriptor>()

        // Deep lookup searches the nearest enclosing package fragment, otherwise only the direct container
        val containingPackage = if (deep) {
            DescriptorUtilsKt.getParents(sealedClass).firstOrNull { it is PackageFragmentDescriptor }
        } else {
            // When deep is false, the container is scanned only if it is itself a package
            // fragment, so a sealed class nested in another class gets only its own inner scope
            // searched.
            sealedClass.containingDeclaration
        }


        if (containingPackage is PackageFragmentDescriptor) {
            val scope = containingPackage.getMemberScope()
            collectSealedSubclasses(sealedClass, result, scope, deep)
        }

        val memberScope = sealedClass.unsubstitutedInnerClassesScope
        // The sealed class's own nested scope is always searched deeply, so subclasses nested at
        // any depth inside it are found even when deep is false.
        collectSealedSubclasses(sealedClass, result, memberScope, true)
        return result.sortedWith(SealedSubclassComparator())
    }

    @JvmStatic
    fun collectSealedSubclasses(
        sealedClass: ClassDescriptor,
        result: LinkedHashSet<ClassDescriptor>, scope: MemberScope, deep: Boolean
    ) {
        // The name filter accepts every name; only the CLASSIFIERS kind filter narrows the
        // descriptors.
        for (descriptor in scope.getContributedDescriptors(DescriptorKindFilter.CLASSIFIERS) { true }) {
            if (descriptor is ClassDescriptor) {
                var clazz: ClassDescriptor? = descriptor
                // Such classes are replaced by the classifier the scope resolves for their name
                if (clazz?.isExpect == true) {
                    val companionName = clazz.getName()
                    val companion =
                        scope.getContributedClassifier(companionName, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS)
                    // A type alias is replaced by the class it expands to; any other result drops
                    // the entry through the null check below.
                    clazz = when (companion) {
                        is ClassDescriptor -> companion
                        is TypeAliasDescriptor -> companion.classDescriptor

                        else -> null
                    }
                }

                if (clazz == null) continue

                // Only direct subclasses are added, so a class that extends another subclass is
                // skipped, though its nested classes are still searched when deep is true.
                if (DescriptorUtils.isDirectSubclass(clazz, sealedClass)) {
                    result.add(clazz)
                }
                // Recursion goes through every class found, not only matching ones, because a
                // subclass may be nested inside an unrelated class.
                if (deep) {
                    val memberScope = clazz.unsubstitutedInnerClassesScope
                    collectSealedSubclasses(sealedClass, result, memberScope, deep)
                }
            }
        }
    }

    class SealedSubclassComparator() : Comparator<ClassDescriptor> {
        override fun compare(o1: ClassDescriptor, o2: ClassDescriptor): Int {
            // Ordering is by plain string comparison of fully qualified names, so "a.Shape.Circle"
            // sorts before "a.Shape.Square".
            return compareValues(DescriptorUtilsKt.getFqNameSafe(o1).asString(), DescriptorUtilsKt.getFqNameSafe(o2).asString())
        }
    }
}
