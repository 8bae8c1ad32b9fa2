/*
 * Writes bitmaps, files and streams into the shared MediaStore image or video collections under
 * DCIM, and offers bitmap helpers for Base64, size-bounded JPEG compression and quartering. Each
 * save runs in order: insertImage or insertVideo creates the row and returns its Uri,
 * openOutputStream opens it, the bytes are written, then finalizeMedia or finalizeVideo publishes
 * the row. On API 29 and up the row is created with IS_PENDING set to 1 and finalize sets it to 0.
 * Below 29 the insert picks a free absolute path under DCIM and records it in a SaveTarget, and
 * finalize stores that file's size and asks the media scanner to index the Uri.
 */
package com.callara.location.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

const val TAG = "MediaExt"

/**
 * Encodes at JPEG quality 100, so any alpha channel is lost; Base64.DEFAULT wraps the output with
 * line breaks.
 */
fun Bitmap.bitmapToBase64(): String {
    ByteArrayOutputStream().use {
        compress(Bitmap.CompressFormat.JPEG, 100, it)
        return Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
    }
}

/**
 * Re-encodes at falling JPEG quality until the result fits, then decodes those bytes back into a
 * new Bitmap, which may be null if decoding fails.
 */
fun Bitmap.compressToSize(maxSizeKB: Int): Bitmap? {
    var quality = 100 // 初始质量

    // 创建一个 ByteArrayOutputStream 用于压缩图片
    val outputStream = ByteArrayOutputStream()

    // 开始压缩图片，并根据需要调整质量，直到压缩到设定的范围内
    compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    var byteArray = outputStream.toByteArray()

    // 如果压缩后的图片大小大于设定的最大值，则逐步降低质量
    while (byteArray.size / 1024 > maxSizeKB) {
        quality -= 5 // 减少质量（每次降低 5 个百分点）
        // Quality steps 100, 95, …, 5; the next step reaches 0 and the loop exits, so the last
        // encoding tried is at quality 5 even if it is still too large.
        if (quality <= 0) {
            break // 防止质量降为 0 时的无限循环
        }
        outputStream.reset() // 重置流以写入新的数据
        compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        byteArray = outputStream.toByteArray()
    }

    // 最后将压缩后的图片转换为 Bitmap 并返回
    return BitmapFactory.decodeStream(ByteArrayInputStream(byteArray), null, null)
}

/**
 * Shared root for both the relative paths used on API 29+ and the absolute paths used below 29.
 */
val dcimDir = Environment.DIRECTORY_DCIM

/**
 * Returns null without throwing when the file is missing or unreadable; IOException from the copy
 * itself propagates.
 */
@Throws(IOException::class)
fun File.insertFromFile(context: Context, fileName: String, subDir: String?): Uri? {
    if (!canRead() || !exists()) {
        Log.w(TAG, "check: read file error: $this")
        return null
    }
    return inputStream().use {
        it.saveStream(context, fileName, subDir)
    }
}

/**
 * Picks the encoder for saveBitmap from the name's extension; unknown extensions, including .gif,
 * fall back to PNG.
 */
private fun getCompressFormat(fileName: String): Bitmap.CompressFormat {
    val fn = fileName.lowercase()
    return when {
        fn.endsWith(".png") -> Bitmap.CompressFormat.PNG
        fn.endsWith(".jpg") || fn.endsWith(".jpeg") -> Bitmap.CompressFormat.JPEG
        fn.endsWith(".webp") ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS
            else Bitmap.CompressFormat.WEBP

        else -> Bitmap.CompressFormat.PNG
    }
}

/**
 * A null result leaves MIME_TYPE unset in the inserted row, so MediaStore must infer the type
 * itself.
 */
private fun getMimeType(fileName: String): String? {
    val fn = fileName.lowercase(Locale.getDefault())
    return when {
        fn.endsWith(".png") -> "image/png"
        fn.endsWith(".jpg") || fn.endsWith(".jpeg") -> "image/jpeg"
        fn.endsWith(".webp") -> "image/webp"
        fn.endsWith(".gif") -> "image/gif"
        fn.endsWith(".mp4") -> "video/mp4"
        else -> null
    }
}

/**
 * Must run only after the bytes are written: on API 29+ clearing IS_PENDING is what makes the
 * entry visible to other apps.
 */
private fun finalizeMedia(uri: Uri, context: Context, resolver: ContentResolver, file: File?) {
    val values = ContentValues()
    if (Build.VERSION.SDK_INT < 29) {
        // file is set only by the pre-29 insert path, so size is stored only when that path
        // recorded a target.
        file?.let { values.put(MediaStore.MediaColumns.SIZE, it.length()) }
        resolver.update(uri, values, null, null)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    } else {
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
    }
}

