/*
 * Holds what a scan learned about one file: its id, path, name, size, time and type, the app or
 * source it belongs to, and whether it is marked for cleaning. Callers fill it through setters
 * after the no-argument constructor. Any field left unset keeps its default: 0 for numbers, null
 * for strings, and true for select. Several fields have setters but no getters here, so they can
 * be written but not read back through this class.
 */
package com.daldevel.clean;

/**
 * One scanned file. Items start selected; a cleaner or the screens unselect them.
 */
public class FileInfo {
    private long id;
    private String name;
    private String path;
    private long size;
    private long updateTime;
    private int fileType;
    private String source;
    private String belongTo;
    private String packageName;
    private String appName;
    private boolean select = true;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setBelongTo(String belongTo) {
        this.belongTo = belongTo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
