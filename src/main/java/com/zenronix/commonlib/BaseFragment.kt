/*
 * A base fragment that gives each screen a data-bound layout and a lifecycle-aware view model,
 * plus a helper that fills a shared list-item row. Android calls onCreate first, which creates the
 * view model, then onCreateView, which inflates contentLayoutId into dataBinding, then
 * onActivityCreated, which hands off to the subclass's initView. Both fields are therefore set by
 * the time initView runs. The view model observes the fragment's lifecycle from creation until
 * onDestroy.
 */
package com.zenronix.commonlib

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenronix.commonlib.databinding.NormalListItemBinding

/**
 * DB and VM must be the first and second type arguments that the subclass gives directly, because
 * createViewModel reads type argument index 1 of the subclass's generic superclass.
 */
abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel>(val contentLayoutId: Int) : Fragment() {
    lateinit var dataBinding: DB
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, contentLayoutId, container, false)
        // Lets LiveData used in the layout's binding expressions update the views while the
        // fragment is active.
        dataBinding.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onDestroy() {
        // This reads viewModel, so an override of createViewModel must still assign it or this
        // line throws on destroy.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    open fun createViewModel() {
        // The view model class is the second type argument of the subclass. The fragment's store
        // keeps it across a configuration change and clears it when the fragment is gone.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TUtil.getClazz<Class<VM>>(this, 1))
        // From here the view model gets the fragment's lifecycle events until onDestroy removes
        // it.
        lifecycle.addObserver(viewModel)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    protected fun setupItem(
        binding: NormalListItemBinding,
        mipmap: Int,
        mainTitle: String,
        subTitle: String = "",
        imageMipmap: Int = R.drawable.ic_turn24right2w,
        buttonText: String = "",
        subColor: Int = R.color.colorGray,
        itemVisibility: Int = View.VISIBLE,
        buttonMipmap: Int = R.drawable.clean_fragment_item_open_shape,
        buttonTextColor: Int = R.color.colorPrimary,
        onItemClick: ((view: View) -> Unit)
    ) {
        // subColor and buttonTextColor are colour resource ids, resolved through ContextCompat
        // against each view's context.
        binding.root.visibility = itemVisibility
        binding.cleanFragmentItemIcon.setImageResource(mipmap)
        binding.cleanFragmentItemMaintitle.text = mainTitle
        binding.cleanFragmentItemSubtitle.text = subTitle
        binding.cleanFragmentItemSubtitle.setTextColor(
            ContextCompat.getColor(
                binding.cleanFragmentItemSubtitle.context,
                subColor
            )
        )
        binding.cleanFragmentItemButton.text = buttonText
        binding.cleanFragmentItemButton.setTextColor(
            ContextCompat.getColor(
                binding.cleanFragmentItemButton.context,
                buttonTextColor
            )
        )
        // An empty subTitle, which is the default, sets the subtitle to GONE so it takes no room.
        if (TextUtils.isEmpty(subTitle)) {
            binding.cleanFragmentItemSubtitle.visibility = View.GONE
        } else {
            binding.cleanFragmentItemSubtitle.visibility = View.VISIBLE
        }
        // Text in the button hides the arrow image, and no text hides the button, so only one of
        // the two shows, whatever an earlier call on the same item showed.
        if (TextUtils.isEmpty(buttonText)) {
            binding.cleanFragmentItemButton.visibility = View.GONE
            binding.cleanFragmentItemButtonImg.visibility = View.VISIBLE
        } else {
            binding.cleanFragmentItemButton.visibility = View.VISIBLE
            binding.cleanFragmentItemButtonImg.visibility = View.GONE
        }
        binding.cleanFragmentItemButtonImg.setImageResource(imageMipmap)
        binding.cleanFragmentItemButton.setBackgroundResource(buttonMipmap)
        // Each call replaces the row's click listener, so a row set up twice only runs the latest
        // onItemClick.
        binding.root.setOnClickListener {
            onItemClick.invoke(it)
        }
    }


}