private fun insertImage(resolver: ContentResolver, fileName: String, subDir: String?, target: SaveTarget? = null): Uri? {
    val values = ContentValues()
    getMimeType(fileName)?.let { values.put(MediaStore.Images.Media.MIME_TYPE, it) }

    // MediaStore date columns are in seconds, hence the division of the millisecond clock.
    val now = System.currentTimeMillis() / 1000
    values.put(MediaStore.Images.Media.DATE_ADDED, now)
    values.put(MediaStore.Images.Media.DATE_MODIFIED, now)

    val insertUri: Uri

    if (Build.VERSION.SDK_INT >= 29) {
        val relativePath = if (subDir != null) "$dcimDir/$subDir" else dcimDir
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        // Keeps the row hidden while its content is still being written; finalizeMedia resets it.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        insertUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        var dir = Environment.getExternalStoragePublicDirectory(dcimDir)
        if (subDir != null) {
            dir = File(dir, subDir)
        }
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Log.e(TAG, "save: error: can't create DCIM directory")
                return null
            }
        }

        var file = File(dir, fileName)
        val fileBase = file.nameWithoutExtension
        val fileExt = file.extension

        // Finds a free name by suffixing a counter: if photo.jpg exists, photo(1).jpg is tried,
        // then photo(2).jpg, and so on.
        var i = 1
        var fileUri = queryImageUri(resolver, file.absolutePath)
        while (fileUri != null) {
            val fn = "${fileBase}(${i++}).$fileExt"
            file = File(dir, fn)
            fileUri = queryImageUri(resolver, file.absolutePath)
        }

        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
        Log.v(TAG, "save file: ${file.absolutePath}")
        values.put(MediaStore.Images.ImageColumns.DATA, file.absolutePath)
        // Passes the chosen path back so finalizeMedia can read the written file's length.
        target?.file = file

        insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    return resolver.insert(insertUri, values)
}

/**
 * Same flow as insertImage but against the video collection and video columns, with its own
 * queryVideoUri for name clashes.
 */
private fun insertVideo(resolver: ContentResolver, fileName: String, subDir: String?, target: SaveTarget? = null): Uri? {
    val values = ContentValues()
    getMimeType(fileName)?.let { values.put(MediaStore.Video.Media.MIME_TYPE, it) }

    val now = System.currentTimeMillis() / 1000
    values.put(MediaStore.Video.Media.DATE_ADDED, now)
    values.put(MediaStore.Video.Media.DATE_MODIFIED, now)

    val insertUri: Uri

    if (Build.VERSION.SDK_INT >= 29) {
        val relativePath = if (subDir != null) "$dcimDir/$subDir" else dcimDir
        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        insertUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        var dir = Environment.getExternalStoragePublicDirectory(dcimDir)
        if (subDir != null) {
            dir = File(dir, subDir)
        }
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Log.e(TAG, "save: error: can't create DCIM directory")
                return null
            }
        }

        var file = File(dir, fileName)
        val fileBase = file.nameWithoutExtension
        val fileExt = file.extension

        var i = 1
        var fileUri = queryVideoUri(resolver, file.absolutePath)
        while (fileUri != null) {
            val fn = "${fileBase}(${i++}).$fileExt"
            file = File(dir, fn)
            fileUri = queryVideoUri(resolver, file.absolutePath)
        }

        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, file.name)
        Log.v(TAG, "save file: ${file.absolutePath}")
        values.put(MediaStore.Video.VideoColumns.DATA, file.absolutePath)
        target?.file = file

        insertUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    return resolver.insert(insertUri, values)
}

/**
 * Only FileNotFoundException becomes null; other exceptions from the resolver reach the caller.
 */
private fun openOutputStream(uri: Uri, resolver: ContentResolver): OutputStream? {
    return try {
        resolver.openOutputStream(uri)
    } catch (e: FileNotFoundException) {
        Log.e(TAG, "save: open stream error: $e")
        null
    }
}

/**
 * Treats a path as taken if the file exists on disk or a MediaStore image row has that DATA path,
 * returning the first matching row's Uri.
 */
