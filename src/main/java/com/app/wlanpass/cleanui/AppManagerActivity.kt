/*
 * Lists the user-installed apps other than this one as checkable rows, keeps the summed APK size
 * of the checked rows, and opens the system uninstall prompt for each checked app. It also shows
 * used and free storage. Every onResume resets the counters, builds a fresh adapter, recomputes
 * storage and restarts the background scan, which adds rows one at a time on the main thread. The
 * two observables are bound to the layout in initView and updated by row clicks.
 */
package com.app.wlanpass.cleanui

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wlanpass.BR
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityAppManagerBinding
import com.app.wlanpass.model.AppInfo
import com.app.wlanpass.utils.StorageUtils
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.commonlib.CommonAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppManagerActivity : BaseActivity<ActivityAppManagerBinding, BaseViewModel>(
    R.layout.activity_app_manager
) {

    /**
     * Reassigned on every resume by initRecyclerView, which must run before loadApps because the
     * scan inserts rows through it.
     */
    lateinit var commonAdapter: CommonAdapter<AppInfo>

    val list: MutableList<AppInfo> by lazy {
        mutableListOf()
    }
    /**
     * True while at least one row is checked; it drives the uninstall button through data binding.
     */
    var unInstallable = ObservableBoolean(false)
    /**
     * Byte sum of the size of every checked row.
     */
    var totalSize=ObservableLong(0)
    private var loadJob: Job? = null
    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.activityAppTitleBar, getString(R.string.software_manager))

        dataBinding.btUninstall.setOnClickListener {


            // Starts one delete activity per checked app; the list itself is left as is and is
            // rebuilt on the next onResume.
            for (info in list) {
                if (info.checked.get()) {
                    unInstall(info)
                }
            }

        }

        dataBinding.unInstallable = unInstallable
        dataBinding.totalSize=totalSize

    }

    private fun initRecyclerView() {
        commonAdapter =
            CommonAdapter(this, R.layout.app_item_layout, BR.appInfo, list) { _, position ->
                list[position].checked.set(!list[position].checked.get())
                // For example, with totalSize at 1,000,000 and a 5,000,000-byte row checked, the
                // total becomes 6,000,000, and unchecking it returns it to 1,000,000.
                if(list[position].checked.get()) totalSize.set(totalSize.get()+list[position].size)else totalSize.set(totalSize.get()-list[position].size)
                // All rows are rescanned so the flag drops to false once the last check is
                // cleared.
                var anyChecked=false
                for(info in list){
                    anyChecked = anyChecked or info.checked.get()
                }
                unInstallable.set(anyChecked)
            }
        dataBinding.appRv.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = commonAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Row checks and both counters start empty on each resume, so totalSize always matches the
        // rows shown.
        list.clear()
        totalSize.set(0)
        unInstallable.set(false)
        initRecyclerView()
        getStorage()
        loadApps()


    }

    private fun loadApps() {
        // A scan still running from an earlier resume stops, so it adds nothing to the new list.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            val installedApplications = packageManager.getInstalledApplications(0)
            for (app in installedApplications) {
                // A zero FLAG_SYSTEM bit keeps only non-system apps.
                if ((app.flags and ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    // This app's own package is left out of the list.
                    if (app.packageName != applicationInfo.packageName) {
                        val appInfo = with(app) {
                            val packageName = packageName
                            // The size is the length of the base APK file at sourceDir only.
                            val size = File(sourceDir).length()
                            val appName = loadLabel(packageManager).toString()
                            val icon = loadIcon(packageManager)
                            AppInfo(packageName, appName, size, icon)
                        }
                        // The list and the adapter are touched on the main thread only, app by
                        // app, so rows show up as the scan proceeds.
                        withContext(Dispatchers.Main) {
                            list.add(appInfo)
                            commonAdapter.notifyItemInserted(list.size - 1)
                        }
                    }
                }
            }
        }


    }

    private fun unInstall(appInfo: AppInfo) {
        // A package: URI names the app the delete intent acts on.
        val uri = Uri.fromParts("package", appInfo.packageName, null)
        startActivity(Intent(Intent.ACTION_DELETE, uri));

    }

    private fun getStorage() {
        val phoneStorage = Environment.getExternalStorageDirectory().path
        val systemStorage = Environment.getRootDirectory().path
        val sdCardSf = StatFs(phoneStorage)
        val systemSf = StatFs(systemStorage)
        // This block size applies only to the external volume; the system volume uses its own.
        val blockSize = sdCardSf.blockSizeLong
        // Each volume's blocks are scaled by its own block size and the bytes summed, e.g. 600
        // used blocks × 4096 = 2,457,600 bytes.
        val totalBytes = sdCardSf.blockCountLong * blockSize + systemSf.blockCountLong * systemSf.blockSizeLong
        val leftBytes = sdCardSf.availableBlocksLong * blockSize + systemSf.availableBlocksLong * systemSf.blockSizeLong
        // Used space is total minus available bytes across both volumes together.
        dataBinding.useageSize = StorageUtils.toHumanReadableString(totalBytes - leftBytes)
        dataBinding.leftSize = StorageUtils.toHumanReadableString(leftBytes)
    }

}
