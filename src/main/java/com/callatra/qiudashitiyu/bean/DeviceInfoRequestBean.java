/*
 * Gathers device and app details as strings for a request. The three lowercase fields start with
 * preset values, while every capitalized field starts null until its setter runs. Each accessor
 * stores or returns its field unchanged, and the class has no toString or other logic, so filling
 * and checking the values is left to the caller.
 */
package com.callatra.qiudashitiyu.bean;

import app.config.AppConfig;

/**
 * Construction sets platform to android, gives oaid a non-null start value and copies into version
 * whatever AppConfig.deviceId holds at that moment. A later change to AppConfig.deviceId does not
 * reach objects already built, and a null there leaves version null.
 */
public class DeviceInfoRequestBean {
    /**
     * 设备方式，android也可以是ios
     */
    private String platform = "android";
    /**
     * app版本
     */
    private String version = AppConfig.deviceId;
    /**
     * Oaid默认传入空字符串
     */
    private String oaid = "";

    /**
     * Sizes, memory amounts, times and the font scale are all kept as String, so numbers must be
     * turned into text before they are set and parsed again after reading; nothing here checks
     * their format.
     */
    private String AndroidId;
    private String AppReadableVersion;
    private String AppVersion;
    private String ApplicationName;
    private String BuildNumber;
    private String BundleId;
    private String Carrier;
    private String Channel;
    private String DeviceBrand;
    private String DeviceModel;
    private String DeviceVersion;
    private String FirstInstallTime;
    private String FontScale;
    private String FreeDiskStorage;
    private String LastUpdateTime;
    private String MacAddress;
    private String Manufacturer;
    private String MaxMemory;
    private String PhoneNumber;
    private String SystemName;
    private String SystemVersion;
    private String TotalDiskCapacity;
    private String TotalMemory;
    private String UniqueId;

    /**
     * Each getter returns its field directly, so a capitalized field reads null when its setter
     * was never called.
     */
    public String getAndroidId() {
        return AndroidId;
    }

    public String getAppReadableVersion() {
        return AppReadableVersion;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getApplicationName() {
        return ApplicationName;
    }

    public String getBuildNumber() {
        return BuildNumber;
    }

    public String getBundleId() {
        return BundleId;
    }

    public String getCarrier() {
        return Carrier;
    }

    public String getChannel() {
        return Channel;
    }

    public String getDeviceBrand() {
        return DeviceBrand;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public String getDeviceVersion() {
        return DeviceVersion;
    }

    public String getFirstInstallTime() {
        return FirstInstallTime;
    }

    public String getFontScale() {
        return FontScale;
    }

    public String getFreeDiskStorage() {
        return FreeDiskStorage;
    }

    public String getLastUpdateTime() {
        return LastUpdateTime;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public String getMaxMemory() {
        return MaxMemory;
    }

    public String getOaid() {
        return oaid;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSystemName() {
        return SystemName;
    }

    public String getSystemVersion() {
        return SystemVersion;
    }

    public String getTotalDiskCapacity() {
        return TotalDiskCapacity;
    }

    public String getTotalMemory() {
        return TotalMemory;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Fields with capitalized names differ in case from the lowercase setter parameters, so the
     * assignment needs no this. prefix. Renaming a parameter to match its field exactly would make
     * the assignment set the parameter to itself.
     */
    public void setAndroidId(String androidId) {
        AndroidId = androidId;
    }

    public void setAppReadableVersion(String appReadableVersion) {
        AppReadableVersion = appReadableVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public void setApplicationName(String applicationName) {
        ApplicationName = applicationName;
    }

    public void setBuildNumber(String buildNumber) {
        BuildNumber = buildNumber;
    }

    public void setBundleId(String bundleId) {
        BundleId = bundleId;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public void setDeviceBrand(String deviceBrand) {
        DeviceBrand = deviceBrand;
    }

    public void setDeviceModel(String deviceModel) {
        DeviceModel = deviceModel;
    }

    public void setDeviceVersion(String deviceVersion) {
        DeviceVersion = deviceVersion;
    }

    public void setFirstInstallTime(String firstInstallTime) {
        FirstInstallTime = firstInstallTime;
    }

    public void setFontScale(String fontScale) {
        FontScale = fontScale;
    }

    public void setFreeDiskStorage(String freeDiskStorage) {
        FreeDiskStorage = freeDiskStorage;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        LastUpdateTime = lastUpdateTime;
    }

    public void setMacAddress(String macAddress) {
        MacAddress = macAddress;
    }

    public void setManufacturer(String manufacturer) {
        Manufacturer = manufacturer;
    }

    public void setMaxMemory(String maxMemory) {
        MaxMemory = maxMemory;
    }

    /**
     * setOaid and setPlatform may replace the preset values, including with null, since no setter
     * checks its argument.
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    /**
     * Any text is accepted here, so a platform value other than android or ios is stored as given.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSystemName(String systemName) {
        SystemName = systemName;
    }

    public void setSystemVersion(String systemVersion) {
        SystemVersion = systemVersion;
    }

    public void setTotalDiskCapacity(String totalDiskCapacity) {
        TotalDiskCapacity = totalDiskCapacity;
    }

    public void setTotalMemory(String totalMemory) {
        TotalMemory = totalMemory;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }

    /**
     * setVersion overwrites the value taken from AppConfig.deviceId for this instance only.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
