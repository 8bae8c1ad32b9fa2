/*
 * Reports this app's running processes and the current process's name and details.
 * getCurrentProcessDetails finds the current pid in the list built by getAppProcessDetails. If the
 * pid is absent, it builds a record from the name alone.
 */
package com.google.firebase.sessions

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

import com.google.android.gms.common.util.ProcessUtils

internal object ProcessDetailsProvider {
  /**
   * Above API 33 it uses Process.myProcessName. From 28 to 33 it uses Application.getProcessName,
   * which may return null, so the backport fills in. Below 28 only the backport is used, and it
   * gives an empty name when unknown.
   */
  fun getCurrentProcessName(): String =
    if (Build.VERSION.SDK_INT > 33) {
      Process.myProcessName()
    } else if (Build.VERSION.SDK_INT >= 28) {
      Application.getProcessName() ?: getCurrentProcessNameBackport()
    } else {
      getCurrentProcessNameBackport()
    }

  /**
   * Fallback for getting the current process name, used below API 28 or when the platform
   * returns none.
   */
  private fun getCurrentProcessNameBackport(): String =
    ProcessUtils.getMyProcessName() ?: ""

  fun getCurrentProcessDetails(context: Context): ProcessDetails {
    val currentPid = Process.myPid()
    val processDetailsList = getAppProcessDetails(context)
    // The fallback record has importance 0 and isDefaultProcess false even when this is the
    // default process.
    return processDetailsList.find { it.pid == currentPid }
    // Fall back to the current process name when it isn't among the running processes.
    ?: createProcessDetails(getCurrentProcessName(), currentPid)
  }

  fun getAppProcessDetails(context: Context): List<ProcessDetails> {
    val myUid = context.applicationInfo.uid
    val defaultProcessName = context.applicationInfo.processName

    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // The uid filter keeps only processes of this app. A missing service or a null process list
    // yields an empty list. Example: with default name com.x, com.x is marked default and
    // com.x:sync is not.
    return activityManager?.runningAppProcesses?.filterNotNull()?.filter {
      it.uid == myUid
    }?.map {
      ProcessDetails(it.processName, it.pid, it.importance, it.processName == defaultProcessName)
    } ?: emptyList()
      }

  fun createProcessDetails(
    processName: String,
    pid: Int = 0,
    importance: Int = 0,
    isDefaultProcess: Boolean = false
  ): ProcessDetails =
    ProcessDetails(processName, pid, importance, isDefaultProcess)
}
