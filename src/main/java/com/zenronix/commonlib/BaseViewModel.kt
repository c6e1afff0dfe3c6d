package com.zenronix.commonlib

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * Built by NewInstanceFactory and added as an observer of the screen's lifecycle.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver
