/*
 * Lets a holder find its ViewBinding type by reflection on its generic declarations, create that
 * binding, and read it back later from the root view's tag. inflate tags the new binding on its
 * root. binding looks that binding up again through bindingRootView, and binds and tags a new one
 * only when none is stored. Implementors supply only bindingRootView.
 */
package com.beltetia.ui.view.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

interface ViewBindingHolder<VB : ViewBinding> {

    /**
     * @return root view of this view binding container
     */
    val bindingRootView: View?

    /**
     * [VB] class obtained from generic type on base class implementation
     */
    val viewBindingClass: Class<VB>
        get() = findViewBindingTypeInBaseClass(ViewBindingHolder::class.java)
            ?: throw IllegalArgumentException("Object does not have a ViewBinding superclass")

    /**
     * Walks up from the runtime class and keeps the last concrete ViewBinding type argument seen
     * on a superclass, or on an interface that extends baseClass. Type variables are skipped, so a
     * subclass's concrete argument survives. Example: for MyFragment :
     * ViewBindingFragment<FooBinding>, the walk records FooBinding from the superclass, moves to
     * ViewBindingFragment, jumps into ViewBindingFragmentHolder<VB>, and returns FooBinding on
     * reaching ViewBindingHolder<VB>. Returns null if it reaches Any without meeting baseClass.
     */
    private fun findViewBindingTypeInBaseClass(baseClass: Class<*>): Class<VB>? {
        var currentClass: Class<*> = javaClass
        var foundViewBindingType: Class<VB>? = null
        loop@ while (currentClass != Any::class.java) {
            for (cl in currentClass.genericInterfaces) {
                var foundClass: Class<*>?
                var paramType: ParameterizedType? = null
                if (cl is Class<*>) {
                    foundClass = cl
                } else if (cl is ParameterizedType) {
                    foundClass = cl.rawType as Class<*>
                    paramType = cl
                } else {
                    continue
                }
                if (baseClass.isAssignableFrom(foundClass)) {
                    if (paramType != null) {
                        for (arg in paramType.actualTypeArguments) {
                            if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                                foundViewBindingType = arg as Class<VB>
                            }
                        }
                    }
                    if (foundClass == baseClass) return foundViewBindingType else {
                        // Continue the search from the matching interface, skipping the superclass step
                        currentClass = foundClass
                        continue@loop
                    }
                }
            }

            val superclass = currentClass.genericSuperclass
            if (superclass is ParameterizedType) {
                for (arg in superclass.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        foundViewBindingType = arg as Class<VB>
                    }
                }

            }
            if (currentClass.superclass == baseClass) return foundViewBindingType
            currentClass = currentClass.superclass
        }

        return null
    }

    fun inflate(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean = false): VB {
        // Tagging here lets the binding getter find this instance instead of binding the view a
        // second time.
        return viewBindingClass.inflate(inflater, viewGroup, attachToRoot).setTag()
    }

    val binding: VB?
        get() {
            // Resolves viewBindingClass by reflection on every access, and is null while
            // bindingRootView is null.
            return bindingRootView?.viewBinding(viewBindingClass)
        }

    /**
     * The block gets the binding both as receiver and as its parameter.
     */
    fun binding(block: VB.(binding: VB) -> Unit) {
        binding?.let { block(it, it) }
    }

    fun <T> bindingLet(block: VB.(binding: VB) -> T): T? {
        return binding?.let { block(it, it) }
    }

    fun bindingView(block: (binding: VB, view: View) -> Unit) {
        binding?.let {
            block(it, it.root)
        }
    }
}