private fun queryImageUri(resolver: ContentResolver, path: String): Uri? {
    // Only the pre-29 naming loop in insertImage relies on this; returning null here means that
    // loop never runs.
    if (Build.VERSION.SDK_INT >= 29) {
        // Scoped Storage 不需要查原文件路径 返回null即可
        return null
    }

    // 若路径指向有效文件 则不需要查询数据库
    val file = File(path)
    if (file.canRead() && file.exists()) {
        Log.v(TAG, "query: path: $path exists")
        return Uri.fromFile(file)
    }

    val collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)

    resolver.query(
        collection, projection,
        "${MediaStore.Images.Media.DATA} == ?", arrayOf(path),
        null
    )?.use {
        while (it.moveToNext()) {
            val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
            val uri = ContentUris.withAppendedId(collection, id)
            Log.v(TAG, "query: path: $path exists uri: $uri")
            return uri
        }
    }
    return null
}

/**
 * Video counterpart of queryImageUri, searching the video collection.
 */
private fun queryVideoUri(resolver: ContentResolver, path: String): Uri? {
    if (Build.VERSION.SDK_INT >= 29) {
        // Scoped Storage 不需要查原文件路径 返回null即可
        return null
    }

    // 若路径指向有效文件 则不需要查询数据库
    val file = File(path)
    if (file.canRead() && file.exists()) {
        Log.v(TAG, "query: path: $path exists")
        return Uri.fromFile(file)
    }

    val collection: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA)

    resolver.query(
        collection, projection,
        "${MediaStore.Video.Media.DATA} == ?", arrayOf(path),
        null
    )?.use {
        while (it.moveToNext()) {
            val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
            val uri = ContentUris.withAppendedId(collection, id)
            Log.v(TAG, "query: path: $path exists uri: $uri")
            return uri
        }
    }
    return null
}

/**
 * Returns the content Uri of the saved image, or null if the insert fails or its output stream
 * cannot be opened.
 */
fun Bitmap.saveBitmap(context: Context, fileName: String, subDir: String? = null, quality: Int = 75): Uri? {
    val resolver = context.contentResolver
    val t = SaveTarget()
    val uri = insertImage(resolver, fileName, subDir, t)
    if (uri == null) {
        Log.w(TAG, "insert: error: uri == null")
        return null
    }
    openOutputStream(uri, resolver)?.use {
        compress(getCompressFormat(fileName), quality, it)
        finalizeMedia(uri, context, resolver, t.file)
    } ?: return null

    return uri
}

@Throws(IOException::class)
fun InputStream.saveStream(context: Context, fileName: String, subDir: String?): Uri? {
    val resolver = context.contentResolver
    val t = SaveTarget()
    // Only names ending in ".mp4", in any letter case, go to the video collection. Everything else,
    // including .gif, is inserted as an image.
    val isVideo = fileName.endsWith(".mp4", ignoreCase = true)

    val uri = if (isVideo) {
        insertVideo(resolver, fileName, subDir, t)
    } else {
        insertImage(resolver, fileName, subDir, t)
    } ?: return null

    // Finalize runs inside both use blocks, after copyTo has written every byte.
    openOutputStream(uri, resolver)?.use { outputStream ->
        this.use { inputStream ->
            inputStream.copyTo(outputStream)
            if (isVideo) {
                finalizeVideo(uri, context, resolver, t.file)
            } else {
                finalizeMedia(uri, context, resolver, t.file)
            }
        }
    } ?: return null

    return uri
}

// 切图函数：将位图切分成四张小图
fun splitIntoQuadrants(bitmap: Bitmap): ArrayList<Bitmap> {
    val width = bitmap.width
    val height = bitmap.height
    // Odd sizes drop the last column or row: a 101×81 bitmap yields four 50×40 tiles and pixel
    // column 100 and row 80 are not copied.
    val halfWidth = width / 2
    val halfHeight = height / 2

    val quadrants = ArrayList<Bitmap>(4)

    // 定义四个象限的坐标（左上、左下、右上、右下）
    val coordinates = arrayOf(
        Pair(0, 0),           // 左上
        Pair(0, halfHeight),  // 左下
        Pair(halfWidth, 0),   // 右上
        Pair(halfWidth, halfHeight) // 右下
    )

    for ((x, y) in coordinates) {
        val quadrant = Bitmap.createBitmap(bitmap, x, y, halfWidth, halfHeight)
        quadrants.add(quadrant)
    }

    return quadrants
}

/**
 * Video twin of finalizeMedia, writing video SIZE below 29 and clearing IS_PENDING on 29+.
 */
private fun finalizeVideo(uri: Uri, context: Context, resolver: ContentResolver, file: File?) {
    val values = ContentValues()
    if (Build.VERSION.SDK_INT < 29) {
        file?.let { values.put(MediaStore.Video.Media.SIZE, it.length()) }
        resolver.update(uri, values, null, null)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    } else {
        values.put(MediaStore.Video.Media.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
    }
}
