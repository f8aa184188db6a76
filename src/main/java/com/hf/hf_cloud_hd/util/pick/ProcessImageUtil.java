/*
 * Lets a FragmentActivity get one image from the camera or the gallery, optionally crops it with
 * uCrop, and hands the final File to an ImageResultCallback. getImageByCamera and getImageByAlumb
 * record whether cropping is wanted, then launch an intent through the inherited
 * startActivityForResult, each paired with one of three ActivityResultCallback objects built in
 * the constructor. The camera and gallery callbacks either deliver the file directly or call crop,
 * whose own callback delivers mCorpResult. mNeedCrop, mCameraResult and mCorpResult carry state
 * across these steps, so a second pick started before the first returns overwrites them.
 */
package com.hf.hf_cloud_hd.util.pick;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.hf.hf_cloud_hd.util.StringUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;

/**
 * Description:通过相机或图库拾取图片
 */
public class ProcessImageUtil extends ProcessResultUtil {
    /**
     * Set to the activity; used for FileProvider URIs, the pictures directory and the uCrop
     * intent.
     */
    private Context mContext;

    /**
     * 拍照后的回调
     */
    private ActivityResultCallback mCameraResultCallback;

    /**
     * 相册图片选择回调
     */
    private ActivityResultCallback mAlumbResultCallback;

    /**
     * 图片裁剪的回调（最终的结果）
     */
    private ActivityResultCallback mCropResultCallback;

    /**
     * 回调
     */
    private ImageResultCallback mResultCallback;

    /**
     * 拍照最终结果存放文件
     */
    private File mCameraResult;

    /**
     * 裁剪后产生的结果文件
     */
    private File mCorpResult;

    //裁剪比例
    private int x = 1;
    /**
     * x and y form the aspect ratio passed to withAspectRatio; the default 1:1 gives a square
     * crop.
     */
    private int y = 1;

    //最终输出图片的大小
    private int width = 400;
    /**
     * width and height cap the cropped output through withMaxResultSize, 400 by 400 by default.
     * They matter only when cropping.
     */
    private int height = 400;

    /**
     * 是否需要裁剪
     */
    private boolean mNeedCrop;

    public ProcessImageUtil(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        mContext = fragmentActivity;
        mCameraResultCallback = new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                // The camera wrote into mCameraResult through EXTRA_OUTPUT, so data is not read
                // here. The file is passed to the cropper using the same FileProvider authority
                // that takePhoto used.
                if (mNeedCrop){
                    Uri uri = FileProvider.getUriForFile(mContext, "com.hf.hf_cloud_hd.fileprovider", mCameraResult);
                    if(null != uri) crop(uri);
                }else {
                    // Without cropping, the capture file itself is the result.
                    if (mResultCallback != null) mResultCallback.onSuccess(mCameraResult);
                }
            }
        };

        mAlumbResultCallback = new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                // The gallery returns a content URI in data. crop reads that URI directly, while
                // the uncropped path must first resolve it to a file path.
                if (mNeedCrop) crop(data.getData());
                else {
                    // If the URI resolves to an empty path, onFailure is called.
                    String filePath = FileUtils.getPath(mContext, data.getData());
                    if (!TextUtils.isEmpty(filePath) && mResultCallback != null) {
                        mResultCallback.onSuccess(new File(filePath));
                    } else if (mResultCallback != null) {
                        mResultCallback.onFailure();
                    }
                }
            }
        };

        mCropResultCallback = new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                // data is ignored because uCrop wrote into mCorpResult, which crop set before
                // launching.
                if (mResultCallback != null) mResultCallback.onSuccess(mCorpResult);
            }
        };
    }

    /**
     * 相机拾取图片
     */
    public void getImageByCamera(boolean needCrop) {
        // The result callbacks read this flag later, so it must be set before the intent is
        // launched.
        mNeedCrop = needCrop;
        takePhoto();

    }

    /**
     * 相机拾取图片
     */
    public void getImageByCamera() {
        // Cropping is on by default.
        getImageByCamera(true);
    }

    /**
     * 相册选择图片
     */
    public void getImageByAlumb(boolean needCrop) {
        mNeedCrop = needCrop;
        chooseFile();
    }

    private void takePhoto() {
        // Runs synchronously before the intent is built. The capture below is launched whatever
        // this hook does.
        if (mResultCallback != null) {
            mResultCallback.beforeCamera();
        }

        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each capture gets a fresh file, and its FileProvider URI is granted read and write
        // access so the camera app can write into it.
        mCameraResult = getNewFile();
        Uri uri = FileProvider.getUriForFile(mContext, "com.hf.hf_cloud_hd.fileprovider", mCameraResult);
        imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(imageCaptureIntent, mCameraResultCallback);
    }

    private File getNewFile() {
        File baseDir = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toURI());
        if (!baseDir.exists()) baseDir.mkdirs();
        // The name is StringUtil.getCurTimeString plus ".png". takePhoto and crop each call this
        // method, so a capture and its crop end up in separate files.
        return new File(baseDir, StringUtil.getCurTimeString() + ".png");
    }

    private void chooseFile() {
        // Opens a gallery pick that is limited to image types.
        Intent intentAlbum = new Intent("android.intent.action.PICK", null);
        intentAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentAlbum, mAlumbResultCallback);
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    private void crop(Uri oriUri) {
        Uri output;
        // A new output file is created for every crop and kept, so mCropResultCallback can report
        // it.
        mCorpResult = getNewFile();
        try {
            output = FileProvider.getUriForFile(mContext, "com.hf.hf_cloud_hd.fileprovider", mCorpResult);
            // Returns without notifying anyone if the fragment or context is null, so no callback
            // fires in that case.
            if (output == null || mFragment == null || mContext == null) return;
            // The aspect ratio and size are read when crop runs, so setter changes apply to crops
            // started after the setters are called.
            UCrop uCrop = UCrop.of(oriUri, output)
                    .withAspectRatio(getX(), getY())
                    .withMaxResultSize(getWidth(), getHeight());
            Intent uCropIntent = uCrop.getIntent(mContext);
            uCropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(uCropIntent, mCropResultCallback);
        } catch (Exception e) {
            // Repeats the same steps once. A second failure is printed and reported through
            // onFailure.
            try {
                output = FileProvider.getUriForFile(mContext, "com.hf.hf_cloud_hd.fileprovider", mCorpResult);
                if (output == null || mFragment == null || mContext == null) return;
                UCrop uCrop = UCrop.of(oriUri, output)
                        .withAspectRatio(getX(), getY())
                        .withMaxResultSize(getWidth(), getHeight());
                Intent uCropIntent = uCrop.getIntent(mContext);
                uCropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(uCropIntent, mCropResultCallback);
            }catch (Exception e2){
                e2.printStackTrace();
                // The early returns above report nothing; only this path reports a crop launch
                // failure to the client.
                if (mResultCallback != null) mResultCallback.onFailure();
            }

        }

    }

    /**
     * 设置我们的业务性回调接口
     *
     * @param resultCallback
     */
    public void setImageResultCallback(ImageResultCallback resultCallback) {
        // Replaces any previous callback. null is accepted, because every use of this field is
        // null-checked.
        mResultCallback = resultCallback;
    }


    @Override
    public void release() {
        // The base class is released first, then the client callback is cleared, so later results
        // no longer reach the client.
        super.release();
        mResultCallback = null;
    }
}
