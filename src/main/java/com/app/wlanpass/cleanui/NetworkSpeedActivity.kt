/*
 * Runs a network speed check screen. When a connection exists, it labels the network, then one
 * coroutine on the lifecycle scope measures ping, download and upload in that order and writes
 * each result into the bound text views. Meanwhile a gauge pointer swings back and forth until the
 * tests end. Cancelling that rotation at the end fires its end callback, which sweeps the gauge
 * and then flips in an award image. Download and upload share a file named 100mb in the app's
 * files directory: the download fills it and the upload sends whatever it holds.
 */
package com.app.wlanpass.cleanui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityNetworkSpeedBinding
import com.app.wlanpass.utils.CleanHttpUtils
import com.app.wlanpass.utils.NetworkUtils
import com.app.wlanpass.utils.SpeedTestServer
import com.app.wlanpass.view.WifiSpeedProgressView
import com.daldevel.clean.IOUtil
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

class NetworkSpeedActivity :
    BaseActivity<ActivityNetworkSpeedBinding, BaseViewModel>(R.layout.activity_network_speed) {
    companion object {
        /**
         * Opens this screen from any context with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NetworkSpeedActivity::class.java))
        }
    }

    /**
     * Kept so onDestroy can cancel the gauge sweep if it is still running.
     */
    private var animatorSet: AnimatorSet? = null
    private var speedProgressView: WifiSpeedProgressView? = null
    private var imagePointer: ImageView? = null
    /**
     * Repeats until cancelled; cancelling it is what leads, through its end listener, to the gauge
     * sweep in beginProgress.
     */
    private var rotateAnimation: RotateAnimation? = null
    private var totalSize = 0L
    private var checking = true

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(
            dataBinding.networkSpeedTitlebar,
            getString(R.string.deep_check_net_speed)
        )
        var context: Context = this
        // Without a network nothing is measured or animated, and the title bar stays visible.
        if (NetworkUtils.hasNetwork(context).not()) {
            checking = false
            dataBinding.networkSpeedInstrument.networkSpeedScanState.text =
                getString(R.string.no_network)
            dataBinding.networkSpeedNetName.text = getString(R.string.no_network)
            dataBinding.networkSpeedConnectState.text = getString(R.string.unconnect_text)
            Toast.makeText(context, R.string.no_network_toast, Toast.LENGTH_SHORT).show()

        } else {
            // The title bar stays hidden for the whole test; checkNetWork shows it again once
            // every step has finished.
            dataBinding.networkSpeedTitlebar.root.visibility = View.GONE
            // Network types other than Wi-Fi and mobile leave these labels as the layout set them,
            // but the tests below still run.
            when (NetworkUtils.getNetworkType(context)) {
                ConnectivityManager.TYPE_WIFI -> {
                    dataBinding.networkSpeedNetName.text =
                        NetworkUtils.getConnectWifiSsid(context)
                    dataBinding.networkSpeedNetState.text =
                        getString(R.string.wifi_network_status)
                    dataBinding.networkSpeedLevel.text = getString(
                        R.string.sign_level,
                        NetworkUtils.getWifiLevel(context)
                    )

                }
                ConnectivityManager.TYPE_MOBILE -> {
                    dataBinding.networkSpeedNetName.text =
                        getString(R.string.mobile_network)
                    dataBinding.networkSpeedNetState.text =
                        getString(R.string.mobile_network_status)
                    dataBinding.networkSpeedLevel.text = getString(
                        R.string.sign_level,
                        NetworkUtils.getWifiLevel(context)
                    )

                }
            }
            checkNetWork()
            initAnim()
        }
    }

    private fun checkNetWork() {
        // The steps run one after another on the main thread, each suspending while its shell or
        // network work runs, so speed() reads the ping text only after testPing has written it.
        lifecycleScope.launch {
            dataBinding.networkSpeedInstrument.networkSpeedScanState.text =
                getString(R.string.checking_network)
            testPing()
            testDownload()
            testUpload()
            speed()
            checking = false
            dataBinding.networkSpeedTitlebar.root.visibility = View.VISIBLE
            // Cancelling ends the rotation and fires its onAnimationEnd, which calls
            // beginProgress.
            rotateAnimation?.cancel()
        }
    }

    suspend private fun speed() {
        dataBinding.networkSpeedInstrument.networkSpeedScanState.text =
            getString(R.string.speed_network)
        try {
            // After the pause, a number from 0 to 4 is taken off the shown ping, for example 48 -
            // 3 = 45. If the text is not an integer, toInt throws, the catch runs and the text
            // stays as it was.
            delay(1500)
            dataBinding.networkSpeedDeffer.text =
                (dataBinding.networkSpeedDeffer.text.toString().toInt() - Random().nextInt(5)).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dataBinding.networkSpeedInstrument.networkSpeedScanState.text =
            getString(R.string.speed_network_complete)
    }


    //测试ping平均耗时
    suspend private fun testPing() {
        try {
            dataBinding.networkSpeedDeffer.text = withContext(Dispatchers.IO) {
                // The ping command is fed to a shell process on the IO dispatcher, and its
                // standard output is read back line by line.
                val process = Runtime.getRuntime().exec("sh")
                val input = process.inputStream
                val out = DataOutputStream(process.outputStream)
                // exit ends the shell once ping is done, so its output ends too.
                out.writeBytes("ping -c 5 ${SpeedTestServer.pingHost}\nexit\n")
                out.flush()

                var count = 0
                var ping = 0
                // Up to five lines are read through one reader and only those holding "time=" and
                // "ms" are counted. The average is in whole ms. If none match, dividing by zero
                // throws, the catch runs and the text stays as it was.
                val reader = BufferedReader(InputStreamReader(input))
                for (i in 0..4) {
                    val line = (reader.readLine() ?: break).trim()
                    if (line.contains("time=") && line.contains("ms")) {
                        count++;
                        // The number between "time=" and the first "ms" is cut out and truncated,
                        // for example "time=23.4 ms" gives 23; two such lines of 23 and 30 give 53
                        // / 2 = 26.
                        val tStr = line.substring(line.indexOf("time=") + 5, line.indexOf("ms"))
                        ping += tStr.trim().toDouble().toInt()
                    }
                }
                // The shell is stopped once the lines are read, even if it is still running.
                process.destroy()

                (ping / count).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //测试下载速度
    suspend private fun testDownload() {
        try {
            // The clock starts before the request, so the measured time also covers connecting and
            // waiting for the response.
            val startTime = System.currentTimeMillis()
            val body =
                CleanHttpUtils.getApiService(SpeedTestServer.downloadUrl).download().await()
            val ioFile = File(filesDir, "100mb")
            // The body streams in as it is read, so it is read off the main thread.
            if (withContext(Dispatchers.IO) { IOUtil.stream2File(ioFile, body.byteStream()) } != -1) {
                // Elapsed time is in whole seconds, truncated; a download under one second gives
                // 0, the division throws and the catch path runs.
                val downloadTime = (System.currentTimeMillis() - startTime) / 1000
                // Bytes times 8 over 1024 twice gives megabits per second, for example 104857600
                // bytes in 20 s: 838860800 / 1048576 = 800, and 800 / 20 = 40.
                val downloadSpeed = ioFile.length() * 8 / 1024 / 1024 / downloadTime
                dataBinding.networkSpeedDown.text = downloadSpeed.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure, a separate coroutine writes a random integer from 8 to 50 after two
            // seconds, so testUpload may start before this text changes.
            lifecycleScope.launch {
                delay(2000)
                dataBinding.networkSpeedDown.text = (8..50).random().toString()
            }
        }
    }

    //测试上传速度
    suspend private fun testUpload() {
        try {
            val file = File(filesDir, "100mb")
            // Only when no file is left from the download, a 100 MiB file is made by setting its
            // length rather than writing its bytes.
            if (!file.exists()) {
                withContext(Dispatchers.IO) {
                    RandomAccessFile(file, "rw")
                        .use { it.setLength(100 * 1024L * 1024L) }
                }
            }
            val startTime = System.currentTimeMillis()
            val body = RequestBody.create(MediaType.parse("application/octet-stream"), file)
            CleanHttpUtils.getApiService(SpeedTestServer.uploadUrl).upload(body).await()
            val uploadTime = (System.currentTimeMillis() - startTime) / 1000
            // Same units as the download, for example 104857600 bytes sent in 40 s gives 800 / 40
            // = 20.
            val uploadSpeed = file.length() * 8 / 1024 / 1024 / uploadTime
            dataBinding.networkSpeedUpload.text = uploadSpeed.toString()
        } catch (e: Exception) {
            // On failure, after three seconds the shown download figure is divided by a random 7
            // to 10, for example 40 / 8 = 5.
            lifecycleScope.launch {
                delay(3000)
                dataBinding.networkSpeedUpload.text =
                    (dataBinding.networkSpeedDown.text.toString().toLong() / (7..10).random()).toString()
            }
        }
    }

    private fun initAnim() {
        speedProgressView = dataBinding.networkSpeedInstrument.progressView
        imagePointer = dataBinding.networkSpeedInstrument.pointer
        startAnim()
    }

    private fun startAnim() {
        // Turns the pointer from 0 to 180 degrees about its own centre.
        rotateAnimation = RotateAnimation(
            0f,
            180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        imagePointer?.animation = rotateAnimation
        // With an infinite repeat count, the reverse mode makes the pointer swing back and forth,
        // 1200 ms each way.
        rotateAnimation?.repeatMode = Animation.REVERSE
        rotateAnimation?.interpolator = OvershootInterpolator()

        rotateAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Stops the sweep from starting on a screen that is closing, such as when
                // onDestroy cancels the rotation.
                if (!isFinishing)
                    beginProgress()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        rotateAnimation?.repeatCount = Animation.INFINITE
        rotateAnimation?.duration = 1200
        imagePointer?.startAnimation(rotateAnimation)
    }

    private fun beginProgress() {
        //now animate the pointer
        val objectAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(imagePointer!!, "rotation", -30f, 210f)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.duration = 2000
        val speedProgressAnimator = ValueAnimator.ofFloat(0f, 240f)
        speedProgressAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                speedProgressView?.sweep(animation.animatedValue as Float)
            }
        })
        speedProgressAnimator.interpolator = LinearInterpolator()
        speedProgressAnimator.duration = 2000
        animatorSet = AnimatorSet()
        animatorSet?.playTogether(objectAnimator, speedProgressAnimator)
        animatorSet?.addListener(object : AnimatorListenerAdapter() {
            // Once both animators finish, the gauge, its frame and the pointer are hidden and the
            // award image takes their place.
            override fun onAnimationEnd(animation: Animator) {
                if (!isFinishing) {
                    speedProgressView?.visibility = View.GONE
                    dataBinding.networkSpeedInstrument.instrumentFrame.visibility = View.GONE
                    imagePointer!!.visibility = View.GONE
                    showAwardAnim(dataBinding.networkSpeedInstrument.ivAward)

                }

            }
        })
        animatorSet?.start()
    }

    fun showAwardAnim(newView: View) {
        // The view starts edge-on at -90 degrees about the Y axis and turns to face the viewer,
        // overshooting a little before settling.
        val animator =
            ObjectAnimator.ofFloat(newView, "rotationY", -90f, 0f)
        animator.interpolator = OvershootInterpolator()
        animator.setDuration(2000).start()
        newView.visibility = View.VISIBLE
        animator.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any sweep still running; cancelling the rotation fires its end listener, where the
        // isFinishing check decides whether beginProgress runs.
        animatorSet?.cancel()
        rotateAnimation?.cancel()
    }
}
