/*
 * Holds an optional image file, which stays null until one is assigned.
 */
package com.hf.hf_cloud_hd.bean

import java.io.File

class ActiveImageBean(
    var imageFile: File? = null
)
