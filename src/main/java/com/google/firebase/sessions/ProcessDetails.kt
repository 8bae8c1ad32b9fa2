package com.google.firebase.sessions

/**
 * Class info for a running process.
 *
 * @param processName name of the process.
 * @param pid the process ID.
 * @param importance the importance level of the process, per [ActivityManager]'s
 *   RunningAppProcessInfo (e.g. [ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND])
 * @param isDefaultProcess true if this process is the one using the application's default process
 *   name.
 */
internal data class ProcessDetails(
  val processName: String,
  val pid: Int,
  val importance: Int,
  val isDefaultProcess: Boolean
)
