/*
 * Hands out a LoadingDialog per screen, keeping only a weak reference to the last one made. A
 * dialog is reused for repeated calls with the same Context, yet can still be garbage-collected
 * once nothing else holds it. Reuse is decided by reading the dialog's private mContext field
 * through reflection and comparing it by identity with the caller's Context.
 */
package app.lineup.formation;

import android.content.Context;

import com.callatra.qiudashitiyu.common.weight.progress.LoadingDialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class LoadingDialogFactory {

    private static LoadingDialogFactory instance;

    private WeakReference dialogRef;

    private LoadingDialogFactory() {
    }

    public static LoadingDialogFactory getInstance() {
        if (instance == null) {
            synchronized (LoadingDialogFactory.class) {
                if (instance == null) {
                    instance = new LoadingDialogFactory();
                }
            }
        }
        return instance;
    }

    public LoadingDialog getProgressDialog(Context context) {

        LoadingDialog loadingDialog;
        // The cached dialog is reused only if it has not been collected, reports isActive, and was
        // built for this same Context object. In every other case a new dialog replaces the cached
        // one.
        if (dialogRef != null && dialogRef.get() != null && ((LoadingDialog)dialogRef.get()).isActive()) {
            loadingDialog = (LoadingDialog) dialogRef.get();


            Class loadingDialogClass =loadingDialog.getClass();
            Field contextField = null;
            try {
                contextField = loadingDialogClass.getDeclaredField("mContext");
                contextField .setAccessible(true);//设置访问权限

             Context  dialogContext = (Context) contextField.get(loadingDialog);
                if (dialogContext == context){
                    return loadingDialog;
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // another screen's dialog is not shown over this one
            loadingDialog = new LoadingDialog(context);
            dialogRef = new WeakReference(loadingDialog);
        } else {
            loadingDialog = new LoadingDialog(context);
            dialogRef = new WeakReference(loadingDialog);
        }
        return loadingDialog;
    }
}
