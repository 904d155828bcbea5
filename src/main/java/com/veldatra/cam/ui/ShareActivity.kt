package com.veldatra.cam.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.veldatra.cam.R
import com.veldatra.cam.events.EventBus
import com.veldatra.cam.ui.sheet.ShareSheet
import com.veldatra.cam.ui.sheet.ShareSheetListener
import java.io.File

/**
 * Shows the stored snapshot in a ShareSheet. Share and save are run by CartoonActivity through
 * the bus; every button closes this screen. With a PARAM_FILENAME extra (a picture the online
 * effects have saved already) it shows that file, shares it itself, and Save only says it is saved.
 */
class ShareActivity : AppCompatActivity(), ShareSheetListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaced on every create, so a restored sheet gets its listener back too.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, ShareSheet.newInstance(this))
            .commit()
    }

    override fun onShare() {
        val file = intent.getStringExtra("PARAM_FILENAME")
        if (file == null) {
            EventBus.getInstance().post(EventBus.EVENT_SHARE)
        } else {
            val uri = FileProvider.getUriForFile(this, "$packageName.shareProvider", File(file))
            val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setType("image/jpeg")
            startActivity(Intent.createChooser(send, getString(R.string.Title_Chooser)))
        }
        finish()
    }

    override fun onSave() {
        if (intent.hasExtra("PARAM_FILENAME")) {
            Toast.makeText(this, getString(R.string.Info_Saved), Toast.LENGTH_SHORT).show()
        } else {
            EventBus.getInstance().post(EventBus.EVENT_SAVE)
        }
        finish()
    }

    override fun onCancel() {
        finish()
    }
}
