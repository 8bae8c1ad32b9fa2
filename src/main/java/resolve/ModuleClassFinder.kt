/*
 * Acts as a ClassInModuleFinder by passing the given module and a fixed class identifier to a
 * lookup helper, returning that helper's nullable descriptor unchanged.
 */
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.i_2

object ModuleClassFinder : ClassInModuleFinder {
    override fun findClassInModule(moduleDescriptor: ModuleDescriptor): ClassDescriptor? {
        return FindClassInModuleKt.b(
            moduleDescriptor,
            i_2.L0
        )
    }
}
