/*
 * Static helpers that report device, storage, memory, package and telephony details, plus a few
 * formatting conveniences, mostly by querying Android system services, Build fields and the
 * runtime. androidId() holds the only state: a static cache backed by a SharedPreferences entry.
 * getTotalStorageBytes takes the most involved path. It enumerates storage volumes through
 * reflection and asks getTotalBytesForUuid for internal volumes on newer releases. On unexpected
 * failures it falls back to getExternalStorageTotal, which logs sizes through formatWithUnit. Some
 * methods read BaseApplication's instance or api object instead of relying only on a passed
 * Context.
 */
package app.util;

import android.app.ActivityManager;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.callatra.qiudashitiyu.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public abstract class SystemInfo
{
    /**
     * Process-wide cache for androidId(). Once it holds a value that StringUtils.isEmpty accepts, later calls
     * skip both the lookup and the store.
     */
    private static String   cachedAndroidId;
    /**
     * Unit labels for formatWithUnit, indexed by how many times the size was divided; the loop
     * there keeps the index at 4 or below.
     */
    private static String[] UNITS = { "B", "KB", "MB", "GB", "TB" };

    public static String androidId()
    {
        if (StringUtils.isEmpty(cachedAndroidId))
        {
            // The assignment inside the condition loads the stored value into the cache. Only when
            // that is empty too is the device ID fetched and written back, so an empty fetch
            // result is stored and looked up again on the next call.
            if (StringUtils.isEmpty(cachedAndroidId = SPUtils.getInstance("sp_other_info").getString("android_id")))
            {
                cachedAndroidId = DeviceUtils.getAndroidID();
                SPUtils.getInstance("sp_other_info").put("android_id", cachedAndroidId);
            }
        }
        return cachedAndroidId;
    }

    public static String getPackageName(Context context)
    {
        return context.getPackageName();
    }

    public static long getFreeExternalStorage(Context context)
    {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long   blockCount;
        long   availableBlocks;
        long   blockSizeLong;
        long   freeBytes;
        long   totalSize;
        blockCount = statFs.getBlockCount();
        availableBlocks = statFs.getAvailableBlocks();
        blockSizeLong = statFs.getBlockSize();
        statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        blockCount = statFs.getBlockCount();
        availableBlocks = statFs.getAvailableBlocks();
        // freeBytes counts every free block on the external storage filesystem, including blocks
        // reserved and unavailable to ordinary apps; this is the returned value.
        freeBytes = statFs.getFreeBytes();
        totalSize = statFs.getTotalBytes();
        blockSizeLong = statFs.getBlockSize();
        return freeBytes;
    }

    public static String getBrand()
    {
        return Build.BRAND;
    }

    public static String formatSize(long size)
    {
        String suffix;
        // Zero is special-cased to "0M". Other values pick a unit by binary thresholds: below 1024
        // bytes, below 0x100000 KB, below 0x40000000 MB, below 0x10000000000L GB.
        if (0 == size)
        {
            suffix = "0M";
        }
        else
        {
            // The pattern prints two decimals without grouping: 1536 becomes 1.5 KB, printed
            // "1.50KB". 512 takes the bytes branch as "512bytes", and so does any negative size,
            // e.g. "-5bytes".
            DecimalFormat df = new DecimalFormat("####.00");
            if (size < 1024)
            {
                suffix = size + "bytes";
            }
            else if (size < 0x100000)
            {
                float kbsize = size / 1024f;
                suffix = df.format(kbsize) + "KB";
            }
            else if (size < 0x40000000)
            {
                float mbsize = size / 1024f / 1024f;
                suffix = df.format(mbsize) + "MB";
            }
            else if (size < 0x10000000000L)
            {
                float gbsize = size / 1024f / 1024f / 1024f;
                suffix = df.format(gbsize) + "GB";
            }
            else
            {
                // Sizes of one TiB or more get no unit; this marker text is returned instead.
                suffix = "size: error";
            }
        }
        return suffix;
    }

    public static float getFontScale(Context context)
    {
        Configuration configuration = new Configuration();
        configuration.updateFrom(context.getResources().getConfiguration());
        Log.w("storage", "getFontSize(), Font size is " + configuration.fontScale);
        // fontScale is the user's text-size multiplier, 1.0 at the default setting; the value is
        // also logged under the storage tag on each call.
        return configuration.fontScale;
    }

    public static String getManufacturer()
    {
        return Build.MANUFACTURER;
    }

    public static String getMetaDataString(Context context, String metaKey)
    {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try
        {
            // GET_META_DATA is needed for ApplicationInfo.metaData to be filled from this app's
            // manifest meta-data entries; Bundle.getString gives null for an absent key.
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return applicationInfo.metaData.getString(metaKey);
    }

    public static String getModel()
    {
        return Build.MODEL;
    }

    public static String getCarrierName(Context mContext)
    {
        String ProvidersName;
        // When hasSimCard reports no usable SIM, the label 未知 is returned without reading any
        // operator code.
        if (!hasSimCard(mContext))
        {
            return "未知";
        }
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // getNetworkOperator gives the numeric operator code of the currently registered network
        // as a string. It is compared with three fixed lists, each mapped to a carrier label; any
        // other value, including an empty string, yields 其他.
        String operatorCode = telephonyManager.getNetworkOperator();
        if ("46001".equals(operatorCode) || "46006".equals(operatorCode) || "46009".equals(operatorCode))
        {
            ProvidersName = "中国联通";
        }
        else if ("46000".equals(operatorCode) || "46002".equals(operatorCode) || "46004".equals(operatorCode) || "46007".equals(operatorCode))
        {
            ProvidersName = "中国移动";
        }
        else if ("46003".equals(operatorCode) || "46005".equals(operatorCode) || "46011".equals(operatorCode))
        {
            ProvidersName = "中国电信";
        }
        else
        {
            ProvidersName = "其他";
        }
        return ProvidersName;
    }

    public static String getOsVersion()
    {
        // Build.VERSION.RELEASE is the user-visible release string, not the numeric API level.
        return Build.VERSION.RELEASE;
    }

    //get the total size of disk from UUID
    public static long getTotalBytesForUuid(Context context, String uuid)
    {
        // -1 remains the result when one of the caught errors occurs. For instance,
        // getSystemService returns null where StorageStatsManager is unavailable, and the
        // NullPointerException catch covers that.
        long total = -1;// error value
        try
        {
            // A null uuid selects the default internal volume. A string not in UUID form makes
            // UUID.fromString throw IllegalArgumentException, which this catch list does not
            // include, so it reaches the caller.
            UUID volumeUuid = uuid == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuid);
            StorageStatsManager storageStatsManager = context.getSystemService(StorageStatsManager.class);
            total = storageStatsManager.getTotalBytes(volumeUuid);
        }
        catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException e)
        {
            e.printStackTrace();
        }
        return total;
    }

    public static Typeface getAppTypeface()
    {

        // A new Typeface is created from the bundled asset on every call; nothing is cached.
        return Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "AlternateGothicNo2BT.ttf");
    }

    /**
     * 根据大小，获取B,GB,TB
     */
    public static String formatWithUnit(float size, float divider)
    {
        int   i       = 0;
        float newSize = size;
        // The strict > leaves a value equal to divider unscaled. 1024 with divider 1024 prints "
        // 1024.00 B ", while 2048 prints " 2.00 KB ".
        while (newSize > divider)
        {
            // The check runs before dividing, so at most four divisions happen and i ends at 4 or
            // less, the last UNITS index; larger sizes stay in TB, above divider.
            if (i > 3)
            {
                break;
            }
            newSize /= divider;
            i++;
        }
        // The output has a leading and a trailing space and uses the default locale, so the
        // decimal separator can be a comma.
        return String.format(Locale.getDefault(), " %.2f %s ", newSize, UNITS[i]);
    }

    /**
     * 获取VersionCode
     */
    public static int getVersionCode(Context mContext)
    {
        // -1 is returned when the package manager cannot find this app's own package; that
        // exception is swallowed without logging.
        int versionCode = -1;
        try
        {
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionCode = pi.versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
        return versionCode;
    }

    /**
     * 获取VersionName
     */
    public static String getVersionName(Context context)
    {
        String versionName;

        try
        {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
            // On a failed lookup the result is the empty string.
            versionName = "";
        }
        return versionName;
    }

    public static int computeScaled(int arg, int screenSize, int scale)
    {
        // Integer math runs left to right. arg = 100, screenSize = 720, scale = 1080 gives 100000
        // / 720 = 138, then 138 * 1080 = 149040, then / 1000 = 149. That is one below the exact
        // 150 because the first division truncates. A screenSize of 0 throws ArithmeticException,
        // and arg above 2147483 overflows in arg * 1000.
        return arg * 1000 / screenSize * scale / 1000;
    }

    private static boolean hasSimCard(Context context)
    {
        // From O on, only SIM_STATE_READY counts, so a PIN-locked or absent card gives false. On
        // older releases a non-empty SIM operator code is taken as a SIM being present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                    .getSimState() == TelephonyManager.SIM_STATE_READY;
        }
        //noinspection deprecation
        return !TextUtils.isEmpty(((TelephonyManager) (context.getSystemService(Context.TELEPHONY_SERVICE)))
                .getSimOperator());
    }

    //判断服务是否在运行(参数为服务的类名)
    public static boolean isServiceRunning(Context context, String ServiceName)
    {
        // A null or empty name returns false before any system service is queried.
        if (TextUtils.isEmpty(ServiceName))
        {
            return false;
        }
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 1000 running services are listed. From O on, the platform returns only this
        // app's own services. Each class name is logged and compared exactly and case-sensitively,
        // so ServiceName must be the fully qualified class name.
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(1000);
        for (int i = 0; i < runningService.size(); i++)
        {
            Log.i("服务运行1：", "" + runningService.get(i).service.getClassName());

            if (runningService.get(i).service.getClassName().equals(ServiceName))
            {
                return true;
            }
        }
        return false;
    }

    public static boolean isWeChatInstalled(Context context)
    {
        // The SDK api object's own check is asked first. Only when it reports false is the
        // installed-package list scanned for the fixed package name, compared ignoring case.
        if (BaseApplication.wxApi.isWXAppInstalled())
        {
            DebugLog.logDebug("isWXAppInstalled");
            return true;
        }
        else
        {
            List<PackageInfo> packages  = context.getPackageManager().getInstalledPackages(0);
            boolean           isExists  = false;
            if (packages != null)
            {
                for (int i = 0; i < packages.size(); i++)
                {
                    if (packages.get(i).packageName.equalsIgnoreCase("com.tencent.mm"))
                    {
                        isExists = true;
                        break;
                    }
                }
            }
            DebugLog.logDebug(isExists ? "equalsIgnoreCase" : "equalsIgnoreCase false");
            return isExists;
        }
    }

    public static long getMaxMemory()
    {
        // Returns the upper bound in bytes that the VM will try to use for this process's heap,
        // not the device's RAM.
        return Runtime.getRuntime().maxMemory();
    }

    public static long getExternalStorageTotal()
    {
        String path = Environment.getExternalStorageDirectory()
                .getPath();
        StatFs stat = new StatFs(path);

        // Block count times block size gives byte totals. The long products are widened to float
        // for formatWithUnit with a divider of 1024 and only logged. The return value is the
        // filesystem's total capacity in bytes.
        long totalBlocks     = stat.getBlockCount();
        long blockSize       = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        long freeBlocks      = stat.getFreeBlocks();
        Log.d("storage", "=========");
        Log.d("storage", "total = " + formatWithUnit(blockSize * totalBlocks, 1024f));
        Log.d("storage", "available = " + formatWithUnit(blockSize * availableBlocks, 1024f));
        Log.d("storage", "free = " + formatWithUnit(blockSize * freeBlocks, 1024f));

        return blockSize * totalBlocks;
    }

    /**
     * 获取内存大小
     */
    public static long getTotalStorageBytes(Context context)
    {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        long           total          = 0;

        // Before M, the hidden getVolumeList supplies StorageVolume objects whose
        // getPathFile().getTotalSpace() values are summed. Any reflection failure resets total to
        // 0, discarding a partial sum.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            try
            {
                Method    getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
                StorageVolume[] volumes       = (StorageVolume[]) getVolumeList.invoke(storageManager);
                if (volumes != null)
                {
                    Method          getPathFile = null;
                    int             length      = volumes.length;
                    for (int i = 0; i < length; i++)
                    {
                        StorageVolume storageVolume = volumes[i];
                        // The getPathFile Method is looked up once, from the first volume's class,
                        // and reused for every later volume.
                        if (getPathFile == null)
                        {
                            getPathFile = storageVolume.getClass()
                                    .getDeclaredMethod("getPathFile");
                        }
                        File file       = (File) getPathFile.invoke(storageVolume);
                        long totalSpace = file.getTotalSpace();
                        long usableSpace = file.getUsableSpace();
                        total += totalSpace;
                    }
                }
            }
            catch (NoSuchMethodException e)
            {
                e.printStackTrace();
                total = 0;
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
                total = 0;
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
                total = 0;
            }
        }
        else
        {
            try
            {
                // From M on, getVolumes returns hidden volume objects. Each one's public int field
                // type decides how it is counted, and types other than 0 and 1 add nothing.
                Method getVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                List<Object> volumes = (List<Object>) getVolumes.invoke(storageManager);
                for (Object volume : volumes)
                {
                    Field field = volume.getClass().getField("type");
                    int   type  = field.getInt(volume);
                    Log.d("storage", "type: " + type);
                    long volumeTotal = 0;
                    File volumePath = null;
                    if (type == 1)  //内置内存
                    {
                        // On O and later, the size comes from getTotalBytesForUuid using the
                        // volume's filesystem UUID, where null means the default volume. From
                        // N_MR1 up to O, the hidden getPrimaryStorageSize supplies it. Between M
                        // and N_MR1, volumeTotal stays 0 at this point.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        {
                            Method       getFsUuid = volume.getClass().getDeclaredMethod("getFsUuid");
                            volumeTotal = getTotalBytesForUuid(context, (String) getFsUuid.invoke(volume));
                        }
                        else
                        {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                            {
                                Method getPrimaryStorageSize = StorageManager.class.getMethod(
                                        "getPrimaryStorageSize");
                                volumeTotal = (long) getPrimaryStorageSize.invoke(storageManager);
                            }

                        }

                        // An unmounted volume is skipped after its size has already been looked
                        // up, so it adds nothing to total.
                        Method isMountedReadable = volume.getClass().getDeclaredMethod("isMountedReadable");
                        boolean isMounted       = (boolean) isMountedReadable.invoke(volume);
                        if (!isMounted)
                        {
                            continue;
                        }
                        Method getPath = volume.getClass().getDeclaredMethod("getPath");
                        volumePath = (File) getPath.invoke(volume);

                        // If the steps above produced no size, the filesystem total of the
                        // volume's path is used instead.
                        if (volumeTotal == 0)
                        {
                            volumeTotal = volumePath.getTotalSpace();
                        }
                        long volumeTotal1 = volumePath.getTotalSpace();
                        long volumeFree  = volumePath.getFreeSpace();
                        total += volumeTotal;
                    }
                    else if (type == 0)  //外置内存
                    {
                        // These volumes count only when mounted and readable, and always by the
                        // total space of their path.
                        Method isMountedReadable = volume.getClass().getDeclaredMethod("isMountedReadable");
                        boolean isMounted       = (boolean) isMountedReadable.invoke(volume);
                        if (!isMounted)
                        {
                            continue;
                        }
                        Method getPath = volume.getClass().getDeclaredMethod("getPath");
                        volumePath = (File) getPath.invoke(volume);

                        long volumeTotal1 = volumePath.getTotalSpace();
                        long volumeFree  = volumePath.getFreeSpace();

                        volumeTotal = volumePath.getTotalSpace();
                        total += volumeTotal;
                    }
                }
            }
            catch (SecurityException e)
            {
                // This catch must precede the general Exception catch, which would otherwise also
                // cover SecurityException. It is logged as a missing PACKAGE_USAGE_STATS
                // permission and sets the result to 0, whatever was already summed.
                Log.e("storage", "缺少权限：permission.PACKAGE_USAGE_STATS");
                total = 0;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // Any other failure, such as an absent hidden method or field, replaces the
                // partial sum with the external filesystem's total from getExternalStorageTotal.
                total = getExternalStorageTotal();
            }
        }
        return total;
    }

    public static void vibrate2()
    {
        Vibrator vibrator = null;
        // Before M no Vibrator is obtained and the call does nothing. Otherwise the vibration
        // lasts 500 milliseconds, which requires the VIBRATE permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            vibrator = BaseApplication.getInstance().getSystemService(Vibrator.class);
        }
        if (vibrator != null)
        {
            vibrator.vibrate(500);
        }
    }


    public static long getTotalMemory()
    {
        // Returns the heap currently reserved by the VM in bytes; it can grow toward
        // getMaxMemory() and is not the device's RAM.
        return Runtime.getRuntime().totalMemory();
    }
}
