/*
 * Inflates a view binding in onCreate, sets its root as content and passes it to init. Subclasses
 * configure views there.
 */
package com.beltetia.ui.view.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class ViewBindingActivity<VB : ViewBinding> : BaseActivity(0), ViewBindingHolder<VB> {
	/**
	 * Reading binding before onCreate assigns this throws UninitializedPropertyAccessException.
	 */
	private lateinit var _binding: VB

	override val binding: VB
		get() = _binding

	override val bindingRootView: View?
		get() = findViewById(android.R.id.content)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Inflated with a null parent because the root becomes the whole content view.
		_binding = inflate(layoutInflater, null)
		setContentView(binding.root)
		init(binding, binding.root)
	}

	open fun init(binding: VB, view: View) {}

	fun <T> withBinding(block: VB.() -> T): T? {
		return binding.run(block)
	}
}
