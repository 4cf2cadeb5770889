/*
 * Downloads one URL through Retrofit and writes the body to a file under the app cache directory,
 * reporting start, progress, success and errors to a listener, with the caller's key passed to
 * each call. startDownLoad subscribes on the io scheduler and keeps the subscription so that
 * stopDownload can dispose it. When a body arrives, a plain thread copies the stream. That thread
 * posts its callbacks through a Handler, so they run on the looper of the thread that built this
 * manager; the Retrofit error path calls the listener directly on the main thread.
 */
package com.ralvitra.library_base.manager

import android.content.Context
import android.os.Handler
import android.text.TextUtils

import com.ralvitra.library_base.application.BaseApplication
import com.ralvitra.library_base.network.APIObserver
import com.ralvitra.library_base.network.BaseRetrofitService
import com.ralvitra.library_base.network.RetrofitUtils
import com.ralvitra.library_base.utils.AToastUtils
import com.ralvitra.library_base.utils.LogUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import okhttp3.ResponseBody

/**
 * DownLoadManger: 文件下载
 * 使用一个线程下载一个流 避免ANR
 */
class DownLoadManger(val context: Context, var listener: DownloadBackListener?) {
    companion object {
        const val TAG = "DownLoadManger"
    }

    /**
     * Only the latest subscription is held, so a second startDownLoad overwrites the reference and
     * stopDownload can then dispose only the newer one.
     */
    private var mUnderwayDownLoad: Disposable? = null

    /**
     * Handler消息执行者
     */
    private val mHandler = Handler()

    /**
     * 结束下载资源
     */
    fun stopDownload() {
        // Disposing affects only the Rx subscription; a copy thread that onNextResult has already
        // started is not held here and keeps writing.
        if (mUnderwayDownLoad != null && !mUnderwayDownLoad!!.isDisposed) {
            mUnderwayDownLoad?.dispose()
        }
    }

    /**
     * 开始下载, 使用Retrofit 真正运行根据 完成下载反馈结果
     *
     * @param path  下载的url形势地址
     * @param fileName 文件保存 名称
     */
    fun startDownLoad(key: String, path: String, fileName: String) {
        // An empty path returns before onDownLoadStart, so the listener hears nothing for this
        // key.
        if (TextUtils.isEmpty(path)) {
            AToastUtils.showToast("url!")
            return
        }

        //维护 下载对象及下载任务
        listener?.onDownLoadStart(key)
        //根地址下载暂时 禁用根地址
        val baseRetrofitService =
            RetrofitUtils.getRetrofit(isUseInterceptor = false, time = 0)
                .create(BaseRetrofitService::class.java)
        //网络请求
        baseRetrofitService.httpDownLoadFile(path)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : APIObserver<ResponseBody>() {
                override fun onSubscribe(d: Disposable) {
                    mUnderwayDownLoad = d
                }

                override fun onNextResult(responseBody: ResponseBody) {
                    //写文件
                    Thread {
                        // The copy runs off the main thread because reading the body stream blocks
                        // on the network.
                        startWriteFile(
                            key,
                            fileName,
                            responseBody
                        )
                    }.start()
                }

                override fun onError(e: Throwable) {
                    listener?.onDownLoadError(key, "Retrofit -> " + e.message)
                }
            })
    }

    /**
     * 拆分流 使用时不要在主线程中使用（这里会存在下载进度的展示）
     *
     * @param responseBody 下载返回对象
     * @param saveFileName 保存文件名称
     */
    private fun startWriteFile(
        key: String,
        saveFileName: String,
        responseBody: ResponseBody
    ): Boolean {
        // Only an exception during the copy sets this to false; close failures report errors but
        // leave it true.
        var success = true

        //缓存路径设置
        val directoryPath: String =
            (BaseApplication.instance.cacheDir?.absolutePath ?: "") +
                    "/Download"

        val fileFolder = File(directoryPath)
        if (!fileFolder.exists()) {
            fileFolder.mkdirs()
        }

        // createNewFile returns false when the file already exists, and FileOutputStream below
        // then truncates and overwrites it, so a repeated name reuses the same file.
        val mfile = File(directoryPath, saveFileName)

        //是否已经存在文件
        val createSucceed = mfile.createNewFile()
        LogUtils.printLogDefault("${TAG} $createSucceed")

        val bytes = ByteArray(2048)

        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null

        try {
            inputStream = responseBody.byteStream()
            // contentLength is -1 when the size is unknown; no progress is reported then.
            val total: Long = responseBody.contentLength()
            var current: Long = 0
            fos = FileOutputStream(mfile)
            var progress = -1
            var read = inputStream.read(bytes)
            while (read != -1) {
                fos.write(bytes, 0, read)
                current += read.toLong()
                // With total 10000, the first 2048 bytes give 20 and 4096 bytes give 40, and each
                // whole percent is posted once, when it changes. When total is 0 or -1 this value
                // means nothing, but the total > 0 guard skips posting it.
                val originalProgress = (current * 1.0f / total * 100).toInt()
                if (total > 0 && progress != originalProgress) {
                    progress = originalProgress

                    //回调进度
                    mHandler.post { listener?.onDownLoadProgress(key, originalProgress) }
                }
                read = inputStream.read(bytes)
            }
            fos.flush()

            // Success is posted after flush but before the streams close in finally, so a close
            // failure can post an error after success.
            mHandler.post { listener?.onDownLoadSucceed(key, "$directoryPath/$saveFileName") }
        } catch (e: Exception) {
            success = false
            e.printStackTrace()
            // Error callbacks go through mHandler too, like progress and success.
            mHandler.post { listener?.onDownLoadError(key, "Load -> " + e.message) }
            LogUtils.printLogDefault("${TAG} -write: ${e.message}")
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: Exception) {
                    mHandler.post { listener?.onDownLoadError(key, "Close_K -> " + e.message) }
                    LogUtils.printLogDefault("${TAG} -kis: ${e.message}")
                }
            }
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: Exception) {
                    mHandler.post { listener?.onDownLoadError(key, "Close_F -> " + e.message) }
                    LogUtils.printLogDefault("${TAG} -fos: ${e.message}")
                }
            }
        }
        return success
    }

    /**
     * 回调接口
     */
    interface DownloadBackListener {
        fun onDownLoadStart(key: String)
        fun onDownLoadProgress(key: String, progress: Int)
        fun onDownLoadError(key: String, msg: String)
        fun onDownLoadSucceed(key: String, path: String)
    }

    /**
     * This does not dispose the subscription; stopDownload does that.
     */
    fun onCleared() {
        // Afterwards, posted progress, success and error callbacks find no listener and do nothing.
        listener = null
    }
}
