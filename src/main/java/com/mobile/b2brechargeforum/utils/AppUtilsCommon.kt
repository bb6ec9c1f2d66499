/*
 * Collects app-wide helpers in one singleton: it maps status codes, formats dates, builds WhatsApp
 * and share intents, copies and saves files, renders QR bitmaps, shows toasts and dialogs, and
 * checks connectivity and the app version. Most methods keep no state and work on the Context the
 * caller passes. The two progress-dialog fields are shared by all callers, and a show method must
 * run before its matching dismiss. A native library loaded on first access backs the two path
 * getters. Several methods catch IO or intent failures and log them, returning null, false or a
 * fallback string instead of throwing.
 */
package com.mobile.b2brechargeforum.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.login.LoginActivity
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.yagmurerdogan.toasticlib.Toastic
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.EnumMap
import java.util.Locale

object AppUtilsCommon {
    private const val TAG = "AppUtilsCommon"
    private external fun stringImagePathFromJNI() : String
    private external fun stringPathFromJNI() : String

    // Declare a variable to hold reference to the progress dialog
    lateinit var progressDialog: Dialog
    /**
     * Every caller shares these references, and each show call overwrites one of them. Calling a
     * dismiss method before its show method throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialogR: Dialog

    /**
     * "1" gives Constant.fail and "2" gives Constant.success. Every other value, including an
     * empty string, falls through to Constant.PENDING.
     */
    fun getRechargeStatus(status : String) : String {
        return when {
            status == "1" -> Constant.fail
            status == "2" -> Constant.success
            else -> Constant.PENDING
        }
    }

    /**
     * timestamp is epoch milliseconds, formatted in the device's default locale and time zone, so
     * the same value can read differently on two devices.
     */
    fun longToDate(timestamp: Long): String {
        val format = "dd/MM/yyyy HH:mm:ss"
        val date = Date(timestamp)
       return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    /**
     * The value is recomputed on every read as an ISO yyyy-MM-dd string. The JvmName stops this
     * getter from clashing on the JVM with the getCurrentDate() function.
     */
    @get:JvmName("currentDate") val currentDate: String get() = getCurrentDate()
    fun getCurrentDate():String{
        return LocalDate.now().toString()
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that exception
     * becomes false; other exceptions are not caught here.
     */
    fun whatsappInstalledOrNot(uri: String,context: Context): Boolean {
        val pm: PackageManager = context.packageManager
        var app_installed = false
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            app_installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            app_installed = false
        }
        return app_installed
    }
    /**
     * The number is expected without a country code, because +91 is put in front of it. msg is
     * URL-encoded as UTF-8 so spaces and symbols survive in the link, and a failure to launch is
     * only logged.
     */
    fun openWhatsapp(number: String,msg:String,context: Context){
        val defaultApp = "WhatsApp"
        val isWhatsappInstalled: Boolean =
            AppUtilsCommon.whatsappInstalledOrNot("com.whatsapp", context)
        val isWhatsappBusinessInstalled: Boolean = AppUtilsCommon.whatsappInstalledOrNot(
            "com.whatsapp.w4b",
            context
        )

        if (!isWhatsappBusinessInstalled && !isWhatsappInstalled) {
            Toast.makeText(context, "WhatsApp Not Install!", Toast.LENGTH_SHORT)
                .show()
        } else {
            try {
                val url =
                    "https://api.whatsapp.com/send?phone=+91$number&text=" + URLEncoder.encode(msg, "UTF-8")
                val sendIntent = Intent(Intent.ACTION_MAIN)
                sendIntent.action = Intent.ACTION_VIEW
                // defaultApp is fixed, so this branch always runs: standard WhatsApp is chosen
                // when installed, and the business app only when it is missing.
                if (defaultApp.equals("WhatsApp", ignoreCase = true)) {
                    if (isWhatsappInstalled) {
                        sendIntent.setPackage("com.whatsapp")
                    } else if (isWhatsappBusinessInstalled) {
                        sendIntent.setPackage("com.whatsapp.w4b")
                    }
                }

                sendIntent.data = Uri.parse(url)
                context.startActivity(sendIntent)
            } catch (e: Exception) {
                Log.e("message", e.message.toString())
            }
        }
    }
    /**
     * Shares, through a chooser, plain text made of a tagline and a Play Store link built from
     * this app's own package name.
     */
    fun shareAppLink(context : Context) {
        val appPackageName: String = context.packageName
        val additionalInfo = "Recharge Forum- Commission App!"
        val appLink =
            "\n\nhttps://play.google.com/store/apps/details?id=$appPackageName"

        // Creating the intent to share the link
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, additionalInfo + appLink)
        }

