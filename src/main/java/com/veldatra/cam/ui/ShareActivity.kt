package com.veldatra.cam.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.veldatra.cam.events.EventBus
import com.veldatra.cam.ui.sheet.ShareSheet
import com.veldatra.cam.ui.sheet.ShareSheetListener

/**
 * Shows the stored snapshot in a ShareSheet. Share and save are run by CartoonActivity through
 * the bus; every button closes this screen.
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
        EventBus.getInstance().post(EventBus.EVENT_SHARE)
        finish()
    }

    override fun onSave() {
        EventBus.getInstance().post(EventBus.EVENT_SAVE)
        finish()
    }

    override fun onCancel() {
        finish()
    }
}
