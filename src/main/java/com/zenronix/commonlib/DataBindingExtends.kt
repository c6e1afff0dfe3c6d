package com.zenronix.commonlib

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.databinding.BindingConversion

/**
 * Lets a layout give a colour int where a Drawable is expected, as for android:background.
 */
@BindingConversion
fun convertColorToDrawable(colorInt: Int): Drawable = ColorDrawable(colorInt)