        // Launching the sharing chooser
        context.startActivity(Intent.createChooser(intent, "Share App Link"))
    }

    /**
     * Copies the content behind uri into a new cache file named file_<millis>.<ext>. If opening
     * the input throws, null is returned. Once the File is assigned it is returned even if the
     * copy later fails, and a null input stream leaves an empty file.
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        val contentResolver = context.contentResolver
        val fileExtension = getFileExtension(context, uri)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var file: File? = null
        try {
            val fileName = "file_" + System.currentTimeMillis() + "." + fileExtension
            inputStream = contentResolver.openInputStream(uri)
            file = File(context.cacheDir, fileName)
            outputStream = FileOutputStream(file)
            if (inputStream != null) {
                // Data moves in 4 KB chunks until read returns -1, so large content is never held
                // in memory all at once.
                val buffer = ByteArray(4 * 1024) // You can adjust the buffer size
                var read: Int
                while (inputStream.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    private fun getFileExtension(context: Context, uri: Uri): String {
        val contentResolver: ContentResolver = context.contentResolver
        val mimeTypeMap = MimeTypeMap.getSingleton()
        // "unknown" is used when no extension is found, giving names such as file_1234.unknown.
        return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri)) ?: "unknown" // Default to "unknown" if extension is not found
    }

    /**
     * Runs once, on first access to the object, so the native library is loaded before imagePath
     * or urlPath call into it.
     */
    init {
        System.loadLibrary("secret_key")
    }

    /**
     * Produces twelve digits: a two-digit year, then day, month, hour, minute and second, with the
     * day before the month. Two calls within the same second return the same string.
     */
    fun dateTime(): String {
       val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyddMMHHmmss")
        return currentDateTime.format(formatter)
    }

    /**
     * No intent flags are set, so screens already on the back stack stay there beneath
     * LoginActivity.
     */
    fun logOut(context: Context){
        PrefManager.saveBoolean(context, "pref_login", false)
        context.startActivity(Intent(context, LoginActivity::class.java))
    }

    /**
     * The text between the last "(" and the last ")" is read as epoch milliseconds, so
     * "Date(1500)" yields 1500. It throws when ")" is missing or the enclosed text is not a
     * number. Output uses the default locale and time zone.
     */
    fun finalDate(date: String): String{
        val datetime = date.substring(date.lastIndexOf("(") + 1, date.lastIndexOf(")"))
        val millisecond = datetime.toLong()
        // Create a DateFormatter object for displaying date in specified format.
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        return df.format(Date(millisecond)).toString()
    }
    fun shareImage(context: Context, imageFile: File, title:String) {
        // The authority must match the app's declared FileProvider, and the file must lie in a
        // path that provider exposes, or getUriForFile throws IllegalArgumentException. The
        // read-grant flag lets the receiving app open the URI.
        val imageUri: Uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            imageFile
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("image/*")
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
    }

    /**
     * Android 11 and later save under the public Documents folder, and older versions under the
     * storage root. The mkdirs result is not checked, so a folder that could not be created shows
     * up as a stream error and a false return.
     */
    fun saveImageToExternalStorage(
        context: Context,
        bitmap: Bitmap,
        directoryName: String,
        fileName: String
    ): Boolean {
        // Get the root directory where the file will be saved
        val directory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11 and above, use the Documents directory
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                directoryName
            )

        } else {
            // For Android 10 and below, use the external storage root
            File(Environment.getExternalStorageDirectory(), directoryName)
        }

        // Ensure the directory exists
        if (!directory.exists()) {
            directory.mkdirs()
        }

        // Create the file
        val file = File(directory, fileName)

        var fileOutputStream: FileOutputStream? = null

        // Returns true once the stream opens, without checking compress's own boolean. PNG is
        // lossless, so the quality of 100 has no effect.
        return try {
            fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            true // Success
        } catch (e: IOException) {
            Log.e(TAG, "IOException  $e")
            e.printStackTrace()
            false // Failure
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
                Log.e(TAG, "IOException 1 $e")
                e.printStackTrace()
            }
        }
    }

    fun log(tag: String, message: String) {
        Log.e(tag, message)
    }

    /**
     * Both values are fetched from native code on every read, and nothing is cached here.
     */
    val imagePath: String get() = stringImagePathFromJNI()
    val urlPath: String get() = stringPathFromJNI()

    /**
     * Despite the name, this returns the Settings.Secure.ANDROID_ID value, not a hardware IMEI.
     */
    @SuppressLint("HardwareIds")
    fun getImei(context: Context): String {
       return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID);
    }

    /**
     * Encodes text as UTF-8 into a width×height matrix and paints one pixel at a time, black where
     * the matrix is set. A 300×300 code makes 90,000 setPixel calls. A WriterException gives null.
     */
    fun generateQRCode(text: String, width: Int, height: Int): Bitmap? {
        val hints: MutableMap<EncodeHintType, Any?> = EnumMap(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8" // Set character encoding

        try {
            val writer = QRCodeWriter()
            val bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints)

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }

            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }


     fun showInfoDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
    /**
     * The four toast helpers differ only in the type code passed to Toastic; all of them are short
     * and show an icon.
     */
    fun showInfoToast(context: Context,msg:String){
        Toastic.toastic(
            context = context,
            message = msg,
            duration = Toast.LENGTH_SHORT,
            type = 4,
            isIconVisible = true
        ).show()
    }
    fun showWarningToast(context: Context,msg:String){
        Toastic.toastic(
            context = context,
            message = msg,
            duration = Toast.LENGTH_SHORT,
            type = 2,
            isIconVisible = true
        ).show()
    }
    fun showErrorToast(context: Context,msg:String){
        Toastic.toastic(
            context = context,
            message = msg,
            duration = Toast.LENGTH_SHORT,
            type = 3,
            isIconVisible = true
        ).show()
    }
    fun showSuccessToast(context: Context,msg: String){
        Toastic.toastic(
            context = context,
            message = msg,
            duration = Toast.LENGTH_SHORT,
            type = 1,
            isIconVisible = true
        ).show()
    }

    /**
     * Overwrites progressDialog without dismissing the old one, so a second show before a dismiss
     * leaves the first dialog on screen with no reference left. Back and outside taps cannot close
     * it, and the transparent window lets the layout's own shape show.
     */
    fun showProgressDialog(context: Context){
        progressDialog = Dialog(context).apply {
            setContentView(R.layout.dialog_progress)
            setCancelable(false)
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            show()

        }
    }

    fun showProgressDialogRecharge(context: Context){
        progressDialogR = Dialog(context).apply {
            setContentView(R.layout.dialog_progress_recharge)
            setCancelable(false)
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            show()

        }
    }

    fun dismissProgressDialog() {
        if (progressDialog.isShowing){
            progressDialog.dismiss()
        }
    }

    fun dismissProgressDialogRecharge() {
        if (progressDialogR.isShowing){
            progressDialogR.dismiss()
        }
    }

    /**
     * Returns at once. When offline, the dialog is posted to the main looper, so this can be
     * called from a background thread, and the dialog appears after the return. The context must
     * be able to host a dialog, such as an Activity.
     */
    fun getInternetStatus(context: Context):Boolean{
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        var isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting

        if (!isConnected) {
            Handler(Looper.getMainLooper()).post {
                showInternetDialog(context)
            }
        }
        return isConnected
    }
    /**
     * The dialog is cancelable and has no buttons, so the user closes it with back or an outside
     * tap.
     */
    fun showInternetDialog(context: Context) {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(R.layout.dialog_nointernet)
        builder.setCancelable(true)
        builder.show()
    }
    /**
     * A null versionName is printed as "Version : null" by the string template.
     */
    fun getAppVersion(context: Context): String {
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName
            "Version : $versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "Version information not available"
        }
    }
}
