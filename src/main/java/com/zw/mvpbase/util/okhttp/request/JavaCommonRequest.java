/*
 * Base class for one API call. Subclasses supply the method name, fill a parameter map, and parse
 * the raw response text into a JavaCommonResponse. The shared state is a sequence id, paging
 * values, the request type and optional file data. All of these are plain fields that stay at
 * their defaults until a setter runs.
 */
package com.zw.mvpbase.util.okhttp.request;

import com.zw.mvpbase.util.okhttp.okhttp.RequestType;
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
 * <p>文件描述：请求基类<p>
 */
public abstract class JavaCommonRequest {

    /**
     * 请求序号
     */
    private int RequestSequenceId;

    /**
     * 分页：页码
     */
    private String pageNo;
    /**
     * 分页：每页数量
     */
    private String pageSize = "10";

    private RequestType requestType = RequestType.GET;

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }


    public int getRequestSequenceId() {
        return RequestSequenceId;
    }

    public void setRequestSequenceId(int requestSequenceId) {
        RequestSequenceId = requestSequenceId;
    }

    /**
     * Returns the name of the remote method. Each subclass fixes its own.
     */
    public abstract String getMethodName();

    /**
     * Receives a map and returns the map of parameters to send. Subclasses usually add their
     * fields to the given map and return it.
     */
    public abstract HashMap<String, Object> getInputMap(HashMap<String, Object> inputs);

    /**
     * Turns the raw response body into a response object. It throws JSONException when the text
     * does not parse.
     */
    public abstract JavaCommonResponse getOutputResponse(String response) throws JSONException;


    /**
     * The download URL, target path and file name are plain holders and stay null until set.
     */
    private String fileUrl;
    private String filePath;
    private String fileName;


    private ArrayList<File> files;

    public ArrayList<File> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<File> files) {
        // Stores the caller's list itself rather than a copy, so later changes to that list are
        // seen here.
        this.files = files;
    }


    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }


    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }


    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
