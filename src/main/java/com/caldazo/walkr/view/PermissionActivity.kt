/*
 * Opens the system settings screen named by the permission_name extra. When that screen returns,
 * the activity checks whether the permission now holds, posts a permission_request event on
 * EventBus if it does, and then finishes. Usage access is opened without a package Uri, while
 * every other action is opened with package:<this app>. Any exception while building or launching
 * the intent finishes the activity at once.
 */
package com.caldazo.walkr.view

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.event.BusEvent
import de.greenrobot.event.EventBus

/**
 * Activity used to request permissions.
 * 用于申请权限的 activity
 */
class PermissionActivity : FragmentActivity() {

    /**
     * The action string is read in onCreate and used by onActivityResult to choose the check. If
     * it is null, no event is posted.
     */
    private var permissionName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            permissionName = intent.getStringExtra("permission_name")
            val intent: Intent = if (permissionName == Settings.ACTION_USAGE_ACCESS_SETTINGS) {
                Intent(permissionName)
            } else {
                Intent(permissionName, Uri.parse("package:$packageName"))
            }
            // A recreated screen is already waiting for that result.
            if (savedInstanceState == null) startActivityForResult(intent, 1024)
        } catch (exc: Exception) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var act = false
        val pm = permissionName
        if (pm != null) {
            when (pm) {
                Settings.ACTION_MANAGE_WRITE_SETTINGS -> {
                    // Below API 23 this permission is counted as granted without any check.
                    if (Build.VERSION.SDK_INT < 23) act = true
                    else if (Settings.System.canWrite(this)) act = true
                }
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> {
                    if (Build.VERSION.SDK_INT < 23) act = true
                    else if (Settings.canDrawOverlays(this)) act = true
                }
                Settings.ACTION_USAGE_ACCESS_SETTINGS -> {
                    // Usage access is inferred by querying stats from time 0 to now, and a
                    // non-empty list counts as granted. Below API 22 it is never reported as
                    // granted.
                    if (Build.VERSION.SDK_INT >= 22) {
                        val usm = getSystemService("usagestats") as UsageStatsManager
                        val timeEnd = System.currentTimeMillis()
                        val stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, timeEnd)
                        if (stats != null && !stats.isEmpty()) act = true
                    }
                }
            }
        }
        // Only a granted permission posts the event, but the activity finishes in every case.
        if (act) {
            EventBus.getDefault().post(
                BusEvent(
                    "permission_request",
                    permissionName
                )
            )
        }
        finish()
    }
}
