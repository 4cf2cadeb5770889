/*
 * Saves strings, bitmaps and byte arrays as files in an "app" folder inside the app's external
 * files directory, and creates folders under the cache directory. Each method builds its path from
 * BaseApplication.instance and creates any missing folder before writing. Each method also catches
 * every exception and passes it to LogUtils, which drops it. A failure therefore shows only as an
 * empty path or a null result.
 */
package com.ralvitra.library_base.utils

import android.graphics.Bitmap
import com.ralvitra.library_base.application.BaseApplication
import java.io.File
import java.io.FileOutputStream

object FileUtils{

    /**
     * 写入文件
     */
    fun writeFile(name: String, value: String){
        try {
            // If getExternalFilesDir returns null, the fallback turns the path into "/app" at the
            // filesystem root.
            val path = (BaseApplication.instance.getExternalFilesDir(null)?.absolutePath ?: "") + "/app"
            val folder = File(path)
            if(!folder.exists()){
                folder.mkdirs()
            }
            val file = File(path, name)
            // createNewFile returns false when the file already exists, so writeFile never
            // overwrites an existing file.
            if(file.createNewFile()){
                FileOutputStream(file).use { fio -> fio.write(value.toByteArray()) }
            }
        }catch (e: Exception){
            LogUtils.printLogDefault("E:$e")
        }
    }

    /**
     *保存文件 Bitmap形式
     */
    fun saveFile(name: String, bitmap: Bitmap): String {
        try {
            val path = (BaseApplication.instance.getExternalFilesDir(null)?.absolutePath ?: "") + "/app"
            val folder = File(path)
            if(!folder.exists()){
                folder.mkdirs()
            }
            val file = File(path, name)

            // Unlike writeFile, this writes over an existing file. JPEG quality 100 is the highest
            // setting.
            if(file.exists() || file.createNewFile()){
                FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
            }
            return file.absolutePath
        }catch (e: Exception){
            LogUtils.printLogDefault("E:$e")
        }
        return ""
    }

    /**
     *保存文件 数组形式
     */
    fun saveFile(name: String, arrayByte: ByteArray): String {
        try {
            val path = (BaseApplication.instance.getExternalFilesDir(null)?.absolutePath ?: "") + "/app"
            val folder = File(path)
            if(!folder.exists()){
                folder.mkdirs()
            }
            val file = File(path, name)

            if(file.exists() || file.createNewFile()){
                FileOutputStream(file).use { out -> out.write(arrayByte) }
            }

            // Callers get an empty string only after an exception. Otherwise this method returns
            // the path.
            return file.absolutePath
        }catch (e: Exception){
            LogUtils.printLogDefault("E:$e")
        }
        return ""
    }

    //创建文件
    fun createFiles(name: String): File? {
        try {
            val path = (BaseApplication.instance.cacheDir?.absolutePath ?: "") + "/" + name
            val file = File(path)
            if (!file.exists()) {
                // mkdirs makes a directory, not a plain file, at cacheDir/name, along with any
                // missing parent folders. The File is returned whether or not the directory was
                // just created.
                file.mkdirs()
            }
            return file
        } catch (e: Exception) {
            LogUtils.printLogDefault("E:$e")
        }
        return null
    }
}
