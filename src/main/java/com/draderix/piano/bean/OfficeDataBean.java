package com.draderix.piano.bean;

/**
 * One material from the backend (name, cover, content address, click volume), or one of the
 * home tab's fixed practice books (title, users, loves and its PDF file name).
 */
public class OfficeDataBean {
    private String materialName;
    private String materialCover;
    private String materialContent;
    private String materialClickVolume;
    private String title;
    private String totalUser;
    private String loveUser;
    private String imageFile;

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialCover() {
        return materialCover;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public String getMaterialClickVolume() {
        return materialClickVolume;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(String totalUser) {
        this.totalUser = totalUser;
    }

    public String getLoveUser() {
        return loveUser;
    }

    public void setLoveUser(String loveUser) {
        this.loveUser = loveUser;
    }

    public String getImageFile() {
        return imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }
}
