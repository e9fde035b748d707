/*
 * Holds two independent helpers. One copies named asset files into a directory on a background
 * thread and then runs a callback. The other computes a file's MD5 as lowercase hex, using private
 * byte-to-hex helpers.
 */
package com.solvovex.lonely.util

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

object FileUtils {
    /**
     * Index equals the nibble value, so a 4-bit value maps straight to its lowercase hex
     * character.
     */
    private val HEX_DIGITS = charArrayOf(
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'a',
        'b',
        'c',
        'd',
        'e',
        'f'
    )


    /**
     * Masking before the shift keeps the index in 0..15 even for negative bytes; 0x3A gives high 3
     * and low 10, appending "3a".
     */
    private fun appendHexByte(b: Byte, buffer: StringBuffer) {
        val high = HEX_DIGITS[(b.toInt() and 0xf0) ushr 4]
        val low = HEX_DIGITS[(b.toInt() and 0x0f)]
        // 添加16进制值
        buffer.append(high)
        buffer.append(low)
    }

    private fun toHex(bytes: ByteArray): String {
        return bytesToHex(bytes, 0, bytes.size)
    }

    private fun bytesToHex(bytes: ByteArray, start: Int, length: Int): String {
        // Two characters per byte, so the capacity is exact.
        val buffer = StringBuffer(2 * length)
        val end = start + length
        for (i in start until end) {
            appendHexByte(bytes[i], buffer)
        }
        return buffer.toString()
    }

    /**
     * 复制assets文件夹中的文件到某目录
     */
    fun copyAssetsAsync(
        context: Context,
        destinationDirectory: String,
        fileNameArray: Array<String>,
        loadSuccess: () -> Unit
    ) {
        // Runs on a new plain thread, so loadSuccess also runs off the main thread.
        Thread { copyAssets(fileNameArray, loadSuccess, destinationDirectory, context) }.start()
    }

    private fun copyAssets(
        fileNameArray: Array<String>,
        loadSuccess: () -> Unit,
        destinationDirectory: String,
        context: Context
    ) {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream
        val buffer = ByteArray(4 * 1024)
        var read: Int
        for (fileName in fileNameArray) {
            try {
                val file = File(destinationDirectory + "/" + fileName)
                // Files already present are skipped, not overwritten, so a partly written file
                // from an earlier run stays as it is.
                if (!file.exists()) {
                    inputStream = context.getAssets().open(fileName);
                    outputStream = FileOutputStream("$destinationDirectory/$fileName")
                    read = inputStream.read(buffer)
                    while (read > 0) {
                        outputStream.write(buffer, 0, read)
                        read = inputStream.read(buffer)
                    }
                    outputStream.close()
                    inputStream.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // The first IOException stops the loop, so later files are not copied and
                // loadSuccess is never called.
                return
            }
        }
        // Reached only when every file was copied or already existed.
        loadSuccess()
    }

    /**
     * 计算MD5
     */
    fun computeMd5(file: File): String? {
        // Missing files, directories and zero-length files give null rather than a digest of no
        // data.
        if (!file.exists() || !file.isFile || file.length() <= 0) {
            return null
        }
        var fis: FileInputStream? = null
        return try {
            val md = MessageDigest.getInstance("MD5")
            fis = FileInputStream(file)
            val buf = ByteArray(4096)
            var len = fis.read(buf)
            while (len != -1) {
                md.update(buf, 0, len)
                len = fis.read(buf)
            }
            // Closing again in finally is harmless; that second close covers the paths where an
            // exception skips this one.
            fis.close()
            val digest = md.digest()
            if (digest != null) toHex(digest) else null
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } finally {
            try {
                fis?.close()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
