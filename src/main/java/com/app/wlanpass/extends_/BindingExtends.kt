/*
 * Inflates a data-binding layout through the dialog's inflater, makes its root the dialog content
 * and returns the same dialog for chaining, discarding the binding.
 */
package com.app.wlanpass.extends_

import android.app.Dialog
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@MainThread
fun <VB : ViewDataBinding> Dialog.binding(@LayoutRes layout: Int): Dialog {
  
    val binding=DataBindingUtil.inflate<VB>(layoutInflater,layout,null,false)
    
    setContentView(binding.root)
    return this
}
