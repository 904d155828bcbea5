/*
 * Hosts a cartoon avatar editor whose drawing is done by a local HTML page in a WebView, driven by
 * "javascript:" URLs that call page functions named after each style type's label string. Tabs in
 * a ViewPager show style fragments, and picks come back through onPersonalizeSelected, which
 * updates the shared AvatarConfig settings for the current gender and then calls the page. When
 * the page finishes loading, PageFinishedClient posts MESSAGE_HEADEDIT to messageHandler, which
 * initialises the page, sets pageLoaded and rebuilds the menu. Save, share and the done menu item
 * all capture the WebView as a bitmap; the first two also write it as a JPEG after checking
 * storage permission. A slide-in action card and a slide-up color picker with a dimming overlay
 * keep their open state in panelOpen and colorPickerVisible.
 */
package com.veldatra.cam.ui

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.veldatra.cam.R
import com.veldatra.cam.AvatarConfig
import com.veldatra.cam.ViewIds
import com.veldatra.cam.ads.AppUtils
import com.veldatra.cam.ads.postDelayed
import com.veldatra.cam.events.EventBus
import com.veldatra.cam.events.SnapshotStore
import com.veldatra.cam.ui.ads.InterstitialController
import com.veldatra.cam.ui.fragment.AppearanceEditorFragment
import com.veldatra.cam.ui.fragment.OneShotPersonalizeFragment
import com.veldatra.cam.ui.widget.ColorPicker
import com.veldatra.cam.ui.widget.OptionSelectListener
import com.mopub.mobileads.MoPubInterstitial

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class CartoonActivity : AppCompatActivity(), EventBus.EventListener, OptionSelectListener, OneShotPersonalizeFragment.OnPersonalizeSelectedListener {

    companion object {
        /**
         * Intent keys and actions that choose the gender: a male or female action fixes it, and
         * any other intent reads the int extra.
         */
        const val EXTRA_GENDER_INTENT = ":main:activity:gender:intent"
        const val ACTION_GENDER_MALE = "com.veldatra.cam.MALE"
        const val ACTION_GENDER_FEMALE = "com.veldatra.cam.FEMALE"

        /**
         * Request codes let onRequestPermissionsResult send a grant back to saveToGallery or
         * shareCartoon.
         */
        private const val PERMISSION_REQUEST_SAVE = 1
        private const val PERMISSION_REQUEST_SHARE = 2
        private const val BUTTON_ANIMATION_DURATION = 200L
        private const val JPEG_QUALITY = 61
        private const val INITIAL_TYPE = 13
        /**
         * Only MESSAGE_HEADEDIT and MESSAGE_LOADURL_AND_LOADCANVAS do work in messageHandler; the
         * other three codes are accepted and ignored.
         */
        private const val MESSAGE_HEADEDIT = 10
        private const val MESSAGE_LOADURL_AND_LOADCANVAS = 11
        private const val MESSAGE_LOAD_CANVAS = 1
        private const val MESSAGE_SETUP_HEADEDIT = 2
        private const val MESSAGE_SETUP_LAYOUT = 3
        private const val INITIAL_ITEM = 55
    }

    /**
     * Created with the no-argument Handler constructor as a field initialiser, so it runs its
     * messages on the thread that builds the activity. That lets WebView calls posted from the
     * page client run where the WebView lives.
     */
    val messageHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MESSAGE_HEADEDIT -> {
                    // PageFinishedClient posts this message once the page has loaded, so
                    // initHeadEdit never runs against an unloaded page. The call that follows
                    // applies type INITIAL_TYPE with item INITIAL_ITEM through the normal
                    // selection path.
                    val url = "javascript:initHeadEdit(" + AvatarConfig.getInstance().toJson(gender) + ")"
                    webView!!.loadUrl(url)
                    onPersonalizeSelected(INITIAL_TYPE, INITIAL_ITEM)
                    pageLoaded = true
                    // Calling invalidateOptionsMenu after pageLoaded is set makes
                    // onCreateOptionsMenu run again, this time with the menu inflated.
                    invalidateOptionsMenu()
                }
                MESSAGE_LOADURL_AND_LOADCANVAS -> setupWebView()
                MESSAGE_LOAD_CANVAS, MESSAGE_SETUP_HEADEDIT, MESSAGE_SETUP_LAYOUT -> {
                }
            }
            super.handleMessage(msg)
        }
    }
    /**
     * Filled lazily by findCachedViewById, so each property getter below reads a view from this
     * map rather than searching the hierarchy every time.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private val webView: WebView?
        get() = findCachedViewById(ViewIds.webView) as WebView?
    private val tabStrip: TabLayout?
        get() = findCachedViewById(ViewIds.tabStrip) as TabLayout?
    private val viewPager: ViewPager?
        get() = findCachedViewById(ViewIds.viewPager) as ViewPager?
    private val buttonMore: ImageButton?
        get() = findCachedViewById(ViewIds.buttonMore) as ImageButton?
    private val buttonShare: ImageButton?
        get() = findCachedViewById(ViewIds.buttonShare) as ImageButton?
    private val buttonSave: ImageButton?
        get() = findCachedViewById(ViewIds.buttonSave) as ImageButton?
    private val cardActions: CardView?
        get() = findCachedViewById(ViewIds.cardActions) as CardView?
    private val toolbar: Toolbar?
        get() = findCachedViewById(ViewIds.toolbar) as Toolbar?
    private val dimmingView: FrameLayout?
        get() = findCachedViewById(ViewIds.dimmingView) as FrameLayout?
    private val colorPicker: ColorPicker?
        get() = findCachedViewById(ViewIds.colorPicker) as ColorPicker?
    private val interstitialAd: MoPubInterstitial?
        get() = interstitialController.interstitial
    /**
     * Set in onCreate before any other use; onBackPressed, the save and share paths, onDestroy and
     * onPersonalizeSelected all read it through this field.
     */
    private lateinit var interstitialController: InterstitialController
    private var panelOpen = false
    private var colorPickerVisible = false
    /**
     * Holds the type being edited while the color picker is open, so onConfirm knows which page
     * function to call and which setting to store.
     */
    private var curTypeIndex = 0
    /**
     * Stays false until the page has loaded, and keeps the options menu empty until then.
     */
    private var pageLoaded = false
    /**
     * Tab titles, indexed directly by pager position, so the pager's count must not exceed the 15
     * entries here.
     */
    private val styleTitleIds = listOf(
            R.string.Style_Hair,
            R.string.Style_Face,
            R.string.Style_Eyebrows,
            R.string.Style_Eye,
            R.string.Style_Mouth,
            R.string.Style_Nose,
            R.string.Style_Feature,
            R.string.Style_Glass,
            R.string.Style_Clothes,
            R.string.Style_Hat,
            R.string.Style_Like,
            R.string.Style_Background,
            R.string.Style_Exp,
            R.string.Style_Quipao,
            R.string.Style_Bianshen)
    /**
     * Keeps the last confirmed speech-bubble text, so reopening the bubble choice fills the page
     * with it before the dialog asks again.
     */
    private var bubbleText = ""
    /**
     * 0 or 1 from the launching intent, used as the first index into every per-gender table in
     * AvatarConfig.
     */
    private var gender = 0

    /**
     * Closing is layered: an open color picker closes first, then the action panel, and only then
     * does the activity finish, showing a ready interstitial before it does.
     */
    override fun onBackPressed() {
        when {
            colorPickerVisible -> toggleColorPicker(false)
            panelOpen -> togglePanel(false)
            else -> {
                if (interstitialAd?.isReady == true) {
                    interstitialAd?.show()
                }
                super.onBackPressed()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags and the requested orientation are set before super.onCreate so they apply
        // before the layout is inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        if (AppUtils.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            // On phones the orientation is locked to whatever rotation the device has now. For
            // example, at ROTATION_90 the screen stays landscape, and at ROTATION_180 it stays
            // reverse portrait.
            val rotation = (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
                    .rotation
            requestedOrientation = when (rotation) {
                Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        // The toolbar must have a navigation icon by now; setDisplayHomeAsUpEnabled above is what
        // supplies it before it is tinted.
        DrawableCompat.setTint(toolbar?.navigationIcon!!, ContextCompat.getColor(this, R.color.appleSystemBlue))
        title = ""
        // With no action or an unknown one, the int extra decides and defaults to 0. The male
        // action always gives 0 and the female action gives 1.
        gender = when {
            intent?.action == null -> intent?.getIntExtra(EXTRA_GENDER_INTENT, 0) ?: 0
            intent?.action == ACTION_GENDER_MALE -> 0
            intent?.action == ACTION_GENDER_FEMALE -> 1
            else -> intent?.getIntExtra(EXTRA_GENDER_INTENT, 0) ?: 0
        }
        interstitialController = InterstitialController(this)
        interstitialController.initAd()
        // Each of these one-shot layout listeners removes itself on its first call, so the
        // starting offsets are computed once from measured sizes.
        if (cardActions!!.viewTreeObserver.isAlive) {
            cardActions!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (cardActions?.viewTreeObserver != null) {
                        cardActions?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                    cardActions?.run {
                        // Pushes the card right so that only a 24dp strip remains on screen. For
                        // example, a 300px-wide card at density 2 (24dp = 48px) gets translationX
                        // 252; togglePanel animates between 0 and this same value.
                        translationX = (cardActions?.measuredWidth?.toFloat() ?: 0f) - AppUtils.dpToPx(24f)
                    }
                }
            })
        }
        if (dimmingView!!.viewTreeObserver.isAlive) {
            dimmingView!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (dimmingView?.viewTreeObserver != null) {
                        dimmingView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                    colorPicker?.run {
                        // Places the picker exactly one overlay height below its resting place,
                        // off screen; toggleColorPicker slides it between this offset and 0.
                        translationY = dimmingView?.measuredHeight?.toFloat() ?: 0f
                    }
                }
            })
        }
        // The more button flips the panel; togglePanel ignores a request that matches the current
        // state.
        buttonMore!!.setOnClickListener { togglePanel(!panelOpen) }
        buttonShare!!.setOnClickListener { shareCartoon() }
        colorPicker!!.setSettingsButtonImage(R.drawable.baseline_done_white_24)
        colorPicker!!.setUndoButtonImage(R.drawable.ic_close_white)
        colorPicker!!.setDelegate(object : ColorPicker.Delegate {
            override fun onCancel() {
                toggleColorPicker(false)
            }

            override fun onConfirm() {
                // Takes the last six hex digits of the ARGB int, which drops the alpha. For
                // example, 0xFF336699 gives "ff336699", then "336699", and the page receives
                // "#336699".
                val color = "#" + Integer.toHexString(colorPicker!!.swatch.color).substring(Integer.toHexString(colorPicker!!.swatch.color).length - 6).let {
                    // 补足 0
                    var str: String = it
                    if (str.length > 6) {
                        str = str.substring(str.length - 6)
                    }
                    while (str.length < 6) {
                        str = "0$str"
                    }
                    str
                }
                // The color goes to the page function for curTypeIndex and is also stored in
                // defaultSettingStrings, so the chosen hex stays in the shared config for this
                // gender.
                val js = "javascript:${getTypeName(curTypeIndex)}('$color')"
                webView!!.loadUrl(js)
                AvatarConfig.getInstance().defaultSettingStrings[this@CartoonActivity.gender][curTypeIndex] = color
                toggleColorPicker(false)
            }

            override fun onPreview() {
            }

            override fun onReset() {
            }

            override fun onDragStart() {
            }
        })
        buttonSave!!.setOnClickListener { saveToGallery() }
        viewPager!!.addOnPageChangeListener(PageChangeListener())
        // Tabs are bound after the adapter is set so that they take their titles from
        // getPageTitle.
        viewPager!!.adapter = CartoonPagerAdapter(supportFragmentManager)
        tabStrip!!.setupWithViewPager(viewPager)

        // Loads the page; everything that talks to the page waits for PageFinishedClient, which
        // fires when loading is done.
        setupWebView()
        // These three subscriptions are matched by the unsubscribes in onDestroy; events arrive in
        // onEvent.
        EventBus.getInstance().subscribe(this, EventBus.EVENT_INIT_AD)
        EventBus.getInstance().subscribe(this, EventBus.EVENT_SHARE)
        EventBus.getInstance().subscribe(this, EventBus.EVENT_SAVE)
    }

    /**
     * Until pageLoaded is true nothing is inflated, so the done item cannot be used before the
     * page exists. After loading, every title is recoloured with a span that covers its whole
     * text.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (pageLoaded) {
            menuInflater.inflate(R.menu.cartoon_creative_menu, menu)
            for (i in 0 until (menu?.size() ?: 0)) {
                val item = menu?.getItem(i)
                val spanString = SpannableString(item?.title.toString())
                spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.appleSystemBlue)), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                item?.title = spanString
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Disables ads and leaves the event bus before the activity goes away, so no bus event
        // reaches this instance after destruction.
        interstitialController.disable()
        EventBus.getInstance().unsubscribe(this, EventBus.EVENT_SHARE)
        EventBus.getInstance().unsubscribe(this, EventBus.EVENT_SAVE)
        EventBus.getInstance().unsubscribe(this, EventBus.EVENT_INIT_AD)
        super.onDestroy()
    }

    /**
     * The up arrow reuses the layered back handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // Captures the canvas, hands it to SnapshotStore and opens ShareActivity. If the
            // capture fails it returns true and nothing is launched; otherwise it still falls
            // through to super.
            R.id.buttonDone -> {
                // 保存拍照截图
                val bitmap = captureWebView() ?: return true
                SnapshotStore.saveSnapshot(bitmap)
                startActivity(Intent(this, ShareActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only one permission is ever requested, so only the first result is read. An empty array
     * means the request was interrupted and is ignored, and a denial flips the panel and shows a
     * toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_SAVE -> {
                if (grantResults.isEmpty()) {
                    return
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveToGallery()
                } else {
                    togglePanel(!panelOpen)
                    Toast.makeText(
                            this,
                            getString(R.string.Error_Save_Permission),
                            Toast.LENGTH_SHORT).show()
                }
                return
            }
            PERMISSION_REQUEST_SHARE -> {
                if (grantResults.isEmpty()) {
                    return
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareCartoon()
                } else {
                    togglePanel(!panelOpen)
                    Toast.makeText(
                            this,
                            getString(R.string.Error_Share_Permission),
                            Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The label string for a type doubles as the name of the JavaScript function the page exposes,
     * so these strings must match the page's function names.
     */
    private fun getTypeName(typeIndex: Int): String {
        val typeNameId = AvatarConfig.getInstance().labelStrings[typeIndex]
        return resources.getString(typeNameId)
    }

    @SuppressLint("JavascriptInterface")
    private fun setupWebView() {
        try {
            // Each setup step uses the non-null assertion, and any exception here is swallowed,
            // which leaves the page unloaded without notice.
            webView!!.settings.javaScriptEnabled = true
            webView!!.isHorizontalScrollBarEnabled = false
            webView!!.isVerticalScrollBarEnabled = false
            webView!!.webChromeClient = WebChromeClient()
            webView!!.webViewClient = PageFinishedClient()
            // Exposes this activity to the page's scripts under the name "headEdit".
            webView!!.addJavascriptInterface(this, "headEdit")
            webView!!.loadUrl("file:///android_asset/headEdit.html")
            webView!!.reload()
        } catch (ignored: Exception) {
        }
        // Kept in a separate try so that the viewport settings are still attempted when the first
        // block throws.
        try {
            webView!!.settings.loadWithOverviewMode = true
            webView!!.settings.useWideViewPort = true
        } catch (ignored: Exception) {
        }
    }

    /**
     * Builds the single argument for a page call. Hair and face colors pass a quoted hex string
     * made from the item's string resource minus its first three characters; for example
     * "#ff336699" becomes '#336699'. Every other type passes the bare numeric code for that item
     * and gender.
     */
    private fun buildJsArgument(typeIndex: Int, itemIndex: Int): String {
        return AvatarConfig.getInstance().let {
            if (typeIndex == it.hairColorIndex || typeIndex == it.faceColorIndex) {
                val colorValue = resources.getString(it.getPicture(typeIndex, gender)[itemIndex]).substring(3)
                "'#${colorValue}'"
            } else {
                "${it.getCode(typeIndex, gender)[itemIndex]}"
            }
        }
    }

    // Escapes text so it can be placed inside a single-quoted JavaScript string
    private fun escapeJsString(text: String): String {
        // Backslashes are doubled first, so the escapes added by the later replacements are not
        // escaped again. For example, it's becomes it\'s.
        return text.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
    }

    /**
     * A request for the state the panel is already in does nothing, so repeated calls cannot
     * restart the animation. Opening takes 200 ms and closing 240 ms.
     */
    private fun togglePanel(open: Boolean) {
        if (open == panelOpen) {
            return
        }
        if (open) {
            ObjectAnimator.ofFloat(cardActions, "translationX", 0f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 200
                start()
            }
            panelOpen = true
        } else {
            // Closing slides back to the measured width minus 24dp, the same resting offset set by
            // the layout listener in onCreate.
            ObjectAnimator.ofFloat(cardActions, "translationX", cardActions!!.measuredWidth.toFloat().minus(AppUtils.dpToPx(24f))).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 240
                start()
            }
            panelOpen = false
        }
    }

    /**
     * Opening shows both views first so the animation can be seen. Closing animates first, then
     * marks the overlay GONE once the animation time has passed.
     */
    private fun toggleColorPicker(open: Boolean) {
        if (open) {
            colorPicker!!.visibility = View.VISIBLE
            dimmingView!!.apply {
                visibility = View.VISIBLE
                AnimatorSet().run {
                    // fades the dimming view in to 40% opaque black
                    ValueAnimator.ofObject(ArgbEvaluator(), Color.TRANSPARENT, ColorUtils.setAlphaComponent(Color.BLACK, 102)).apply {
                        addUpdateListener {
                            dimmingView?.setBackgroundColor(it.animatedValue as Int)
                        }
                    }.also {
                        playTogether(it, ObjectAnimator.ofFloat(colorPicker, "translationY", 0f))
                    }
                    interpolator = DecelerateInterpolator()
                    duration = BUTTON_ANIMATION_DURATION
                    start()
                }
                // A clickable overlay with an empty listener takes the taps meant for the views
                // underneath while the picker is open.
                isClickable = true
                setOnClickListener { }
            }
            colorPickerVisible = true
        } else {
            AnimatorSet().run {
                ValueAnimator.ofObject(ArgbEvaluator(), ColorUtils.setAlphaComponent(Color.BLACK, 102), Color.TRANSPARENT).apply {
                    addUpdateListener {
                        dimmingView?.setBackgroundColor(it.animatedValue as Int)
                    }
                }.also {
                    // The slide runs from 0 to the overlay's current measured height, so it ends
                    // at the offset set in onCreate.
                    playTogether(it, ObjectAnimator.ofFloat(colorPicker, "translationY", 0f, dimmingView!!.measuredHeight.toFloat()))
                }
                interpolator = FastOutSlowInInterpolator()
                duration = BUTTON_ANIMATION_DURATION
                start()
            }
            dimmingView!!.apply {
                isClickable = true
                setOnClickListener(null)
            }
            // The delay equals BUTTON_ANIMATION_DURATION, so the overlay disappears only after the
            // slide-out has had time to finish.
            postDelayed({
                dimmingView!!.visibility = View.GONE
            }, BUTTON_ANIMATION_DURATION)
            colorPickerVisible = false
        }
    }

    /**
     * Copies the WebView's drawing cache into a new bitmap and switches the cache off in finally.
     * It returns null if the capture throws.
     */
    private fun captureWebView(): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            webView?.run {
                isDrawingCacheEnabled = true
                bitmap = Bitmap.createBitmap(drawingCache)
            }
        } catch (e: Exception) {
        } finally {
            webView!!.isDrawingCacheEnabled = false
        }
        return bitmap
    }

    private fun createPhotoFile(): File? {
        val storageDir: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Moment Photo")
        storageDir.mkdirs()
        // A random UUID name means that repeated saves in the "Moment Photo" folder never
        // overwrite each other.
        return File(storageDir, UUID.randomUUID().toString() + ".jpg")
    }

    /**
     * Without storage permission it asks for it, and onRequestPermissionsResult calls this method
     * again on a grant. With permission it writes the capture as a JPEG at quality 61, records the
     * snapshot, adds it to the gallery, shows a toast and closes the panel.
     */
    private fun saveToGallery() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // 保存拍照截图
            val bitmap = captureWebView() ?: return
            val file = createPhotoFile() ?: return
            try {
                // The stream is closed by use even if compress throws; any failure in this block
                // is swallowed, so no toast appears.
                FileOutputStream(file).use { io ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, io)
                    io.flush()
                }
                SnapshotStore.saveSnapshot(bitmap)
                bitmap.recycle()
                AppUtils.insertImage(Uri.fromFile(file), "Cartoons${System.currentTimeMillis()}", "")
                Toast.makeText(this, getString(R.string.Info_Saved), Toast.LENGTH_SHORT).show()
                if (panelOpen) {
                    togglePanel(!panelOpen)
                }
            } catch (ignored: Exception) {
            }
            // Runs whether or not the save above succeeded, but is skipped when the capture or the
            // file returned early.
            interstitialController.showIfReady()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_SAVE)
        }
    }

    /**
     * Follows the same capture, JPEG write and gallery insert as saveToGallery, then opens the
     * system share chooser. Its denial path uses PERMISSION_REQUEST_SHARE.
     */
    private fun shareCartoon() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // 保存拍照截图
            val bitmap = captureWebView() ?: return
            val file: File = createPhotoFile() ?: return
            try {
                FileOutputStream(file).use { io ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, io)
                    io.flush()
                }
                SnapshotStore.saveSnapshot(bitmap)
                bitmap.recycle()

                // The authority is the package name plus ".shareProvider", so it must match a
                // FileProvider declared with that authority. The content URI lets other apps read
                // the file.
                val photoURI = FileProvider.getUriForFile(this, packageName + ".shareProvider", file)
                // 保存到相册
                AppUtils.insertImage(Uri.fromFile(file), "Cartoons${System.currentTimeMillis()}", "")
                // 调起系统分享
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Share_Content) + "\n" + "https://app.example/cartoon")
                // The read grant lets the app the user picks open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.type = "image/jpeg"
                startActivity(Intent.createChooser(shareIntent, getString(R.string.Title_Chooser)))
                if (panelOpen) {
                    togglePanel(!panelOpen)
                }
            } catch (ignored: Exception) {
            }
            interstitialController.showIfReady()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_SHARE)
        }
    }


    /**
     * Each branch updates AvatarConfig for the current gender. Every branch except the two
     * "select" color cases then falls through to the final page call for the chosen type and item.
     * The when takes the first match, so backgroundIndex goes to its own branch and not to the
     * cloth group below.
     */
    override fun onPersonalizeSelected(typeIndex: Int, itemIndex: Int) {
        // Every pick goes through the interstitial controller's periodic check, including the
        // initial pick made at load time.
        interstitialController.showPeriodically()
        AvatarConfig.getInstance().run {
            when (typeIndex) {
                backgroundIndex -> {
                    flags[gender] = true
                }
                bianshenIndex -> {
                    // On the first switch from 0 to a non-zero transform, the current cloth,
                    // background, hobby and hat are saved into defaultLayout. Moving from one
                    // transform to another keeps that first saved layout, and switching back to 0
                    // restores it. For example, 0→5 saves, 5→7 does not save again, and 7→0
                    // restores.
                    val oldItem = defaultSettings[gender][typeIndex]
                    val item = s15Codes[itemIndex]
                    flags[gender] = true
                    defaultSettings[gender][typeIndex] = item
                    if (item != 0) {
                        if (oldItem == 0) {
                            defaultLayout[0] = defaultSettings[gender][clothIndex]
                            defaultLayout[1] = defaultSettings[gender][backgroundIndex]
                            defaultLayout[2] = defaultSettings[gender][hobbyIndex]
                            defaultLayout[3] = defaultSettings[gender][hatIndex]
                        }
                        // Row itemIndex of layoutTable supplies the four parts for this transform,
                        // in the order cloth, background, hobby, hat.
                        defaultSettings[gender][clothIndex] = layoutTable[itemIndex][0]
                        defaultSettings[gender][backgroundIndex] = layoutTable[itemIndex][1]
                        defaultSettings[gender][hobbyIndex] = layoutTable[itemIndex][2]
                        defaultSettings[gender][hatIndex] = layoutTable[itemIndex][3]
                    } else {
                        if (item == 0 && oldItem != 0) {
                            defaultSettings[gender][clothIndex] = defaultLayout[0]
                            defaultSettings[gender][backgroundIndex] = defaultLayout[1]
                            defaultSettings[gender][hobbyIndex] = defaultLayout[2]
                            defaultSettings[gender][hatIndex] = defaultLayout[3]
                        }
                    }
                    // The page is updated for all four affected parts, whether they were
                    // overwritten or restored.
                    webView!!.loadUrl("javascript:${getTypeName(clothIndex)}(${defaultSettings[gender][clothIndex]})")
                    webView?.loadUrl("javascript:${getTypeName(backgroundIndex)}(${defaultSettings[gender][backgroundIndex]})")
                    webView?.loadUrl("javascript:${getTypeName(hobbyIndex)}(${defaultSettings[gender][hobbyIndex]})")
                    webView?.loadUrl("javascript:${getTypeName(hatIndex)}(${defaultSettings[gender][hatIndex]})")
                }
                hairColorIndex -> {
                    // A "select" entry opens the color picker and returns early, so the final page
                    // call is skipped and onConfirm does the update later.
                    if (hairColorHexes[itemIndex] == "select") {
                        curTypeIndex = hairColorIndex
                        toggleColorPicker(true)
                        return
                    }
                    defaultSettingStrings[gender][typeIndex] = hairColorHexes[itemIndex]
                }
                faceColorIndex -> {
                    if (skinColorHexes[itemIndex] == "select") {
                        toggleColorPicker(true)
                        curTypeIndex = faceColorIndex
                        return
                    }
                    defaultSettings[gender][typeIndex] = getPicture(typeIndex, gender)[itemIndex]
                }
                // Choosing any one of these parts resets the transform setting to 0 and sends item
                // 0's code to the page. The four parts keep their current values, so defaultLayout
                // is not restored here.
                clothIndex, backgroundIndex, hobbyIndex, hatIndex -> {
                    // selecting one of these parts clears the cleared type
                    defaultSettings[gender][bianshenIndex] = 0
                    val clearedName = getTypeName(bianshenIndex)
                    webView?.loadUrl("javascript:$clearedName(${buildJsArgument(bianshenIndex, 0)})")
                }
                bubbleIndex -> {
                    val bubbleFlag = getCode(typeIndex, gender)[itemIndex]
                    // Only items whose code is 1 open the text dialog. The page first gets the
                    // remembered text, then the new text if the user confirms, and Cancel leaves
                    // the page unchanged.
                    if (bubbleFlag == 1) {
                        webView?.loadUrl("javascript:bubbleEdit('${escapeJsString(bubbleText)}')")
                        val builder = AlertDialog.Builder(this@CartoonActivity)
                        val inputView = LayoutInflater.from(this@CartoonActivity)
                                .inflate(R.layout.widget_alert_input_label, null, false)
                        val input = inputView.findViewById<TextInputEditText>(R.id.inputEditText)
                        builder.setView(inputView)
                        builder.setPositiveButton(android.R.string.ok) { _, _ ->
                            bubbleText = input.text?.toString() ?: ""
                            webView?.loadUrl("javascript:bubbleEdit('${escapeJsString(bubbleText)}')")
                        }
                        builder.setNegativeButton(android.R.string.cancel) { _, _ -> }
                        builder.show()
                    }
                }
            }
        }
        // The final call for the chosen type itself, built from the type's label and
        // buildJsArgument.
        val js = "javascript:${getTypeName(typeIndex)}(${buildJsArgument(typeIndex, itemIndex)})"
        webView!!.loadUrl(js)
    }

    /**
     * Posts MESSAGE_HEADEDIT each time a page finishes loading, so a reload repeats the page
     * initialisation and the initial pick.
     */
    inner class PageFinishedClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val msg = messageHandler.obtainMessage()
            msg.what = MESSAGE_HEADEDIT
            messageHandler.sendMessage(msg)
        }
    }

    /**
     * Bus events reuse the button paths, so a save or share from elsewhere goes through the same
     * permission checks.
     */
    override fun onEvent(event: Int, vararg params: Any?) {
        when (event) {
            EventBus.EVENT_INIT_AD -> interstitialController.initAd()
            EventBus.EVENT_SAVE -> saveToGallery()
            EventBus.EVENT_SHARE -> shareCartoon()
        }
    }

    // Looks up views by id and caches them
    fun findCachedViewById(id: Int): View? {
        // A view that cannot be found is stored as null, and because a stored null reads the same
        // as a missing key, it is searched for again on the next call.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Every callback is empty, so page changes have no effect beyond the ViewPager's own.
     */
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Only the current fragment is resumed, so the fragments on other pages stay paused.
     */
    inner class CartoonPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The first two pages each combine two types, which is why two is subtracted from the
         * config's picture count.
         */
        override fun getCount(): Int = AvatarConfig.getInstance().getPictureCount(gender) - 2

        override fun getPageTitle(position: Int): CharSequence = getString(styleTitleIds[position])

        override fun getItem(position: Int): Fragment {
            // Page 0 edits types 0 and 1, page 1 edits types 2 and 3, and page p from 2 upward
            // edits type p+2. For example, page 2 edits type 4.
            return if (position == 0 || position == 1) if (position == 0) {
                AppearanceEditorFragment.newInstance(0, gender, 1)
            } else {
                AppearanceEditorFragment.newInstance(2, gender, 3)
            } else {
                OneShotPersonalizeFragment.newInstance(position + 2, gender)
            }
        }
    }
}
