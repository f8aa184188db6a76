/*
 * Shows the device's images in a four-column grid, with a camera cell first, and returns the
 * chosen file paths to the caller. imagePaths holds each listed image, and chosenPaths holds the
 * selection in tap order. Taps toggle membership up to maxCount and refresh the counter. The done
 * button or a successful camera shot ends the screen through finishWithResult, which reports
 * RESULT_OK with the current selection even when it is empty; the back button finishes without a
 * result.
 */
package com.hf.hf_cloud_hd.util.pick

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ActivityChooseImageBinding
import com.hf.hf_cloud_hd.databinding.ItemChooseImgCameraBinding
import com.hf.hf_cloud_hd.databinding.ItemChooseImgFileBinding
import java.io.File

/**
 * 从相册选择图片：最多选 extra "maxCount" 张，确定后以字符串列表 "chooseImage" 返回图片路径。
 * The first cell takes a photo, which is returned at once together with the images already chosen.
 */
class ChooseImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChooseImageBinding
    private val imagePaths = ArrayList<String>()
    private val chosenPaths = ArrayList<String>()
    private var maxCount = 1
    private var mImageUtil: ProcessImageUtil? = null
    private val adapter = ImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Defaults to one image when the caller passes no limit.
        maxCount = intent.getIntExtra("maxCount", 1)

        mImageUtil = ProcessImageUtil(this)
        // A captured photo is added to the current selection and ends the screen at once. Failure
        // and the pre-camera hook do nothing, so the user stays on the grid.
        mImageUtil?.setImageResultCallback(object : ImageResultCallback {
            override fun onSuccess(imageFile: File) {
                chosenPaths.add(imageFile.absolutePath)
                finishWithResult()
            }

            override fun onFailure() {}

            override fun beforeCamera() {}
        })

        binding.btnBack.setOnClickListener { finish() }
        binding.btnDone.setOnClickListener { finishWithResult() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        loadImages()
        showCount()
    }

    /**
     * 读取相册中的图片，最新的在前
     */
    private fun loadImages() {
        // Asks only for the file path column, newest first; rows with an empty path or a file that
        // no longer exists are skipped.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0)
                if (!path.isNullOrEmpty() && File(path).exists()) imagePaths.add(path)
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun takePhoto() {
        // A photo beyond the limit is not taken.
        if (chosenPaths.size >= maxCount) return
        mImageUtil?.getImageByCamera(false)
    }

    /**
     * A tap selects or deselects; a selection beyond maxCount is ignored.
     */
    private fun toggle(path: String, position: Int) {
        // remove returns true when the path was already chosen, so one call both detects and
        // undoes a selection; only a new path is checked against the limit.
        if (!chosenPaths.remove(path)) {
            if (chosenPaths.size >= maxCount) return
            chosenPaths.add(path)
        }
        // Only this cell is rebound to redraw its check mark. With maxCount 3 and three images
        // chosen, a fourth tap returns before this line and changes nothing.
        adapter.notifyItemChanged(position)
        showCount()
    }

    private fun showCount() {
        binding.count.text = "${chosenPaths.size}/$maxCount"
    }

    private fun finishWithResult() {
        setResult(RESULT_OK, Intent().putStringArrayListExtra("chooseImage", chosenPaths))
        finish()
    }

    override fun onDestroy() {
        mImageUtil?.release()
        super.onDestroy()
    }

    private class Holder(val item: ViewBinding) : RecyclerView.ViewHolder(item.root)

    /**
     * Position 0 is the camera cell; the images follow it.
     */
    private inner class ImageAdapter : RecyclerView.Adapter<Holder>() {
        /**
         * One extra item for the camera cell, so image i sits at position i + 1.
         */
        override fun getItemCount() = imagePaths.size + 1

        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                Holder(ItemChooseImgCameraBinding.inflate(inflater, parent, false))
            } else {
                Holder(ItemChooseImgFileBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = holder.item
            if (item !is ItemChooseImgFileBinding) {
                item.root.setOnClickListener { takePhoto() }
                return
            }
            // Subtracts one because position 0 is the camera cell.
            val path = imagePaths[position - 1]
            Glide.with(this@ChooseImageActivity).load(File(path)).into(item.img)
            item.check.setImageResource(
                if (chosenPaths.contains(path)) R.mipmap.icon_checked_bg else R.mipmap.ic_check_off
            )
            // Reads the adapter position at tap time instead of capturing position, so the right
            // cell is refreshed even if items moved after binding.
            item.root.setOnClickListener { toggle(path, holder.bindingAdapterPosition) }
        }
    }
}
