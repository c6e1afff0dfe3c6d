/*
 * A view model with no members of its own; all behaviour comes from BaseViewModel.
 */
package com.app.wlanpass.viewmodel

import com.zenronix.commonlib.BaseViewModel

class MainViewModel : BaseViewModel()
