/*
 * Keeps one JPEG snapshot in the app cache directory under a fixed name and replaces it on each
 * save. A successful save posts SNAPSHOT_SAVED on the EventBus. A failed save deletes the file, so
 * hasSnapshot reports false instead of pointing at a partial image.
 */
package com.veldatra.cam.events

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import com.veldatra.cam.MomentApplication

import java.io.File
import java.io.FileOutputStream

object SnapshotStore {
    private val fileName = "last_snapshot.jpg"

    fun saveSnapshot(snapshot: Bitmap){
        try {
            var file = getSnapshotFile()
            if (file.exists())
                file.delete()

            FileOutputStream(file).use { fos ->
                snapshot.compress(Bitmap.CompressFormat.JPEG, 61, fos)
                fos.flush()
            }
            EventBus.getInstance().post(EventBus.SNAPSHOT_SAVED)
        } catch (e: Exception) {
            try { getSnapshotFile().delete() } catch (e: Exception) { }
            Log.d("TAG", e.toString())
        }
    }

    fun getSnapshotUri() : Uri {
        return Uri.fromFile(getSnapshotFile())
    }

    fun hasSnapshot() : Boolean {
        return getSnapshotFile().exists()
    }

    fun getSnapshotFile() : File {
        // Reads MomentApplication.applicationContext, so this works only after the application's
        // onCreate has run.
        return File(MomentApplication.applicationContext.cacheDir, fileName)
    }

}
