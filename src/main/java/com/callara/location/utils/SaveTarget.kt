/*
 * Mutable holder the insert helpers fill with the chosen pre-29 file.
 */
package com.callara.location.utils

import java.io.File

class SaveTarget(var file: File? = null)
