/*
 * Screen that shows a usage protocol and permission descriptions, then forwards the user's agree
 * or refuse to PermissionHelper. start packs four options into intent extras, and onCreate reads
 * them back with defaults, builds the title and body, and wires the two buttons. Agreeing hands
 * this activity and REQUEST_CODE to PermissionHelper, and a permission result that returns to this
 * activity is passed on there before the screen closes.
 */
package com.zenronix.permissionlib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenronix.commonlib.R

/**
 * Shows the usage protocol (full style) and the descriptions of the permissions not yet granted,
 * then reports the user's choice to PermissionHelper.
 */
class PermissionActivity : AppCompatActivity() {
    companion object {
        internal const val REQUEST_CODE = 2457

        /**
         * The extra keys written here must match the keys read in onCreate, or the screen falls
         * back to its defaults.
         */
        fun start(context: Context, simpleStyle: Boolean, needDescription: Boolean, needCheckPermissions: Boolean, descriptions: ArrayList<String>) {
            val intent = Intent(context, PermissionActivity::class.java)
                .putExtra("simpleStyle", simpleStyle)
                .putExtra("needDescription", needDescription)
                .putExtra("needCheckPermissions", needCheckPermissions)
                .putStringArrayListExtra("descriptions", descriptions)
            // A context that is not an Activity has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK in that case.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permission_activity)
        val simpleStyle = intent.getBooleanExtra("simpleStyle", false)
        // With missing extras the screen uses the full style, shows the descriptions and checks
        // permissions, and a missing list becomes empty, so it can open with no extras at all.
        val needDescription = intent.getBooleanExtra("needDescription", true)
        val needCheckPermissions = intent.getBooleanExtra("needCheckPermissions", true)
        val descriptions = intent.getStringArrayListExtra("descriptions") ?: arrayListOf()

        findViewById<TextView>(R.id.permission_title).setText(
            if (simpleStyle) R.string.permissionlib_permission_title else R.string.permissionlib_protocol_title)
        // The simple style leaves out the protocol and shows only the descriptions.
        val texts = mutableListOf<String>()
        if (!simpleStyle) texts.add(getString(R.string.permissionlib_protocol_text))
        if (needDescription) texts.addAll(descriptions)
        // Paragraphs are separated by a blank line; with simple style and needDescription false,
        // the body is empty.
        findViewById<TextView>(R.id.permission_content).text = texts.joinToString("\n\n")

        // When permissions are requested, the screen stays until their result arrives; otherwise
        // onAgree closes it.
        findViewById<TextView>(R.id.permission_agree).setOnClickListener {
            PermissionHelper.onAgree(this, REQUEST_CODE, needCheckPermissions)
        }
        findViewById<TextView>(R.id.permission_refuse).setOnClickListener {
            PermissionHelper.onDisAgree()
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded with this activity before finish runs, and finish is called
        // whatever the request code.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        finish()
    }
}
