package com.ixverio.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * 简单介绍: Custom Ad Info
 * 详细介绍: 储存广告图文资料，例如：<i>ID,app名称,
 * app尺寸,app版本,广告类型,icon连结,图片连结........</i>
 */
public class IxverioADiyAdInfo implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IxverioADiyAdInfo> CREATOR = new DiyAdInfoCreator();
    private static final long serialVersionUID = -6070606531368428545L;
    private Integer appId;
    private String appName;
    private Integer appKind;
    private String appSize;
    private String appText;
    private String appVersion;
    private String description;
    private String iconUrl;
    private Map<String, String> materialMap;


    public IxverioADiyAdInfo() {

    }

    /**
     * The read order must match writeToParcel exactly; appKind comes after appVersion here, not in
     * field declaration order.
     */
    public IxverioADiyAdInfo(Parcel p) {
        // readInt always yields a value, so a parcelled copy never has a null appId or appKind.
        this.appId = p.readInt();
        this.appName = p.readString();
        this.appSize = p.readString();
        this.appText = p.readString();
        this.appVersion = p.readString();
        this.appKind = p.readInt();
        this.description = p.readString();
        this.iconUrl = p.readString();
        // String keys and values need no app class loader, so HashMap's own loader is enough here.
        this.materialMap = p.readHashMap(HashMap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * get app ID
     *
     * @return appId
     */
    public Integer getAppId() {
        return appId;
    }

    /**
     * get app Kind
     *
     * @return appKind
     */
    public Integer getAppKind() {
        return appKind;
    }

    /**
     * get app Name
     *
     * @return appName
     */
    public String getAppName() {
        return appName;
    }

    /**
     * get app Size
     *
     * @return appSize
     */
    public String getAppSize() {
        return appSize;
    }

    /**
     * get app Text
     *
     * @return appText
     */
    public String getAppText() {
        return appText;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getDescription() {
        return description;
    }

    /**
     * get icon url String
     *
     * @return iconUrl
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * get app material imageUrl
     *
     * @return imageUrl
     */
    public String getImageUrl(String imgMark) {
        // Returns null both when no material map is set and when imgMark has no entry.
        return (materialMap != null) ? materialMap.get(imgMark) : null;
    }

    /**
     * set app ID
     *
     * @param appId
     */
    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    /**
     * set app Kind
     *
     * @param appKind
     */
    public void setAppKind(Integer appKind) {
        this.appKind = appKind;
    }

    /**
     * set app Name
     *
     * @param appName
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * set app Size
     *
     * @param appSize
     */
    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    /**
     * set app Text
     *
     * @param appText
     */
    public void setAppText(String appText) {
        this.appText = appText;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * set description
     *
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * set icon url String
     *
     * @param iconUrl
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * set material Map
     *
     * @param materialMap
     */
    public void setMaterialMap(Map<String, String> materialMap) {
        this.materialMap = materialMap;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // writeInt unboxes the Integer, so a null appId throws NullPointerException here; the same
        // holds for appKind below.
        p.writeInt(this.appId);
        p.writeString(this.appName);
        p.writeString(this.appSize);
        p.writeString(this.appText);
        p.writeString(this.appVersion);
        p.writeInt(this.appKind);
        p.writeString(this.description);
        p.writeString(this.iconUrl);
        // materialMap is written last, matching readHashMap as the final read in the Parcel
        // constructor.
        p.writeMap(this.materialMap);
    }
}
