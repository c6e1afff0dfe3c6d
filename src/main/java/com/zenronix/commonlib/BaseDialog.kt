/*
 * Dialog that inflates a data-bound layout when constructed and, once shown, centres it at full
 * width on a transparent window background.
 */
package com.zenronix.commonlib

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class BaseDialog<DB : ViewDataBinding>(context: Context, val contentLayoutId: Int) : AppCompatDialog(context) {

    var dialogBinding: DB

    /**
     * Inflating here with no parent makes dialogBinding usable right after construction, before
     * show() triggers onCreate, which attaches the root.
     */
    init {
        dialogBinding =   DataBindingUtil.inflate<DB>(LayoutInflater.from(context), contentLayoutId, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dialogBinding.root)
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // Full width, wrapped height; the transparent background removes the default frame so
            // the layout's root draws the visible box.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)
    }


}
