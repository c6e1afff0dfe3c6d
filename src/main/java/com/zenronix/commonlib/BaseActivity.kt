/*
 * Base for data-bound activities: onCreate inflates contentLayoutId into dataBinding, obtains
 * viewModel, makes the status bar transparent, then hands over to the subclass's initView. The
 * view model is added as a lifecycle observer when created and removed in onDestroy. The protected
 * helpers fill reusable title-bar and list-item bindings from their arguments, or show the window
 * over the lock screen and fix its orientation.
 */
package com.zenronix.commonlib

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zenronix.commonlib.databinding.NormalListItemBinding
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel>(val contentLayoutId: Int) : AppCompatActivity() {
    lateinit var dataBinding: DB

    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData bound in the layout keep updating views; without an
        // owner those expressions are not observed.
        dataBinding = DataBindingUtil.setContentView<DB>(this, contentLayoutId).apply {
            lifecycleOwner = this@BaseActivity
        }
        // Both dataBinding and viewModel are lateinit, so initView runs last and can read them;
        // reading either earlier throws UninitializedPropertyAccessException.
        createViewModel()
        setStatusBarTransparent()
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onDestroy() {
        // Undoes the addObserver done in createViewModel before the activity is torn down.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    /**
     * Open for subclasses, but any override must still assign viewModel, since onDestroy reads it
     * and would throw otherwise.
     */
    open fun createViewModel() {
        // The activity's ViewModelStore keeps the ViewModel across a configuration change and
        // clears it when the activity finishes. It needs a no-arg constructor.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TUtil.getClazz(this, 1))
        lifecycle.addObserver(viewModel)
    }

    /**
     * On API 21 and up the app draws the status bar itself in a transparent colour with content
     * laid out beneath it; on API 19 and 20 the translucent-status flag is used instead; below 19
     * nothing changes.
     */
    fun setStatusBarTransparent() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {//android 版本是5.0以上的
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)//先取消所有效果
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or//防止系统栏隐藏时内容区域大小发生变化
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // statusBarColor only takes effect while this flag is set, so it is added before
                // the colour is assigned.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {//android版本是4.4以上的
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
    }

    /**
     * Adds FLAG_SHOW_WHEN_LOCKED and FLAG_FULLSCREEN, then fixes portrait orientation on every API
     * level except exactly 26, where requestedOrientation is left as it was.
     */
    protected fun makeActivityOrientation() {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
        } else{
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * resRight1 and resRight2 use -1 to mean no icon; any other value is taken as a drawable
     * resource id. background is a resource id too, not a colour value.
     */
    protected fun setupTitleBar(binding: TitleBarLayoutBinding, title: String, showIcon: Boolean = true,
                                showLeftTitle: Boolean = true,
                                resRight1: Int = -1, resRight2: Int = -1, background :Int =  R.color.colorPrimary,
                                onClickRight1: ((View) -> Unit)? =null,
                                onClickRight2: ((View) -> Unit)? =null) {
        binding.root.setBackgroundResource(background)
        binding.titleLeftImage.apply {
            visibility = if (showIcon) View.VISIBLE else View.GONE
            // The back icon goes through onBackPressed, so a subclass override of it also handles
            // taps here.
            setOnClickListener {
                onBackPressed()
            }
        }
        binding.apply {
            titleCenterText.text = title
            titleLeftText.text = title
            // Both titles get the same text and only the unwanted one is hidden; the other keeps
            // whatever visibility it already had, such as from the layout XML.
            if(showLeftTitle) titleCenterText.visibility = View.GONE else titleLeftText.visibility = View.GONE
            // Visibility is set in both branches, so a reused binding does not keep a right icon
            // from an earlier call.
            if (resRight1 == -1) {
                titleRightImage1.visibility = View.GONE
            } else {
                titleRightImage1.visibility = View.VISIBLE
                titleRightImage1.setImageResource(resRight1)
                // With a null callback the icon is still clickable but does nothing.
                titleRightImage1.setOnClickListener {
                    onClickRight1?.invoke(it)
                }
            }
            if (resRight2 == -1) {
                titleRightImage2.visibility = View.GONE
            } else {
                titleRightImage2.visibility = View.VISIBLE
                titleRightImage2.setImageResource(resRight2)
                titleRightImage2.setOnClickListener {
                    onClickRight2?.invoke(it)
                }
            }
        }
    }

    /**
     * subColor and buttonTextColor are colour resource ids resolved through
     * ContextCompat.getColor; a raw ARGB value there makes getColor throw
     * Resources.NotFoundException.
     */
    protected fun setupItem(binding: NormalListItemBinding, mipmap: Int,
                            mainTitle: String, subTitle: String = "",
                            imageMipmap : Int = R.drawable.ic_turn24right2w,
                            buttonText: String = "", subColor: Int = R.color.colorGray,
                            itemVisibility : Int = View.VISIBLE,
                            buttonMipmap : Int = R.drawable.clean_fragment_item_open_shape,
                            buttonTextColor : Int = R.color.colorPrimary,
                            onItemClick: (View) -> Unit
    ) {
        // itemVisibility applies to the whole row, which is still filled and given its click
        // listener while hidden.
        binding.root.visibility = itemVisibility
        binding.apply {
            cleanFragmentItemIcon.setImageResource(mipmap)
            cleanFragmentItemMaintitle.text = mainTitle
            cleanFragmentItemSubtitle.apply {
                text = subTitle
                setTextColor(ContextCompat.getColor(context, subColor))//颜色
            }
            cleanFragmentItemButton.apply {
                text = buttonText
                setTextColor(ContextCompat.getColor(context, buttonTextColor))//颜色
            }
            cleanFragmentItemSubtitle.visibility = if (TextUtils.isEmpty(subTitle)) View.GONE else View.VISIBLE
            // buttonText decides which one stays: with text the image is hidden, without it the
            // text button is hidden, whatever an earlier call on the same item showed.
            cleanFragmentItemButton.visibility = if (TextUtils.isEmpty(buttonText)) View.GONE else View.VISIBLE
            cleanFragmentItemButtonImg.visibility = if (TextUtils.isEmpty(buttonText)) View.VISIBLE else View.GONE//两个按钮都有代表图片 只显示 text
            cleanFragmentItemButtonImg.setImageResource(imageMipmap)
            cleanFragmentItemButton.setBackgroundResource(buttonMipmap)
            // Taps anywhere on the row go to onItemClick; the button views get no listener of
            // their own here.
            root.setOnClickListener {
                onItemClick(it)
            }
        }
    }
}
